package com.selvara.listdetailapp.activity.Category;

import com.selvara.listdetailapp.data.DetailItem;

import java.util.List;

public interface CategoryView {
    /**
     * Implementations start loading the category categoryId once they hold the presenter.
     */
    void setPresenter(CategoryPresenter categoryPresenter, int categoryId);

    void showItemDetail(DetailItem detailItem);

    void showItems(List<DetailItem> list);
}
