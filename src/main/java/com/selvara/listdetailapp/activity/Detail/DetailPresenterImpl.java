/*
 * Holds the DetailView and Repository passed to its constructor and declares no other members.
 */
package com.selvara.listdetailapp.activity.Detail;

import com.selvara.listdetailapp.data.Repository;

public class DetailPresenterImpl implements DetailPresenter {
    private final DetailView view;
    private Repository repository;

    public DetailPresenterImpl(DetailView view, Repository repository) {
        this.repository = repository;
        this.view = view;
    }
}
