/*
 * Holds the intent extra key under which the editor receives its image params, and cannot be
 * instantiated.
 */
package app.media.editor.image.actions;

/**
 * Intent extra names of EditImageActivity.
 */
public final class EditImageArgs {

    /** Extra that carries the EditImageParams of the image to edit. */
    public static final String EXTRA_PARAMS = "edit_image_params";

    private EditImageArgs() {
    }
}
