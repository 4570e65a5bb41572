/*
 * Builds MediaSettings for saving screenshots and recordings from the user's folder preferences.
 * createSettingsBuilder fills in the name prefix, date flag, folders and MIME type for a media
 * type. createSettings uses it for images, and copySettings rebuilds from existing settings with
 * the folders cleared. Preferences are read on every call, so results follow the latest saved
 * values.
 */
package app.media.task;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import com.shared.library.android.commons.PermissionChecker;
import app.commons.android.library.core.media.MediaSettings;
import lib.commons.prefs.SharedPrefs;

public class MediaSettingsFactory {

    public final Context context;
    public final SharedPrefs preferences;

    public MediaSettingsFactory(Context context, SharedPrefs preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Only image and video are handled; for any other type the returned builder has no folders or
     * MIME type set by this method.
     */
    public final MediaSettings.Builder createSettingsBuilder(MediaType mediaType, String prefix, boolean createDateInName) {
        MediaSettings.Builder builder = new MediaSettings.Builder();
        builder.mediaType = mediaType;
        builder.namePrefix = prefix;
        builder.includeDate = createDateInName;
        switch (mediaType) {
            case IMAGE:
                builder.folderPath = ScreenshotAbsoluteFolderPathPreference.readOutputDir(preferences);
                // The relative path comes from the application-context SharedPrefs under the
                // screenshot key, with the scoped-storage default folder as fallback. Below
                // Android Q this method never sets it.
                if (PermissionChecker.isAndroidQAndUp()) {
                    builder.relativeFolderPath = SharedPrefs.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.DEFAULT_FOLDER);
                }
                builder.mimeType = "image/jpeg";
                break;
            case VIDEO:
                builder.folderPath = ScreenRecorderAbsoluteFolderPathPreference.getSavedFolderPath(preferences);
                if (PermissionChecker.isAndroidQAndUp()) {
                    builder.relativeFolderPath = SharedPrefs.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.DEFAULT_FOLDER);
                }
                builder.mimeType = "video/mp4";
                break;
        }
        return builder;
    }

    /**
     * This always gives image settings; video settings need createSettingsBuilder called directly.
     */
    public MediaSettings createSettings(String prefix, boolean createDateInName) {
        return createSettingsBuilder(MediaType.IMAGE, prefix, createDateInName).build();
    }

    /**
     * Keeps the type, prefix and date flag of the given settings but clears the folder path, and
     * also clears the relative path on Android Q and up. Below Q, createSettingsBuilder never sets
     * the relative path.
     */
    public MediaSettings copySettings(MediaSettings mediaSettings) {
        MediaSettings.Builder builder = createSettingsBuilder(mediaSettings.mediaType, mediaSettings.namePrefix, mediaSettings.includeDate);
        if (PermissionChecker.isAndroidQAndUp()) {
            builder.relativeFolderPath = null;
        }
        builder.folderPath = null;
        return builder.build();
    }
}
