/*
 * Binds the native-ad content placeholder, a ShimmerFrameLayout root with ad icon, headline, body
 * and call-to-action views, and has no bound variables. Bit 0x1 in mDirtyFlags is the only flag.
 * The constructor and invalidateAll set it and request a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdContentBinding extends NativeAdContentBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_unit_content, 1);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_app_icon, 2);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_headline, 3);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_body, 4);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.ad_call_to_action, 5);
    }

    public NativeAdContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout, and indices 1 to 5 come from VIEW_IDS.
        super(bindingComponent, root, (ShimmerFrameLayout) mapBindings(bindingComponent, root, 6, null, VIEW_IDS)[0]);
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
            // Nothing is bound, so clearing the flags under the lock is all a rebind does, after
            // which hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
}
