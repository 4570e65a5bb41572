/*
 * Settings screen for the text watermark: it inflates the text watermark preference XML, wires the
 * color preference to a color click listener, and tells the base class which preference changes
 * need a refresh. Its tool id and request code 205 match TextWatermarkSwitchPreference.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.os.Bundle;

import lib.commons.prefs.SharedPrefs;
import app.screenshot.watermark.text.TextWatermarkViewModel;
import app.screenshot.watermark.text.WatermarkColorClickListener;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

/**
 * Settings screen for the text watermark. TextWatermarkViewModel serves as its view model
 * class.
 */
public class TextWatermarkSettingsFragment extends WatermarkSettingsFragment<TextWatermarkViewModel> {

  public static final int defaultRequestCode = 0;

  public SharedPrefs presenter;

  @Override
  public String getPreferenceKey() {
    return "text";
  }

  @Override
  public boolean shouldRefreshOnPreferenceChange(String key) {
    // True only for color, text or size changes; for example, a change to the color key returns
    // true, while any key outside these three returns false.
    return key.equals(getString(R.string.pref_key_watermark_text_color))
      || key.equals(getString(R.string.pref_key_watermark_text))
      || key.equals(getString(R.string.pref_key_watermark_text_size));
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_watermark_text, rootKey);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Clicks on the color preference go to WatermarkColorClickListener, which is given this
    // fragment.
    findPreferenceByKeyRes(R.string.pref_key_watermark_text_color).setOnPreferenceClickListener(new WatermarkColorClickListener(this));
  }

  @Override
  public String getToolId() {
    return "pref_rec_tool_watermark_text_enabled";
  }

  @Override
  public int getPermissionRequestCode() {
    return 205;
  }

  @Override
  public Class<TextWatermarkViewModel> getViewModelClass() {
    return TextWatermarkViewModel.class;
  }
}
