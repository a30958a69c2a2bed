package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent info update goes on as a finished form with that error, so the app still starts.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public ConsentInfoFailureListener(ConsentForm.OnConsentFormDismissedListener callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The error goes to the same callback the form uses, so the caller goes on from one place
        // either way.
        callback.onConsentFormDismissed(error);
    }
}
