package app.media.editor.image.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;

import app.ui.binding.DialogFragmentTextAttributesBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import toolkit.core.analytics.AnalyticsEvent;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;

/**
 * Confirm handler of the text dialog. It copies color, opacity and text into the dialog's
 * TextAttributes and records an event for each. When a listener is set and the text is non-empty,
 * it also places a text view on the photo. The dialog is dismissed in every case.
 */
public final class TextAttributesConfirmListener
    implements DialogInterface.OnClickListener {

  public final TextAttributesDialog dialog;
  public final ColorPickerView colorPicker;
  public final DialogFragmentTextAttributesBinding editTextHolder;

  public TextAttributesConfirmListener(TextAttributesDialog dialog, ColorPickerView colorPicker, DialogFragmentTextAttributesBinding editTextHolder) {
    this.dialog = dialog;
    this.colorPicker = colorPicker;
    this.editTextHolder = editTextHolder;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialog.attributes.setColor(colorPicker.getRgbColor());

    Context context = dialog.requireContext();
    AnalyticsEvent colorEvent = new AnalyticsEvent();
    colorEvent.category = "text_color";
    // The label is built after setColor, so it carries the newly picked color.
    colorEvent.label = "edit_image_" + dialog.attributes.getColor();
    c.u.AppAnalytics.log(context, colorEvent);

    dialog.attributes.setOpacity(colorPicker.getOpacity());

    context = dialog.requireContext();
    AnalyticsEvent opacityEvent = new AnalyticsEvent();
    opacityEvent.category = "text_opacity";
    // As with color, the label reads the opacity only after setOpacity has stored it.
    opacityEvent.label = "edit_image_" + dialog.attributes.getOpacity();
    c.u.AppAnalytics.log(context, opacityEvent);

    TextAttributes textAttributes = dialog.attributes;

    androidx.appcompat.widget.AppCompatEditText editText = editTextHolder.editText;
    Editable text = editText.getText();

    // A null Editable keeps the previously stored text and skips the text event.
    if (text != null) {
      textAttributes.setText(text.toString());
      context = dialog.requireContext();
      AnalyticsEvent textEvent = new AnalyticsEvent();
      textEvent.category = "text";
      textEvent.label = "edit_image";
      c.u.AppAnalytics.log(context, textEvent);
    }

    TextAttributesDialog.TextAttributesListener listener = dialog.listener;
    if (listener != null) {
      TextAttributes selectedAttributes = dialog.attributes;
      TextAttributesCallback callback = ((TextAttributesCallback) listener);

      TextStyleState state = callback.state;
      EditImageFragment fragment = callback.fragment;
      // The attributes are stored in the shared state even when the text turns out empty and no
      // view is added.
      state.attributes = selectedAttributes;

      final String shownText = selectedAttributes.getText().or("");
      // Only non-empty text adds a view. An empty string leaves the photo unchanged but keeps the
      // stored attributes.
      if (!shownText.isEmpty()) {
        PhotoEditor photoEditor = fragment.photoEditor;
        int opacityColor = selectedAttributes.getOpacityColor();

        // Only the color is styled, so the new text view keeps the editor's defaults otherwise.
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(opacityColor);
        // The editor places the text view in the center of the photo, with touch handling to move,
        // scale and remove it.
        photoEditor.addText(shownText, styleBuilder);

        fragment.getBinding().toolbarEditImage.setTitle(R.string.text);
      }
    }
    // This runs whether or not a listener was set or any text was added.
    dialog.dismiss();
  }

}
