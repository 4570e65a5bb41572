/*
 * Gives the scoped-storage folder setting its screenshot values: a root made of the Pictures
 * directory name plus a separator, and the key that the chosen path is stored under.
 * RelativeFolderPathPreference supplies the rest.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

/**
 * Class responsible for providing preference item to update screenshot folder.
 */
public class ScreenshotRelativeFolderPathPreference extends RelativeFolderPathPreference {
    /**
     * Environment.DIRECTORY_PICTURES is the standard directory name, "Pictures", not a full path.
     */
    public static final String PICTURES_DIR = Environment.DIRECTORY_PICTURES;

    /**
     * Adds the separator, giving "Pictures/", so a subfolder name appended to it gives a path such
     * as Pictures/Name.
     */
    public static final String FOLDER_PATH = PICTURES_DIR + File.separator;

    /** The folder used until the user picks one. */
    public static final String DEFAULT_FOLDER = FOLDER_PATH;

    public ScreenshotRelativeFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getDefaultFolder() {
        // Returns FOLDER_PATH, which holds the same string as DEFAULT_FOLDER.
        return FOLDER_PATH;
    }

    @Override
    public String getFolderKey() {
        // Must stay equal to the key returned by
        // SelectScreenshotRelativeFolderPathFragment.getRelativePath so that both classes refer to
        // the same stored setting.
        return "pref_scar_screenshot_dir";
    }
}
