/*
 * Shows the about screen: a toolbar title, one tappable row per app taken from three parallel
 * resource arrays, and the installed version name. onCreate sets the layout and toolbar, finds the
 * container and fills it, then reads the version.
 */
package com.selvara.listdetailapp.activity.About;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.prefs.AppIntents;

public class AboutUsActivity extends AppCompatActivity {
    private LinearLayout appLayout;

    private View createAppItem(String name, final String packageName, int icon) {
        // With a null parent, the row root's own layout params are not applied; addView later
        // gives it the container's defaults.
        View row = getLayoutInflater().inflate(R.layout.app_list_item, null);
        ((TextView) row.findViewById(R.id.title)).setText(name);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(icon);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from launching the target app is caught and printed, so a failed
                // launch leaves this screen unchanged.
                try {
                    AppIntents.openApp(AboutUsActivity.this, packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return row;
    }

    private void populateApps() {
        String[] titles = getResources().getStringArray(R.array.app_title);
        String[] packages = getResources().getStringArray(R.array.app_package);
        TypedArray icons = getResources().obtainTypedArray(R.array.app_icon);
        // The loop runs over titles, so packages must hold at least as many entries; an icon entry
        // that is not a resource falls back to app_logo.
        for (int i = 0; i < titles.length; i++) {
            appLayout.addView(createAppItem(titles[i], packages[i], icons.getResourceId(i, R.drawable.app_logo)));
        }
        icons.recycle();
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(R.string.about_us));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar();
        appLayout = (LinearLayout) findViewById(R.id.app_layout);
        populateApps();
        try {
            // If the package lookup throws, the exception is swallowed and the version text keeps
            // whatever the layout gives it.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.text_version)).setText("Version : " + versionName);
        } catch (Exception e) {
        }
    }
}
