package shake.detection;

import android.content.Context;

import androidx.preference.Preference;

import common.core.analytics.AnalyticsEvent;

import tracking.AnalyticsLogger;

public final class ShakeSettingChangeListener implements Preference.d_2 {
    public final static ShakeSettingChangeListener INSTANCE = new ShakeSettingChangeListener();

    @Override
    public final boolean a(Preference preference, Object obj) {
        Context context = preference.f;
        AnalyticsEvent event = AnalyticsEvent.create();
        event.name = "stop_rec_on_shake_" + obj;
        AnalyticsLogger.log(context, event);
        return true;
    }
}
