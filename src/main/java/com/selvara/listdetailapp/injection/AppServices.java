/*
 * Builds one LocalRepository wrapped in a ProxyRepository when init runs. It gives that same
 * repository to every presenter it creates, with a new presenter for each attach call.
 */
package com.selvara.listdetailapp.injection;

import android.content.Context;

import com.selvara.listdetailapp.activity.Category.CategoryPresenterImpl;
import com.selvara.listdetailapp.activity.Category.CategoryView;
import com.selvara.listdetailapp.activity.Detail.DetailPresenterImpl;
import com.selvara.listdetailapp.activity.Detail.DetailView;
import com.selvara.listdetailapp.activity.Main.MainPresenterImpl;
import com.selvara.listdetailapp.activity.Main.MainView;
import com.selvara.listdetailapp.data.DataSource;
import com.selvara.listdetailapp.data.LocalRepository;
import com.selvara.listdetailapp.data.ProxyRepository;
import com.selvara.listdetailapp.data.Repository;

/**
 * Holds the shared repository and hands new presenters to the views.
 */
public class AppServices {
    /**
     * Null until init runs from MainApplication.onCreate; calling init again replaces it with a
     * new instance and new repositories.
     */
    public static AppServices instance;
    private Repository itemRepository;
    private DataSource itemStore;

    public AppServices(Context context) {
        itemStore = new LocalRepository(context);
        itemRepository = new ProxyRepository(itemStore);
    }

    public static void init(Context context) {
        instance = new AppServices(context);
    }

    public void attachCategoryView(CategoryView view, int catId) {
        // Passing catId along lets the view start loading as soon as it holds the presenter.
        view.setPresenter(new CategoryPresenterImpl(view, itemRepository), catId);
    }

    public void attachDetailView(DetailView view) {
        view.setPresenter(new DetailPresenterImpl(view, itemRepository));
    }

    public void attachMainView(MainView view) {
        view.setPresenter(new MainPresenterImpl(view, itemRepository));
    }
}
