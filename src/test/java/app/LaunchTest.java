/*
 * Checks the splash screen. A first launch leads to the language screen, and a later one, once the
 * first-run flag is cleared, leads to the main screen; the splash finishes both times. Ads start
 * only once on a launch.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirodex.room.zmtechnology.MyApplication;
import com.brirodex.room.zmtechnology.ui.activity.LanguageActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    /**
     * Builds the splash and runs what it posted, where it picks the next screen and starts ads.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    @Test
    public void firstLaunchOpensTheLanguageScreenAndALaterOneTheMainScreen() {
        SplashActivity first = launch();
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clearing the flag is what a language choice does, so the second launch skips the
        // language screen.
        prefs.edit().putBoolean("isFirstTime", false).commit();
        SplashActivity later = launch();
        assertEquals(RoomTempActivityNew.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void adsStartOnceThoughInitAdsIsReachedTwice() {
        SplashActivity splash = launch();
        assertTrue(splash.initStarted.get());
        // Exactly one MobileAds initialization on this launch; the base class reset the count to
        // 0.
        assertEquals(1, MobileAds.initializations);
        // The app-open ad was loaded once ads started.
        assertNotNull(((MyApplication) app).adManager.appOpenAd);
    }
}
