/*
 * Checks the premium screen reached from the main screen. Plan prices come from billing's product
 * details, and a plan is chosen by clicking it. Buying while billing refuses leaves ads on, and a
 * plan with no store details can't be bought. A recorded purchase turns ads off for later main
 * screens, and the manage button opens the store's subscriptions page.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.brirodex.room.zmtechnology.MyApplication;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import weather.AppPreferences;

public class PremiumTest extends AppTest {

    /**
     * Opens premium from the main screen, checks the target, builds the screen from the started
     * intent and runs its posted work, so the product details are in place.
     */
    private PurchaseActivity openPremium() {
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        idle();
        main.viewBinding.premimumBtn.performClick();
        Intent intent = nextStarted();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        PurchaseActivity premium = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        idle();
        return premium;
    }

    @Test
    public void buyingWhileBillingRefusesShowsTheRefusalAndAdsStayOn() {
        // Only the yearly plan gets store details, and its price fills the third plan's text.
        BillingClient.registerProductDetails(new ProductDetails("yearly1", "€19.99"));
        PurchaseActivity premium = openPremium();
        assertEquals("€19.99", premium.binding.thirdPlanPrice.getText().toString());

        premium.binding.buyBtn.performClick();
        // The refusal shows as a toast; the screen stays open and the app stays free.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase not completed"));
        assertFalse(premium.isFinishing());
        assertTrue(AppPreferences.getInstance(app).isFreeApp());
    }

    @Test
    public void planWithoutStoreDetailsCannotBeBought() {
        PurchaseActivity premium = openPremium();
        // No product details were registered, so the preselected plan has nothing to buy.
        premium.binding.buyBtn.performClick();
        assertEquals(premium.getString(R.string.plan_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordedPurchaseTurnsAdsOffOnTheNextMainScreen() {
        BillingClient.recordPurchase("monthly");
        // The first main screen asks billing for purchases; idle() lets that answer arrive and
        // turn ads off.
        Robolectric.buildActivity(RoomTempActivityNew.class).setup();
        idle();
        assertFalse(AppPreferences.getInstance(app).isFreeApp());
        // A second main screen opens with ads already off, so its banner container is hidden.
        RoomTempActivityNew next = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        assertEquals(View.GONE, next.adContainer.getVisibility());
    }

    @Test
    public void secondPlansClickSelectsItAndHidesTheHint() {
        PurchaseActivity premium = openPremium();
        // yearly1, the third plan, is selected when the screen opens.
        assertEquals("yearly1", premium.selectedProductId);
        premium.secondPlanView.performClick();
        assertEquals("monthly", premium.selectedProductId);
        assertEquals(View.GONE, premium.binding.hintView.getVisibility());
        // Choosing another plan takes the highlight background off the third plan.
        assertNull(premium.thirdPlanView.getBackground());
        premium.firstPlanView.performClick();
        assertEquals("weekly1", premium.selectedProductId);
    }

    @Test
    public void manageSubscriptionsOpensTheStoresPage() {
        PurchaseActivity premium = openPremium();
        premium.binding.manageBtn.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", nextStarted().getDataString());
        // The flag records that an activity outside the app was opened.
        assertTrue(MyApplication.isExternalActivityOpen);
    }
}
