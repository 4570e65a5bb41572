/*
 * List preference that stores the recording countdown duration in seconds under
 * "pref_key_countdown_duration", with "3" as the default. Every constructor calls initEntries,
 * which sets the key, the option labels and values from CountdownOptions, the default, the icon
 * and the title. setValue keeps the summary on the chosen label, and getSavedDuration reads the
 * stored value for other code. onClick opens the list only when the overlay permission is granted;
 * otherwise it requests the permission.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.tools.screenshot.R;

import lib.commons.prefs.SharedPrefs;
import app.recorder.countdown.CountdownContract;
import lib.screenshot.app.recorder.countdown.CountdownOptions;
import app.recorder.countdown.CountdownPresenter;
import app.recorder.countdown.RequestOverlayPermissionAction;

public class CountdownDurationPreference extends ListPreference {

    public static final String DEFAULT_DURATION = String.valueOf(3);

    public CountdownContract component;

    public CountdownDurationPreference(Context context) {
        super(context);
        initEntries(context);
    }

    public static int getSavedDuration(Context context) {
        // The stored string is parsed as an int, e.g. "3" gives 3; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(SharedPrefs.getInstance(context.getApplicationContext()).getString("pref_key_countdown_duration", DEFAULT_DURATION));
    }

    @Override
    public void setValue(String newValue) {
        super.setValue(newValue);
        // A value found among the entry values shows the label at the same index. A value that is
        // not found yields -1 and clears the summary.
        int entryPosition = findIndexOfValue(newValue.toString());

        CharSequence summary = null;
        if (entryPosition != -1) {
            summary = getEntries()[entryPosition];
        }
        setSummary(summary);
    }

    public final void initEntries(Context context) {
        setKey("pref_key_countdown_duration");
        // Labels and values are loaded separately but must line up by index, since setValue maps a
        // value's position to its label.
        setEntries(CountdownOptions.load(context).entries);
        setEntryValues(CountdownOptions.load(context).entryValues);
        setDefaultValue(DEFAULT_DURATION);
        setIcon(R.drawable.ic_access_time_black_24dp);
        setTitle(R.string.countdown);
    }

    @Override
    public void onClick() {
        // component must be set before a click, because the presenter is read from it here.
        CountdownPresenter presenter = component.getCountdownPresenter();
        // the presenter takes over the click instead of the list dialog when the check holds
        boolean intercepted = !CountdownPresenter.overlayPermissionChecker.isGranted(presenter.context);

        // When intercepted, the overlay permission is asked for and the list dialog is not opened.
        if (intercepted) {
            presenter.events.post(new RequestOverlayPermissionAction());
        }

        if (!intercepted) {
            super.onClick();
        }
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEntries(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEntries(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initEntries(context);
    }
}
