package com.brirodex.room.zmtechnology.ui.activity;

import a3.n0_2;

import ads.ConsentInfoFailureListener;
import ads.ConsentInfoSuccessListener;
import ads.ConsentManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.brirodex.room.zmtechnology.MyApplication;

import consent.ConsentGatheringCallback;

import d5.q2_2;
import d5.r2_2;
import d5.s2_2;
import d5.s_2;

import digital.thermometer.room.temperature.R;

import g.h_2;

import h5.l_2;

import i8.e_2;

import j6.jp;
import j6.ox;
import j6.un;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import p6.e1_2;
import p6.i1_2;
import p6.j1_2;

/**
 * Launch screen that asks for consent, starts ads once consent allows it, and then routes to the
 * language screen or the main screen.
 */
public class SplashActivity extends h_2 {
    public SharedPreferences prefs;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Ensures initAds runs its body only once, even though it can be reached both from onCreate
     * and from the consent callback.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        e_2 requestConfiguration;

        Context applicationContext = getApplicationContext();
        // ConsentManager is created lazily with the application context, so it does not keep a
        // reference to this activity.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        ConsentManager instance = ConsentManager.instance;
        final ConsentGatheringCallback consentCallback = new ConsentGatheringCallback(this, instance);
        Objects.requireNonNull(instance);

        final e_2.a_2 paramsBuilder = new e_2.a_2();
        requestConfiguration = new e_2(paramsBuilder);

        final e1_2 consentInformation = instance.consentInformation;
        final ConsentInfoSuccessListener successListener = new ConsentInfoSuccessListener(this, consentCallback);
        final ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(consentCallback);
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        final j1_2 updater = consentInformation.b;
        Objects.requireNonNull(updater);
        // The consent info update runs on the updater's executor, and its result arrives through
        // the success or failure listener.
        updater.c.execute(new i1_2(updater, this, requestConfiguration, successListener, failureListener));

        // When consent from an earlier session already allows ads, ads start now instead of
        // waiting for the update to finish.
        if (instance.canRequestAds()) {
            initAds();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public final void initAds() {
        // getAndSet makes this check atomic, so the first call goes ahead and every later call
        // returns here.
        if (this.initStarted.getAndSet(true)) {
            return;
        }

        final s2_2 adsInitializer = s2_2.b();
        // Skips the SDK start when it is already initializing or initialized
        initialization:
        {
            synchronized (adsInitializer.a) {
                if (adsInitializer.c) {
                    break initialization;
                }
                if (adsInitializer.d) {
                    break initialization;
                }
                // The flag is set while the lock is held, so a second caller sees initialization
                // as already started.
                adsInitializer.c = true;
            }
            synchronized (adsInitializer.e) {
                try {
                    adsInitializer.a(this);
                    adsInitializer.f.W3(new r2_2(adsInitializer));
                    adsInitializer.f.T2(new ox());
                    Objects.requireNonNull(adsInitializer.g);
                    Objects.requireNonNull(adsInitializer.g);
                } catch (RemoteException e) {
                    l_2.h("MobileAdsSettingManager initialization failed", e);
                }
                un.a(this);
                // Initialization runs on one of two background executors only when both the
                // matching feature flag and un.ha are enabled, and otherwise on the calling
                // thread.
                if ((Boolean) jp.a.e() && ((Boolean) s_2.d.c.a(un.ha)).booleanValue()) {
                    l_2.b("Initializing on bg thread");
                    h5.c_2.a.execute(new n0_2(adsInitializer, (Object) this));
                } else if ((Boolean) jp.b.e() && ((Boolean) s_2.d.c.a(un.ha)).booleanValue()) {
                    h5.c_2.b.execute(new q2_2(adsInitializer, this));
                } else {
                    l_2.b("Initializing on calling thread");
                    adsInitializer.d(this);
                }
            }
        }

        // When "freeApp" has never been stored it counts as true, so the ad is loaded.
        if (prefs.getBoolean("freeApp", true)) {
            ((MyApplication) getApplication()).adManager.loadAd(this);
        }
    }

    public final void openNextScreen() {
        // When "isFirstTime" has never been stored, the language screen is shown.
        if (!prefs.getBoolean("isFirstTime", true)) {
            startActivity(new Intent(this, RoomTempActivityNew1.class));
        } else {
            Intent language = new Intent(this, LanguageActivity.class);
            startActivity(language);
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // The splash screen is finished so that Back does not return to it.
        finish();

    }

}
