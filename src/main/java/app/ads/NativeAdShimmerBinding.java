/*
 * Abstract base for native-ad loading bindings whose root is a ShimmerFrameLayout, kept in
 * shimmerLayout.
 */
package app.ads;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdShimmerBinding extends ViewDataBinding {

    /**
     * Matches slot 0, where subclasses read the root layout.
     */
    public static final int ROOT_INDEX = 0;

    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdShimmerBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
