/*
 * Keeps at most one loaded app-open ad. loadAd starts a request only when none is pending and none
 * is held, and the load callback stores the ad and clears the loading flag.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import digital.thermometer.room.temperature.R;

/**
 * Loads the app-open ad once ads have started, and keeps it until it is used.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoading;

    public void loadAd(Context context) {
        // Repeated calls return here, so a second request never starts while one is pending or an
        // ad is already held.
        if (isLoading || appOpenAd != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(context, context.getString(R.string.app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing the flag without storing an ad lets a later loadAd call try
                        // again.
                        isLoading = false;
                    }
                });
    }
}
