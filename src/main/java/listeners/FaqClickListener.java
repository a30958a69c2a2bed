package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import digital.thermometer.room.temperature.R;

/**
 * Shows the frequently asked questions, each with its answer.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final Activity activity;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public FaqClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] questions = activity.getResources().getStringArray(R.array.faq_questions);
        String[] answers = activity.getResources().getStringArray(R.array.faq_answers);
        StringBuilder text = new StringBuilder();
        // Pairs entries by index, so faq_answers needs at least as many entries as faq_questions.
        for (int i = 0; i < questions.length; i++) {
            text.append(questions[i]).append('\n').append(answers[i]).append("\n\n");
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.faq)
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
