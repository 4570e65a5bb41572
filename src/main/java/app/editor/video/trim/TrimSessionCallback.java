/*
 * Supplies the ContentValues that reserve a media-store entry for a trimmed video, taking the
 * name, type and folder from MediaSettings. Each createValues call computes displayName once and
 * uses that name for the display column and, before Q, for the file on disk.
 */
package app.editor.video.trim;

import android.content.ContentValues;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.commons.android.library.core.media.MediaSettings;
import lib.commons.core.mediastore.pending.MediaReservation;

/**
 * Gives the media-store row of a trimmed video: its name from the settings' prefix, its MIME type, and its folder. From Android Q the entry is pending in the relative
 * folder until the trimmer publishes it; before Q it points at an empty file in the absolute folder.
 */
public class TrimSessionCallback implements MediaReservation.Callback {

    public final VideoTrimmer trimmer;
    public final MediaSettings settings;

    public TrimSessionCallback(VideoTrimmer trimmer, MediaSettings settings) {
        this.trimmer = trimmer;
        this.settings = settings;
    }

    /**
     * The settings' prefix (the trimmer passes a time-stamped name), the date when the prefix is
     * empty, and the .mp4 extension.
     */
    public String displayName() {
        // A null prefix counts as empty.
        String name = settings.namePrefix == null ? "" : settings.namePrefix;
        if (name.isEmpty() && settings.includeDate) {
            // Locale.US keeps the digits ASCII whatever the device locale; the stamp is 15
            // characters long.
            name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        }
        // A prefix of 'clip' becomes 'clip.mp4' and 'clip.mp4' stays as it is; an empty prefix
        // without includeDate leaves just '.mp4'.
        return name.endsWith(".mp4") ? name : name + ".mp4";
    }

    @Override
    public ContentValues createValues() {
        String displayName = displayName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, settings.mimeType != null ? settings.mimeType : "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without a relative path, the media store's default location is used.
            if (settings.relativeFolderPath != null) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, settings.relativeFolderPath);
            }
            // A value of 1 hides the entry from other apps until it is cleared.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            File folder = settings.folderPath != null ? new File(settings.folderPath)
                    : trimmer.context.getExternalFilesDir(null);
            File file = new File(folder, displayName);
            try {
                // The folder and file are created so that DATA names an existing file; an existing
                // file of the same name is reused rather than failing.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("cannot create " + folder);
                }
                if (!file.exists() && !file.createNewFile()) {
                    throw new IOException("cannot create " + file);
                }
            } catch (IOException e) {
                // Failures surface unchecked to whoever called createValues, with the IOException
                // as the cause.
                throw new IllegalStateException("no file for the trimmed video", e);
            }
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        return values;
    }
}
