/*
 * Links a settings fragment's lifecycle to the toolbar and back handling of its host
 * SettingsActivity. setLifeCycleOwner must run first: it records the fragment and registers this
 * object as its lifecycle observer. After that, onCreate sets the toolbar title, the toolbar's
 * navigation click and the back-press callback.
 */
package com.tools.screenshot.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.lib.android.commons.core.lifecycle.FragmentLifeCycleOwner;
import app.lib.android.commons.core.lifecycle.LifeCycleOwnerProvider;
import lib.commons.core.navigation.Navigator;
import settings.preference.PresenterClickListener;

public class SettingsFragmentPresenter implements ExtendedLifecycleObserver {

    public final String title;
    public Fragment lifecycleOwner;
    public OnBackPressedCallback backPressCallback;

    public SettingsFragmentPresenter(String title) {
        this.title = title;
    }

    public static SettingsFragmentPresenter create(String title) {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        // The callback reads lifecycleOwner only when back is pressed, so setLifeCycleOwner must
        // have run by then.
        presenter.backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigator.of(presenter.lifecycleOwner).navigateUp();
            }
        };
        return presenter;
    }

    @Override
    public void setLifeCycleOwner(LifeCycleOwnerProvider lifeCycleOwnerProvider) {
        lifecycleOwner = ((FragmentLifeCycleOwner) lifeCycleOwnerProvider).fragment;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        // The cast requires the fragment to be hosted in SettingsActivity, whose toolbar must
        // already be set.
        SettingsActivity activity = (SettingsActivity) lifecycleOwner.requireActivity();
        activity.toolbar.setTitle(title);
        activity.toolbar.setNavigationOnClickListener(new PresenterClickListener(this));
        // Because the fragment is the owner, the dispatcher removes this callback when the
        // fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(lifecycleOwner, backPressCallback);
    }

}
