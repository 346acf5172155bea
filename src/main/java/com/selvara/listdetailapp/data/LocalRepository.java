/*
 * Builds categories, items and details from the app's string-array resources and passes each
 * result to a Callback. Categories are built on the calling thread, but items and details are
 * built on a newly started thread, so those callbacks run off the caller's thread. Each item's id
 * is its index in the title array, and loadDetail uses that id to index the detail array of the
 * same category. The title and detail arrays must therefore list entries in the same order.
 */
package com.selvara.listdetailapp.data;

import android.content.Context;
import android.content.res.Resources;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.data.db.Database;
import com.selvara.listdetailapp.data.db.DatabaseStore;

import java.util.ArrayList;

//LocalRepository obtiene datos de las matrices de cadenas internas de la aplicación
public class LocalRepository implements DataSource {
    private Context context;
    /**
     * Creating the DatabaseStore in the constructor opens a writable SQLite database on the
     * constructing thread.
     */
    private Database database;

    public LocalRepository(Context context){
        this.context = context;
        database = new DatabaseStore(context);
    }

    //Thread para obtener los elementos de la categoria, ya que no queremos que la aplicación se demore.
    @Override
    public void loadItems(final int categoryId, final Callback<ArrayList<DetailItem>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<DetailItem> mylist= new ArrayList<>();

                String[] titles;
                //títulos de la categoría
                if(categoryId==0) {
                    titles = context.getResources().getStringArray(R.array.item1_title);
                }else{
                    titles = context.getResources().getStringArray(R.array.item2_title);
                }

                for(int i=0; i<titles.length; i++){
                    DetailItem detailItem = new DetailItem();
                    detailItem.setCatId(categoryId);
                    detailItem.setTitle(titles[i]);
                    // The id is the array position, so the third title gets id 2, and loadDetail
                    // later reads details[2].
                    detailItem.setId(i);
                    mylist.add(detailItem);
                }

                // Runs on the worker thread, so a callback that touches views must post back to
                // the UI thread itself.
                callback.onResult(mylist);
            }
        }).start();
    }

    @Override
    public void loadCategories(Callback<ArrayList<MainItem>> callback) {
        // Runs synchronously, unlike the other two loads, so the callback fires before this method
        // returns.
        ArrayList<MainItem> mylist= new ArrayList<>();

        String[] titles;
        titles = context.getResources().getStringArray(R.array.main_item);

        for(int i=0; i<titles.length; i++){
            MainItem mainItem = new MainItem();
            mainItem.setTitle(titles[i]);
            mainItem.setId(i);
            mylist.add(mainItem);
        }

        callback.onResult(mylist);
    }

    @Override
    public void loadDetail(final DetailItem detailItem, final Callback<DetailItem> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] details;
                //detalles de la categoría
                if(detailItem.getCatId() == 0) {
                    details = context.getResources().getStringArray(R.array.item1_detail);
                }else{
                    details = context.getResources().getStringArray(R.array.item2_detail);
                }
                // A fresh item is built and returned; the caller's detailItem is only read, never
                // modified.
                DetailItem detailItemNew = new DetailItem();
                detailItemNew.setCatId(detailItem.getCatId());
                detailItemNew.setId(detailItem.getId());
                detailItemNew.setTitle(detailItem.getTitle());
                // If the detail array has fewer entries than the id, this throws
                // ArrayIndexOutOfBoundsException on the worker thread and the callback is never
                // called.
                detailItemNew.setDetail(details[detailItem.getId()]);

                callback.onResult(detailItemNew);
            }
        }).start();
    }
}
