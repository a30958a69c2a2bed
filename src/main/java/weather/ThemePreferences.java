/*
 * Stores the dark-theme switch under "dark-theme" in the app's default shared preferences. A
 * single cached instance opens those preferences once, at construction. Reads default to false
 * when the key is unset.
 */
package weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ThemePreferences {
    public SharedPreferences preferences;
    public static ThemePreferences instance = null;


    public ThemePreferences(Context con) {

        preferences = PreferenceManager.getDefaultSharedPreferences(con);
    }

    public static ThemePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new ThemePreferences(context);
        }
        return instance;
    }

    public boolean isDarkTheme() {
        return preferences.getBoolean("dark-theme", false);
    }

    public void setDarkTheme(boolean isDarkTheme) {
        // apply writes to disk asynchronously, but isDarkTheme sees the new value at once.
        preferences.edit().putBoolean("dark-theme", isDarkTheme).apply();
    }
}
