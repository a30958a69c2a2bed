package listeners;

import android.app.Dialog;
import android.view.View;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import weather.AppPreferences;

/**
 * "Not now": puts the rating prompt off (it waits longer next time) and closes it.
 */
public final class RatingCancelListener implements View.OnClickListener {
    public final RoomTempActivityNew activity;
    public final Dialog dialog;

    public RatingCancelListener(RoomTempActivityNew activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only postpones the prompt; unlike submitting, it does not turn the prompt off.
        AppPreferences.getInstance(activity.getApplicationContext()).postponeRating();
        dialog.dismiss();
    }
}
