package androidx.activity;

import androidx.lifecycle.m_2;

/**
 * Lifecycle-bound owner that exposes its OnBackPressedDispatcher.
 */
public interface n_2 extends m_2 {
    OnBackPressedDispatcher a();
}
