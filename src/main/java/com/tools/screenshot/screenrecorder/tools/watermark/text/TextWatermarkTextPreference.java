/*
 * Edit-text preference for the watermark text whose reads and summary never show an empty value:
 * both fall back to the watermark string resource, while the stored value is kept as entered.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.tools.screenshot.R;

public class TextWatermarkTextPreference extends EditTextPreference {

  public TextWatermarkTextPreference(Context context)
  {
    super(context);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public static String getTextOrDefault(Context context, String text) {
    // Only null and the empty string fall back; a string of spaces such as " " is not empty and is
    // returned unchanged.
    if (text == null || text.isEmpty()) {
      return context.getString(R.string.watermark);
    }
    return text;
  }

  @Override
  public String getText() {
    // After setText(""), this returns the default string even though the stored value is still
    // empty.
    return getTextOrDefault(getContext(), super.getText());
  }

  @Override
  public void setText(String text) {
    // The raw text is stored unchanged, even when empty. Only the value passed to setSummary gets the
    // default.
    super.setText(text);
    setSummary(getTextOrDefault(getContext(), text));
  }
}
