/*
 * Settings screen for the image watermark: it inflates the image watermark preference XML and
 * hands clicks on the image preference to ImageWatermarkPreferenceListener. When an activity
 * result with request code 300 arrives, it loads the chosen image off the main thread and passes
 * the outcome to the view model. The remaining overrides feed the generic base class, and its tool
 * id and request code 204 match those of ImageWatermarkSwitchPreference.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.base.android.common.core.viewmodel.ViewModelResultConsumer;
import app.watermark.image.ImageWatermarkPreferenceListener;
import app.watermark.image.ImageWatermarkViewModel;
import app.watermark.image.LoadImageCallable;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import bolts.Task;

public class ImageWatermarkSettingsFragment extends WatermarkSettingsFragment<ImageWatermarkViewModel>
  implements SharedPreferences.OnSharedPreferenceChangeListener {

  @Override
  public String getPreferenceKey() {
    return "image";
  }

  @Override
  public boolean shouldRefreshOnPreferenceChange(String key) {
    // Only transparency and size changes return true; any other key returns false, including the
    // image key itself.
    return key.equals(getString(R.string.pref_key_watermark_image_transparency))
      || key.equals(getString(R.string.pref_key_watermark_image_size));
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_watermark_image, rootKey);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The listener is given this fragment, so it can act on the fragment when the image preference
    // is clicked.
    findPreferenceByKeyRes(R.string.pref_key_watermark_image).setOnPreferenceClickListener(new ImageWatermarkPreferenceListener(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 300 is handled here and returns without calling super; every other code falls
    // through to the base class.
    if (requestCode == 300) {
      // Load the picked image in the background and hand the result to the view model
      Task.callInBackground(new LoadImageCallable(viewModel, resultCode, data)).continueWith(new ViewModelResultConsumer(viewModel));
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public String getToolId() {
    return "pref_rec_tool_watermark_image_enabled";
  }

  @Override
  public int getPermissionRequestCode() {
    return 204;
  }

  @Override
  public Class<ImageWatermarkViewModel> getViewModelClass() {
    return ImageWatermarkViewModel.class;
  }
}
