/*
 * Stateless static helpers: file names built from PREFIX and the clock, play-time labels from
 * seconds or milliseconds, and lenient parsing of intent extras that logs parser failures and
 * returns an empty result instead.
 */
package e.j.a;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import timber.log.Timber;

/**
 * The app's small static helpers for media names, play-time labels and intent arguments.
 */
public final class MediaUtils {

    /** Name prefix of every file the app saves; the media queries match it. */
    public static final String PREFIX = "SCAR_";

    private MediaUtils() {
    }

    /**
     * Name prefix for saved images; the save settings add the date themselves.
     */
    public static String imagePrefix() {
        return PREFIX;
    }

    /**
     * A new file name for a saved image, e.g. "SCAR_20240131_142501".
     */
    public static String newImageName() {
        // A new formatter is made per call and uses the default time zone. Names resolve only to
        // seconds, so two calls within one second give the same name.
        return PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * Milliseconds as a play-time label, e.g. 75,000 gives "01:15" and 3,675,000 "1:01:15".
     */
    public static String formatMillis(long millis) {
        // Truncates, so 1,999 ms counts as 1 second.
        return formatSeconds(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    /**
     * Seconds as a play-time label, e.g. 75 gives "01:15".
     */
    public static String formatSeconds(long seconds) {
        // Hours are neither padded nor capped, so 90,000 seconds gives "25:00:00"; minutes and
        // seconds always get two digits.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Parses the extras into arguments; missing extras or a parser failure give an empty result.
     */
    public static <T> Optional<T> parseArgs(Bundle extras, Function<Bundle, T> parser) {
        if (extras == null) {
            return Optional.empty();
        }
        try {
            // ofNullable turns a null from the parser into an empty result as well. Only
            // RuntimeException is caught, so errors still propagate.
            return Optional.ofNullable(parser.apply(extras));
        } catch (RuntimeException e) {
            Timber.e(e, "Could not parse arguments");
            return Optional.empty();
        }
    }

    /**
     * Milliseconds as whole seconds, the unit of the play position slider.
     */
    public static float toSliderSeconds(long millis) {
        // Truncates before the cast, so 2,500 ms gives 2.0, not 2.5.
        return (float) TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
