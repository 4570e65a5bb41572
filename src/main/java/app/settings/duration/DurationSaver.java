package app.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class DurationSaver implements Consumer {
    public final long amount;
    public final RecordingDurationStore settings;

    public DurationSaver(RecordingDurationStore settings2, long amount2) {
        this.settings = settings2;
        this.amount = amount2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        RecordingDurationStore recordingDurationStore = this.settings;
        long j = this.amount;
        Objects.requireNonNull(recordingDurationStore);
        Optional<DurationUnit> unit = Optional.ofNullable((DurationUnit) obj);
        // Nothing is stored unless the amount is positive and a unit is given; a zero or negative
        // amount, or a null unit, is only logged.
        if (j <= 0 || !unit.isPresent()) {
            Timber.e("Invalid rec duration=%d and/or unit=%s", Long.valueOf(j), obj);
            return;
        }
        // Amount and unit are written as a pair under the keys RecordingDurationStore reads back.
        recordingDurationStore.preferences.putLong("pref_key_rec_duration_amount", j);
        recordingDurationStore.preferences.putInt("pref_key_rec_duration_unit", ((DurationUnit) unit.get()).id);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
