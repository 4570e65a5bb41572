package settings.preference;

import c.a.b_2;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class SettingsBackPressCallback extends b_2 {
    public final SettingsFragmentPresenter presenter;

    public SettingsBackPressCallback(boolean z, SettingsFragmentPresenter settingsFragmentPresenter) {
        // The flag goes unchanged to the superclass constructor.
        super(z);
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public void a() {
        // Finishes the activity returned by lifecycleOwner.a2().
        this.presenter.lifecycleOwner.a2().finish();
    }
}
