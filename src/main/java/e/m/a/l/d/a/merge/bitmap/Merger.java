/*
 * Single-method strategy that turns a MergeRequest into a MergedImage.
 */
package e.m.a.l.d.a.merge.bitmap;

/**
 * Merges the images of a request into one image. Throws TooFewImagesException or
 * TooManyImagesException when the request cannot be merged.
 */
public interface Merger
{
  MergedImage merge(MergeRequest paramMergeRequest);
}
