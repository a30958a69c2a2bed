/*
 * Drives the calibration path end to end. The main screen's menu button leads to the calibration
 * screen, through an interstitial dialog unless a purchase has turned ads off. The value saved
 * there is added to the battery reading the main screen shows. Entries that don't parse are
 * refused with a toast and leave the preferences untouched.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.brirodex.room.zmtechnology.ui.activity.CalibrationActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CalibrationTest extends AppTest {

    /**
     * Clicks the menu, runs the main-thread work the click posted, and returns the activity then
     * asked for, or null while the interstitial still stands in the way.
     */
    private Intent menu(RoomTempActivityNew main) {
        main.viewBinding.roomMenu.performClick();
        idle();
        return nextStarted();
    }

    @Test
    public void menuOpensCalibrationAfterTheInterstitialIsDismissed() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        idle();
        // No activity yet: the click only put up the interstitial, and calibration opens once it
        // is dismissed.
        assertNull(menu(main));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(CalibrationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void menuOpensCalibrationAtOnceWithAdsOff() {
        // A paid user: billing reports the subscription, which turns ads off.
        BillingClient.recordPurchase("monthly");
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        // No idle() before the check: with ads off, the activity is started during the click
        // itself.
        main.viewBinding.roomMenu.performClick();
        assertEquals(CalibrationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedCalibrationChangesTheMainScreensReading() {
        ActivityController<RoomTempActivityNew> controller = Robolectric.buildActivity(RoomTempActivityNew.class).setup();
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 is 31.2 °C. With the default
        // calibration of 0.2, the screen shows 31.4 °C.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        app.sendBroadcast(battery);
        idle();
        assertEquals("31.4 °C", controller.get().viewBinding.txvFragmentTodayTemperaturePin.getText().toString());

        // The main screen is paused while calibration is in front and resumed after the save, as
        // when the user comes back to it.
        controller.pause();
        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        EditText input = calibration.findViewById(R.id.calibrationET);
        // The field opens on the kept value, here the default.
        assertEquals("0.2", input.getText().toString());
        input.setText("1.5");
        calibration.findViewById(R.id.saveBtn).performClick();
        assertTrue(calibration.isFinishing());

        controller.resume();
        // The same broadcast is sent again so the reading is redrawn with the new calibration.
        app.sendBroadcast(battery);
        idle();
        // 31.2 + 1.5: 1.3 more than with the default calibration
        assertEquals("32.7 °C", controller.get().viewBinding.txvFragmentTodayTemperaturePin.getText().toString());
    }

    @Test
    public void emptyOrNonNumericEntryIsRefusedAndNothingKept() {
        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        EditText input = calibration.findViewById(R.id.calibrationET);
        // An empty field and text that is not a number both bring the same invalid-entry toast.
        for (String entry : new String[]{"", "warm"}) {
            input.setText(entry);
            calibration.findViewById(R.id.saveBtn).performClick();
            assertEquals(calibration.getString(R.string.calibration_invalid), ShadowToast.getTextOfLatestToast());
        }
        // Neither attempt wrote a calibration value, and the screen stays open for another try.
        assertFalse(prefs.contains("CALIBRATION_VALUE"));
        assertFalse(calibration.isFinishing());
    }
}
