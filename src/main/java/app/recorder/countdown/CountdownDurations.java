/*
 * Builds a sparse lookup from countdown seconds to its label, out of the entries and entry values
 * that CountdownOptions loads.
 */
package app.recorder.countdown;

import android.content.Context;

import lib.screenshot.app.recorder.countdown.CountdownOptions;

/**
 * The countdown labels by duration: labels[seconds] is the text shown for a countdown of that many
 * seconds (null for durations that are not offered).
 */
public class CountdownDurations {

    public final CharSequence[] labels;

    public CountdownDurations(CharSequence[] labels) {
        this.labels = labels;
    }

    public static CountdownDurations from(Context context) {
        CountdownOptions options = CountdownOptions.load(context);
        int longest = 0;
        for (int seconds : CountdownOptions.DURATIONS_SECONDS) {
            longest = Math.max(longest, seconds);
        }
        // Sized to the longest duration plus one so that each duration is a direct index:
        // durations 3, 5 and 10 give 11 slots, three of them filled. Each entry value must parse
        // to an integer in that range, or this throws.
        CharSequence[] labels = new CharSequence[longest + 1];
        for (int i = 0; i < options.entryValues.length; i++) {
            labels[Integer.parseInt(options.entryValues[i].toString())] = options.entries[i];
        }
        return new CountdownDurations(labels);
    }
}
