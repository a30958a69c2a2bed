package ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent info is up to date, shows the consent form when one is required; the callback
 * hears when the form is done, or at once when none is needed.
 */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public ConsentInfoSuccessListener(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // When no form is required, the UMP library calls the callback at once with no error, so
        // the caller continues the same way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
