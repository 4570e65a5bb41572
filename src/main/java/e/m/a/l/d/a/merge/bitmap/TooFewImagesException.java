/*
 * Unchecked exception with a fixed message; callers need not declare it.
 */
package e.m.a.l.d.a.merge.bitmap;

/**
 * Thrown when a merge request holds fewer than two images.
 */
public class TooFewImagesException
  extends RuntimeException
{
  public TooFewImagesException()
  {
    super("At least two images are needed to merge");
  }
}
