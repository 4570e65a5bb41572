/*
 * Settings screen for screenshots: it inflates the screenshot preference XML, builds a
 * PrescopedFolderPresenter from the injected factory, binds whichever output-folder preference the
 * XML contains, and drops the vibration preference on devices without a vibrator. Folder choice
 * runs through that presenter: navigateToFolderPicker opens the folder entry screen, and a result
 * with request code 306 goes to onFolderPickResult. Permission requests and their results are both
 * routed through settingsPresenter.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceScreen;

import app.base.android.common.core.Toasts;
import app.base.android.common.core.component.ComponentHost;
import app.base.android.common.core.component.FragmentComponentHost;
import lib.commons.core.navigation.Navigator;
import app.base.android.common.core.permission.PermissionCallback;
import app.lib.android.commons.base.permission.PermissionHelper;
import app.base.android.common.core.viewmodel.FragmentViewModelHost;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.base.android.common.core.viewmodel.ViewModelHost;
import app.main.screenshot.common.preferences.folder.prescoped.PrescopedFolderPreferenceBinder;
import app.main.screenshot.common.preferences.folder.prescoped.PrescopedFolderPresenter;
import app.main.screenshot.common.preferences.folder.prescoped.PrescopedFolderView;
import app.main.screenshot.common.preferences.folder.prescoped.PrescopedFolderViewDefaults;
import app.main.screenshot.common.preferences.folder.scoped.ScopedFolderPreferenceBinder;
import app.main.screenshot.common.preferences.folder.scoped.ScopedFolderView;
import app.main.screenshot.screenshooter.settings.PreferenceRemover;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import java.util.Optional;

import java.io.File;

public class ScreenshotSettingsFragment extends BaseSettingsFragment
  implements ScopedFolderView, PrescopedFolderView {

  public ViewModelFactory imagePresenterFactory;

  public PermissionHelper settingsPresenter;
  public PrescopedFolderPresenter screenshotPresenter;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_screenshot, rootKey);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The presenter is assigned before the binders below run, so getFolderPresenter already
    // returns it during binding.
    screenshotPresenter = imagePresenterFactory.get(this, PrescopedFolderPresenter.class);

    // findPreference returns null when the key is absent from the XML, so the cast yields null and
    // that binder is skipped; each binder runs only if its preference exists.
    Optional.ofNullable(getRelativeFolderPreference()).ifPresent(new ScopedFolderPreferenceBinder(this));
    Optional.ofNullable(getAbsoluteFolderPreference()).ifPresent(new PrescopedFolderPreferenceBinder(this));

    PreferenceScreen screen = getPreferenceScreen();
    Context context = screen.getContext();
    // Only applies when the device has no vibrator
    if (!Optional.ofNullable((Vibrator) context.getSystemService("vibrator"))
      .filter(vibrator -> vibrator.hasVibrator()).isPresent()) {
      Optional.ofNullable(screen.findPreference("prefVibrateOnScreenshotV2"))
        .ifPresent(new PreferenceRemover(screen));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 306 goes to the folder presenter and returns without calling super; other codes
    // go to the base class.
    if (requestCode == 306) {
      screenshotPresenter.onFolderPickResult(resultCode, data);
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public RelativeFolderPathPreference getRelativeFolderPreference() {
    return (RelativeFolderPathPreference)findPreference("pref_scar_screenshot_dir");
  }

  @Override
  public ComponentHost createComponentHost() {
    return new FragmentComponentHost(this);
  }

  @Override
  public int getIconResId() {
    return PrescopedFolderViewDefaults.getIconResId(this);
  }

  @Override
  public void showFolderNotUsable(File folder) {
    // The folder argument is ignored; this shows the same message as showFolderNotSelected, using
    // the application context.
    Toasts.show(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
  }

  @Override
  public void showFolderNotSelected() {
    Toasts.show(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
  }

  @Override
  public int getNavigationId() {
    return R.id.screenshotSettingsFragment;
  }

  @Override
  public AbsoluteFolderPathPreference getAbsoluteFolderPreference()
  {
    return (AbsoluteFolderPathPreference)findPreference("screenshot.output.dir");
  }

  @Override
  public SettingsFragmentPresenter getPresenter() {
    // A new presenter is created on each call, built from the screenshot string resource.
    return SettingsFragmentPresenter.create(getString(R.string.screenshot));
  }

  @Override
  public void navigateToFolderPicker() {
    // Navigation goes through the NavController found for this fragment, following the action from
    // this screen to the folder entry screen.
    new Navigator(requireContext(), NavHostFragment.findNavController(this))
      .navigate(R.id.action_screenshotSettingsFragment_to_enterScreenshotFolderFragment);
  }

  @Override
  public Fragment getFragment() {
    return this;
  }

  @Override
  public PrescopedFolderPresenter getFolderPresenter() {
    return screenshotPresenter;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Every argument, including the request code, is ignored; each permission result is forwarded
    // to settingsPresenter, and super is not called.
    settingsPresenter.onPermissionsResult();
  }

  @Override
  public ViewModelHost createSettingsPresenter() {
    return new FragmentViewModelHost(this);
  }

  @Override
  public void onSettingsChanged(PermissionCallback settings) {
    // The given callback is passed straight to settingsPresenter.request.
    settingsPresenter.request(settings);
  }
}
