/*
 * Prepares an empty destination for an image before the bytes are written. The uri comes from the
 * supplier at execute time, not at construction. outputFile serves only in messages, and context
 * only gives the ContentResolver. I/O failures end as an IllegalStateException with the
 * IOException as its cause.
 */
package app.common.lib.core.android.storage.save;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Supplier;

import app.common.lib.core.android.storage.OutputFile;
import app.common.lib.core.android.task.Operation;
import timber.log.Timber;

/**
 * Makes the destination an image is then written into: takes the uri from the supplier (a
 * MediaStore entry or a file uri), creates the file or checks the entry opens for writing, and
 * returns the uri.
 */
public class SaveImageOperation implements Operation<Uri> {

    public final OutputFile outputFile;
    public final Context context;
    public final Supplier<Uri> uriSupplier;

    public SaveImageOperation(OutputFile outputFile, Context context, Supplier<Uri> uriSupplier) {
        this.outputFile = outputFile;
        this.context = context;
        this.uriSupplier = uriSupplier;
    }

    @Override
    public Uri execute() {
        Uri uri = uriSupplier.get();
        // A supplier giving null stops here, before anything is created.
        if (uri == null) {
            throw new IllegalStateException("No destination for " + outputFile);
        }
        try {
            // File uris are made on disk: missing parent folders first, then an empty file; a file
            // that already exists is left as it is.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Could not create folder " + parent);
                }
                if (!file.exists() && !file.createNewFile()) {
                    throw new IOException("Could not create file " + file);
                }
            } else {
                // Other schemes are opened for writing and closed at once, which only proves the
                // entry can be written.
                OutputStream stream = context.getContentResolver().openOutputStream(uri, "w");
                if (stream == null) {
                    throw new IOException("Could not open " + uri + " for writing");
                }
                stream.close();
            }
        } catch (IOException e) {
            // The IOException is kept as the cause; other runtime errors from the resolver pass
            // through unwrapped.
            throw new IllegalStateException("Could not make " + uri + " for " + outputFile, e);
        }
        Timber.d("Image destination=%s for %s", uri, outputFile);
        return uri;
    }
}
