package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle-bound owner that exposes its OnBackPressedDispatcher.
 */
public interface n_2 extends LifecycleOwner {
    OnBackPressedDispatcher a();
}
