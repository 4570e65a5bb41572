/*
 * Hosts the screen recorder settings screen. It inflates the preferences from XML, then in
 * onActivityCreated wires the folder preferences, the quality list and the countdown duration
 * preference to presenters made by the injected factory. The fragment serves as the view for both
 * the folder picker and the countdown presenter. It routes activity and permission results back to
 * them by request code. The countdown summary is produced on a background task chain and reaches
 * the screen through showText.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.common.prefs.folder.absolute.AbsoluteFolderListener;
import app.common.prefs.folder.absolute.FolderPickerRequests;
import app.common.prefs.folder.absolute.FolderPickerView;
import app.common.prefs.folder.absolute.FolderPickerViewModel;
import app.common.prefs.folder.relative.RelativeFolderListener;
import app.common.prefs.folder.relative.ScreenRecorderSettingsView;
import app.recorder.countdown.CountdownContract;
import app.recorder.countdown.CountdownPresenter;
import app.recorder.countdown.OverlayMessageCallable;
import app.recorder.countdown.TextResultHandler;
import app.settings.fragment.CountdownTextReloader;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import lib.commons.AndroidUtils;
import lib.commons.context.ContextProvider;
import lib.commons.context.FragmentContextProvider;
import lib.commons.host.FragmentPermissionHost;
import app.permission.PermissionHost;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import common.core.navigation.NavigationHelper;
import lib.commons.permissions.PermissionPresenter;
import app.lib.android.commons.base.permission.PermissionRequest;
import lib.commons.permissions.PermissionRequestConfig;

import tasks.BackgroundTaskChain;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

public class ScreenRecorderSettingsFragment extends BaseSettingsFragment implements ScreenRecorderSettingsView, FolderPickerView, CountdownContract {

    /**
     * These public fields are not assigned in this class. They must be set before onActivityCreated or any result
     * callback runs.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Handles both the overlay permission request and its result, which comes back under request
     * code 202.
     */
    public PermissionPresenter presenter;
    /**
     * Replaced in onActivityCreated by a value from viewModelFactory, so any earlier assignment is
     * lost.
     */
    public FolderPickerViewModel folderPickerViewModel;
    public CountdownPresenter screenRecorderViewModel;

    @Override
    public SettingsFragmentPresenter getPresenter() {
        // Builds a new presenter, titled with the screen recorder string, on every call.
        return SettingsFragmentPresenter.create(getString(R.string.screen_recorder));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_screen_recorder, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The relative folder preference may be absent from the XML, so the listener is attached
        // only when it is found.
        Optional.ofNullable(this.getRelativeFolderPathPreference()).ifPresent(new RelativeFolderListener(this));

        // Created before the absolute folder listener is attached, so getFolderPickerViewModel is
        // non-null by then.
        folderPickerViewModel = this.viewModelFactory.create(this,
                FolderPickerViewModel.class);
        Optional.ofNullable(this.getAbsoluteFolderPathPreference()).ifPresent(new AbsoluteFolderListener(this));
        // Nothing to choose from with fewer than two qualities
        if (RecordingQualityPreference.QUALITY_OPTIONS.size() < 2) {
            // This key must equal RecordingQualityPreference.getKey.
            removePreference("pref_key_screen_rec_quality");
        }

        screenRecorderViewModel = this.viewModelFactory.create(this,
                CountdownPresenter.class);
        // Throws if the countdown preference is missing, because getCountdownDurationPreference
        // requires it.
        this.getCountdownDurationPreference().component = this;
        screenRecorderViewModel.attach(this, this);
        // OverlayMessageCallable runs first, and TextResultHandler then receives its result; both
        // act on the presenter attached just above.
        BackgroundTaskChain.start(new OverlayMessageCallable(screenRecorderViewModel))
                .then(new TextResultHandler(screenRecorderViewModel));
    }

    public CountdownDurationPreference getCountdownDurationPreference() {
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        // Throws ClassCastException if the XML declares a different preference type under this
        // key.
        return CountdownDurationPreference.class.cast(preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 202: permission request, 306: folder picker
        if (requestCode == 202) {
            // 202 is also the code that requestOverlayPermission uses, so the overlay result lands
            // here.
            presenter.handleResult();
        } else if (requestCode == 306) {
            folderPickerViewModel.handleActivityResult(resultCode, data);
        } else {
            // Codes that match neither case go to the base fragment.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result goes to the presenter, whatever its request code or grant
        // results.
        presenter.handleResult();
    }

    @Override
    public ContextProvider getContextProvider() {
        // Makes a new wrapper on every call.
        return new FragmentContextProvider(this);
    }

    @Override
    public PermissionHost getPermissionHost() {
        return new FragmentPermissionHost(this);
    }

    @Override
    public void requestPermission(PermissionRequestConfig permissionRequestConfig) {
        presenter.request(permissionRequestConfig);
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPathPreference() {
        // Returns null when the key is absent, and onActivityCreated guards against that with
        // Optional.
        return (RelativeFolderPathPreference) findPreference("pref_scar_screen_recorder_dir");
    }

    @Override
    public AbsoluteFolderPathPreference getAbsoluteFolderPathPreference() {
        // Same key as ScreenRecorderAbsoluteFolderPathPreference.getFolderKey.
        return (AbsoluteFolderPathPreference) findPreference("video.save.location");
    }

    @Override
    public void showFolderNotSelectedMessage() {
        // Uses the application context, so the toast does not depend on this fragment staying
        // attached.
        AndroidUtils.toastShort(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public void onFolderNotSelected(File file) {
        // Shows the same message as showFolderNotSelectedMessage, whatever file is passed.
        AndroidUtils.toastShort(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public FolderPickerViewModel getFolderPickerViewModel() {
        return folderPickerViewModel;
    }

    @Override
    public int getRequestCode() {
        return FolderPickerRequests.getRequestCode(this);
    }

    @Override
    public void navigateToFolderPicker() {
        // Opens the relative folder selection screen through the navigation graph action.
        new NavigationHelper(requireContext(), NavHostFragment.findNavController(this)).navigate(R.id.action_screenRecorderSettingsFragment2_to_selectScreenRecorderRelativeFolderPathFragment);
    }

    @Override
    public int getNavigationId() {
        // Id of this fragment's own destination in the navigation graph.
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void requestOverlayPermission() {
        PermissionRequestConfig.Builder builder = PermissionRequestConfig.builder();
        builder.permissionHost = new FragmentPermissionHost(this);
        // Code 202 makes onActivityResult send the outcome to presenter.handleResult.
        builder.requestCode = 202;
        builder.permissionRequests.add(PermissionRequest.create());
        // CountdownTextReloader is attached as the request's startServiceRequest.
        builder.startServiceRequest = new CountdownTextReloader(this);
        presenter.request(builder.build());
    }

    @Override
    public CountdownPresenter getCountdownPresenter() {
        return screenRecorderViewModel;
    }

    @Override
    public void showText(String text) {
        // Same key as getCountdownDurationPreference; throws NullPointerException when the
        // preference is missing.
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        preference.setSummary(text);
    }
}
