package billing;

import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;

import java.util.List;

import digital.thermometer.room.temperature.R;

import weather.AppPreferences;

/**
 * The outcome of a purchase: a bought plan makes the app paid (no ads) and closes the purchase
 * screen; a refusal is shown to the user.
 */
public final class PurchaseCallback implements PurchasesUpdatedListener {
    public final PurchaseActivity activity;

    public PurchaseCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Success needs an OK code and at least one purchase; an OK with a null or empty list is
        // shown as a refusal.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            // Uses the application context rather than the screen, which finishes just below.
            AppPreferences.getInstance(activity.getApplicationContext()).setFreeApp(false);
            Toast.makeText(activity, R.string.purchase_done, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            // The store's debug message fills the refusal text; a user cancel has a non-OK code
            // and lands here too.
            Toast.makeText(activity, activity.getString(R.string.purchase_refused, result.getDebugMessage()), Toast.LENGTH_LONG).show();
        }
    }
}
