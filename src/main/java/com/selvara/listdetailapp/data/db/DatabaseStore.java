package com.selvara.listdetailapp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * DatabaseStore es la implementación básica de la interfaz de base de datos, sobre SQLite.
 */
public class DatabaseStore implements Database {
    private SQLiteDatabase db;
    private DatabaseHelper helper;

    public DatabaseStore(Context con){
        helper = new DatabaseHelper(con);
        // Opening for writing creates mvp.db and its tables on first use, on the thread that
        // builds this store.
        db = helper.getWritableDatabase();
    }
}
