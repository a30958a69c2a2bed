/*
 * Holds direct references to a floating action button, two extended floating action buttons and a
 * frame container, so callers reach these views without looking them up by id.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabButtonsBinding {

    public final FloatingActionButton fab;

    public final ExtendedFloatingActionButton extendedFabSecondary;

    public final ExtendedFloatingActionButton extendedFab;

    public final FrameLayout frameContainer;

    /**
     * Arguments map by position: the first extended button becomes extendedFab and the second
     * becomes extendedFabSecondary, the reverse of the field declaration order.
     */
    public FabButtonsBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, FloatingActionButton floatingActionButton, ExtendedFloatingActionButton extendedFloatingActionButton, ExtendedFloatingActionButton extendedFloatingActionButton2) {
        this.frameContainer = frameLayout;
        this.fab = floatingActionButton;
        this.extendedFab = extendedFloatingActionButton;
        this.extendedFabSecondary = extendedFloatingActionButton2;
    }
}
