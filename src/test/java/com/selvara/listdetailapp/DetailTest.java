/*
 * Robolectric tests of the detail screen, opened from the first item of the first category. They
 * check its title, its text, the default 16sp size and the share chooser. They check that the
 * shared back-press counter reaches the interstitial on the eighth press. They also check that a
 * text size chosen in the settings screen is the one a newly opened detail screen uses.
 */
package com.selvara.listdetailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selvara.listdetailapp.activity.Detail.DetailActivity;
import com.selvara.listdetailapp.activity.Main.MainActivity;
import com.selvara.listdetailapp.activity.Settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private static DetailActivity openFirstItem() throws Exception {
        // Taps row 0 on home, then row 1 in the category, which is the first item after the ad row
        // at 0.
        return (DetailActivity) Screens.tapRow(Screens.tapRow(Screens.launchHome(), 0), 1);
    }

    private static float textSizeSp(DetailActivity detail) {
        TextView text = detail.findViewById(R.id.text_detail);
        // Dividing the pixel size by scaledDensity turns it back into sp, so the check does not
        // depend on density or font scale.
        return text.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void detailShowsTheItemSharesItAndUpClosesIt() throws Exception {
        DetailActivity detail = openFirstItem();
        assertEquals("Item 1", detail.getSupportActionBar().getTitle());
        assertEquals("Detail of item 1", ((TextView) detail.findViewById(R.id.text_detail)).getText().toString());
        assertEquals(16f, textSizeSp(detail), 0.01f);

        detail.findViewById(R.id.text_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Item 1\nDetail of item 1", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialOnTheEighthPress() throws Exception {
        // backPressCount is static and outlives each screen and earlier tests, so it is zeroed
        // first for the count to start at 1.
        ReflectionHelpers.setStaticField(DetailActivity.class, "backPressCount", 0);
        Intent intent = openFirstItem().getIntent();
        for (int press = 1; press <= 8; press++) {
            // Each press gets a new screen built from the same Intent. Presses one to seven
            // therefore leave the count at 1 to 7, and only the eighth reaches the interstitial,
            // whose show closes it at once here.
            Activity detail = Screens.start(intent);
            detail.onBackPressed();
            assertTrue(detail.isFinishing());
            // The interstitial's close resets the count shared by every detail screen.
            assertEquals(press == 8 ? 0 : press, (int) ReflectionHelpers.getStaticField(DetailActivity.class, "backPressCount"));
        }
    }

    @Test
    public void settingsSizeIsTheOneTheDetailUses() throws Exception {
        MainActivity home = Screens.launchHome();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        PreferenceActivity settings = (PreferenceActivity) Screens.next(home);
        assertTrue(settings instanceof SettingsActivity);

        View list = settings.findViewById(android.R.id.list);
        // The toolbar is the first child of the view three levels above the preference list, as
        // the settings layout nests it.
        Toolbar bar = (Toolbar) ((ViewGroup) list.getParent().getParent().getParent()).getChildAt(0);
        assertEquals("Settings", bar.getTitle());
        ListPreference size = (ListPreference) settings.findPreference("pref_text_size");
        assertEquals(4, size.getEntryValues().length);
        size.setValue("24");

        for (int i = 0; i < bar.getChildCount(); i++) {
            // The toolbar's ImageButton is its up button, and clicking it is expected to finish
            // settings.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(settings.isFinishing());
        // The 24 written to pref_text_size is read when the next detail screen is created.
        assertEquals(24f, textSizeSp(openFirstItem()), 0.01f);
    }
}
