package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Screen base that shows the app in the language the user chose ("language" in "MyPrefs"); with no
 * choice kept, the system's language stays.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Read from the base context, because this runs before the activity has resources of its
        // own.
        String language = base.getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("language", null);
        if (language != null) {
            Locale locale = new Locale(language);
            // Also sets the process default locale, so Locale-aware formatting follows the chosen
            // language.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            // A copy of the configuration is changed, so the base context's own configuration is
            // left as it was.
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }
}
