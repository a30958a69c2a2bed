/*
 * The tapped row's position indexes languageCodes, so the list and the array must match in order
 * and length. It stores the code and clears the first-run flag together, closes the dialog, and
 * then replaces the current activity with the main screen.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

/**
 * Keeps the tapped row's language, ends the first run and opens the main screen, which shows that
 * language (BaseActivity applies it).
 */
public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageDialogFragment fragment;
    public final String[] languageCodes;

    public LanguageItemClickListener(LanguageDialogFragment fragment, String[] languageCodes) {
        this.fragment = fragment;
        this.languageCodes = languageCodes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity activity = fragment.requireActivity();
        // Both keys go through one editor and one apply. apply writes to disk in the background,
        // but the in-memory values are visible at once to the activity started next.
        activity.getSharedPreferences("MyPrefs", Activity.MODE_PRIVATE).edit()
                .putString("language", languageCodes[position])
                .putBoolean("isFirstTime", false)
                .apply();
        fragment.languageDialog.dismiss();
        activity.startActivity(new Intent(activity, RoomTempActivityNew.class));
        // finish removes this activity, so Back from the main screen doesn't return to the
        // language choice.
        activity.finish();
    }
}
