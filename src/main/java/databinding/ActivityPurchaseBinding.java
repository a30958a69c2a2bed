/*
 * Finds each purchase-screen view once, by id, under an inflated root and keeps it in a public
 * final field. The activity then reads the views directly instead of searching for them again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import digital.thermometer.room.temperature.R;

/**
 * Holds the purchase screen's views (layout activity_purchase).
 */
public final class ActivityPurchaseBinding {
    public final View rootView;
    public final View firstPlan;
    public final View secondPlan;
    public final View thirdPlan;
    public final TextView firstPlanPrice;
    public final TextView secondPlanPrice;
    public final TextView thirdPlanPrice;
    public final TextView hintView;
    public final View buyBtn;
    public final View manageBtn;
    public final View closeBtn;

    /**
     * Each lookup searches only under the given root. An id that isn't in that tree leaves its
     * field null.
     */
    public ActivityPurchaseBinding(View rootView) {
        this.rootView = rootView;
        firstPlan = rootView.findViewById(R.id.firstPlan);
        secondPlan = rootView.findViewById(R.id.secondPlan);
        thirdPlan = rootView.findViewById(R.id.thirdPlan);
        firstPlanPrice = rootView.findViewById(R.id.firstPlanPrice);
        secondPlanPrice = rootView.findViewById(R.id.secondPlanPrice);
        thirdPlanPrice = rootView.findViewById(R.id.thirdPlanPrice);
        hintView = rootView.findViewById(R.id.hintView);
        buyBtn = rootView.findViewById(R.id.buyBtn);
        manageBtn = rootView.findViewById(R.id.manageBtn);
        closeBtn = rootView.findViewById(R.id.closeBtn);
    }

    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied at inflation. The caller attaches the returned root.
        return new ActivityPurchaseBinding(inflater.inflate(R.layout.activity_purchase, null, false));
    }
}
