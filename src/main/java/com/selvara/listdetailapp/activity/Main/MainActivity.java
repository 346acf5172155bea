/*
 * Runs the main screen: a navigation drawer, a banner ad, and a RecyclerView of categories whose
 * taps open CategoryActivity. onCreate binds views, initializes Mobile Ads, wires the toolbar,
 * drawer and navigation menu, then calls AppServices.instance.attachMainView. A presenter
 * delivered through setPresenter is started at once and drives showLoading, hideLoading and
 * showCategories. Each of these posts its work with runOnUiThread, so the views are touched only
 * on the main thread whatever thread calls them.
 */
package com.selvara.listdetailapp.activity.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.injection.AppServices;
import com.selvara.listdetailapp.activity.About.AboutUsActivity;
import com.selvara.listdetailapp.activity.Category.CategoryActivity;
import com.selvara.listdetailapp.activity.Settings.SettingsActivity;
import com.selvara.listdetailapp.data.MainItem;
import com.selvara.listdetailapp.prefs.AppIntents;
import com.selvara.listdetailapp.ratedialog.RateUsDialogFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener , MainView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.progress)
    ProgressBar loading = null;
    @BindView(R.id.adView)
    NativeExpressAdView adView;
    private MainPresenter presenter;

    private void openCategory(MainItem mainItem) {
        Intent intent = new Intent(this, CategoryActivity.class);

        intent.putExtra("CAT_TITLE", mainItem.getTitle());
        // The category is passed by title and id only, not as the whole MainItem.
        intent.putExtra("CAT_ID", mainItem.getId());

        startActivity(intent);
    }

    private void startPresenter() {
        // The presenter starts before the rate-us dialog is offered.
        presenter.start();
        RateUsDialogFragment.showRateUsDialog(this);
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
        // Every call starts the presenter, so setting a presenter twice starts it twice.
        startPresenter();
    }

    @Override
    public void showCategories(final List<MainItem> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call builds a fresh adapter that replaces any list already shown; the click
                // handler indexes the same items list the adapter displays.
                ListAdapter adapter = new ListAdapter(MainActivity.this, items, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        openCategory(items.get(position));
                    }
                });
                // Set before setAdapter, because RecyclerView refuses to change stable-id mode
                // once the adapter has observers; the ids come from ListAdapter.getItemId.
                adapter.setHasStableIds(true);
                list.setAdapter(adapter);

                list.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;

         // An id that matches no branch starts nothing, but the drawer below still closes.
         if (id == R.id.nav_aboutus) {
            intent = new Intent(this, AboutUsActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_setting) {
            intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_share) {
            AppIntents.shareApp(this);
        } else if (id == R.id.nav_market) {
            AppIntents.openMarket(this);
        } else if (id == R.id.nav_feedback) {
            AppIntents.sendFeedback(this);
        } else if (id == R.id.nav_rateus) {
            AppIntents.rateUs(this, getPackageName());
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped entry as the selected item.
        return true;
    }


    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, and only a closed drawer lets back leave the screen;
        // the null check covers a layout without drawer_layout.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Follows setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        // Initializes Mobile Ads before the banner below requests an ad.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer indicator match whether the drawer is currently
        // open or closed.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Runs after view binding, so list and loading are already set before anything this call
        // triggers reaches the MainView methods.
        AppServices.instance.attachMainView(this);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }
}
