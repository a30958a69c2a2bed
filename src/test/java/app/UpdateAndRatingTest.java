/*
 * Checks two dialogs the main screen can show. Remote config values decide the update dialog: a
 * newer latest version offers an update that can be dismissed, and a newer forced version one that
 * can't. The rating dialog appears on Back only once the screen has been opened enough times. A
 * low rating asks for feedback sent by Gmail, a high one opens the store page and stops later
 * prompts, and Not now sets the count back so the dialog returns only after more openings.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import digital.thermometer.room.temperature.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UpdateAndRatingTest extends AppTest {

    /**
     * Opens the main screen and runs its posted work, where the update check happens.
     */
    private RoomTempActivityNew openMain() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        idle();
        return main;
    }

    /**
     * Sets that single remote config value, opens the main screen, and returns the dialog it
     * showed, or null if none.
     */
    private AlertDialog updateDialogWith(String key, String version) {
        FirebaseRemoteConfig.setFetchedValues(Collections.singletonMap(key, version));
        openMain();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerLatestVersionShowsTheUpdateDialogAndTheSameVersionNone() {
        // 62 brings no dialog while 63 does; the test's name takes 62 as the installed version.
        assertNull(updateDialogWith("updater_latest_version", "62"));

        AlertDialog dialog = updateDialogWith("updater_latest_version", "63");
        assertTrue(dialog.isShowing());
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
        // The negative button dismisses an optional update.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCantBeDismissed() {
        AlertDialog dialog = updateDialogWith("updater_force_update_version", "63");
        // A forced update hides the negative button and ignores Back.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog stays up after the update button, so the user can't get past it.
        assertTrue(dialog.isShowing());
        // The update button opens the store page for this package.
        assertTrue(nextStarted().getDataString().endsWith("?id=" + app.getPackageName()));
    }

    /** The main screen opened four times, then Back. */
    private Dialog ratingAfterFourOpenings() {
        // Each call to openMain counts one more opening.
        RoomTempActivityNew main = null;
        for (int i = 0; i < 4; i++) {
            main = openMain();
        }
        main.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsTheRatingDialogOnlyAfterEnoughOpenings() {
        RoomTempActivityNew main = openMain();
        main.onBackPressed();
        // One opening is not enough, so Back shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ratingAfterFourOpenings().isShowing());
    }

    @Test
    public void lowRatingAsksForFeedbackAndSendsItByGmail() {
        Dialog dialog = ratingAfterFourOpenings();
        dialog.findViewById(R.id.rateFloatBTn).performClick();
        // Tapping rate with no stars chosen only shows a toast.
        assertEquals(app.getString(R.string.choose_rating), ShadowToast.getTextOfLatestToast());

        ((RatingBar) dialog.findViewById(R.id.bt_ratingBar)).setRating(2);
        // Two stars count as low: the status reads Disliked it and the feedback field appears.
        assertEquals("Disliked it", ((TextView) dialog.findViewById(R.id.ratingStatusTV)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedbackET).getVisibility());
        ((TextView) dialog.findViewById(R.id.feedbackET)).setText("Too warm");
        dialog.findViewById(R.id.rateFloatBTn).performClick();

        // The started intent is a chooser that holds the Gmail send intent in its EXTRA_INTENT
        // extra.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.google.android.gm", send.getPackage());
        // The text joins the rating, as a float, and the feedback on a new line.
        assertEquals("App Rating 2.0 Star\nToo warm", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sending feedback marks the app as rated.
        assertFalse(prefs.getBoolean("isNotRated", true));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void highRatingOpensTheStorePageAndNoPromptFollows() {
        Dialog dialog = ratingAfterFourOpenings();
        ((RatingBar) dialog.findViewById(R.id.bt_ratingBar)).setRating(5);
        // Five stars hide the feedback field; the rating goes to the store instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.feedbackET).getVisibility());
        dialog.findViewById(R.id.rateFloatBTn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), nextStarted().getDataString());

        // Cleared so the check below sees only a dialog shown after this point.
        ShadowDialog.reset();
        openMain().onBackPressed();
        // Once the app is rated, Back brings no further prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notNowPostponesUntilTwelveMoreOpenings() {
        Dialog dialog = ratingAfterFourOpenings();
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("isNotNow", false));
        // Not now sets the opening count back to 0.
        assertEquals(0, prefs.getInt("rateCount", -1));

        // Cleared so the first rating dialog isn't taken for a new one.
        ShadowDialog.reset();
        RoomTempActivityNew main = null;
        for (int i = 0; i < 12; i++) {
            main = openMain();
        }
        main.onBackPressed();
        // Twelve openings after Not now are still too few; the thirteenth brings the dialog back.
        assertNull(ShadowDialog.getLatestDialog());
        openMain().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
