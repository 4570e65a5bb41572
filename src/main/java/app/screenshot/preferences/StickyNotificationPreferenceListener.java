/*
 * Pushes a changed sticky-notification setting to the toggle preference at once; the change is
 * accepted only if that update returns without throwing, and any Throwable is logged and rejects
 * it.
 */
package app.screenshot.preferences;

import androidx.preference.Preference;

import com.tools.screenshot.service.preferences.ToggleServiceStickyNotificationPreference;
import timber.log.Timber;

public final class StickyNotificationPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final ToggleServiceStickyNotificationPreference togglePreference;

    public StickyNotificationPreferenceListener(ToggleServiceStickyNotificationPreference togglePreference) {
        this.togglePreference = togglePreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // Boolean.parseBoolean yields true only for the text "true" in any letter case, so a
            // Boolean true passes true and every other value passes false.
            togglePreference.updateStickyNotification(preference.getContext(), Boolean.parseBoolean(newValue.toString()));
            return true;
        } catch (Throwable e) {
            Timber.e(e);
            return false;
        }
    }
}
