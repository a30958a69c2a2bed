package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.BannerAdManager;
import ads.ConsentManager;
import manager.AppStateManager;
import weather.AppPreferences;
import weather.WeatherUtils;

/**
 * Base of the app's tests: a fresh app each test, so the app's process-wide singletons and the
 * stand-ins' test state start anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected SharedPreferences prefs;

    @Before
    public void freshApp() {
        // These static fields keep their values from one test to the next, so each is cleared
        // before the app is fetched; otherwise a test could see instances built for an earlier
        // test.
        AppPreferences.instance = null;
        AppStateManager.instance = null;
        BannerAdManager.instance = null;
        ConsentManager.instance = null;
        WeatherUtils.application = null;
        // The ads and billing counters and switches that tests set are reset here, so a count of 1
        // or a failing load belongs to the current test only.
        MobileAds.initializations = 0;
        MobileAds.failLoads(false);
        BillingClient.reset();
        FirebaseRemoteConfig.setFetchedValues(null);
        app = RuntimeEnvironment.getApplication();
        // Tests seed and check the app's settings through this file. Mode 0 is
        // Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("MyPrefs", 0);
    }

    /** Runs what the main thread has been handed so far. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (a network answer has arrived), 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Uses wall-clock time rather than the paused looper, since answers come from another
        // thread. Sleeping and idling lets their main-thread callbacks run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** The activity the app asked to start last, or null. */
    protected Intent nextStarted() {
        // Each call removes the intent it returns, so a later call does not see it again.
        return shadowOf(app).getNextStartedActivity();
    }
}
