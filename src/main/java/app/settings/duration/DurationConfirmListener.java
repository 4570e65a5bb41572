/*
 * Runs when OK is pressed and saves only if the amount field carries no error from
 * AmountTextWatcher; the field text is mapped by AmountMapper and handed to a SaveDurationConsumer
 * built from the binding and store.
 */
package app.settings.duration;

import android.content.DialogInterface;

import app.ui.binding.DialogLimitedDurationRecBinding;

import java.util.Optional;

/**
 * Positive-button listener of the duration dialog: when the amount input shows no error, the
 * entered duration is stored in {@link RecordingDurationStore}.
 */
public final class DurationConfirmListener implements DialogInterface.OnClickListener {
    public final DialogLimitedDurationRecBinding binding;
    public final RecordingDurationStore settings;

    public DurationConfirmListener(
            DialogLimitedDurationRecBinding binding2, RecordingDurationStore settings2) {
        this.binding = binding2;
        this.settings = settings2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogLimitedDurationRecBinding binding2 = this.binding;
        RecordingDurationStore recordingDurationStore = this.settings;
        // With an error present nothing is saved, yet the dialog still closes and its dismiss
        // listener refreshes the summary.
        if (!Optional.ofNullable(binding2.amountEditText.getError()).isPresent()) {
            Optional.ofNullable(binding2.amountEditText.getText())
                .map(AmountMapper.INSTANCE)
                .ifPresent(new SaveDurationConsumer(binding2, recordingDurationStore));
        }
    }
}
