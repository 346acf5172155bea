/*
 * Binds and later clears the single title field of a CategoryListAdapter.ViewHolder, found by id
 * in the row view.
 */
package com.selvara.listdetailapp.activity.Category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;

public class CategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CategoryListAdapter.ViewHolder target;

    public CategoryListAdapter$ViewHolder_ViewBinding(CategoryListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws an exception naming titleTextView if the row has no TextView with this id.
        viewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryListAdapter.ViewHolder viewHolder = this.target;
        // Once target is null, later unbind calls skip the clearing.
        this.target = null;
        if (viewHolder != null) {
            viewHolder.titleTextView = null;
        }
    }
}
