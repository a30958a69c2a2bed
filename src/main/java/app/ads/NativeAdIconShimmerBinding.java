/*
 * Binds the icon-style native-ad loading placeholder on top of NativeAdShimmerBinding: a
 * ShimmerFrameLayout root with icon, title, sponsored label and ad-choices container views. No
 * variables are bound. Bit 0x1 marks a pending first or full rebind, and executeBindings clears it
 * under the instance lock.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdIconShimmerBinding extends NativeAdShimmerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.native_ad_icon_load, 1);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.native_ad_title, 2);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.native_ad_sponsored_label_load, 3);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_choices_container_load, 4);
    }

    public NativeAdIconShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at index 0 and the four VIEW_IDS entries at 1 to 4; the root
        // becomes shimmerLayout.
        super(bindingComponent, root, (ShimmerFrameLayout) mapBindings(bindingComponent, root, 5, null, VIEW_IDS)[0]);
        this.mDirtyFlags = -1;
        this.shimmerLayout.setTag(null);
        root.setTag(digital.thermometer.room.temperature.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock, so a concurrent invalidateAll is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
