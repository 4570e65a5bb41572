/*
 * Wraps every merge. merge() rejects requests with fewer than two images, then delegates to the
 * subclass's mergeImages and converts an OutOfMemoryError by image count.
 */
package e.m.a.l.d.a.merge.bitmap;

import java.util.List;

public abstract class AbstractMerger
  implements Merger
{
  public abstract MergedImage mergeImages(MergeRequest paramMergeRequest);
  
  @Override
  public MergedImage merge(MergeRequest paramMergeRequest)
  {
    if (paramMergeRequest.images.size() < 2) {
      throw new TooFewImagesException();
    }
    try
    {
      return mergeImages(paramMergeRequest);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      List<MergeableImage> localImages = paramMergeRequest.images;
      // For example, three images that run out of memory give TooManyImagesException, while two
      // give a RuntimeException wrapping the error.
      if (localImages.size() > 2) {
        throw new TooManyImagesException();
      }
      throw new RuntimeException(localOutOfMemoryError);
    }
  }
}
