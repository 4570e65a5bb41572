/*
 * Checks the given chip in the duration dialog's unit chip group.
 */
package app.settings.duration;

import com.google.android.material.chip.Chip;

import java.util.function.Consumer;

import app.ui.binding.DialogLimitedDurationRecBinding;

/**
 * Checks the given unit chip in the duration dialog's chip group.
 */
public final class UnitCheckConsumer implements Consumer<Chip> {
    public final DialogLimitedDurationRecBinding binding;

    public UnitCheckConsumer(DialogLimitedDurationRecBinding binding2) {
        this.binding = binding2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Chip chip) {
        // check() works by id, so the chip must be a child of unitChipGroup or nothing becomes
        // checked.
        this.binding.unitChipGroup.check(chip.getId());
    }
}
