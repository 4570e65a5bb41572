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
 *
 * Subclasses name their parts either getKey/getTitle/getOptions (or getEntries)/getDefaultValue or
 * getListPreferenceKey/getListPreferenceTitle/getEntryList/getDefaultEntry; each of the first
 * names falls back to the second.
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
        List<? extends PreferenceValue> values = getEntries(context);
        CharSequence[] titles = new CharSequence[values.size()];
        CharSequence[] keys = new CharSequence[values.size()];
        for (int i = 0; i < values.size(); i++) {
            titles[i] = values.get(i).getTitle(context);
            keys[i] = values.get(i).getKey(context);
        }
        setKey(getKey(context));
        setTitle(getTitle(context));
        setDialogTitle(getTitle(context));
        setEntries(titles);
        setEntryValues(keys);
        setDefaultValue(getDefaultValue(context).getKey(context));
        ColorSpec iconSpec = getIconSpec();
        if (iconSpec != null) {
            setIcon(iconSpec.getDrawable(context));
        }
        setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
    }

    public abstract ColorSpec getIconSpec();

    public List<? extends PreferenceValue> getEntries(Context context) {
        return getOptions(context);
    }

    public List<? extends PreferenceValue> getOptions(Context context) {
        return getEntryList(context);
    }

    public List<? extends PreferenceValue> getEntryList(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " names no choices");
    }

    public String getKey(Context context) {
        return getListPreferenceKey(context);
    }

    public String getListPreferenceKey(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " names no key");
    }

    public String getTitle(Context context) {
        return getListPreferenceTitle(context);
    }

    public String getListPreferenceTitle(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " names no title");
    }

    public PreferenceValue getDefaultValue(Context context) {
        return getDefaultEntry(context);
    }

    public PreferenceValue getDefaultEntry(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " names no default");
    }
}
