package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Intent;

/**
 * After the menu's interstitial: opens the calibration screen.
 */
public final class RoomTempActivityNew1$NavigationAdCallback implements Runnable {
    public final RoomTempActivityNew activity;

    public RoomTempActivityNew1$NavigationAdCallback(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, CalibrationActivity.class));
    }
}
