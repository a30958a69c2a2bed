/*
 * The purchase screen. It binds three plan views, keeps the chosen plan as both an index and a
 * product id, and hands billing to a PurchaseManager that reads planDetails, the binding's price
 * views and selectedProductId. A click on a plan moves the border to that plan and updates the
 * selection. Buy and manage go through shared click listeners.
 */
package com.brirodex.room.zmtechnology.purchase;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirodex.room.zmtechnology.ui.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

import billing.PurchaseActivityHolder;
import billing.PurchaseManager;

import clicks.ActionClickListener;
import clicks.NavigationClickListener;

import databinding.ActivityPurchaseBinding;

import digital.thermometer.room.temperature.R;

/**
 * Premium: three plans (weekly, monthly, yearly; the yearly one chosen at first), their prices where
 * billing gives them, "buy" for the chosen plan, and "manage subscriptions".
 */
public class PurchaseActivity extends BaseActivity {
    /** A plan the user can buy: its product id in the store. */
    public static final class PlanDetail {
        public final String productId;

        public PlanDetail(String productId) {
            this.productId = productId;
        }
    }

    /**
     * The order is the index order that selectPlan and PurchaseManager's price views rely on: 0 is
     * weekly1, 1 is monthly and 2 is yearly1.
     */
    public final List<PlanDetail> planDetails = Arrays.asList(
            new PlanDetail("weekly1"), new PlanDetail("monthly"), new PlanDetail("yearly1"));
    /**
     * The index and the id must agree, since planDetails.get(2) is "yearly1". PurchaseManager
     * reads only the id.
     */
    public int selectedPlanIndex = 2;
    public String selectedProductId = "yearly1";
    public ActivityPurchaseBinding binding;
    public View firstPlanView;
    public View secondPlanView;
    public View thirdPlanView;
    public PurchaseManager purchaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        firstPlanView = binding.firstPlan;
        secondPlanView = binding.secondPlan;
        thirdPlanView = binding.thirdPlan;
        // The third plan starts with the border because it is the default selection.
        thirdPlanView.setBackground(ContextCompat.getDrawable(this, R.drawable.purchase_border));
        firstPlanView.setOnClickListener(v -> selectPlan(0, firstPlanView));
        secondPlanView.setOnClickListener(new ActionClickListener(new PurchaseActivityHolder(this), 2));
        thirdPlanView.setOnClickListener(v -> selectPlan(2, thirdPlanView));
        binding.buyBtn.setOnClickListener(new NavigationClickListener(this, 1));
        binding.manageBtn.setOnClickListener(new ActionClickListener(this, 1));
        binding.closeBtn.setOnClickListener(v -> finish());
        // The manager is created last because its billing callbacks read binding and planDetails,
        // which must already be set.
        purchaseManager = new PurchaseManager(this);
    }

    /** Chooses the plan at index, shown by its view, as the second plan's click does. */
    public void selectPlan(int index, View planView) {
        // All three borders are cleared before the chosen one is drawn, so exactly one plan shows
        // a border.
        firstPlanView.setBackgroundResource(0);
        secondPlanView.setBackgroundResource(0);
        thirdPlanView.setBackgroundResource(0);
        planView.setBackground(ContextCompat.getDrawable(this, R.drawable.purchase_border));
        selectedPlanIndex = index;
        // The product id is kept here so that purchase can look up the plan's details by it.
        selectedProductId = planDetails.get(index).productId;
        // The hint is hidden on the first choice and nothing here shows it again.
        binding.hintView.setVisibility(View.GONE);
    }
}
