/*
 * Holds a header binding, a TabLayout and a ViewPager2 together, so a tabbed screen reaches its
 * tabs and their pager through one object.
 */
package app.ads;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {

    public final HeaderBinding headerBinding;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabsBinding(RelativeLayout relativeLayout, HeaderBinding headerBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
