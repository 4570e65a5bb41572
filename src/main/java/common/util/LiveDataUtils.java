/*
 * Holds unrelated static helpers that keep no state, so any of them can be called from anywhere in
 * any order. They turn millisecond and second counts into clock-style text, build file names from
 * the current time, read intent extras into Optionals, and run an action on each element of an
 * Iterable. Two more build prepared dialog builders, which callers still have to show.
 */
package common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;

import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Static helpers shared across the app: time labels, file names, intent extras, iteration over
 * listener sets and two small dialogs.
 */
public final class LiveDataUtils {

    /**
     * Static members only; no instances.
     */
    private LiveDataUtils() {
    }

    /**
     * A duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(long millis) {
        // Milliseconds are truncated to whole seconds before formatting, so 59999 becomes "0:59".
        return formatSeconds(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    /**
     * A duration in seconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatSeconds(long seconds) {
        // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, printed "1:02:05"; 125
        // seconds gives "2:05", and minutes are not padded when there are no hours.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // The default locale is used, so locales with their own digits print those digits.
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    /**
     * A position in milliseconds as "m:ss.t", with tenths of a second.
     */
    public static String formatTime(long millis) {
        // The tenths digit is the hundreds place of the leftover milliseconds: 61234 gives "1:01"
        // plus 234 / 100 = 2, so "1:01.2". Nothing is rounded.
        return String.format(Locale.getDefault(), "%s.%d", formatDuration(millis), (millis % 1000) / 100);
    }

    /**
     * A label's text, empty for none.
     */
    public static CharSequence toText(Object label) {
        // Any non-null object gives its toString.
        return label == null ? "" : label.toString();
    }

    /**
     * A new file name (without extension) from the current time, to the millisecond.
     */
    public static String newFileName() {
        // Locale.US keeps the digits ASCII in any default locale; a time of 14:03:07.045 ends the
        // name with "_140307_045". Two calls in the same millisecond give the same name.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String generateFileName() {
        // Returns exactly what newFileName returns.
        return newFileName();
    }

    public static <T> void forEach(Iterable<T> items, Consumer<? super T> action) {
        // Runs in iteration order on the caller's thread, and an exception from the action stops
        // the loop.
        for (T item : items) {
            action.accept(item);
        }
    }

    /**
     * Hands every current member of the set to the observer.
     */
    public static <T> void observe(Iterable<T> items, Consumer<? super T> observer) {
        // The same single pass as forEach, over whatever elements the Iterable holds at that
        // moment.
        forEach(items, observer);
    }

    /**
     * The extra under key, unwrapped when it was stored through Parceler; empty when absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> getOptionalExtra(Bundle extras, String key) {
        if (extras == null) {
            return Optional.empty();
        }
        Object value = extras.get(key);
        if (value instanceof ParcelWrapper) {
            // Parceler stores a ParcelWrapper in the bundle, and unwrapping gives back the object
            // that was wrapped.
            value = Parcels.unwrap((Parcelable) value);
        }
        // The cast is unchecked: a value of the wrong type shows up as a ClassCastException where
        // the caller uses it, not here.
        return Optional.ofNullable((T) value);
    }

    /**
     * The arguments the parser reads from the extras; empty when there are no extras or the
     * parser rejects them.
     */
    public static <T> Optional<T> getOptional(Bundle extras, Function<Bundle, T> parser) {
        if (extras == null) {
            return Optional.empty();
        }
        try {
            // A parser returning null also gives an empty Optional.
            return Optional.ofNullable(parser.apply(extras));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    /**
     * Asks whether to leave without saving; the listener runs on confirm.
     */
    public static MaterialAlertDialogBuilder newConfirmDialog(Context context, DialogInterface.OnClickListener onConfirm) {
        // The negative button has no listener, so Cancel only dismisses the dialog.
        return new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.discard_changes_message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null);
    }

    /**
     * Tells that the work finished; the listener runs when the dialog is acknowledged.
     */
    public static MaterialAlertDialogBuilder dialogBuilder(Context context, DialogInterface.OnClickListener onOk) {
        return new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.video_compressed_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onOk);
    }
}
