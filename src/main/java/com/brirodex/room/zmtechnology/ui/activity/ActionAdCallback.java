package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Intent;

/**
 * After the city button's interstitial: opens the city search.
 */
public final class ActionAdCallback implements Runnable {
    public final RoomTempActivityNew activity;

    public ActionAdCallback(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs after the ad closes or fails, or at once with ads off.
        activity.startActivity(new Intent(activity, SearchCityActivity1.class));
    }
}
