/*
 * Checks the amount typed into the duration dialog after each edit. afterTextChanged calls
 * validate, turns any throwable into a log entry and a formatted error message, and sets that
 * message, or null on success, as the amount field's error, which DurationConfirmListener reads
 * before saving.
 */
package app.settings.duration;

import android.text.Editable;
import android.text.TextWatcher;

import com.tools.screenshot.R;

import app.ui.binding.DialogLimitedDurationRecBinding;

import com.google.common.collect.Range;
import timber.log.Timber;

/**
 * Validates the entered amount on every change and shows or clears the error on the amount
 * input.
 */
public class AmountTextWatcher implements TextWatcher {
    public final DialogLimitedDurationRecBinding binding;

    public AmountTextWatcher(DialogLimitedDurationRecBinding binding2, ConstructorMarker marker) {
        this.binding = binding2;
    }

    public final void validate(Editable editable) {
        long amount = Long.parseLong(editable.toString());
        Long l = 1L;
        // Range.closed includes both ends, so 1 and 100 pass while 0 or 101 throw; empty or
        // non-numeric text already fails in Long.parseLong.
        if (Range.closed(l, 100L).contains(amount)) {
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        String errorMessage = null;
        try {
            validate(s);
        } catch (Throwable exc) {
            Timber.d(exc, "Invalid amount=%s", s.toString());
            errorMessage = this.binding.root.getContext().getString(R.string.invalid_duration_amount_message, 1L, 100L);
        }
        // Setting null clears an earlier error once the value is corrected.
        this.binding.amountEditText.setError(errorMessage);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
