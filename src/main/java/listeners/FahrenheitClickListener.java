package listeners;

import android.view.View;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

/**
 * Switches the main screen to Fahrenheit, keeps the choice and redraws.
 */
public final class FahrenheitClickListener implements View.OnClickListener {
    public final RoomTempActivityNew activity;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public FahrenheitClickListener(RoomTempActivityNew activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before updateDisplay so that the redraw uses Fahrenheit. "imperial" is also the
        // value the widget reads.
        activity.metricUnits = false;
        activity.prefs.edit().putString("UNIT_TYPE", "imperial").apply();
        activity.updateDisplay();
    }
}
