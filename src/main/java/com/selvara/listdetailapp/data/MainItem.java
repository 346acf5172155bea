package com.selvara.listdetailapp.data;

import com.selvara.listdetailapp.R;

/**
 * Clase data que representa elementos de la lista principal de la aplicacion
 *
 int -> id
 String title
 -> int drawable.logo
 */
public class MainItem {
    private String title;
    private int id;

    public MainItem(){}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every item returns the same drawable; the logo is not stored per item.
     */
    public int getLogo() {
        return R.drawable.logo;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "id: "+id+", title: "+title;
    }
}
