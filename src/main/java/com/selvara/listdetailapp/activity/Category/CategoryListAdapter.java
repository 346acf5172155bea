/*
 * Shows a category's items in a RecyclerView with ad rows mixed in at fixed slots. The constructor
 * copies the items into entries, with null placeholders for the ads, and every other method works
 * from entries. A null entry is view type 1, an ad row that loads its ad when created. Any other
 * entry is type 2, a title row whose taps go to the listener.
 */
package com.selvara.listdetailapp.activity.Category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.activity.Main.OnItemClickListener;
import com.selvara.listdetailapp.data.DetailItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and not final, so all instances share it; the size formula divides by adInterval - 1,
     * which needs adInterval above 1.
     */
    private static int adInterval = 6;
    private Context context;
    private List<DetailItem> entries;
    private OnItemClickListener listener;

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdViewHolder(View view) {
            super(view);
            // The ad is requested once, when the holder is created; onBindViewHolder does nothing
            // for ad rows, so a recycled ad holder keeps its loaded ad.
            adView = (AdView) view.findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView titleTextView;
        public View rootView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    public CategoryListAdapter(Context context, List<DetailItem> list, OnItemClickListener onItemClickListener) {
        // The caller's list is not kept; entries is a separate list, so later changes to the
        // source do not show here.
        this.entries = new ArrayList<>();
        this.context = context;
        this.listener = onItemClickListener;
        prepareData(list);
    }

    private void prepareData(List<DetailItem> list) {
        Log.d("CategoryListAdapter", "prepareData: listItems " + list);
        entries.clear();
        // Every adInterval-th slot is an ad (null), so each ad is followed by adInterval - 1 items.
        int size = (list.size() + (list.size() / (adInterval - 1))) + 1;
        // slot walks the slots and itemIndex the source items. For example, 10 items give size
        // 10 + 10/5 + 1 = 13, with ads at slots 0, 6 and 12. An empty list gives one ad slot.
        int slot = 0;
        int itemIndex = 0;
        // The last slot is an ad exactly when the item count is zero or a multiple of adInterval -
        // 1. For example, 5 items give size 7, with items at slots 1 to 5 and ads at 0 and 6,
        // while 4 items give size 5 and a single ad at 0.
        while (slot < size) {
            if (slot % adInterval == 0) {
                entries.add(null);
                Log.d("CategoryListAdapter", "prepareData: ADPos " + slot);
            } else {
                Log.d("CategoryListAdapter", "prepareData: ItemPos " + itemIndex);
                Log.d("CategoryListAdapter", "prepareData: " + list.get(itemIndex));
                entries.add(list.get(itemIndex));
                itemIndex++;
            }
            slot++;
        }
        Log.d("CategoryListAdapter", "prepareData: " + entries);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows get nothing here; only content rows are filled.
        if (getItemViewType(position) == 2) {
            Log.d("CategoryListAdapter", "onBindViewHolder: CONTENT_TYPE");
            ViewHolder viewHolder = (ViewHolder) holder;
            final DetailItem detailItem = entries.get(position);
            viewHolder.titleTextView.setText(detailItem.getTitle());
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener receives the DetailItem's id rather than the adapter
                        // position, and nothing is sent when no listener was given.
                        listener.onItemClick(detailItem.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks an ad slot, so a null element in the source list would be drawn as an ad.
        return entries.get(position) == null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_admob, viewGroup, false));
        }
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
    }
}
