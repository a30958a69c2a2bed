/*
 * A Runnable that holds the main screen; each run opens CalibrationActivity from it, where the
 * saved calibration is shown and edited.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Intent;

/**
 * After the menu's interstitial: opens the calibration screen.
 */
public final class NavigationAdCallback implements Runnable {
    public final RoomTempActivityNew activity;

    public NavigationAdCallback(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, CalibrationActivity.class));
    }
}
