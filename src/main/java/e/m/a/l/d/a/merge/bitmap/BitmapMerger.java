/*
 * Merges several images into one ARGB_8888 bitmap. It decodes every image in request order and
 * tracks the largest width and height. It then asks the request's MergeLayout for the canvas size
 * and draws each bitmap at the point the layout returns. Because the layout receives running width
 * and height offsets, it alone decides how the images are arranged.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import timber.log.Timber;

public class BitmapMerger
  extends AbstractMerger
{
  public final Context context;
  
  public BitmapMerger(Context paramContext)
  {
    this.context = paramContext;
  }
  
  @Override
  public MergedImage mergeImages(MergeRequest paramMergeRequest)
  {
    ArrayList<Bitmap> localArrayList = new ArrayList<>();
    int maxWidth = 0;
    int maxHeight = 0;
    for (MergeableImage localImage : paramMergeRequest.images)
    {
      // All decoded bitmaps are held in memory together before drawing. An OutOfMemoryError raised
      // here or in createBitmap reaches AbstractMerger.merge().
      Bitmap localBitmap = localImage.toBitmap(this.context);
      localArrayList.add(localBitmap);
      maxHeight = Math.max(maxHeight, localBitmap.getHeight());
      maxWidth = Math.max(maxWidth, localBitmap.getWidth());
    }
    Timber.d("maxWidth=%d maxHeight=%d", new Object[] { Integer.valueOf(maxWidth), Integer.valueOf(maxHeight) });
    MergeLayout localLayout = paramMergeRequest.layout;
    // Both canvas dimensions come entirely from the layout; this method adds no padding or
    // scaling.
    int m = localLayout.calculateWidth(maxWidth, localArrayList, maxHeight);
    int n = localLayout.calculateHeight(maxWidth, localArrayList, maxHeight);
    Timber.d("mergedImageWidth=%d mergedImageHeight=%d", new Object[] { Integer.valueOf(m), Integer.valueOf(n) });
    // ARGB_8888 uses four bytes per pixel, so a 1080x4000 result needs about 17 MB.
    Bitmap localMergedBitmap = Bitmap.createBitmap(m, n, Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localMergedBitmap);
    Paint localPaint = new Paint();
    localPaint.setAntiAlias(true);
    localPaint.setFilterBitmap(true);
    localPaint.setDither(true);
    // running totals of the widths and heights of the bitmaps drawn so far
    int widthOffset = 0;
    int heightOffset = 0;
    for (Bitmap localBitmap : localArrayList)
    {
      Point localPoint = localLayout.placeBitmap(localBitmap, widthOffset, localCanvas, heightOffset);
      Timber.d("topLeftPoint=%s", new Object[] { localPoint });
      localCanvas.drawBitmap(localBitmap, localPoint.x, localPoint.y, localPaint);
      // Both totals grow after every bitmap. For example, after bitmaps of 100x200 and 300x50 they
      // reach width 400 and height 250.
      heightOffset += localBitmap.getHeight();
      widthOffset += localBitmap.getWidth();
    }
    return new MergedImage(localMergedBitmap);
  }
}
