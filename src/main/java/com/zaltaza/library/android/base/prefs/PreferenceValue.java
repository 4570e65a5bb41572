package com.zaltaza.library.android.base.prefs;

import android.content.Context;

/**
 * One choice of a list setting: the text stored in the preferences and the title shown for it.
 */
public interface PreferenceValue {

    /**
     * The value stored under the setting's key when this choice is picked.
     */
    String getKey(Context context);

    /**
     * The text shown for this choice.
     */
    String getTitle(Context context);
}
