/*
 * Covers the help pages opened by the main screen's help button, and the FAQ dialog. Next moves
 * one page at a time and finishes the screen on the last page, Skip finishes it at once, and the
 * FAQ message gives each question followed by its answer.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.brirodex.room.zmtechnology.onboarding.OnboardingActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HelpTest extends AppTest {

    /**
     * Opens help from the main screen and checks that the started intent targets the onboarding
     * screen, then builds that screen from the intent.
     */
    private OnboardingActivity openHelp() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        main.viewBinding.helpBtn.performClick();
        Intent intent = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
    }

    @Test
    public void nextGoesPageByPageAndFinishesOnTheLast() {
        OnboardingActivity help = openHelp();
        // On pages 0 and 1, Next advances one page and the screen stays open.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, help.mViewPager.getCurrentItem());
            help.findViewById(R.id.nextBtn).performClick();
            // idle() lets the pager's page change settle before the next check.
            idle();
            assertFalse(help.isFinishing());
        }
        assertEquals(2, help.mViewPager.getCurrentItem());
        // On page 2, the last, Next finishes the screen instead of advancing.
        help.findViewById(R.id.nextBtn).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void skipFinishesAtOnce() {
        OnboardingActivity help = openHelp();
        help.findViewById(R.id.skipBtn).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void faqShowsTheQuestionsWithTheirAnswers() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        main.viewBinding.faqBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text sits in the standard message view of an AlertDialog.
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text.startsWith("How is the room temperature measured?\nFrom the phone's battery temperature sensor"));
    }
}
