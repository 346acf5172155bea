/*
 * Turns view requests into repository calls and hands each result straight back to the view.
 * loadItems asks for a category's items and forwards them to showItems. openItem asks for an
 * item's detail and forwards it to showItemDetail.
 */
package com.selvara.listdetailapp.activity.Category;

import com.selvara.listdetailapp.data.Callback;
import com.selvara.listdetailapp.data.DetailItem;
import com.selvara.listdetailapp.data.Repository;

import java.util.ArrayList;

public class CategoryPresenterImpl implements CategoryPresenter {
    private Repository repository;
    /**
     * Fixed at construction, because AppServices builds a new presenter for each view it attaches.
     */
    private final CategoryView view;

    public CategoryPresenterImpl(CategoryView categoryView, Repository repository) {
        this.repository = repository;
        view = categoryView;
    }

    @Override
    public void loadItems(int categoryId) {
        repository.loadItems(categoryId, new Callback<ArrayList<DetailItem>>() {
            @Override
            public void onResult(ArrayList<DetailItem> items) {
                view.showItems(items);
            }
        });
    }

    @Override
    public void openItem(DetailItem detailItem) {
        repository.loadDetail(detailItem, new Callback<DetailItem>() {
            @Override
            public void onResult(DetailItem detailItem) {
                view.showItemDetail(detailItem);
            }
        });
    }
}
