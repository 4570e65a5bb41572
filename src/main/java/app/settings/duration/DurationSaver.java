/*
 * Writes a duration made of the amount given at construction and the unit passed to accept into
 * the preferences behind RecordingDurationStore.
 */
package app.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class DurationSaver implements Consumer<DurationUnit> {
    public final long amount;
    public final RecordingDurationStore settings;

    public DurationSaver(RecordingDurationStore settings2, long amount2) {
        this.settings = settings2;
        this.amount = amount2;
    }

    @Override // java.util.function.Consumer
    public final void accept(DurationUnit durationUnit) {
        RecordingDurationStore recordingDurationStore = this.settings;
        Objects.requireNonNull(recordingDurationStore);
        Optional<DurationUnit> unit = Optional.ofNullable(durationUnit);
        // An amount of zero or less, or a null unit, is logged as an error and nothing is written.
        if (amount <= 0 || !unit.isPresent()) {
            Timber.e("Invalid rec duration=%d and/or unit=%s", amount, durationUnit);
            return;
        }
        recordingDurationStore.preferences.putLong("pref_key_rec_duration_amount", amount);
        // The unit is stored by its id, which getUnit maps back through DurationUnit.fromId.
        recordingDurationStore.preferences.putInt("pref_key_rec_duration_unit", unit.get().id);
    }
}
