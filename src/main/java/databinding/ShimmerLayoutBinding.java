package databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the banner's loading shimmer, the main screen's shimmerLayout view.
 */
public final class ShimmerLayoutBinding {
    public final ShimmerFrameLayout rootView;

    public ShimmerLayoutBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ShimmerLayoutBinding bind(View view) {
        // Throws ClassCastException unless the view is a ShimmerFrameLayout.
        return new ShimmerLayoutBinding((ShimmerFrameLayout) view);
    }
}
