/*
 * Mutable holder for one entry in a category list. The id is the entry's position in its category
 * and catId is the owning category. detail stays null until a detail load fills it. toString joins
 * all four fields.
 */
package com.selvara.listdetailapp.data;

/**
 * Clase data que representa elementos de detalle de la aplicacion
 */
public class DetailItem {
    private String title;
    private String detail;
    private int id;
    /**
     * Category index: 0 selects the first set of string arrays in LocalRepository, and any other
     * value selects the second.
     */
    private int catId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "id: "+id+", title: "+title+", detail: "+detail+", catid: "+catId;
    }
}
