/*
 * Keeps app-level flags (free-app status, rating-prompt state and a rating counter) in the private
 * "MyPrefs" shared preferences file, and can ask the home-screen thermometer widget to refresh.
 * One cached instance keeps the context it was first built with. Every read and write goes through
 * getPreferences, which opens the file lazily. Each writer starts a fresh editor and applies it
 * asynchronously.
 */
package weather;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brirodex.room.zmtechnology.widget.ThermoAppWidget;

public final class AppPreferences {
    /**
     * Holds the editor from the most recent write; each writer replaces it before use.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public final Context con;
    public static AppPreferences instance = null;

    public AppPreferences(Context con) {
        this.con = con;
    }

    /**
     * Keeps the context from the first call; contexts passed later are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = con.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void updateWidget() {
        try {
            Intent intent = new Intent(con, ThermoAppWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Collects the IDs of every placed ThermoAppWidget so the update broadcast covers all
            // of them; with none placed the array is empty.
            int[] ids = AppWidgetManager.getInstance(con).getAppWidgetIds(new ComponentName(con, ThermoAppWidget.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            con.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFreeApp(boolean isFreeApp) {
        this.editor = getPreferences().edit();
        editor.putBoolean("freeApp", isFreeApp);
        editor.apply();

    }


    public void postponeRating() {
        editor = getPreferences().edit();
        editor.putBoolean("isNotNow", true);
        editor.putInt("rateCount", 0); // reset rateCount
        editor.apply();
    }

    public void disableRatingPrompt() {
        editor = getPreferences().edit();
        editor.putBoolean("isNotRated", false);
        editor.apply();
    }

    public void incrementRateCount() {

        // Read-then-write: a stored 2 becomes 3, and with no stored value it starts from 0 and
        // writes 1.
        int rateCount = getPreferences().getInt("rateCount", 0);
        rateCount++;

        editor = getPreferences().edit();
        editor.putInt("rateCount", rateCount);
        editor.apply();
    }

    public boolean isFreeApp() {

        // Defaults to true when setFreeApp has never been called.
        return getPreferences().getBoolean("freeApp", true);
    }

}
