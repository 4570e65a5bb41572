/*
 * Immutable pair of ordered images and a layout. The list is stored as given, not copied, so later
 * changes to it show through.
 */
package e.m.a.l.d.a.merge.bitmap;

import java.util.List;

/**
 * The images to merge, in order, and the layout that arranges them.
 */
public class MergeRequest
{
  public final List<MergeableImage> images;
  public final MergeLayout layout;
  
  /**
   * The third argument is the marker of the compiled form's synthetic constructor; callers pass
   * null and it is not used.
   */
  public MergeRequest(List<MergeableImage> paramImages, MergeLayout paramLayout, Object paramMarker)
  {
    this.images = paramImages;
    this.layout = paramLayout;
  }
}
