/*
 * Runs one of several screen actions on click, chosen by an integer kind fixed at construction.
 * The stored target is cast to the type that kind expects. Kinds 0 to 6 each map to one activity
 * action, and any other kind finishes a SearchCityActivity1. A target of the wrong type for its
 * kind fails with a ClassCastException only when the click arrives. The listener keeps no state
 * beyond its two final fields.
 */
package clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirodex.room.zmtechnology.MyApplication;
import com.brirodex.room.zmtechnology.onboarding.OnboardingActivity;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;
import com.brirodex.room.zmtechnology.ui.activity.ActionAdCallback;
import com.brirodex.room.zmtechnology.ui.activity.AdClosedCallback;
import com.brirodex.room.zmtechnology.ui.activity.CalibrationActivity;
import com.brirodex.room.zmtechnology.ui.activity.PollutionActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.brirodex.room.zmtechnology.ui.activity.SearchCityActivity1;

import digital.thermometer.room.temperature.R;

import ads.InterstitialAdHelper;

import billing.PurchaseActivityHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Untyped so one listener class can serve every screen; its runtime type must match the cast
     * onClick makes for the current kind.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ends onboarding at once, whatever page is showing.
                OnboardingActivity activity = (OnboardingActivity) this.target;
                activity.finishOnboarding();
                return;
            }
            case 1: {
                Context context = (PurchaseActivity) this.target;
                try {
                    // Opens the fixed subscriptions URI through an ACTION_VIEW intent. The flag is
                    // set only after startActivity returns, so a failed launch, for example when
                    // no app handles the URI, leaves the flag unset and is only logged.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")));
                    MyApplication.isExternalActivityOpen = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // Kind 2 receives a holder rather than the activity and reaches PurchaseActivity
                // through it.
                PurchaseActivityHolder holder = (PurchaseActivityHolder) this.target;
                PurchaseActivity activity = holder.activity;
                // Gives the second plan the border drawable and clears the other two backgrounds,
                // so only one plan shows as selected.
                activity.secondPlanView.setBackground(ContextCompat.getDrawable(activity, R.drawable.purchase_border));
                activity.firstPlanView.setBackgroundResource(0);
                activity.thirdPlanView.setBackgroundResource(0);
                // The second plan is planDetails' second entry.
                activity.selectedPlanIndex = 1;
                // Reading planDetails at index 1 needs the list to hold at least two plans,
                // otherwise get throws.
                activity.selectedProductId = activity.planDetails.get(activity.selectedPlanIndex).productId;
                activity.binding.hintView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                Activity activity = (CalibrationActivity) this.target;
                // Kind 3 closes with finishAfterTransition, so any exit transition can play; kind
                // 4 below uses a plain finish.
                activity.finishAfterTransition();
                return;
            }
            case 4: {
                Activity activity = (PollutionActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                RoomTempActivityNew activity = (RoomTempActivityNew) this.target;
                // Kinds 5 and 6 show the same interstitial with the same arguments and differ only
                // in the callback object passed to showInterstitial.
                InterstitialAdHelper.showInterstitial(activity, activity.getString(R.string.interstitial_id), false,
                        new AdClosedCallback(activity));
                return;
            }
            case 6: {
                RoomTempActivityNew activity = (RoomTempActivityNew) this.target;
                InterstitialAdHelper.showInterstitial(activity, activity.getString(R.string.interstitial_id), false,
                        new ActionAdCallback(activity));
                return;
            }
            default: {
                // Every kind outside 0 to 6 lands here, so an unexpected kind paired with a target
                // that is not a SearchCityActivity1 throws ClassCastException.
                Activity activity = (SearchCityActivity1) this.target;
                activity.finish();
                return;
            }
        }
    }
}
