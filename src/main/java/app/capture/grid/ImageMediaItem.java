/*
 * A grid item for one image. Binding first logs the context menu event, then navigates from the
 * captured media screen to the image editor with the image Uri as the "image_uri" string argument.
 * It reports the IMAGE view type and can be expanded.
 */
package app.capture.grid;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.tools.screenshot.R;

import app.common.android.ui.view.binding.image.ColorSpec;
import common.core.adapter.ViewType;
import lib.commons.mvp.ActivityViewHost;
import lib.commons.mvp.ViewHost;

import java.util.HashMap;

public class ImageMediaItem extends ContextMenuMediaItem {

    public final ColorSpec editOptions;

    public final Uri imageUri;

    public ImageMediaItem(Uri imageUri, ColorSpec editOptions) {
        this.imageUri = imageUri;
        this.editOptions = editOptions;
    }

    @Override
    public void bindTo(ViewHost binding) {
        super.bindTo(binding);

        // Navigation arguments for the image editor.
        String imageUriArgument = imageUri.toString();
        HashMap arguments = new HashMap();
        // A null Uri string is rejected with IllegalArgumentException before anything is put in
        // the map.
        if (imageUriArgument == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("image_uri", imageUriArgument);
        HashMap directionArguments = new HashMap();
        directionArguments.putAll(arguments);
        Bundle bundle = new Bundle();
        // The key was put just above, so the bundle always gets "image_uri" here.
        if (directionArguments.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) directionArguments.get("image_uri"));
        }

        // The binding must be an ActivityViewHost, or the cast throws ClassCastException. The
        // controller is looked up through nav_host_fragment in that host activity.
        Navigation.findNavController(((ActivityViewHost) binding).getHostActivity(), R.id.nav_host_fragment)
                .navigate(R.id.action_capturedMediaFragment_to_editImageActivity2, bundle);
    }

    @Override
    public String getType() {
        return "image";
    }

    @Override
    public boolean isExpandable() {
        // Overrides MediaItem's default of false.
        return true;
    }

    @Override
    public Uri getUri() {
        return imageUri;
    }

    @Override
    public ViewType getCommand() {
        return MediaViewTypes.IMAGE;
    }
}
