package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brirodex.room.zmtechnology.MyApplication;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import weather.AppPreferences;

/**
 * Submits the rating: four or five stars open the store page, fewer send the feedback by e-mail;
 * either way the prompt is not shown again. With no stars chosen it asks for them.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final RoomTempActivityNew activity;
    public final float[] rating;
    public final EditText feedBackET;
    public final Dialog dialog;

    public RatingSubmitListener(RoomTempActivityNew activity, float[] rating, EditText feedBackET, Dialog dialog) {
        this.activity = activity;
        this.rating = rating;
        this.feedBackET = feedBackET;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        float stars = rating[0];
        // Zero means no stars were picked; the prompt stays open.
        if (stars <= 0) {
            Toast.makeText(activity, R.string.choose_rating, Toast.LENGTH_SHORT).show();
            return;
        }
        // The four-star threshold matches RatingChangeListener's, so the button text agrees with
        // what happens here.
        if (stars >= 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            MyApplication.isExternalActivityOpen = true;
        } else {
            activity.sendFeedbackEmail(feedBackET.getText().toString(), stars);
        }
        // Both paths turn the prompt off for good.
        AppPreferences.getInstance(activity.getApplicationContext()).disableRatingPrompt();
        dialog.dismiss();
    }
}
