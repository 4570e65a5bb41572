/*
 * Builds the countdown list's paired labels and stored values from one table of seconds. load
 * fills both arrays by index, so entry i always labels value i.
 */
package lib.screenshot.app.recorder.countdown;

import android.content.Context;

/**
 * The countdown durations offered before a recording starts: the stored values are seconds, the
 * entries what the list shows for them (0 turns the countdown off).
 */
public class CountdownOptions {

    /**
     * The order here is the order of the list; adding a duration adds both its value and its
     * label.
     */
    public static final int[] DURATIONS_SECONDS = {0, 3, 5, 10};

    public final CharSequence[] entries;
    public final CharSequence[] entryValues;

    public CountdownOptions(CharSequence[] entries, CharSequence[] entryValues) {
        this.entries = entries;
        this.entryValues = entryValues;
    }

    public static CountdownOptions load(Context context) {
        CharSequence[] entries = new CharSequence[DURATIONS_SECONDS.length];
        CharSequence[] values = new CharSequence[DURATIONS_SECONDS.length];
        for (int i = 0; i < DURATIONS_SECONDS.length; i++) {
            int seconds = DURATIONS_SECONDS[i];
            values[i] = String.valueOf(seconds);
            // 0 becomes "Off", and 5 becomes "5 s" while its stored value is "5".
            entries[i] = seconds == 0 ? "Off" : seconds + " s";
        }
        return new CountdownOptions(entries, values);
    }
}
