/*
 * Lets the main presenter show categories and show or hide the loading indicator.
 */
package com.selvara.listdetailapp.activity.Main;

import com.selvara.listdetailapp.data.MainItem;

import java.util.List;

public interface MainView {
    void setPresenter(MainPresenter presenter);

    void showCategories(List<MainItem> items);

    void showLoading();
    void hideLoading();
}
