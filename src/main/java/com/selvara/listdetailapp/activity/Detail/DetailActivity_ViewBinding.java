/*
 * Connects DetailActivity's three view fields to views in a layout and later disconnects them. The
 * constructor looks up text_detail, text_share and adView by id in source, and each lookup fails
 * if the view is absent or of another type. unbind sets those fields and the stored target to
 * null.
 */
package com.selvara.listdetailapp.activity.Detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvara.listdetailapp.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.text_detail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'text_detail'", TextView.class);
    target.text_share = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'text_share'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_detail = null;
    target.text_share = null;
    target.adView = null;
  }
}
