/*
 * Declares no methods; DetailView.setPresenter accepts any implementation.
 */
package com.selvara.listdetailapp.activity.Detail;

public interface DetailPresenter {
}
