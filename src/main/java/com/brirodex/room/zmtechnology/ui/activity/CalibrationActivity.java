package com.brirodex.room.zmtechnology.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import clicks.ActionClickListener;

import digital.thermometer.room.temperature.R;

/**
 * Shows the calibration that the main screen adds to its readings, and keeps the user's new value
 * ("CALIBRATION_VALUE" in "MyPrefs"); an empty or non-numeric entry is refused.
 */
public class CalibrationActivity extends BaseActivity {
    public SharedPreferences prefs;
    public EditText calibrationInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        calibrationInput = findViewById(R.id.calibrationET);
        // The same value, and fallbacks, that the main screen reads.
        float value = prefs.contains("CALIBRATION_VALUE") ? prefs.getFloat("CALIBRATION_VALUE", 0.2f)
                : prefs.getFloat("CalibrationValue", 0.2f);
        // Shows the value as Java prints a float, e.g. 0.2f shows as "0.2".
        calibrationInput.setText(String.valueOf(value));
        findViewById(R.id.saveBtn).setOnClickListener(v -> save());
        findViewById(R.id.closeBtn).setOnClickListener(new ActionClickListener(this, 3));
    }

    public void save() {
        float value;
        try {
            // Trimmed first, so spaces around a number are accepted; an empty entry throws and is
            // refused.
            value = Float.parseFloat(calibrationInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.calibration_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // Always written under the new key, which the reader checks first, so the older key counts
        // only until the first save.
        prefs.edit().putFloat("CALIBRATION_VALUE", value).apply();
        Toast.makeText(this, R.string.calibration_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
