package com.selvara.listdetailapp.data;

import java.util.ArrayList;

//Repositorio de alto nivel para categorías, elementos y detalles; los resultados llegan por Callback.
public interface Repository {
    /**
     * Same contract as DataSource; ProxyRepository forwards each call unchanged.
     */
    void loadCategories(Callback<ArrayList<MainItem>> callback);
    void loadItems(int id, Callback<ArrayList<DetailItem>> callback);
    void loadDetail(DetailItem detailItem, Callback<DetailItem> callback);
}
