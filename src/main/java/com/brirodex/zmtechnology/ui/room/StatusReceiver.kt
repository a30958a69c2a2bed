package com.brirodex.zmtechnology.ui.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * The room screen's receiver: a battery change becomes the thermometer's value, the battery's
 * temperature (tenths of a degree) with the fragment's calibration added.
 */
class StatusReceiver(private val fragment: RoomFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Ignores every action other than a battery change.
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) {
            return
        }
        // The extra is in tenths: 312 is 31.2 °C before calibration. A missing extra reads as 0,
        // which leaves only the calibration.
        fragment.currentTemperature =
            intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10F + fragment.calibrationValue
        fragment.thermometerView.temperature = fragment.currentTemperature
    }
}
