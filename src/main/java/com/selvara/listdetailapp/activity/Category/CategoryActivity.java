/*
 * Lists the items of one category and opens a chosen item in DetailActivity. onCreate reads the
 * category id and title from the intent, binds views, then asks AppServices to attach a presenter;
 * setPresenter then starts the load. The result comes back through showItems, which builds the
 * adapter. A tap goes to presenter.openItem and returns through showItemDetail. Both show methods
 * post their work with runOnUiThread, so views are touched on the UI thread whatever thread
 * delivers the callback.
 */
package com.selvara.listdetailapp.activity.Category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.activity.Detail.DetailActivity;
import com.selvara.listdetailapp.activity.Main.OnItemClickListener;
import com.selvara.listdetailapp.data.DetailItem;
import com.selvara.listdetailapp.injection.AppServices;

import java.util.List;

public class CategoryActivity extends AppCompatActivity implements CategoryView {
    private String categoryTitle;
    /**
     * Assigned only in showItems, to the latest list received.
     */
    private List<DetailItem> entries;
    @BindView(R.id.list)
    RecyclerView list;
    private CategoryPresenter presenter;

    private void onItemSelected(DetailItem entry) {
        presenter.openItem(entry);
    }

    /**
     * Loading starts as soon as the presenter arrives, for the given category.
     */
    @Override
    public void setPresenter(CategoryPresenter presenter, int categoryId) {
        this.presenter = presenter;
        presenter.loadItems(categoryId);
    }

    @Override
    public void showItemDetail(final DetailItem item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The title and detail travel as the ITEM_TITLE and ITEM_DETAIL extras, so the
                // receiving activity has to read the same keys.
                Intent intent = new Intent(CategoryActivity.this, DetailActivity.class);
                Log.d("CategoryActivity", "onItemDetailLoaded: " + item.getTitle() + ", " + item.getDetail());
                intent.putExtra("ITEM_TITLE", item.getTitle());
                intent.putExtra("ITEM_DETAIL", item.getDetail());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showItems(final List<DetailItem> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                entries = items;
                Log.d("CategoryActivity", "run: " + items);
                // A new adapter and a new layout manager replace any earlier ones each time
                // results arrive.
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(CategoryActivity.this, items, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        onItemSelected(items.get(position));
                    }
                });
                list.setAdapter(categoryListAdapter);
                list.setLayoutManager(new LinearLayoutManager(CategoryActivity.this));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Binding comes before the attach below, because a load ends in showItems, which uses
        // list.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing CAT_ID extra yields -1, and that value is still passed on to the presenter.
        int categoryId = getIntent().getIntExtra("CAT_ID", -1);
        categoryTitle = getIntent().getStringExtra("CAT_TITLE");
        setTitle(categoryTitle);
        AppServices.instance.attachCategoryView(this, categoryId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home arrow is handled here, by closing the screen; every other item
        // goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
