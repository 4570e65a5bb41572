/*
 * Supplies the screen recorder's save-folder preference for scoped storage: a relative path rooted
 * in the shared movies directory, plus the key it is stored under. The constants are public so the
 * folder selection fragment can use the same root and folder name.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenRecorderRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String moviesDirectoryName = Environment.DIRECTORY_MOVIES;
    /**
     * The movies directory name followed by the platform separator, e.g. "Movies" becomes
     * "Movies/".
     */
    public static final String relativeFolderPath = moviesDirectoryName + File.separator;

    /** The folder used until the user picks one. */
    public static final String DEFAULT_FOLDER = relativeFolderPath;

    public ScreenRecorderRelativeFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The default folder is the same constant the selection fragment uses as its root directory,
     * so the two must change together.
     */
    @Override
    public String getDefaultFolder() {
        return relativeFolderPath;
    }

    @Override
    public String getFolderKey() {
        // This key matches the string the selection fragment returns from getRelativePath, so both
        // read and write the same stored value.
        return "pref_scar_screen_recorder_dir";
    }
}
