package com.selvara.listdetailapp.data;

import java.util.ArrayList;

/**
 * Fuente de datos de categorías, elementos y detalles. Los resultados se entregan
 * mediante un Callback.
 */
public interface DataSource {
    //cargar datos de varias fuentes..
    void loadCategories(Callback<ArrayList<MainItem>> callback);
    /**
     * id is a category id; loadDetail fills the detail text for an item.
     */
    void loadItems(int id, Callback<ArrayList<DetailItem>> callback);
    void loadDetail(DetailItem detailItem, Callback<DetailItem> callback);
}
