// Stand-in for the Google Mobile Ads SDK's banner view: a load shows a blank 50dp ad at once, and destroy removes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        // Shows a blank view at once, while the SDK fetches the ad asynchronously.
        addView(new View(getContext()), LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void destroy() {
        removeAllViews();
    }
}
