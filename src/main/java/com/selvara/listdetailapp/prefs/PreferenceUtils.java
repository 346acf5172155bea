/*
 * Static helpers that read and write typed values in the default SharedPreferences of a given
 * Context. Each method fetches the preferences again on every call and checks them for null. On
 * null, getters return the supplied default (null for strings) and putters return false. Each
 * putter writes a single key and saves it with commit.
 */
package com.selvara.listdetailapp.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Clase de utilidad para leer y escribir rapidamente las preferencias por defecto
 */
public final class PreferenceUtils {
    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private PreferenceUtils() {
    }//clase Estatica

    /**
     * If the key holds a value of another type, such as a long, SharedPreferences throws
     * ClassCastException instead of returning defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getInt(key, defValue);
        return defValue;
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getLong(key, defValue);
        return defValue;
    }

    /**
     * There is no default parameter, so a missing key yields null and callers must handle it.
     */
    public static String getString(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getString(key, null);
        return null;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null)
            return prefs.getBoolean(key, defValue);
        return defValue;
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // commit writes synchronously before returning, so the call blocks the calling thread;
            // the returned boolean tells whether the write succeeded.
            return editor.commit();
        }

        return false;
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            return editor.commit();
        }

        return false;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }

        return false;
    }
}
