/*
 * Saves the entered duration amount together with the unit of the checked chip in the dialog,
 * through DurationSaver.
 */
package app.settings.duration;

import java.util.function.Consumer;

import app.ui.binding.DialogLimitedDurationRecBinding;

/**
 * Stores the entered amount with the unit whose chip is checked; with no chip checked the unit is
 * null and DurationSaver stores nothing.
 */
public final class SaveDurationConsumer implements Consumer<Long> {
    public final DialogLimitedDurationRecBinding binding;
    public final RecordingDurationStore settings;

    public SaveDurationConsumer(DialogLimitedDurationRecBinding binding2, RecordingDurationStore settings2) {
        this.binding = binding2;
        this.settings = settings2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Long amount) {
        // getCheckedChipId returns View.NO_ID (-1) when no chip is checked, which matches no unit
        // id.
        int checkedId = this.binding.unitChipGroup.getCheckedChipId();
        DurationUnit unit = DurationUnit.fromId(checkedId).orElse(null);
        // A new DurationSaver is built for each save, and the unit is passed in even when it is
        // null.
        new DurationSaver(this.settings, amount).accept(unit);
    }
}
