package com.selvara.listdetailapp.activity.Category;

import com.selvara.listdetailapp.data.DetailItem;

public interface CategoryPresenter {
    /**
     * categoryId is the id the view received with its presenter.
     */
    void loadItems(int categoryId);

    /**
     * Loads the item's detail, then hands it to the view.
     */
    void openItem(DetailItem detailItem);
}
