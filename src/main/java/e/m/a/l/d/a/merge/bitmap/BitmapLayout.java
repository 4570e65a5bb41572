/*
 * Two MergeLayout strategies as enum constants. HORIZONTAL sums the widths and takes the height it
 * is given; VERTICAL takes the width it is given and sums the heights. Both centre each bitmap on
 * the other axis.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.List;

/**
 * The two merge layouts: side by side (each image centred vertically) or one below the other
 * (each image centred horizontally).
 */
public enum BitmapLayout
  implements MergeLayout
{
  HORIZONTAL
  {
    @Override
    public int calculateWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight)
    {
      int width = 0;
      // Widths of 300 and 500 give a canvas 800 wide; an empty list gives 0, which is not checked
      // here.
      for (Bitmap bitmap : bitmaps) {
        width += bitmap.getWidth();
      }
      return width;
    }
    
    @Override
    public int calculateHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight)
    {
      // maxHeight is used as given, so a zero or negative value throws here.
      return checkHeight(maxHeight);
    }
    
    @Override
    public Point placeBitmap(Bitmap bitmap, int widthOffset, Canvas canvas, int heightOffset)
    {
      // Integer division centres the bitmap: one 600 tall on a canvas 800 tall starts at y = 100.
      return new Point(widthOffset, (canvas.getHeight() - bitmap.getHeight()) / 2);
    }
  },
  VERTICAL
  {
    @Override
    public int calculateWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight)
    {
      return maxWidth;
    }
    
    @Override
    public int calculateHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight)
    {
      int height = 0;
      for (Bitmap bitmap : bitmaps) {
        height += bitmap.getHeight();
      }
      // An empty list sums to 0 and throws.
      return checkHeight(height);
    }
    
    @Override
    public Point placeBitmap(Bitmap bitmap, int widthOffset, Canvas canvas, int heightOffset)
    {
      // Same centring across: a bitmap 300 wide on a canvas 1,000 wide starts at x = 350.
      return new Point((canvas.getWidth() - bitmap.getWidth()) / 2, heightOffset);
    }
  };
  
  /** A merged image needs a height above zero; Bitmap.createBitmap rejects zero. */
  static int checkHeight(int height)
  {
    if (height <= 0) {
      throw (IllegalArgumentException) HeightErrorSupplier.INSTANCE.get();
    }
    return height;
  }
}
