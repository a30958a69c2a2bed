/*
 * One shared instance reads the ads switch from AppStateManager for each banner. With ads on, the
 * container is shown with its shimmer running, and a new AdView is requested. The listener puts
 * the banner in place once it loads, or hides the container if the load fails.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import digital.thermometer.room.temperature.R;

import manager.AppStateManager;

/**
 * Loads the banner into its container: the shimmer shows until the banner is there; with ads off,
 * or when the banner fails to load, the container is hidden.
 */
public final class BannerAdManager {
    public static BannerAdManager instance;
    public final AppStateManager appState;

    public BannerAdManager(Context context) {
        appState = AppStateManager.getInstance(context);
    }

    public static BannerAdManager getInstance(Context context) {
        // The first caller's context builds the shared instance. Later calls reuse it, whatever
        // context they pass.
        if (instance == null) {
            instance = new BannerAdManager(context);
        }
        return instance;
    }

    public void loadBanner(Activity activity, FrameLayout container, View shimmer) {
        if (!appState.isAdsEnabled()) {
            container.setVisibility(View.GONE);
            return;
        }
        // The container is shown before the request so the shimmer is visible while the banner
        // loads.
        container.setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) shimmer).startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_id));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ((ShimmerFrameLayout) shimmer).stopShimmer();
                // Whatever the container held before is removed, so it holds only the banner.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The shimmer is not stopped on failure. Hiding the container takes the whole slot
                // off the screen.
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
