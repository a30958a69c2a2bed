/*
 * A Runnable that holds the main screen; each run starts a new PollutionActivity with that screen
 * as the launching context.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Intent;

/**
 * After the air-pollution button's interstitial: opens the pollution screen.
 */
public final class AdClosedCallback implements Runnable {
    public final RoomTempActivityNew activity;

    public AdClosedCallback(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, PollutionActivity.class));
    }
}
