/*
 * Binds the large native-ad content placeholder, whose root is a ShimmerFrameLayout, with no bound
 * variables. The constructor and invalidateAll raise bit 0x1 and call requestRebind, and
 * hasPendingBindings returns true while any bit is set. executeBindings only resets the bits to
 * zero, because no view takes data.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdContentLargeBinding extends NativeAdContentLargeBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_unit_content, 1);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_app_icon, 2);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_headline, 3);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_body, 4);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_call_to_action, 5);
    }

    public NativeAdContentLargeBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 of the six-slot array is the root shimmer layout passed to the superclass; slots
        // 1 to 5 hold the views keyed in VIEW_IDS.
        super(bindingComponent, root, (ShimmerFrameLayout) mapBindings(bindingComponent, root, 6, null, VIEW_IDS)[0]);
        this.mDirtyFlags = -1;
        this.shimmerLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(digital.thermometer.room.temperature.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
