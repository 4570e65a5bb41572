/*
 * Settings screens extend this fragment. onAttach injects their fields, and the lookup helpers
 * turn a missing preference into an IllegalStateException that names both the key and the
 * fragment. A wrong key therefore fails at the lookup, not later as a null.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's settings screens: fields are injected on attach, and preferences can be looked
 * up by key (or key resource) with a clear error when one is missing.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are already set when any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * The preference whose key is the given string resource; throws when there is none.
     */
    public Preference findPreferenceByKeyRes(int keyRes) {
        return requirePreference(getString(keyRes), Preference.class);
    }

    /**
     * The preference with the given key, as the given class; throws when there is none.
     */
    public <T extends Preference> T requirePreference(String key, Class<T> preferenceClass) {
        Preference preference = findPreference(key);
        if (preference == null) {
            throw new IllegalStateException("No preference with key " + key + " in " + this);
        }
        // cast throws ClassCastException when the preference is of another type, for example when
        // a SwitchPreferenceCompat is asked for under a ListPreference's key.
        return preferenceClass.cast(preference);
    }

    /**
     * Removes the preference with the given key from its group, if it is shown.
     */
    public void removePreference(String key) {
        Preference preference = findPreference(key);
        // A missing key is ignored. A preference without a parent is in no group, so there is
        // nothing to remove it from.
        if (preference != null && preference.getParent() != null) {
            preference.getParent().removePreference(preference);
        }
    }
}
