/*
 * Immutable holder of the single bitmap a Merger returns; it keeps no source images.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.graphics.Bitmap;

/**
 * The result of a merge: the one bitmap that holds all merged images.
 */
public class MergedImage
{
  public final Bitmap image;
  
  public MergedImage(Bitmap paramImage)
  {
    this.image = paramImage;
  }
}
