/*
 * Supplies the screenshot values for a folder setting that stores an absolute path, for devices
 * before scoped storage. It provides the default folder, the storage key and the summary text, and
 * AbsoluteFolderPathPreference holds the shared behaviour. The static readOutputDir reads the same
 * key with the same default without creating a preference.
 */
package com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import app.media.migration.OutputLocations;

import lib.commons.prefs.SharedPrefs;

import java.io.File;

/**
 * Class responsible for providing folder preferences for the screenshot
 */
public class ScreenshotAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {
    // Default output folder: Pictures/ScreenshotCapture on external storage.
    public static final String DEFAULT_FOLDER_PATH =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "ScreenshotCapture").getAbsolutePath();

    public ScreenshotAbsoluteFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getDefaultFolder(Context context) {
        // Ignores the context and returns the same path each time. The path is computed once, when
        // the class loads.
        return ScreenshotAbsoluteFolderPathPreference.DEFAULT_FOLDER_PATH;
    }

    @Override
    public String getFolderKey(Context context) {
        // Must stay equal to the literal in readOutputDir, or the two would refer to different
        // settings.
        return "screenshot.output.dir";
    }

    /**
     * Falls back to DEFAULT_FOLDER_PATH when the key has never been written, so a fresh install
     * gets Pictures/ScreenshotCapture under the public storage directory.
     */
    public static String readOutputDir(
            SharedPrefs sharedprefs) {
        return sharedprefs.getString(
                "screenshot.output.dir", ScreenshotAbsoluteFolderPathPreference.DEFAULT_FOLDER_PATH);
    }
    @Override
    public String getFolderSummary(Context context) {
        // Builds the summary with OutputLocations.screenshotDirFor from the application-wide
        // SharedPrefs instance rather than with readOutputDir.
        final SharedPrefs sharedprefs =
                SharedPrefs.getInstance(context.getApplicationContext());
        return OutputLocations.screenshotDirFor(sharedprefs);
    }
}
