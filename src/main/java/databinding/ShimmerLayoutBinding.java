package databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the banner's loading shimmer (layout shimmer_layout).
 */
public final class ShimmerLayoutBinding {
    public final ShimmerFrameLayout rootView;

    public ShimmerLayoutBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ShimmerLayoutBinding bind(View view) {
        return new ShimmerLayoutBinding((ShimmerFrameLayout) view);
    }
}
