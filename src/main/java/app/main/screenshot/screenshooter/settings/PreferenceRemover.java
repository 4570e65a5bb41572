package app.main.screenshot.screenshooter.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

/**
 * Removes a preference from the screen.
 */
public final class PreferenceRemover implements Consumer<Object> {

    public final PreferenceScreen screen;

    public PreferenceRemover(PreferenceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object preference) {
        screen.removePreference((Preference) preference);
    }
}
