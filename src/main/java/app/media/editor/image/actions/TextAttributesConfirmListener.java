package app.media.editor.image.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.TextAttributesBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import java.util.HashMap;
import java.util.Map;

import lib.android.commons.kit.analytics.event.AnalyticsEvent;

/**
 * Confirm handler of the text dialog. It copies color, opacity and text into the dialog's
 * TextAttributes and records an event for each. When a listener is set and the text is non-empty,
 * it also places a text view on the photo. q2 runs in every case.
 */
public final class TextAttributesConfirmListener
    implements DialogInterface.OnClickListener {

  public final TextAttributesDialog dialog;
  public final ColorPickerView colorPicker;
  public final TextAttributesBinding editTextHolder;

  public TextAttributesConfirmListener(TextAttributesDialog dialog, ColorPickerView colorPicker, TextAttributesBinding editTextHolder) {
    this.dialog = dialog;
    this.colorPicker = colorPicker;
    this.editTextHolder = editTextHolder;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialog.attributes.setColor(colorPicker.getRgbColor());

    Context context = dialog.c2();
    AnalyticsEvent colorEvent = new AnalyticsEvent();
    colorEvent.category = "text_color";
    // The label is built after setColor, so it carries the newly picked color.
    colorEvent.label = "edit_image_" + dialog.attributes.getColor();
    c.u.h_2.w(context, colorEvent);

    dialog.attributes.setOpacity(colorPicker.getOpacity());

    context = dialog.c2();
    AnalyticsEvent opacityEvent = new AnalyticsEvent();
    opacityEvent.category = "text_opacity";
    // As with color, the label reads the opacity only after setOpacity has stored it.
    opacityEvent.label = "edit_image_" + dialog.attributes.getOpacity();
    c.u.h_2.w(context, opacityEvent);

    TextAttributes textAttributes = dialog.attributes;

    c.b.i.k_2 editText = editTextHolder.editText;
    Editable text = editText.getText();

    // A null Editable keeps the previously stored text and skips the text event.
    if (text != null) {
      textAttributes.setText(text.toString());
      context = dialog.c2();
      AnalyticsEvent textEvent = new AnalyticsEvent();
      textEvent.category = "text";
      textEvent.label = "edit_image";
      c.u.h_2.w(context, textEvent);
    }

    TextAttributesDialog.Listener listener = dialog.listener;
    if (listener != null) {
      TextAttributes selectedAttributes = dialog.attributes;
      TextAttributesCallback callback = ((TextAttributesCallback) listener);

      TextStyleState state = callback.state;
      EditImageFragment fragment = callback.fragment;
      // The attributes are stored in the shared state even when the text turns out empty and no
      // view is added.
      state.attributes = selectedAttributes;

      final String text2 = (String) selectedAttributes.getText().d("");
      // Only non-empty text adds a view. An empty string leaves the photo unchanged but keeps the
      // stored attributes.
      if (!text2.isEmpty()) {
        h.a.a.p photoEditor = fragment.photoEditor;
        int opacityColor = selectedAttributes.getOpacityColor();

        // Only COLOR is put in the map, so only the switch case that matches COLOR's ordinal runs
        // below.
        Map<h.a.a.y, Object> viewAttributes = new HashMap<>();
        viewAttributes.put(h.a.a.y.COLOR, opacityColor);

        photoEditor.e.setBrushDrawingMode(false);

        final View rootView = photoEditor.d(h.a.a.b0.TEXT);
        TextView txtText = rootView.findViewById(R.id.tvPhotoEditorText);
        ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);

        txtText.setText(text2);

        // Apply each attribute by the ordinal of its key.
        for (Map.Entry<h.a.a.y, Object> entry : viewAttributes.entrySet()) {
          // Routing depends on the declaration order of h.a.a.y. Reordering its constants would
          // send values to the wrong setter, and a value of the wrong type throws
          // ClassCastException.
          switch (entry.getKey().ordinal()) {
            case 0:
              txtText.setTextSize((Float) entry.getValue());
              break;
            case 1:
              txtText.setTextColor((Integer) entry.getValue());
              break;
            case 2:
              txtText.setGravity((Integer) entry.getValue());
              break;
            case 3:
              txtText.setTypeface((Typeface) entry.getValue());
              break;
            case 4:
              // The background accepts either a Drawable or a color int; values of any other type
              // are ignored.
              if (entry.getValue() instanceof Drawable) {
                txtText.setBackground((Drawable) entry.getValue());
              } else if (entry.getValue() instanceof Integer) {
                txtText.setBackgroundColor((Integer) entry.getValue());
              }
              break;
            case 5:
              if (entry.getValue() instanceof Integer) {
                int textAppearance = (Integer) entry.getValue();
                // The single-argument setTextAppearance exists only from API 23; older versions
                // need the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= 23) {
                  txtText.setTextAppearance(textAppearance);
                } else {
                  txtText.setTextAppearance(txtText.getContext(), textAppearance);
                }
              }
              break;
          }
        }

        h.a.a.j_2 multiTouchListener = photoEditor.e();
        multiTouchListener.o = new h.a.a.n_2(photoEditor, frmBorder, imgClose, txtText, rootView);

        rootView.setOnTouchListener(multiTouchListener);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // -1 is RelativeLayout.TRUE, which turns on CENTER_IN_PARENT, so new text starts in the
        // center.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        photoEditor.c.addView(rootView, params);
        photoEditor.f.add(rootView);

        fragment.getBinding().toolbar.setTitle(R.string.text);
      }
    }
    // This runs whether or not a listener was set or any text was added.
    dialog.q2(false, false);
  }

}
