/*
 * Only an OK setup result leads to a subscription query on the activity's billing client. The list
 * the query returns sets the free flag kept in AppPreferences. A disconnect does nothing, so there
 * is no reconnect or new query.
 */
package listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import weather.AppPreferences;

/**
 * Once billing connects, asks for the user's subscriptions: one makes the app paid (no ads), none
 * keeps it free.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final RoomTempActivityNew activity;

    public BillingConnectionListener(RoomTempActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any other response code leaves the stored free flag as it was.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        // An empty purchase list stores free as true, and one or more subscriptions store false.
        // The query's own result code isn't read.
        activity.billingClient.queryPurchasesAsync(params, (queryResult, purchases) ->
                AppPreferences.getInstance(activity.getApplicationContext()).setFreeApp(purchases.isEmpty()));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
