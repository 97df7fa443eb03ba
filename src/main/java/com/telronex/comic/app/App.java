package com.telronex.comic.app;

import android.content.Context;

import app.base.application.BaseApplication;
import app.main.comic.data.db.DbManager;

/**
 * The application: keeps the application context and the SDK handles the screens share.
 */
public class App extends BaseApplication {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        DbManager.init(this);
    }
}
