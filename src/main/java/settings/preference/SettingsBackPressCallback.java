/*
 * Back-press callback that finishes the activity of the presenter's lifecycle owner. Whether it
 * receives system back presses depends on the enabled flag given to the constructor.
 */
package settings.preference;

import androidx.activity.OnBackPressedCallback;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class SettingsBackPressCallback extends OnBackPressedCallback {
    public final SettingsFragmentPresenter presenter;

    public SettingsBackPressCallback(boolean enabled, SettingsFragmentPresenter settingsFragmentPresenter) {
        super(enabled);
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public void handleOnBackPressed() {
        // Finishes the activity returned by lifecycleOwner.requireActivity().
        this.presenter.lifecycleOwner.requireActivity().finish();
    }
}
