/*
 * Switch preference that turns the image watermark tool on or off, keyed by the same preference
 * string and request code 204 as ImageWatermarkSettingsFragment. A long click opens
 * WatermarkSettingsActivity with watermark_type 0, while TextWatermarkSwitchPreference sends 1.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import app.lib.android.commons.base.permission.PermissionRequest;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

import java.util.Collections;
import java.util.List;

public class ImageWatermarkSwitchPreference extends WatermarkSwitchPreference {

  public ImageWatermarkSwitchPreference(Context context)
  {
    super(context);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public List<PermissionRequest> getAvailableOptions() {
    // The list of PermissionRequest options for this tool is empty; TextWatermarkSwitchPreference
    // does not override this method and keeps the inherited list.
    return Collections.emptyList();
  }

  @Override
  public String getToolKey() {
    return "show_image_watermark";
  }

  @Override
  public int getToolRequestCode() {
    return 204;
  }

  @Override
  public String getToolPreferenceKey(Context context) {
    // The context argument is unused; the key is the fixed string that
    // ImageWatermarkSettingsFragment also returns from getToolId.
    return "pref_rec_tool_watermark_image_enabled";
  }

  @Override
  public void onLongClickAction() {
    getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 0));
  }
}
