/*
 * Feeds a RecyclerView from a list of AppItem, one row per entry. Each row shows a title and an
 * icon and opens the app with that package name when tapped. onCreateViewHolder inflates a row and
 * binds its views, and onBindViewHolder fills them for a position.
 */
package com.selvara.listdetailapp.activity.About;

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
import com.selvara.listdetailapp.prefs.AppIntents;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, not copied, and getItemCount reads its size, so changes show
     * only after the adapter is notified.
     */
    private ArrayList<AppItem> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        public View rootView;
        @BindView(R.id.title)
        public TextView titleTextView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            // ButterKnife fills icon and titleTextView through the generated binding; rootView is
            // set by hand just above.
            ButterKnife.bind(this, view);
        }
    }

    public AppListAdapter(Context context, ArrayList<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final AppItem appItem = items.get(position);
        viewHolder.titleTextView.setText(appItem.getTitle());
        viewHolder.icon.setImageResource(appItem.getIcon());
        // A fresh listener is set on every bind and replaces the one from the row's previous
        // position.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppIntents.openApp(context, appItem.getPackageName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_list_item, viewGroup, false));
    }
}
