/*
 * Runs once the consent form closes. A form error only gets logged and never stops the flow, and
 * the splash screen always moves on afterwards.
 */
package consent;

import android.util.Log;

import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ads.ConsentManager;

/**
 * When consent gathering ends, starts ads if consent allows them, then leaves the splash screen.
 */
public final class ConsentGatheringCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;
    public final ConsentManager manager;

    public ConsentGatheringCallback(SplashActivity activity, ConsentManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w("Consent", error.getErrorCode() + ": " + error.getMessage());
        }
        // initAds runs before openNextScreen, so ad setup starts while the splash activity is
        // still the current one.
        if (manager.canRequestAds()) {
            activity.initAds();
        }
        activity.openNextScreen();
    }
}
