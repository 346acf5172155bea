package com.selvara.listdetailapp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper{
    static private final String DATABASE_NAME  = "mvp.db";
    /**
     * Raising this runs onUpgrade on existing installs, which drops both tables and recreates
     * them, losing all stored rows.
     */
    static private final int DATABASE_VERSION  = 1;//cuando cambies el esquema, aumenta el numero

    // Database creation sql statement
    private static final String DATABASE_CREATE_CATEGORY = "create table "
            + "category" + "( id integer primary key,"
            + "title text not null);";

    // Database creation sql statement
    private static final String DATABASE_CREATE_ITEMS = "create table "
            + "items" + "( id integer primary key,"
            + "catid integer,"
            + "detail text not null);";


    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }

    /**
     * onCreate tiene el propósito principal de crear un esquema de base de datos
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when mvp.db does not exist yet; schema changes on existing installs go through
        // onUpgrade.
        db.execSQL(DATABASE_CREATE_CATEGORY);
        db.execSQL(DATABASE_CREATE_ITEMS);
    }

    /**
     * onUpgrade Se llama cuando la versión de la base de datos que se usa se cambia,
     * y el esquema de la base de datos debe cambiarse.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("DatabaseHelper","Upgrading database from version "+ oldVersion+ " to "+ newVersion+ ", which will destroy all old data");
        // IF EXISTS lets the drop succeed even if a table was never created.
        db.execSQL("DROP TABLE IF EXISTS category");
        db.execSQL("DROP TABLE IF EXISTS items");
        onCreate(db);
    }
}
