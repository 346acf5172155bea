/*
 * Presenter contract with one method, start, which MainActivity calls as soon as it receives the
 * presenter.
 */
package com.selvara.listdetailapp.activity.Main;

public interface MainPresenter {
    void start();

}
