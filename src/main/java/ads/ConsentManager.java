package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the user's ads consent information; one instance is shared through the static field.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Answers from the consent information as it stands now, so the answer can change once a
     * consent update finishes.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
