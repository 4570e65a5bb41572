/*
 * Dialog body for a tapped merge image: createView makes a fresh image view each time and has the
 * model's image source load into it.
 */
package app.merge.images;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.dialog.DialogBuilder;

/**
 * Body of the dialog of a tapped image: the image itself.
 */
public final class MergableImageDialogContent implements DialogBuilder.Content {

  public final MergableImageModel model;

  public MergableImageDialogContent(MergableImageModel model) {
    this.model = model;
  }

  @Override
  public final View createView(Context context) {
    AppCompatImageView imageView = new AppCompatImageView(context);
    // Adjusting view bounds keeps the image's aspect ratio when the dialog sizes the view.
    imageView.setAdjustViewBounds(true);
    model.imageSource.loadInto(imageView);
    return imageView;
  }
}
