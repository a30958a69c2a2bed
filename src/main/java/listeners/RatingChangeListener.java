/*
 * Runs on every star change in the rating dialog. It writes the count into an array it shares with
 * the submit listener, labels the count from rating_words, and switches between the feedback field
 * with a send button and the plain rate button.
 */
package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

/**
 * Keeps the chosen stars for the submit button, names them, and asks for feedback on a low rating
 * (below four stars).
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RoomTempActivityNew activity;
    /**
     * A one-element array, so this listener and RatingSubmitListener share one mutable value; what
     * is written here is read on submit.
     */
    public final float[] rating;
    public final RatingBar ratingBar;
    public final EditText feedBackET;
    public final Button rateDialogBtn;
    public final TextView ratingStatusTV;

    public RatingChangeListener(RoomTempActivityNew activity, float[] rating, RatingBar ratingBar, EditText feedBackET,
                                Button rateDialogBtn, TextView ratingStatusTV) {
        this.activity = activity;
        this.rating = rating;
        this.ratingBar = ratingBar;
        this.feedBackET = feedBackET;
        this.rateDialogBtn = rateDialogBtn;
        this.ratingStatusTV = ratingStatusTV;
    }

    @Override
    public void onRatingChanged(RatingBar bar, float stars, boolean fromUser) {
        rating[0] = stars;
        String[] words = activity.getResources().getStringArray(R.array.rating_words);
        // Math.round picks the word, so 2.5 stars rounds to index 3. The array needs an entry for
        // each rounded value from 0 up to the bar's maximum.
        ratingStatusTV.setText(words[Math.round(stars)]);
        // Zero doesn't count as low, so clearing the stars hides the feedback field. For example,
        // 3.5 is low and 4.0 is not.
        boolean low = stars > 0 && stars < 4;
        feedBackET.setVisibility(low ? View.VISIBLE : View.GONE);
        rateDialogBtn.setText(low ? R.string.send_feedback : R.string.rate_us);
    }
}
