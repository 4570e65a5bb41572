/*
 * Describes where a JPEG goes. Factory builds the Pictures/<label> folder once from the app's
 * label and puts it into each ImageFile it creates. ImageUriSaver copies the fields into
 * MediaStore columns and also uses toString as a path under external storage.
 */
package lib.android.commons.kit.core.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * A JPEG image file to be written into the app's folder of Pictures: its name, folder and whether
 * it stays hidden (pending) until written.
 */
public class ImageFile {

    public static final String MIME_TYPE = "image/jpeg";

    public final String name;
    public final String relativePath;
    public final boolean pending;

    public ImageFile(String name, String relativePath, boolean pending) {
        this.name = name;
        this.relativePath = relativePath;
        this.pending = pending;
    }

    @Override
    public String toString() {
        // Joins the folder and the name with the platform separator, for example
        // Pictures/<label>/a.jpg.
        return relativePath + File.separator + name;
    }

    /**
     * Makes the image files of the app's folder.
     */
    public static class Factory {

        public final String relativePath;

        public Factory(Context context) {
            // The label as the user sees it, taken whole as the folder name, spaces included. It
            // is read only once, when the Factory is made.
            String folder = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            this.relativePath = Environment.DIRECTORY_PICTURES + File.separator + folder;
        }

        public ImageFile create(String name, boolean pending) {
            return new ImageFile(name, relativePath, pending);
        }
    }
}
