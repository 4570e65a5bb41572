/*
 * Points the shared relative-folder picker at the movies root and at the same preference key and
 * folder name that the recorder's folder preference uses.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public class SelectScreenRecorderRelativeFolderPathFragment extends SelectRelativeFolderPathFragment {

    @Override
    public int getFolderType() {
        return com.tools.screenshot.R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public String getRootDirectory() {
        return ScreenRecorderRelativeFolderPathPreference.relativeFolderPath;
    }

    @Override
    public String getRelativePath() {
        // Must stay equal to the preference's getFolderKey, or the picker would store a value the
        // preference never reads.
        return "pref_scar_screen_recorder_dir";
    }

    @Override
    public String getFolderName() {
        return ScreenRecorderRelativeFolderPathPreference.moviesDirectoryName;
    }
}
