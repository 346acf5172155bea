/*
 * Connects a ListAdapter.ViewHolder's title TextView and icon ImageView to views found by id in a
 * row layout, and fails if either is missing or of another type. unbind clears both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.selvara.listdetailapp.activity.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ViewHolder target;

  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.icon = null;
  }
}
