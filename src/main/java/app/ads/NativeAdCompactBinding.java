/*
 * Binds the compact native-ad placeholder layout, whose root is a ShimmerFrameLayout. It holds no
 * variables, so its dirty bits only record that a first or full rebind is pending. The constructor
 * sets bit 0x1 and requests a rebind, and executeBindings just clears the bits.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdCompactBinding extends LayoutLoadingNativeMediumBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_app_icon, 1);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_headline, 2);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_body, 3);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_call_to_action, 4);
    }

    public NativeAdCompactBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots: index 0 is the root shimmer layout, and 1 to 4 are the
        // ad views listed in VIEW_IDS. Only slot 0 reaches the superclass.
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
