/*
 * Builds file names from the current time with a fixed US locale, so the digits stay ASCII
 * whatever the device language.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for new media files.
 */
public final class FileNames {

    private FileNames() {
    }

    /**
     * A new file name (without extension) from the current time, to the millisecond.
     */
    public static String newFileName() {
        // Two calls within the same millisecond give the same name.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
