/*
 * Describes an option-bar item as an icon ColorSpec plus a label ColorSpecNone. ResourceIcon and
 * ResourceLabel resolve these from resources only when they are bound to a view, so the items
 * themselves hold just resource ids.
 */
package app.media.editor.image.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.common.android.ui.view.binding.image.ColorSpec;
import app.common.android.ui.view.binding.text.ColorSpecNone;

/**
 * A list item with an icon and a label (a tool of the editor's option bar).
 */
public class MediaModel {

  public final ColorSpec icon;
  public final ColorSpecNone label;

  public MediaModel(ColorSpec icon, ColorSpecNone label) {
    this.icon = icon;
    this.label = label;
  }

  /**
   * An icon given by a drawable resource.
   */
  public static class ResourceIcon implements ColorSpec {

    public final int drawableRes;

    public ResourceIcon(int drawableRes) {
      this.drawableRes = drawableRes;
    }

    @Override
    public Drawable getDrawable(Context context) {
      // AppCompatResources loads the drawable, vector drawables included, on older platforms as
      // well.
      return AppCompatResources.getDrawable(context, drawableRes);
    }
  }

  /**
   * A label given by a string resource.
   */
  public static class ResourceLabel extends ColorSpecNone {

    public final int stringRes;

    public ResourceLabel(int stringRes) {
      // Passes an empty string to the base class because applyTo sets the text from stringRes
      // instead.
      super("");
      this.stringRes = stringRes;
    }

    @Override
    public void applyTo(TextView textView) {
      textView.setText(stringRes);
    }
  }
}
