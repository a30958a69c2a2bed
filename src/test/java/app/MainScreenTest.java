/*
 * Checks the main screen's reading and banner. A battery broadcast feeds the gauge and both
 * temperature texts with the calibrated value, and the chosen unit converts it and is kept for
 * later launches. The banner container holds a banner while ads are on, and is hidden when ads are
 * off or the banner fails to load.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTest {

    private RoomTempActivityNew open() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        idle();
        return main;
    }

    /**
     * Broadcasts a battery reading in tenths of a degree Celsius, then runs the main thread so the
     * screen's receiver handles it.
     */
    private void battery(int tenths) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths));
        idle();
    }

    @Test
    public void batteryReadingShowsCalibratedOnGaugeAndTexts() {
        RoomTempActivityNew main = open();
        battery(312);
        // 31.2 °C from the battery plus the default calibration of 0.2
        assertEquals(31.4f, main.viewBinding.pointerSpeedometer.getSpeed(), 0.001f);
        // The gauge's unit carries a leading space.
        assertEquals(" °C", main.viewBinding.pointerSpeedometer.getUnit());
        assertEquals("31.4 °C", main.viewBinding.txvFragmentTodayTemperaturePin.getText().toString());
        assertEquals("31.4 °C", main.viewBinding.txvFragmentTodayTemperatureCpu.getText().toString());
    }

    @Test
    public void fahrenheitConvertsAndSurvivesANewLaunch() {
        RoomTempActivityNew main = open();
        battery(312);
        main.viewBinding.farhBtn.performClick();
        idle();
        // 31.4 * 9 / 5 + 32 = 88.52
        assertEquals("88.5 °F", main.viewBinding.txvFragmentTodayTemperaturePin.getText().toString());
        assertEquals(88.5f, main.viewBinding.pointerSpeedometer.getSpeed(), 0.001f);

        // A second screen, with no tap, already shows °F, so the unit was kept rather than held by
        // the first screen.
        RoomTempActivityNew again = open();
        battery(312);
        assertEquals("88.5 °F", again.viewBinding.txvFragmentTodayTemperatureCpu.getText().toString());
        // No idle() needed: switching units redraws the text during the click.
        again.viewBinding.celBtn.performClick();
        assertEquals("31.4 °C", again.viewBinding.txvFragmentTodayTemperatureCpu.getText().toString());
    }

    @Test
    public void bannerShowsWhileAdsAreOnAndIsGoneWhenOff() {
        RoomTempActivityNew main = open();
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        // Exactly one child, the banner.
        assertEquals(1, main.adContainer.getChildCount());

        // With freeApp false, a newly opened screen hides its banner container.
        prefs.edit().putBoolean("freeApp", false).commit();
        assertEquals(View.GONE, open().adContainer.getVisibility());
    }

    @Test
    public void bannerThatFailsToLoadHidesItsContainer() {
        // Every ad load fails for the rest of this test.
        MobileAds.failLoads(true);
        assertEquals(View.GONE, open().adContainer.getVisibility());
    }
}
