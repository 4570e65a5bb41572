/*
 * Reacts to a new value for the limited-duration preference. When it is true, the duration dialog
 * is built by hand: the layout is inflated, three required views are looked up, the amount is
 * filled from RecordingDurationStore, one chip is added per DurationUnit, the stored unit's chip
 * is checked and AmountTextWatcher, DurationConfirmListener and DurationDialogDismissListener are
 * wired in. When it is false, both stored keys are removed and the summary is refreshed. The
 * boolean returned tells the preference whether to keep the new value.
 */
package app.settings.duration;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

import app.ui.binding.DialogLimitedDurationRecBinding;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shows the duration dialog when the preference gets enabled and clears the stored duration when
 * it gets disabled.
 */
public final class DurationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final LimitedDurationRecordingPreference preference;

    public DurationPreferenceChangeListener(LimitedDurationRecordingPreference preference2) {
        this.preference = preference2;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference2, Object obj) {
        LimitedDurationRecordingPreference limitedDurationRecordingPreference = this.preference;
        Objects.requireNonNull(limitedDurationRecordingPreference);
        // The value is read through toString, so Boolean true or the text "true" in any case opens
        // the dialog, and a null value throws here.
        if (Boolean.parseBoolean(obj.toString())) {
            Context context = preference2.getContext();
            RecordingDurationStore recordingDurationStore = limitedDurationRecordingPreference.durationHelper;
            DialogInterface.OnDismissListener onDismissListener = new DurationDialogDismissListener(limitedDurationRecordingPreference);
            // Inflated with no parent so the dialog builder can attach the root view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_limited_duration_rec, null, false);
            // Tracks the view id to report when a required view is missing.
            int missingId = R.id.duration_amount_text_input_edit_text;
            TextInputEditText amountEditText = view.findViewById(R.id.duration_amount_text_input_edit_text);
            // missingId moves on to the next view only after the previous one is found, so the
            // exception below names the first view that is missing.
            if (amountEditText != null) {
                missingId = R.id.duration_amount_text_input_layout;
                TextInputLayout amountLayout = view.findViewById(R.id.duration_amount_text_input_layout);
                if (amountLayout != null) {
                    missingId = R.id.duration_unit_chip_group;
                    ChipGroup unitChipGroup = view.findViewById(R.id.duration_unit_chip_group);
                    if (unitChipGroup != null) {
                        DialogLimitedDurationRecBinding binding = new DialogLimitedDurationRecBinding(
                                (ConstraintLayout) view, amountEditText, amountLayout, unitChipGroup);
                        // Shows the stored amount, or the resource default when none is stored; it
                        // is set before the watcher is added, so this initial text is not
                        // validated.
                        binding.amountEditText.setText(String.valueOf(recordingDurationStore.getAmount()));
                        binding.amountEditText.addTextChangedListener(new AmountTextWatcher(binding, null));
                        Map<DurationUnit, Chip> map = new HashMap<>();
                        // Each chip's view id is set to its unit's id, and map keeps the chip per
                        // unit so the stored unit's chip can be found below.
                        for (DurationUnit unit : DurationUnit.values()) {
                            View chipView = LayoutInflater.from(context).inflate(R.layout.chip_limited_duration_unit, null, false);
                            Objects.requireNonNull(chipView, "rootView");
                            Chip chip = (Chip) chipView;
                            chip.setId(unit.id);
                            chip.setText(context.getString(unit.titleRes));
                            binding.unitChipGroup.addView(chip);
                            map.put(unit, chip);
                        }
                        // Looks up the chip for the stored unit, or the default unit; if the map
                        // has no chip for it, nothing is checked.
                        Optional.ofNullable(map.get(recordingDurationStore.getUnit())).ifPresent(new UnitCheckConsumer(binding));
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                        builder.setTitle(R.string.limited_duration_rec_pref_title);
                        builder.setView(binding.root);
                        builder.setPositiveButton(android.R.string.ok, new DurationConfirmListener(binding, recordingDurationStore));
                        // Cancel has no listener: the dialog just closes, and the dismiss listener
                        // still refreshes the summary.
                        builder.setNegativeButton(android.R.string.cancel, null);
                        builder.setOnDismissListener(onDismissListener);
                        builder.create().show();
                        // false stops the preference from keeping the new value, so the store only
                        // changes through the confirm path.
                        return false;
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into the
            // resource name used in the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            RecordingDurationStore recordingDurationStore2 = limitedDurationRecordingPreference.durationHelper;
            // Removing both keys makes hasStoredDuration false, and getAmount and getUnit fall
            // back to their defaults.
            recordingDurationStore2.preferences.remove("pref_key_rec_duration_amount");
            recordingDurationStore2.preferences.remove("pref_key_rec_duration_unit");
            limitedDurationRecordingPreference.updateSummary(preference2.getContext());
        }
        // true lets the preference keep the disabled value.
        return true;
    }
}
