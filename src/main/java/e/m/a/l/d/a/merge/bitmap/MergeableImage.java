/*
 * Each image decodes itself to a bitmap for merging, given a context, and draws itself into a
 * row's image view.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can take part in a merge: it decodes itself to a bitmap for the merger and shows
 * itself in a list row.
 */
public interface MergeableImage
{
  Bitmap toBitmap(Context paramContext);
  
  void loadInto(AppCompatImageView paramAppCompatImageView);
}
