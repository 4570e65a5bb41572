/*
 * Routes a view click to the presenter's back-press callback. Calling handleOnBackPressed directly
 * runs it even while the callback is disabled.
 */
package settings.preference;

import android.view.View;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class PresenterClickListener implements View.OnClickListener {
    public final SettingsFragmentPresenter presenter;

    public PresenterClickListener(SettingsFragmentPresenter settingsFragmentPresenter) {
        this.presenter = settingsFragmentPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.backPressCallback.handleOnBackPressed();
    }
}
