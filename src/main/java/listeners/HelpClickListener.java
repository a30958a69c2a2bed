package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brirodex.room.zmtechnology.onboarding.OnboardingActivity;

/**
 * Opens the help pages.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final Activity activity;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public HelpClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current screen stays beneath the help pages.
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
    }
}
