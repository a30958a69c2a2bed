/*
 * Relays a chip's checked-state change to two optional listeners held on the chip, skipping each
 * one that is null.
 */
package listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import chips.CheckedStateListener;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        // The CheckedStateListener in field r runs first and takes no arguments; the
        // OnCheckedChangeListener in field q then receives the original button and state.
        CheckedStateListener<Chip> internalListener = chip.r;
        if (internalListener != null) {
            internalListener.onCheckedStateChanged();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.q;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
