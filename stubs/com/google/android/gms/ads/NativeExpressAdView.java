// Stand-in for the Google Mobile Ads SDK's native express view: it loads as the banner stand-in does.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Subclasses AdView here, which the SDK's class does not.
 */
public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
