/*
 * Stand-in for Google Play Billing's BillingClient: a billing service this build does not reach. It
 * connects, reports no purchase and refuses every purchase flow, so the app stays unpaid. Only a
 * test's own call to recordPurchase or registerProductDetails adds a purchase or a product.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<ProductDetails> products = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    /** Test hook: the store now holds a purchase of this product. */
    public static void recordPurchase(String productId) {
        purchases.add(new Purchase(productId));
    }

    /** Test hook: the store now offers this product. */
    public static void registerProductDetails(ProductDetails details) {
        products.add(details);
    }

    /** Test hook: forgets the recorded purchases and products. */
    public static void reset() {
        purchases.clear();
        products.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>(purchases);
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            for (QueryProductDetailsParams.Product product : params.products) {
                if (product.productId.equals(details.getProductId())) {
                    found.add(details);
                }
            }
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Always refuses, unlike Play Billing, which opens the purchase screen; the builder's
        // purchases listener is never called.
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available (billing stand-in)");
    }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
