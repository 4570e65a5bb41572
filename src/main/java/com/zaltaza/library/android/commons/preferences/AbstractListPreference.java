/*
 * Every constructor calls init, which asks the subclass's abstract getters for the options, key,
 * title, default and icon and feeds them into the ListPreference setters. Because init runs inside
 * the superclass constructor, these getters run before the subclass's own fields are initialised,
 * so they may rely only on the context and constants.
 */
package com.zaltaza.library.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import app.common.android.ui.view.binding.image.ColorSpec;
import com.zaltaza.library.android.base.prefs.PreferenceValue;

import java.util.List;

/**
 * A ListPreference built from code: key, title, icon, choices and default come from the subclass.
 * Each choice is a PreferenceValue; its key is what gets stored and its title is shown. The summary
 * shows the title of the current choice.
 */
public abstract class AbstractListPreference extends ListPreference {

    public AbstractListPreference(Context context) {
        super(context);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // getOptions is called only once, and its order becomes the order of the entries in the
        // dialog.
        List<? extends PreferenceValue> values = getOptions(context);
        CharSequence[] titles = new CharSequence[values.size()];
        CharSequence[] keys = new CharSequence[values.size()];
        // titles and keys share index i, so choice i shows its title and stores its key.
        for (int i = 0; i < values.size(); i++) {
            titles[i] = values.get(i).getTitle(context);
            keys[i] = values.get(i).getKey(context);
        }
        // getKey(Context) is the subclass's abstract getter. It is distinct from
        // Preference.getKey() with no argument, which afterwards returns the key set here.
        setKey(getKey(context));
        setTitle(getTitle(context));
        setDialogTitle(getTitle(context));
        setEntries(titles);
        setEntryValues(keys);
        // The default is stored by key, so it should be one of the options' keys to show as
        // selected. getDefaultValue is dereferenced here, so it must not return null.
        setDefaultValue(getDefaultValue(context).getKey(context));
        ColorSpec iconSpec = getIconSpec();
        // A null icon spec leaves the preference without an icon.
        if (iconSpec != null) {
            setIcon(iconSpec.getDrawable(context));
        }
        setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
    }

    public abstract ColorSpec getIconSpec();

    public abstract List<? extends PreferenceValue> getOptions(Context context);

    public abstract String getKey(Context context);

    public abstract String getTitle(Context context);

    public abstract PreferenceValue getDefaultValue(Context context);
}
