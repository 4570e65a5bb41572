/*
 * Strategy used by a merger. The calculate methods size the canvas first, since placeBitmap reads
 * the canvas it positions on. Note that widthOffset and heightOffset are the second and fourth
 * parameters.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.List;

/**
 * How merged bitmaps are arranged: the size of the result and the top-left point of each bitmap,
 * given the running width and height totals of the bitmaps placed before it.
 */
public interface MergeLayout
{
  int calculateWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight);
  
  int calculateHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight);
  
  Point placeBitmap(Bitmap bitmap, int widthOffset, Canvas canvas, int heightOffset);
}
