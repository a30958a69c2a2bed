package actions;

import android.view.View;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

/**
 * Switches the main screen to Celsius, keeps the choice and redraws.
 */
public final class CelsiusClickListener implements View.OnClickListener {
    public final RoomTempActivityNew activity;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public CelsiusClickListener(RoomTempActivityNew activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is set before the redraw so the new unit is in place when updateDisplay runs.
        activity.metricUnits = true;
        // Kept as "metric" under UNIT_TYPE so the choice lasts.
        activity.prefs.edit().putString("UNIT_TYPE", "metric").apply();
        activity.updateDisplay();
    }
}
