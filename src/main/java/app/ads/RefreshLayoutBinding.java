/*
 * Holds the views of a pull-to-refresh layout: a SwipeRefreshLayout, two frame containers, a
 * progress bar and two nested bindings, one for content and one for a loading indicator.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import content.ContentBinding;

public final class RefreshLayoutBinding {

    public final SwipeRefreshLayout swipeRefresh;

    public final FrameLayout frameContainer;

    public final ContentBinding contentBinding;

    public final FrameLayout emptyContainer;

    public final LoadingIndicatorBinding loadingIndicatorBinding;

    public final ProgressBar progressBar;

    /**
     * swipeRefresh takes the second SwipeRefreshLayout argument and emptyContainer the second
     * FrameLayout. The order of same-typed arguments decides which view each field gets.
     */
    public RefreshLayoutBinding(SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout, LoadingIndicatorBinding loadingIndicatorBinding, FrameLayout frameLayout2, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout2, ContentBinding contentBinding) {
        this.frameContainer = frameLayout;
        this.loadingIndicatorBinding = loadingIndicatorBinding;
        this.emptyContainer = frameLayout2;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefreshLayout2;
        this.contentBinding = contentBinding;
    }
}
