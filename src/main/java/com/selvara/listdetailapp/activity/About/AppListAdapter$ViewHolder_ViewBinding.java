/*
 * Fills and later clears the two view fields of an AppListAdapter.ViewHolder, looking each one up
 * by id in the row view given to the constructor.
 */
package com.selvara.listdetailapp.activity.About;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;

public class AppListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppListAdapter.ViewHolder target;

    public AppListAdapter$ViewHolder_ViewBinding(AppListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws if the id is missing or the view has another type, quoting
        // the field name in the message.
        viewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        viewHolder.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AppListAdapter.ViewHolder viewHolder = this.target;
        // Clearing target first makes a repeated unbind a no-op.
        this.target = null;
        if (viewHolder != null) {
            viewHolder.titleTextView = null;
            viewHolder.icon = null;
        }
    }
}
