/*
 * Unchecked exception with a fixed message; it carries no cause and no counts.
 */
package e.m.a.l.d.a.merge.bitmap;

/**
 * Thrown when the merged image of more than two images does not fit in memory.
 */
public class TooManyImagesException
  extends RuntimeException
{
  public TooManyImagesException()
  {
    super("Too many images to merge in the available memory");
  }
}
