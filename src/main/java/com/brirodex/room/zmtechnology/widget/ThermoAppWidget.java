/*
 * On each widget update, reads the stored Celsius reading and the unit choice, builds one label,
 * and gives that same label and tap action to every widget id in the request. With no stored
 * reading, the label is the no_reading string.
 */
package com.brirodex.room.zmtechnology.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;

import java.util.Locale;

import digital.thermometer.room.temperature.R;

import weather.Formatters;

/**
 * Home-screen widget: the last room reading the main screen kept ("LAST_TEMPERATURE" in "MyPrefs",
 * in °C), in the unit the user chose; a tap opens the app.
 */
public class ThermoAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String text = context.getString(R.string.no_reading);
        if (prefs.contains("LAST_TEMPERATURE")) {
            double celsius = prefs.getFloat("LAST_TEMPERATURE", 0f);
            boolean metric = !prefs.getString("UNIT_TYPE", "metric").equals("imperial");
            // For Fahrenheit, 25 °C becomes 25 * 9 / 5 + 32 = 77.0. Because celsius is a double, 9
            // / 5 is not integer division.
            double value = metric ? celsius : celsius * 9 / 5 + 32;
            // Locale.ENGLISH keeps the dot as the decimal separator on any device locale.
            // Formatters gets 1 for metric and 2 otherwise.
            text = String.format(Locale.ENGLISH, "%.1f", value) + Formatters.getTemperatureUnitSymbol(metric ? 1 : 2);
        }
        // All instances share one PendingIntent with request code 0. FLAG_IMMUTABLE is required
        // when targeting Android 12 or later.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        for (int id : appWidgetIds) {
            // Each id gets a fresh RemoteViews, and updateAppWidget replaces that instance's whole
            // view with it.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_thermo);
            views.setTextViewText(R.id.widgetTemperature, text);
            views.setOnClickPendingIntent(R.id.widgetTemperature, open);
            appWidgetManager.updateAppWidget(id, views);
        }
    }
}
