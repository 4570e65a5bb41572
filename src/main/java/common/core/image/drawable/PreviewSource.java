package common.core.image.drawable;

import app.common.android.ui.view.binding.image.ColorSpec;

/**
 * Where the preview picture of a media item comes from; it gives the picture as a Drawable for a
 * context.
 */
public interface PreviewSource extends ColorSpec {
}
