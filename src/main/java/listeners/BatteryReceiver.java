package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import weather.AppPreferences;

/**
 * Turns the battery's temperature (tenths of a degree Celsius) into the main screen's readings, with
 * the screen's calibration added, redraws them, and keeps the reading for the widget.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final RoomTempActivityNew activity;

    public BatteryReceiver(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra is in tenths of a degree; a missing extra reads as 0, which leaves only the
        // calibration.
        float celsius = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + activity.calibrationValue;
        activity.temperatureCelsius = celsius;
        // The pin and CPU readings both take the same battery-based value.
        RoomTempActivityNew.pinTemperature = celsius;
        RoomTempActivityNew.cpuTemperature = celsius;
        activity.updateDisplay();
        AppPreferences preferences = AppPreferences.getInstance(context.getApplicationContext());
        // Kept in °C, the unit the widget expects. apply() updates memory at once, so the widget
        // update below already sees the new value.
        preferences.getPreferences().edit().putFloat("LAST_TEMPERATURE", celsius).apply();
        preferences.updateWidget();
    }
}
