/*
 * Sends an analytics event with each new floating button size and accepts the change. It has no
 * state, so one shared instance serves all callers.
 */
package app.screenshot.core.service.trigger.floating;

import androidx.preference.Preference;

import core.util.AnalyticsLogger;
import toolkit.core.analytics.AnalyticsEvent;

/**
 * Logs each new floating button size. Returning true always lets the change be saved; the
 * overlay and the preview restyle themselves from the saved value.
 */
public final class SizeChangeListener implements Preference.OnPreferenceChangeListener {
    public static final SizeChangeListener INSTANCE = new SizeChangeListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        AnalyticsEvent event = AnalyticsLogger.createEvent(preference.getContext());
        // The event name tells size changes apart from the matching opacity event.
        event.name = "floating_btn_size";
        event.putParam(obj.toString());
        event.send();
        // Always true, so the preference saves the new size and nothing is ever vetoed.
        return true;
    }
}
