package com.brirodex.room.zmtechnology;

import android.app.Application;

import ads.AppOpenAdManager;

/**
 * The application: holds the app-open ad manager, and whether the user is away in another app that
 * this one opened (a store page, an e-mail), which screens clear when they resume.
 */
public class MyApplication extends Application {
    /**
     * Static, so any screen can read and clear it without reaching the application object.
     */
    public static boolean isExternalActivityOpen = false;
    public AppOpenAdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // One manager for the whole process, so a loaded ad is kept across screen changes.
        adManager = new AppOpenAdManager();
    }
}
