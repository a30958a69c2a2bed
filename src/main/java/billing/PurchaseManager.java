/*
 * Drives billing for the purchase screen. The constructor connects to the store with this object
 * as the connection listener. When setup finishes, details for every plan in the activity's
 * planDetails are queried as subscriptions, kept in productDetails by product id, and shown as
 * prices. purchase later looks up the selected plan in that map and launches the store flow. The
 * outcome, or a launch failure, goes to the PurchaseCallback stored by the latest purchase call.
 */
package billing;

import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import digital.thermometer.room.temperature.R;

/**
 * The purchase screen's billing: asks the store for the plans' details, shows their prices, and
 * launches the purchase of the chosen plan; the outcome goes to the PurchaseCallback.
 */
public final class PurchaseManager implements BillingClientStateListener {
    public final PurchaseActivity activity;
    public final BillingClient billingClient;
    public final Map<String, ProductDetails> productDetails = new HashMap<>();
    public PurchaseCallback callback;

    public PurchaseManager(PurchaseActivity activity) {
        this.activity = activity;
        // The lambda reads the callback field when an update arrives, not when the client is
        // built, so updates reach whichever callback purchase stored last.
        billingClient = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> callback.onPurchasesUpdated(result, purchases))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connecting is asynchronous. onBillingSetupFinished runs later, and until the query it
        // starts has answered, productDetails stays empty.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Plans are queried in planDetails order, each as a subscription.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (PurchaseActivity.PlanDetail plan : activity.planDetails) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(plan.productId)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (queryResult, detailsList) -> {
                    // prices[i] is the price view for planDetails.get(i), so the views and the
                    // plan list must share the same order. The loop below reads three plans.
                    TextView[] prices = {activity.binding.firstPlanPrice, activity.binding.secondPlanPrice, activity.binding.thirdPlanPrice};
                    for (ProductDetails details : detailsList) {
                        productDetails.put(details.getProductId(), details);
                        // Details arrive in no set order and are matched by id. For example,
                        // details for "monthly" set prices[1], because planDetails.get(1) is
                        // "monthly".
                        for (int i = 0; i < prices.length; i++) {
                            if (activity.planDetails.get(i).productId.equals(details.getProductId())) {
                                // The shown price is the first pricing phase of the first offer,
                                // so each plan needs at least one offer with one phase.
                                prices[i].setText(details.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                        .getPricingPhaseList().get(0).getFormattedPrice());
                            }
                        }
                    }
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    public void purchase(PurchaseCallback callback) {
        // The lookup is null before the query has answered, or when the store returned no details
        // for the chosen id. In either case the user gets plan_unavailable and no flow starts.
        ProductDetails details = productDetails.get(activity.selectedProductId);
        if (details == null) {
            Toast.makeText(activity, R.string.plan_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback is stored before the launch so the client listener's forward reaches it.
        this.callback = callback;
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // A launch that fails is reported through the same callback with null purchases, which
            // PurchaseCallback shows as a refusal.
            callback.onPurchasesUpdated(result, null);
        }
    }
}
