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
     * Positions divisible by this value are ad slots. It must be at least 2, because prepareData
     * divides by adInterval - 1.
     */
    private static int adInterval = 6;
    private Context context;
    private List<DetailItem> entries;
    private OnItemClickListener listener;

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdViewHolder(View view) {
            super(view);
            adView = (AdView) view.findViewById(R.id.adView);
            // Each new ad holder requests its ad once, here. Binding a recycled holder does not
            // request another.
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
        this.entries = new ArrayList<>();
        this.context = context;
        this.listener = onItemClickListener;
        prepareData(list);
    }

    /**
     * Rebuilds entries from list, keeping its order, with null placeholders at the ad slots.
     */
    private void prepareData(List<DetailItem> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("prepareData: listItems ");
        stringBuilder.append(list);
        Log.d("CategoryListAdapter", stringBuilder.toString());
        entries.clear();
        // Every adInterval-th slot is an ad (null), so each ad is followed by adInterval - 1 items.
        int size = (list.size() + (list.size() / (adInterval - 1))) + 1;
        // i walks the slots and i2 the source items. For example, 10 items give size 10 + 10/5 + 1
        // = 13, with ads at slots 0, 6 and 12. An empty list gives one ad slot.
        int i = 0;
        int i2 = 0;
        while (i < size) {
            if (i % adInterval == 0) {
                entries.add(null);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("prepareData: ADPos ");
                stringBuilder2.append(i);
                Log.d("CategoryListAdapter", stringBuilder2.toString());
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("prepareData: ItemPos ");
                stringBuilder3.append(i2);
                Log.d("CategoryListAdapter", stringBuilder3.toString());
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append("prepareData: ");
                stringBuilder4.append(String.valueOf(list.get(i2)));
                Log.d("CategoryListAdapter", stringBuilder4.toString());
                entries.add(list.get(i2));
                i2++;
            }
            i++;
        }
        StringBuilder stringBuilder5 = new StringBuilder();
        stringBuilder5.append("prepareData: ");
        stringBuilder5.append(entries);
        Log.d("CategoryListAdapter", stringBuilder5.toString());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Ad slots need no binding, since their ad was requested when the holder was created.
        if (getItemViewType(i) == 2) {
            Log.d("CategoryListAdapter", "onBindViewHolder: CONTENT_TYPE");
            ViewHolder viewHolder = (ViewHolder) holder;
            final DetailItem detailItem = entries.get(i);
            viewHolder.titleTextView.setText(detailItem.getTitle());
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener receives the item's id rather than the adapter position, so
                        // ad slots do not shift it.
                        listener.onItemClick(detailItem.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int i) {
        // 1 marks an ad slot (a null entry) and 2 a content item. onCreateViewHolder uses the same
        // two values.
        return entries.get(i) == null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_admob, viewGroup, false));
        }
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
    }
}
