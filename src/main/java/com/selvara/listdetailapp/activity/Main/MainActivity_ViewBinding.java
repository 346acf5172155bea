/*
 * Connects MainActivity's list, loading and adView fields to the RecyclerView, ProgressBar and
 * NativeExpressAdView found by id in source; each lookup fails if the view is missing or of
 * another type. unbind sets the three fields and the stored target to null.
 */
package com.selvara.listdetailapp.activity.Main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loading'", ProgressBar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.loading = null;
    target.adView = null;
  }
}
