/*
 * Shows a room thermometer screen: onCreateView fills the table with a single ThermometerView
 * sized from the display, builds a broadcast filter and receiver, and loads a calibration value
 * from shared preferences. onCreateView must run before onResume, because it creates the filter
 * and receiver that onResume registers and onPause unregisters. The temperature and calibration
 * fields are internal, so other code in the module can read them, and the receiver is handed this
 * fragment.
 */
package com.brirodex.zmtechnology.ui.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TableLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.brirodex.zmtechnology.common.DimensionUtils
import com.brirodex.zmtechnology.common.ThermometerView
import digital.thermometer.room.temperature.R

class RoomFragment : Fragment() {

    companion object {
        /**
         * Kept in the companion object, so all instances of the fragment share one value.
         */
        var baseTemperature: Float = 0F
    }

    internal lateinit var thermometerView: ThermometerView
    internal var currentTemperature: Float = 0F
    internal var calibrationValue: Float = 0F
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null

    private lateinit var tableLayout: TableLayout
    private lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_room, container, false)


        tableLayout = rootView.findViewById(R.id.main_table)

        thermometerView = ThermometerView(requireActivity())
        // Clears the table so the thermometer added below is its only child, even if the layout
        // declares others.
        tableLayout.removeAllViews()

        val widthManager =
            requireActivity().applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val deviceWidth = widthManager.defaultDisplay.width

        // Available height: screen height minus 50dp, the status bar and another 120dp
        val heightContext: Context = requireActivity()
        val topOffset = DimensionUtils.dpToPx(heightContext, 50F)
        val heightManager =
            heightContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = heightManager.defaultDisplay
        val statusBarId = heightContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An identifier of 0 means the platform has no such dimension, so the status bar counts as
        // 0 pixels.
        val statusBarHeight =
            if (statusBarId > 0) heightContext.resources.getDimensionPixelSize(statusBarId) else 0
        // For example, at 3 px per dp with a 2000 px display and a 75 px status bar, the height is
        // 2000 - 150 - 75 - 360 = 1415 px.
        val deviceHeight =
            display.height - topOffset - statusBarHeight - DimensionUtils.dpToPx(heightContext, 120)

        thermometerView.layoutParams = TableLayout.LayoutParams(deviceWidth, deviceHeight)
        thermometerView.invalidate()
        tableLayout.addView(thermometerView)


        try {
            filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            receiver = StatusReceiver(this)
            filter!!.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val sharedPreferences =
            requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE)
        val calibrationKey = "CALIBRATION_"
        // Reads the VALUE key when it is stored and otherwise falls back to the DEFAULT key. If
        // neither key exists, the value is 0.
        calibrationValue = sharedPreferences.getFloat(
            if (!sharedPreferences.contains(calibrationKey + "VALUE")) calibrationKey + "DEFAULT" else calibrationKey + "VALUE",
            0F
        )

        Log.d("IndoorFragment", "onCreateView: $calibrationValue")

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver only gets broadcasts while the
        // fragment is resumed.
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(receiver, filter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the created view, so it cannot run in onCreateView before the view exists.
        navController = Navigation.findNavController(view)
    }


    private var handler = Handler()
    private var lastTemperature = -20
}
