/*
 * Robolectric tests of the home screen's navigation drawer. tapDrawerItem opens the drawer without
 * animation and triggers a menu item. It then runs the closing slide frame by frame through settle
 * and returns the Intent the item started. The tests use it to check where each item sends the
 * work: the about screen and its app list, the share chooser, the developer and store pages, the
 * feedback mail and settings. The last test checks that back closes an open drawer instead of
 * finishing the screen.
 */
package com.selvara.listdetailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvara.listdetailapp.activity.About.AboutUsActivity;
import com.selvara.listdetailapp.activity.Main.MainActivity;
import com.selvara.listdetailapp.activity.Settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Runs the frames of the drawer's slide, which Android drives by drawing the window. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms come to about a second, enough for the slide to end. computeScroll
        // advances the drawer's drag helper, which drawing would normally call.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Opens the drawer, taps the item and returns the Intent that leaves the home screen. */
    private static Intent tapDrawerItem(MainActivity home, int item) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, with no animation left to run before the tap.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle(drawer);
        // Choosing an item is expected to close the drawer as well as start its Intent.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aboutListsTheAppsAndOpensThem() {
        MainActivity home = Screens.launchHome();
        AppCompatActivity about = (AppCompatActivity) Screens.start(tapDrawerItem(home, R.id.nav_aboutus));
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("About us", about.getSupportActionBar().getTitle());
        assertEquals("Version : 1.0", ((TextView) about.findViewById(R.id.text_version)).getText().toString());
        String[] titles = about.getResources().getStringArray(R.array.app_title);
        ViewGroup apps = about.findViewById(R.id.app_layout);
        assertEquals(titles.length, apps.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) apps.getChildAt(i).findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) apps.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }

        // Registering a launcher activity for the first package makes getLaunchIntentForPackage
        // return an Intent, so openApp starts that activity. The second package has none, so it
        // falls back to its store page.
        ShadowPackageManager packages = shadowOf(about.getPackageManager());
        ComponentName installed = new ComponentName("com.example.first", "com.example.first.Main");
        packages.addActivityIfNotPresent(installed);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(installed, launcher);
        apps.getChildAt(0).performClick();
        assertEquals(installed, shadowOf(about).getNextStartedActivity().getComponent());
        apps.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.second", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerActionsHandTheWorkOnAndBackClosesTheDrawer() throws Exception {
        MainActivity home = Screens.launchHome();
        Intent chooser = tapDrawerItem(home, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ListDetailApp\nhttps://play.google.com/store/apps/details?id=com.selvara.listdetailapp", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://play.google.com/store/apps/developer?id=Selvara", tapDrawerItem(home, R.id.nav_market).getDataString());
        Intent mail = tapDrawerItem(home, R.id.nav_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        Intent rate = tapDrawerItem(home, R.id.nav_rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.selvara.listdetailapp", rate.getDataString());
        // Settings is started by an explicit component, so the class name is what identifies it.
        assertEquals(SettingsActivity.class.getName(), tapDrawerItem(home, R.id.nav_setting).getComponent().getClassName());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back is expected to close the drawer and leave home running.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
    }
}
