package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import manager.AppStateManager;

/**
 * Shows an interstitial before a screen: with ads on, one is loaded and shown, and the callback
 * runs when it is dismissed or fails to load; with ads off the callback runs at once.
 */
public final class InterstitialAdHelper {

    /** The callers' flag (all pass false) is kept as they give it; nothing here reads it. */
    public static void showInterstitial(Activity activity, String adUnitId, boolean flag, Runnable callback) {
        // With ads off the callback runs before this returns, so the next screen opens with no
        // load delay.
        if (!AppStateManager.getInstance(activity).isAdsEnabled()) {
            callback.run();
            return;
        }
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // Set before show so the dismissal is heard; the callback then runs after the ad
                // closes.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.run();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // A load failure still runs the callback, so the user still reaches the next
                // screen.
                callback.run();
            }
        });
    }
}
