/*
 * Defines a folder setting whose key, default value and summary come from subclass hooks that
 * receive the Context, and whose click opens the picker held in folderPicker. Each constructor
 * runs the superclass setup first and then initPreference, which asks the hooks once and fixes the
 * summary. onClick takes the launcher, the launch target and the options from that one picker.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

public abstract class AbsoluteFolderPathPreference extends Preference {

    /**
     * Must be assigned before onClick runs, because onClick dereferences it without a null check.
     */
    public AbsoluteFolderPicker folderPicker;

    public AbsoluteFolderPathPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Being final, this cannot be overridden. Because it runs inside the constructors, the three
     * abstract hooks are called before any subclass field initializers run, so their
     * implementations must not read subclass fields.
     */
    public final void initPreference(Context context) {
        setKey(getFolderKey(context));
        setDefaultValue(getDefaultFolder(context));
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        setSummary(getFolderSummary(context));
    }

    public abstract String getDefaultFolder(Context context);

    public abstract String getFolderKey(Context context);

    public abstract String getFolderSummary(Context context);

    @Override
    public void onClick() {
        // The launch target and the options both come from the picker, so changing the picker
        // changes what a click opens.
        folderPicker.getLauncher().launch(folderPicker.getLaunchTarget(), folderPicker.getLaunchOptions());
    }
}
