/*
 * Adapts any DataSource to the Repository interface by forwarding each call with unchanged
 * arguments and callback. Threading and callback timing are therefore whatever the wrapped source
 * does.
 */
package com.selvara.listdetailapp.data;

import java.util.ArrayList;

//ProxyRepository agrega una capa de abstracción; delega cada llamada al objeto DataSource (subyacente).
public class ProxyRepository implements Repository {
    private DataSource source;

    public ProxyRepository(DataSource source){
        this.source = source;
    }

    @Override
    public void loadItems(int categoryId,Callback<ArrayList<DetailItem>> callback) {
        source.loadItems(categoryId, callback);
    }

    @Override
    public void loadCategories(Callback<ArrayList<MainItem>> callback) {
        source.loadCategories(callback);
    }

    @Override
    public void loadDetail(DetailItem detailItem, Callback<DetailItem> callback) {
        source.loadDetail(detailItem, callback);
    }
}
