/*
 * Launch screen that requests updated ad consent information, starts the ads SDK once ads may be
 * requested, and then leads to the language screen on first run or to the main screen otherwise.
 * The consent result arrives through ConsentInfoSuccessListener or ConsentInfoFailureListener,
 * both built around a ConsentGatheringCallback that receives this activity.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import ads.ConsentInfoFailureListener;
import ads.ConsentInfoSuccessListener;
import ads.ConsentManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import com.brirodex.room.zmtechnology.MyApplication;

import consent.ConsentGatheringCallback;

import digital.thermometer.room.temperature.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {
    public SharedPreferences prefs;

    public static final int DEFAULT_VALUE = 0;
    public final AtomicBoolean initStarted = new AtomicBoolean(false);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        Context applicationContext = getApplicationContext();
        // The ConsentManager is shared through a static field and created with the application
        // context, so it can outlive this activity and later launches reuse it.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        ConsentManager instance = ConsentManager.instance;
        final ConsentGatheringCallback consentCallback = new ConsentGatheringCallback(this, instance);

        final ConsentRequestParameters requestConfiguration = new ConsentRequestParameters.Builder().build();

        final ConsentInformation consentInformation = instance.consentInformation;
        final ConsentInfoSuccessListener successListener = new ConsentInfoSuccessListener(this, consentCallback);
        final ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(consentCallback);
        // The consent info update runs in the background, and its result arrives through the
        // success or failure listener.
        consentInformation.requestConsentInfoUpdate(this, requestConfiguration, successListener, failureListener);

        // canRequestAds reflects consent already stored, so on later launches ads can start before
        // the update above finishes.
        if (instance.canRequestAds()) {
            initAds();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        View decorView = getWindow().getDecorView();
        // Hides the navigation bar in sticky immersive mode; doing this in onStart applies it each
        // time the screen becomes visible.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public final void initAds() {
        // getAndSet returns the previous value, so only the first call goes on, and any later call
        // returns at once.
        if (this.initStarted.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);

        // freeApp defaults to true, so an ad is loaded unless that flag is stored as false.
        if (prefs.getBoolean("freeApp", true)) {
            ((MyApplication) getApplication()).adManager.loadAd(this);
        }
    }

    public final void openNextScreen() {
        // isFirstTime defaults to true, so the language screen opens until that flag is stored as
        // false; finish then removes the splash from the back stack.
        if (!prefs.getBoolean("isFirstTime", true)) {
            startActivity(new Intent(this, RoomTempActivityNew.class));
        } else {
            Intent language = new Intent(this, LanguageActivity.class);
            startActivity(language);
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();

    }

}
