package settings.preference;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

import java.util.Objects;

public final class CustomizeFloatingButtonClickListener implements Preference.e_2 {
    public final SettingsFragment fragment;

    public CustomizeFloatingButtonClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Objects.requireNonNull(settingsFragment);
        Context context = preference.f;
        settingsFragment.startActivity(new Intent(context, CustomizeFloatingButtonActivity.class));
        settingsFragment.preferenceStore.markVisited();
        return true;
    }
}
