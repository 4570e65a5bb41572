/*
 * A pair with final fields, built when a source is loaded; MetadataResultConsumer stores it on the
 * loader and sends it to the views.
 */
package app.editor.video.compress;

/**
 * What loading a source gives: its metadata and the choices offered for compressing it.
 */
public class LoadResult {
  public final OriginalVideoMetadata metadata;

  public final DropDownOptions options;

  public LoadResult(OriginalVideoMetadata metadata, DropDownOptions options) {
    this.metadata = metadata;
    this.options = options;
  }
}
