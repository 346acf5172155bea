/*
 * Feeds a list of MainItem objects to a RecyclerView. onCreateViewHolder inflates list_category
 * rows wrapped in ViewHolder, and onBindViewHolder fills each row with its item's title and logo
 * and attaches a click handler. A tapped row reports its position to the OnItemClickListener given
 * at construction, and getItemId supplies each item's id for stable ids.
 */
package com.selvara.listdetailapp.activity.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.data.MainItem;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MainItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ListAdapter(Context context, List<MainItem> items, OnItemClickListener listener) {
        // Keeps the caller's list reference in place of the field's initial empty list, so
        // getItemCount and binding read whatever that list holds at the time.
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            MainItem item = items.get(position);
            holder.titleTextView.setText(item.getTitle());
            holder.icon.setImageResource(item.getLogo());

            holder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when the row was bound; with a null
                    // listener, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView titleTextView;
        @BindView(R.id.icon)
        public ImageView icon;
        public View rowView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // rowView is the whole inflated row, which is the view that gets the click handler.
            rowView = v;
        }

    }
}
