/*
 * Lets the detail screen receive its presenter through setPresenter.
 */
package com.selvara.listdetailapp.activity.Detail;

public interface DetailView {
    void setPresenter(DetailPresenter presenter);
}
