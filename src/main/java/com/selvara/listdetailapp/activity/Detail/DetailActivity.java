/*
 * Shows one item's detail text under its title, with a share action and two ads: a native banner
 * and an interstitial. onCreate reads ITEM_TITLE and ITEM_DETAIL from the launching intent, binds
 * views, applies the preferred text size and starts loading both ads. The toolbar home button
 * shows the interstitial whenever it has loaded, but the back button does so only after enough
 * presses, counted in a static field. Either way, showAdThenFinish holds off finish() until the ad
 * is closed.
 */
package com.selvara.listdetailapp.activity.Detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.injection.AppServices;
import com.selvara.listdetailapp.prefs.AppIntents;
import com.selvara.listdetailapp.prefs.PreferenceUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class DetailActivity extends AppCompatActivity implements DetailView {
    /**
     * Static, so one count is shared by every DetailActivity instance and carries from one detail
     * screen to the next; it goes back to 0 only when an interstitial is closed.
     */
    static private int backPressCount = 0;
    private String detailText;
    private InterstitialAd interstitialAd;
    private DetailPresenter presenter;
    @BindView(R.id.text_detail)
    TextView text_detail;
    @BindView(R.id.text_share)
    TextView text_share;
    @BindView(R.id.adView)
    NativeExpressAdView adView;

    /**
     * finish() runs only from the listener's onAdClosed() callback, so the screen stays open until
     * that callback fires.
     */
    private void showAdThenFinish() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Resetting here starts the back-press count again from zero after each ad, so the
                // next ad through the back button needs another full run of presses.
                backPressCount = 0;
                super.onAdClosed();
                finish();
            }
        });
        interstitialAd.show();
    }

    private void setTextSizeFromPrefs() {
        try {
            String textSize = PreferenceUtils.getString(this, "pref_text_size");
            // The preference is stored as a string and parsed here, so 18 yields 18 sp.
            text_detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(textSize));
            Log.d("DetailActivity", "onCreate: textSize " + textSize);
        } catch (Exception e) {
            // Any failure, such as a missing or non-numeric preference, falls back to 16 sp.
            text_detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    @Override
    public void setPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        // Post-increment means the test sees the old value: presses with counts 0 to 6 always take
        // the normal path, and interstitialAd.isLoaded() is not consulted until the eighth press.
        if (backPressCount++ > 6 && interstitialAd.isLoaded()) {
            showAdThenFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Works only after setSupportActionBar above has installed the toolbar as the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailText = getIntent().getStringExtra("ITEM_DETAIL");
        final String title = getIntent().getStringExtra("ITEM_TITLE");
        setTitle(title);


        AppServices.instance.attachDetailView(this);

        text_detail.setText(detailText);

        text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is the title, a newline, then the detail text.
                AppIntents.shareText(DetailActivity.this, title + "\n" + detailText);
            }
        });

        setTextSizeFromPrefs();

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // Created during onCreate, so onBackPressed and onOptionsItemSelected, which run only
        // after onCreate, can use interstitialAd directly.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest1);

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad view's resources before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button shows the interstitial on every use once it has loaded, whatever
                // the back-press count, and otherwise finishes at once; returning true marks the
                // item as handled.
                if (interstitialAd.isLoaded()) {
                    showAdThenFinish();
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
