/*
 * Checks the first-run language choice. Picking a row keeps its language, ends the first run and
 * opens the main screen in that language; closing the dialog keeps nothing and opens nothing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.brirodex.room.zmtechnology.ui.activity.CalibrationActivity;
import com.brirodex.room.zmtechnology.ui.activity.LanguageActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LanguageTest extends AppTest {

    /**
     * Opens the language dialog from its button, runs the posted work, and returns the dialog as
     * the latest one shown.
     */
    private AlertDialog openDialog(LanguageActivity activity) {
        activity.findViewById(R.id.lanBtn).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickingTheSecondRowKeepsGermanAndOpensTheMainScreenInGerman() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Row 1 of this dialog's list, picked next, is German.
        AlertDialog dialog = openDialog(activity);
        ((ListView) dialog.findViewById(R.id.country_list)).performItemClick(null, 1, 1);
        idle();

        assertEquals("de", prefs.getString("language", null));
        // Picking a language clears the first-run flag, which is what later sends the splash
        // screen straight to the main screen.
        assertFalse(prefs.getBoolean("isFirstTime", true));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent next = nextStarted();
        assertEquals(RoomTempActivityNew.class.getName(), next.getComponent().getClassName());

        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class, next).setup().get();
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // An activity not reached through the language flow also gets German, so the choice holds
        // for the whole app rather than for one intent.
        CalibrationActivity later = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        assertEquals("de", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void closingTheDialogLeavesTheFirstRunPending() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AlertDialog dialog = openDialog(activity);
        // The dialog lists 19 languages.
        assertEquals(19, ((ListView) dialog.findViewById(R.id.country_list)).getAdapter().getCount());
        dialog.findViewById(R.id.close_btn).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // Both keys stay as they were: the flag keeps its default and no language is stored, so
        // the choice is still pending.
        assertTrue(prefs.getBoolean("isFirstTime", true));
        assertNull(prefs.getString("language", null));
        assertNull(nextStarted());
    }
}
