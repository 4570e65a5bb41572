/*
 * Adds each preference it receives to one preference screen, so that a collection of preferences
 * can be attached with forEach.
 */
package app.settings.preference;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

public final class PreferenceAdder implements Consumer<Preference> {

    public final PreferenceScreen screen;

    public PreferenceAdder(PreferenceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Preference preference) {
        screen.addPreference(preference);
    }
}
