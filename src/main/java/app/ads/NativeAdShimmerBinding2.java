/*
 * Data binding for a native-ad shimmer placeholder. Ids for the ad content, icon, headline, body
 * and call-to-action map to slots 1 to 5, while slot 0, the root, is handed to
 * NativeAdShimmerBinding as a ShimmerFrameLayout. One flag value, changed only under synchronized
 * (this), drives I, which reports whether it is non-zero, and F, which clears it.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import digital.thermometer.room.temperature.R;

public final class NativeAdShimmerBinding2 extends NativeAdShimmerBinding {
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.ad_unit_content, 1);
        NativeAdShimmerBinding2.sViewsWithIds.put(R.id.ad_app_icon, 2);
        NativeAdShimmerBinding2.sViewsWithIds.put(R.id.ad_headline, 3);
        NativeAdShimmerBinding2.sViewsWithIds.put(R.id.ad_body, 4);
        NativeAdShimmerBinding2.sViewsWithIds.put(R.id.ad_call_to_action, 5);
    }

    public NativeAdShimmerBinding2(final androidx.databinding.b_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.M(bindingComponent, view, 6, null, NativeAdShimmerBinding2.sViewsWithIds));
    }

    private NativeAdShimmerBinding2(final androidx.databinding.b_2 bindingComponent, final View view, final Object[] bindings) {
        // The root view at slot 0 must be a ShimmerFrameLayout, otherwise this cast throws
        // ClassCastException.
        super(bindingComponent, view, (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Ends with the same steps as J(): flag value 1, then N().
            this.mDirtyFlags = 1L;
        }
        N();
    }
}
