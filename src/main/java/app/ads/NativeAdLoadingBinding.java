/*
 * Finds the four parts of the native-ad loading layout under a root view and wraps them in one
 * holder. Three of the parts are loading placeholders, each turned into its own binding; the
 * fourth is the FrameLayout that receives the ad. bind checks each child in turn and stops at the
 * first one that is absent, so a holder is built only when all four child views were found.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import digital.thermometer.room.temperature.R;

import viewutil.ViewUtils;

public final class NativeAdLoadingBinding {
    public final LayoutLoadingNativeMediumBinding loadingMedium;
    public final NativeAdShimmerBinding loadingNative;
    public final LayoutLoadingNativeSmallBinding loadingSmall;
    public final FrameLayout nativeAdContainer;

    public NativeAdLoadingBinding(LayoutLoadingNativeMediumBinding loadingMedium, NativeAdShimmerBinding loadingNative, LayoutLoadingNativeSmallBinding loadingSmall, FrameLayout nativeAdContainer) {
        this.loadingMedium = loadingMedium;
        this.loadingNative = loadingNative;
        this.loadingSmall = loadingSmall;
        this.nativeAdContainer = nativeAdContainer;
    }

    public static NativeAdLoadingBinding bind(View view) {
        // i tracks the ID being looked up, so the error names the first missing child. If the
        // medium view is missing, i keeps this first value.
        int i = R.id.layoutLoadingMedium;
        View mediumView = ViewUtils.findChildViewById(view, R.id.layoutLoadingMedium);
        if (mediumView != null) {
            LayoutLoadingNativeMediumBinding loadingMedium = (LayoutLoadingNativeMediumBinding) ViewDataBinding.D(mediumView, R.layout.layout_loading_native_medium);
            int i2 = R.id.layoutLoadingNative;
            View nativeView = ViewUtils.findChildViewById(view, R.id.layoutLoadingNative);
            if (nativeView != null) {
                NativeAdShimmerBinding loadingNative = (NativeAdShimmerBinding) ViewDataBinding.D(nativeView, R.layout.layout_loading_ads_native);
                int i3 = R.id.layoutLoadingSmall;
                View smallView = ViewUtils.findChildViewById(view, R.id.layoutLoadingSmall);
                if (smallView != null) {
                    LayoutLoadingNativeSmallBinding loadingSmall = (LayoutLoadingNativeSmallBinding) ViewDataBinding.D(smallView, R.layout.layout_loading_native_small);
                    int i4 = R.id.nativeAdContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(view, R.id.nativeAdContainer);
                    if (frameLayout != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new NativeAdLoadingBinding(loadingMedium, loadingNative, loadingSmall, frameLayout);
                    }
                    i = i4;
                } else {
                    // Each else branch stores the ID whose lookup failed. For example, if medium
                    // and native are found but small is missing, i is left as layoutLoadingSmall.
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
