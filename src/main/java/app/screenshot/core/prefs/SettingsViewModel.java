/*
 * Listens to every preference change from construction until onCleared, and republishes each
 * changed key through LiveData. Each bound fragment gets its own observer. The observer looks up
 * that key on the fragment and reloads a switch or checkbox preference from storage.
 */
package app.screenshot.core.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import lib.commons.prefs.SharedPrefs;

/**
 * State shared by the settings screens: the key of the last setting changed anywhere in the app
 * while the screens are open. A bound screen updates its switch for that key, so a value changed
 * elsewhere (the floating button, a notification action) shows at once.
 */
public class SettingsViewModel extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPrefs prefs;
    public final MutableLiveData<String> changedKey = new MutableLiveData<>();

    public SettingsViewModel(SharedPrefs prefs) {
        this.prefs = prefs;
        // Unregistered only in onCleared, so the listener lives exactly as long as the view model.
        prefs.register(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // setValue must run on the main thread. The LiveData keeps the key, so an observer that
        // becomes active later receives the last key changed.
        changedKey.setValue(key);
    }

    /**
     * Keeps the switches of this screen in step with the stored values while it is shown.
     */
    public void bind(PreferenceFragmentCompat fragment) {
        // The fragment is the lifecycle owner, so the observer is removed when the fragment is
        // destroyed. Each call adds one more observer.
        changedKey.observe(fragment, new SwitchUpdater(fragment, prefs));
    }

    @Override
    protected void onCleared() {
        prefs.unregister(this);
    }

    /**
     * Sets the checked state of the changed key's switch from the stored value.
     */
    static final class SwitchUpdater implements Observer<String> {

        final PreferenceFragmentCompat fragment;
        final SharedPrefs prefs;

        SwitchUpdater(PreferenceFragmentCompat fragment, SharedPrefs prefs) {
            this.fragment = fragment;
            this.prefs = prefs;
        }

        @Override
        public void onChanged(String key) {
            // A null key names no preference, so it is skipped.
            if (key == null) {
                return;
            }
            Preference preference = fragment.findPreference(key);
            if (preference instanceof TwoStatePreference) {
                TwoStatePreference twoState = (TwoStatePreference) preference;
                // The current checked state is the default, so a key with no stored value leaves
                // the switch unchanged. Other preference types are ignored.
                twoState.setChecked(prefs.getBoolean(key, twoState.isChecked()));
            }
        }
    }
}
