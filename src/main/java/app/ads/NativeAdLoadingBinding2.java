package app.ads;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import digital.thermometer.room.temperature.R;

public final class NativeAdLoadingBinding2 extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        N();
    }

    @Override
    public final boolean I() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.shimmerContainerNative, 1);
        NativeAdLoadingBinding2.sViewsWithIds.put(R.id.native_ad_icon_load, 2);
        NativeAdLoadingBinding2.sViewsWithIds.put(R.id.native_ad_title, 3);
        NativeAdLoadingBinding2.sViewsWithIds.put(R.id.native_ad_sponsored_label_load, 4);
        NativeAdLoadingBinding2.sViewsWithIds.put(R.id.ad_choices_container_load, 5);
    }

    public NativeAdLoadingBinding2(final androidx.databinding.b_2 bindingComponent, final View view) {
        // 6 covers the root at slot 0 plus the five ids mapped above. null stands where
        // MainActivityBinding passes its include table.
        this(bindingComponent, view, ViewDataBinding.M(bindingComponent, view, 6, null, NativeAdLoadingBinding2.sViewsWithIds));
    }

    private NativeAdLoadingBinding2(final androidx.databinding.b_2 bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts at -1 and is then set to 1 under the lock, so I() reports true until F() clears
        // it.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        N();
    }
}
