/*
 * Shared base for settings screens. Once the activity exists, it logs a screen view and attaches
 * the subclass's presenter to this fragment's lifecycle.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import app.lib.android.commons.core.lifecycle.FragmentLifeCycleOwner;

public abstract class BaseSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppAnalytics.logScreenView(this);
        getPresenter().setLifeCycleOwner(new FragmentLifeCycleOwner(this));
    }

    public abstract SettingsFragmentPresenter getPresenter();
}
