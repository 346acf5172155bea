/*
 * Loads categories for the main screen. start shows the loading indicator and asks the repository
 * for the list; when the callback delivers it, the indicator is hidden and the items are handed to
 * the view.
 */
package com.selvara.listdetailapp.activity.Main;

import android.util.Log;

import com.selvara.listdetailapp.data.Callback;
import com.selvara.listdetailapp.data.MainItem;
import com.selvara.listdetailapp.data.Repository;

import java.util.ArrayList;

public class MainPresenterImpl implements MainPresenter {

    private MainView view;
    private Repository repository;

    public MainPresenterImpl(MainView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        view.showLoading();
        repository.loadCategories(new Callback<ArrayList<MainItem>>() {
            @Override
            public void onResult(ArrayList<MainItem> mainItems) {
                Log.d("MainActivityPresenterIm", "onDataLoaded: " + mainItems);
                // On each result the repository delivers, the indicator is hidden before the list
                // is shown.
                view.hideLoading();
                view.showCategories(mainItems);
            }
        });
    }
}
