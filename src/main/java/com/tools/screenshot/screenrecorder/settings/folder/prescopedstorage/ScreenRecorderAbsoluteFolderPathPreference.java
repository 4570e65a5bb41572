/*
 * Folder path preference for where screen recordings are saved before scoped storage, defaulting
 * to a ScreenshotCapture folder inside the public Movies directory. The key "video.save.location"
 * is also used by the settings fragment's lookup and by getSavedFolderPath, which reads the saved
 * path straight from SharedPrefs with the same default. The shown summary comes from
 * OutputLocations rather than from the stored path directly.
 */
package com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import app.media.migration.OutputLocations;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import lib.commons.prefs.SharedPrefs;

import java.io.File;

public class ScreenRecorderAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

    /**
     * Resolved once at class load, so the default path is fixed for the life of the process.
     */
    public static final String DEFAULT_FOLDER_PATH =
            new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                    "ScreenshotCapture")
                    .getAbsolutePath();

    public ScreenRecorderAbsoluteFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs,
                                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs,
                                                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getDefaultFolder(Context context) {
        return DEFAULT_FOLDER_PATH;
    }

    @Override
    public String getFolderKey(Context context) {
        // Must stay equal to the key in getSavedFolderPath and in the fragment's findPreference
        // call, or they read different values.
        return "video.save.location";
    }

    @Override
    public String getFolderSummary(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context.getApplicationContext());
        // Builds the summary with OutputLocations.videoDirFor from shared preferences, not from
        // this preference's stored value.
        return OutputLocations.videoDirFor(sharedPrefs);
    }

    /**
     * Static, so callers can read the folder without a preference instance; DEFAULT_FOLDER_PATH is
     * the fallback passed to getString.
     */
    public static String getSavedFolderPath(SharedPrefs sharedPrefs) {
        return sharedPrefs.getString("video.save.location", DEFAULT_FOLDER_PATH);
    }
}
