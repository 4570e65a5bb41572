/*
 * Defines a folder setting backed by SharedPrefs, where the subclass gives the key and the default
 * folder. The summary shown is the value stored under that key, or the default when nothing is
 * stored. Construction sets the key, default, icon and title, plus a first summary. getSummary
 * then reads the store again on each call, so the summary is never cached here.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import lib.commons.prefs.SharedPrefs;
import com.tools.screenshot.R;

/**
 * Folder preference whose summary is read from shared prefs when it is built. onClick hands off to
 * folderPicker.
 */
public abstract class RelativeFolderPathPreference extends Preference {

    public RelativeFolderPicker folderPicker;

    public RelativeFolderPathPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * This runs from every constructor, so getFolderKey and getDefaultFolder are called before
     * subclass field initializers run. Their implementations must not depend on subclass fields.
     */
    public final void initPreference(Context context) {
        setKey(getFolderKey());
        setDefaultValue(getDefaultFolder());
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);

        SharedPrefs prefs = SharedPrefs.getInstance(context.getApplicationContext());
        // The hooks are called twice in this method, so they are expected to return the same key
        // and default each time.
        setSummary(prefs.getString(getFolderKey(), getDefaultFolder()));
    }

    public abstract String getDefaultFolder();

    public abstract String getFolderKey();

    /** The stored folder, so the summary shows a folder picked after this preference was built. */
    @Override
    public CharSequence getSummary() {
        // Example: when nothing is stored under the key, this returns getDefaultFolder(), the same
        // value the constructor placed in the summary.
        return SharedPrefs.getInstance(getContext().getApplicationContext()).getString(getFolderKey(), getDefaultFolder());
    }

    @Override
    public void onClick() {
        folderPicker.open();
    }
}
