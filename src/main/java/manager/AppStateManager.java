package manager;

import android.content.Context;

import weather.AppPreferences;

/**
 * The app's state that screens ask about: how often the main screen opened and whether ads show.
 */
public final class AppStateManager {
    /**
     * Created lazily on first call, without synchronisation. The application context avoids
     * holding on to a screen.
     */
    public static AppStateManager instance;
    public final AppPreferences preferences;

    public AppStateManager(Context context) {
        preferences = AppPreferences.getInstance(context.getApplicationContext());
    }

    public static AppStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppStateManager(context);
        }
        return instance;
    }

    /** Counts an opening of the main screen toward the rating prompt. */
    public void onHomeOpened() {
        // Each opening counts toward when the rating prompt appears.
        preferences.incrementRateCount();
    }

    /** Ads show while the app is free, that is, not paid. */
    public boolean isAdsEnabled() {
        return preferences.isFreeApp();
    }

    /**
     * Nothing is kept when the prompt shows: its cancel and submit listeners keep the outcome.
     */
    public void onRatingDialogShown() {
    }
}
