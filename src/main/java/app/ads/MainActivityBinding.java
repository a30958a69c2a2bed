package app.ads;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import digital.thermometer.room.temperature.R;

public final class MainActivityBinding extends MainActivityBaseBinding {
    public static final ViewDataBinding.c_2 sIncludes;
    /**
     * Maps view ids to slots in the bindings array. For example, R.id.spinner maps to 13, and the
     * constructor casts bindings[13] to Spinner. Slots 0 to 2 are not in this map: 0 is cast to
     * the root RelativeLayout, 1 to a FrameLayout and 2 to the include.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void J() {
        synchronized (this) {
            // Writes the value 2 before loadingBanner.J() and N() run, the same sequence the
            // constructor ends with.
            this.mDirtyFlags = 2L;
        }
        this.loadingBanner.J();
        N();
    }

    @Override
    public final boolean I() {
        synchronized (this) {
            // Returns true while this binding's flags are non-zero. Only when they are zero does
            // the answer come from loadingBanner.I(), which is called outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingBanner.I();
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.loadingBanner.G();
    }

    static {
        sIncludes = new ViewDataBinding.c_2();
        // Only index 1 of these arrays is filled, with the name, the number 2 and the layout
        // resource of the banner include. That same 2 is the slot the constructor casts to
        // LoadingBannerBinding.
        sIncludes.a[1] = new String[] { "layout_loading_banner" };
        sIncludes.b[1] = new int[] { 2 };
        sIncludes.c[1] = new int[] { R.layout.layout_loading_banner };
        (sViewsWithIds = new SparseIntArray()).put(R.id.sdf, 3);
        MainActivityBinding.sViewsWithIds.put(R.id.widgetBannerBtn, 4);
        MainActivityBinding.sViewsWithIds.put(R.id.card_view, 5);
        MainActivityBinding.sViewsWithIds.put(R.id.night_mode_switch, 6);
        MainActivityBinding.sViewsWithIds.put(R.id.english_button, 7);
        MainActivityBinding.sViewsWithIds.put(R.id.persian_button, 8);
        MainActivityBinding.sViewsWithIds.put(R.id.nested_scroll_view, 9);
        MainActivityBinding.sViewsWithIds.put(R.id.battery_switch, 10);
        MainActivityBinding.sViewsWithIds.put(R.id.btnNotification, 11);
        MainActivityBinding.sViewsWithIds.put(R.id.frequencyLayout, 12);
        MainActivityBinding.sViewsWithIds.put(R.id.spinner, 13);
        MainActivityBinding.sViewsWithIds.put(R.id.btnwidget, 14);
        MainActivityBinding.sViewsWithIds.put(R.id.noAdsBtn, 15);
        MainActivityBinding.sViewsWithIds.put(R.id.lanBtn, 16);
        MainActivityBinding.sViewsWithIds.put(R.id.helpBtn, 17);
        MainActivityBinding.sViewsWithIds.put(R.id.calibrationBtn, 18);
        MainActivityBinding.sViewsWithIds.put(R.id.rateAppBtn, 19);
        MainActivityBinding.sViewsWithIds.put(R.id.shareAppBtn, 20);
        MainActivityBinding.sViewsWithIds.put(R.id.privacyBtn, 21);
        MainActivityBinding.sViewsWithIds.put(R.id.frag_container, 22);
        MainActivityBinding.sViewsWithIds.put(R.id.bottom_navigation, 23);
    }

    public MainActivityBinding(final androidx.databinding.b_2 bindingComponent, final View view) {
        // 24 is one more than the highest slot used (23, for R.id.bottom_navigation), so every
        // index in both tables fits the array.
        this(bindingComponent, view, ViewDataBinding.M(bindingComponent, view, 24, MainActivityBinding.sIncludes, MainActivityBinding.sViewsWithIds));
    }

    private MainActivityBinding(final androidx.databinding.b_2 bindingComponent, final View view, final Object[] bindings) {
        // Each argument is a cast of one slot chosen by the tables above, so the map and the super
        // parameter order must stay in step. A mismatched slot throws ClassCastException here.
        super(bindingComponent, view, (FrameLayout)bindings[1], (SwitchMaterial)bindings[10], (LinearLayout)bindings[11], (TextView)bindings[14], (TextView)bindings[18], (ExtendedFloatingActionButton)bindings[7], (FrameLayout)bindings[22], (LinearLayout)bindings[12], (TextView)bindings[17], (TextView)bindings[16], (SwitchMaterial)bindings[6], (TextView)bindings[15], (ExtendedFloatingActionButton)bindings[8], (TextView)bindings[21], (TextView)bindings[19], (TextView)bindings[20], (LoadingBannerBinding)bindings[2], (Spinner)bindings[13], (RelativeLayout)bindings[4]);
        this.mDirtyFlags = -1L;
        this.bannerContainer.setTag(null);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        ViewDataBinding binding = this.loadingBanner;
        if (binding != null) {
            binding.y0 = this;
        }
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.loadingBanner.J();
        N();
    }
}
