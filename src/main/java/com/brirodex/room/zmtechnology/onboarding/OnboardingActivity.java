/*
 * Shows a horizontal pager of help pages, one page for each string in the onboarding_pages array.
 * An inline adapter inflates a page layout and sets its text. The next and skip buttons get click
 * listeners built with this activity. finishOnboarding simply ends the screen.
 */
package com.brirodex.room.zmtechnology.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirodex.room.zmtechnology.ui.activity.BaseActivity;

import clicks.ActionClickListener;
import clicks.NavigationClickListener;

import digital.thermometer.room.temperature.R;

/**
 * The help pages: "next" goes page by page and finishes on the last; "skip" finishes at once.
 */
public class OnboardingActivity extends BaseActivity {
    public ViewPager2 mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // The strings are read once, in onCreate. Their count is the page count, so an empty array
        // gives an empty pager.
        String[] pages = getResources().getStringArray(R.array.onboarding_pages);
        mViewPager = findViewById(R.id.onboardingPager);
        mViewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the inflated page.
                return new RecyclerView.ViewHolder(page) {
                };
            }

            // Each bind sets the whole text, so a recycled page view always shows its new
            // position's string.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.onboardingText)).setText(pages[position]);
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        findViewById(R.id.nextBtn).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.skipBtn).setOnClickListener(new ActionClickListener(this, 0));
    }

    /**
     * Only finishes the activity. It is public so code outside this class can end the screen.
     */
    public void finishOnboarding() {
        finish();
    }
}
