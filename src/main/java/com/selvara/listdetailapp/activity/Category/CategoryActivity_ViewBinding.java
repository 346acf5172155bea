/*
 * Sets and later clears CategoryActivity's list field, looking the RecyclerView up by id in the
 * given view.
 */
package com.selvara.listdetailapp.activity.Category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    public CategoryActivity_ViewBinding(CategoryActivity categoryActivity, View view) {
        this.target = categoryActivity;
        // Throws if no view has that id or the view is not a RecyclerView.
        categoryActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CategoryActivity categoryActivity = this.target;
        // Dropping target first makes a second unbind do nothing.
        this.target = null;
        if (categoryActivity != null) {
            categoryActivity.list = null;
        }
    }
}
