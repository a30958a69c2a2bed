/*
 * Hosts the language choice in a fragment placed in language_container.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.os.Bundle;

import digital.thermometer.room.temperature.R;

import settings.LanguageDialogFragment;

/**
 * First-run screen where the user picks the app's language.
 */
public class LanguageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and a new one would replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.language_container, new LanguageDialogFragment())
                    .commit();
        }
    }
}
