/*
 * Switch preference that turns the text watermark tool on or off, keyed by the same preference
 * string and request code 205 as TextWatermarkSettingsFragment. A long click opens
 * WatermarkSettingsActivity with watermark_type 1, where the image switch sends 0.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

public class TextWatermarkSwitchPreference extends WatermarkSwitchPreference {

  public TextWatermarkSwitchPreference(Context context)
  {
    super(context);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public String getToolKey() {
    return "show_text_watermark";
  }

  @Override
  public int getToolRequestCode() {
    return 205;
  }

  @Override
  public String getToolPreferenceKey(Context context) {
    // The context argument is unused; the key is the fixed string that
    // TextWatermarkSettingsFragment also returns from getToolId.
    return "pref_rec_tool_watermark_text_enabled";
  }

  @Override
  public void onLongClickAction() {
    // The activity is started on the preference's own context with no extra intent flags added.
    getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 1));
  }
}
