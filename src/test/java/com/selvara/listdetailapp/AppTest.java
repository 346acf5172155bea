/*
 * Robolectric tests of start-up and the home list. The first test checks that starting the
 * application sets AppServices.instance and creates the category and items tables in mvp.db. The
 * others launch the home screen through Screens and compare its RecyclerView rows with the
 * main_item string array, or with a list passed to showCategories.
 */
package com.selvara.listdetailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.selvara.listdetailapp.activity.Main.MainActivity;
import com.selvara.listdetailapp.data.MainItem;
import com.selvara.listdetailapp.injection.AppServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startRunsTheApplicationAndOpensTheDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertNotNull(AppServices.instance);
        // Opening read-only never creates the file, so the test passes only if the app made the
        // database. The query counts how many of the two names exist as tables, so 2 means both
        // do.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mvp.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor tables = db.rawQuery("select count(*) from sqlite_master where type = ? and name in (?, ?)", new String[]{"table", "category", "items"});
        tables.moveToFirst();
        assertEquals(2, tables.getInt(0));
        tables.close();
        db.close();
    }

    @Test
    public void homeListsEachCategoryWithTheLogo() throws Exception {
        MainActivity home = Screens.launchHome();
        String[] categories = home.getResources().getStringArray(R.array.main_item);
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(categories.length, list.getAdapter().getItemCount());
        for (int i = 0; i < categories.length; i++) {
            View row = Screens.row(home, i);
            assertEquals(categories[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        // A GONE progress view shows that loading has finished. The single child of the ad view is
        // the blank view that AdView.loadAd adds here when the ad loads.
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
        assertEquals("ListDetailApp", home.getSupportActionBar().getTitle());
        assertEquals(1, ((NativeExpressAdView) home.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void rowsOfAListLongerThanTheScreenShowTheirOwnCategory() throws Exception {
        MainActivity home = Screens.launchHome();
        List<MainItem> items = new ArrayList<>();
        // Forty rows overflow the 480 by 800 window that Screens lays out, so later rows are bound
        // only after scrolling. The loop checks that each recycled row shows its own title.
        for (int i = 0; i < 40; i++) {
            MainItem item = new MainItem();
            item.setId(i);
            item.setTitle("Category " + i);
            items.add(item);
        }
        home.showCategories(items);
        for (int i = 0; i < items.size(); i++) {
            assertEquals("Category " + i, ((TextView) Screens.row(home, i).findViewById(R.id.title)).getText().toString());
        }
    }
}
