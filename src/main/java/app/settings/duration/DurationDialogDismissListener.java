/*
 * Refreshes the preference summary whenever the duration dialog is dismissed, whether through OK,
 * Cancel or leaving the dialog, so the shown text follows what RecordingDurationStore holds
 * afterwards.
 */
package app.settings.duration;

import android.content.DialogInterface;

import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

public final class DurationDialogDismissListener implements DialogInterface.OnDismissListener {
    public final LimitedDurationRecordingPreference preference;

    public DurationDialogDismissListener(LimitedDurationRecordingPreference preference2) {
        this.preference = preference2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LimitedDurationRecordingPreference preference2 = this.preference;
        preference2.updateSummary(preference2.getContext());
    }
}
