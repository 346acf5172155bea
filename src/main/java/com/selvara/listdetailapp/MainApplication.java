/*
 * Creates the shared AppServices at process start, because Application.onCreate runs before any
 * activity reads AppServices.instance.
 */
package com.selvara.listdetailapp;

import android.app.Application;

import com.selvara.listdetailapp.injection.AppServices;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppServices.init(getApplicationContext());
    }
}
