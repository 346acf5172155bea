/*
 * Robolectric tests of the category screen, reached by tapping a home row. They check the extras
 * that carry the tapped category and the adapter's layout, with ad rows (view type 1) at every
 * sixth position among item rows (view type 2). They also check that tapping an item row opens the
 * detail screen with that item's title and text.
 */
package com.selvara.listdetailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvara.listdetailapp.activity.Category.CategoryActivity;
import com.selvara.listdetailapp.activity.Category.CategoryListAdapter;
import com.selvara.listdetailapp.activity.Detail.DetailActivity;
import com.selvara.listdetailapp.data.DetailItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void tappingAHomeRowOpensThatCategory() throws Exception {
        Activity category = Screens.tapRow(Screens.launchHome(), 1);
        assertTrue(category instanceof CategoryActivity);
        assertEquals("Second category", category.getIntent().getStringExtra("CAT_TITLE"));
        // The test expects the tapped position, here 1 for the second category, as CAT_ID, and the
        // category title as the action bar title.
        assertEquals(1, category.getIntent().getIntExtra("CAT_ID", -1));
        assertEquals("Second category", ((CategoryActivity) category).getSupportActionBar().getTitle());
    }

    @Test
    public void categoryListsItsTitlesBetweenAdRowsAndUpClosesIt() throws Exception {
        int[] titleArrays = {R.array.item1_title, R.array.item2_title};
        for (int cat = 0; cat < titleArrays.length; cat++) {
            Activity category = Screens.tapRow(Screens.launchHome(), cat);
            String[] titles = category.getResources().getStringArray(titleArrays[cat]);
            // Called only to wait until the adapter is set, since the items arrive through work
            // posted to the main looper.
            Screens.row(category, 0);
            RecyclerView.Adapter adapter = ((RecyclerView) category.findViewById(R.id.list)).getAdapter();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Positions 0, 6, 12 and so on are ad rows, and the rest are text rows. Their
                // order must match the title array exactly, so no ad row may displace or drop a
                // title.
                assertEquals(i % 6 == 0 ? 1 : 2, adapter.getItemViewType(i));
                if (i % 6 != 0) shown.add(((TextView) Screens.row(category, i)).getText().toString());
            }
            assertEquals(Arrays.asList(titles), shown);
            shadowOf(category).clickMenuItem(android.R.id.home);
            assertTrue(category.isFinishing());
        }
    }

    @Test
    public void adRowsStandAtEverySixthPosition() {
        // With 0 items there is one ad at 0, for a count of 1. With 5 items the ad at 0 is the
        // only one, for a count of 6. With 6 items a second ad lands at 6, after items 0 to 4 at
        // positions 1 to 5, for a count of 8.
        int[][] adPositions = {{0}, {0, 6}, {0, 6}};
        int[] itemCounts = {0, 5, 6};
        for (int c = 0; c < itemCounts.length; c++) {
            List<DetailItem> items = new ArrayList<>();
            for (int i = 0; i < itemCounts[c]; i++) {
                DetailItem item = new DetailItem();
                item.setId(i);
                items.add(item);
            }
            CategoryListAdapter adapter = new CategoryListAdapter(RuntimeEnvironment.getApplication(), items, null);
            assertEquals(itemCounts[c] + adPositions[c].length, adapter.getItemCount());
            for (int ad : adPositions[c]) {
                assertEquals(1, adapter.getItemViewType(ad));
            }
        }
    }

    @Test
    public void tappingAnItemOpensItsDetail() throws Exception {
        Activity category = Screens.tapRow(Screens.launchHome(), 0);
        Intent first = Screens.tapRow(category, 1).getIntent();
        assertEquals("Item 1", first.getStringExtra("ITEM_TITLE"));
        assertEquals("Detail of item 1", first.getStringExtra("ITEM_DETAIL"));
        // Position 7 comes after the ads at 0 and 6, so it holds item index 5, titled Item 6. In
        // the same way, position 1 holds index 0, titled Item 1.
        Activity detail = Screens.tapRow(category, 7);
        assertTrue(detail instanceof DetailActivity);
        assertEquals("Item 6", detail.getIntent().getStringExtra("ITEM_TITLE"));
        assertEquals("Detail of item 6", detail.getIntent().getStringExtra("ITEM_DETAIL"));
    }
}
