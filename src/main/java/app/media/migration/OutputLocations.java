/*
 * Resolves the screenshot and video folders from shared preferences, falling back to a
 * ScreenshotCapture folder under the public Pictures or Movies directory.
 */
package app.media.migration;

import android.os.Environment;

import java.io.File;

import lib.commons.prefs.SharedPrefs;

public class OutputLocations {

    /**
     * Preferences are read on each getter call, so a changed setting applies to the next lookup
     * without recreating this object.
     */
    public final SharedPrefs settings;

    public OutputLocations(SharedPrefs settings) {
        this.settings = settings;
    }

    public static String screenshotDirFor(SharedPrefs settings) {
        return settings.getString("screenshot.output.dir",
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture")
                .getAbsolutePath()
        );
    }

    public static String videoDirFor(SharedPrefs settings) {
        // The default path is built on every call, even when a saved location exists.
        String defaultSaveLocation =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenshotCapture")
                .getAbsolutePath();
        return settings.getString("video.save.location", defaultSaveLocation);
    }

    public String getScreenshotDir() {
        return screenshotDirFor(settings);
    }

    public String getVideoDir() {
        return videoDirFor(settings);
    }
}
