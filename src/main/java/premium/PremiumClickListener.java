package premium;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;

/**
 * Opens the premium plans.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final Activity activity;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public PremiumClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }
}
