/*
 * Exports a video into a new media store entry. The entry is inserted as a pending VIDEO with a
 * generated display name, subclasses write the content in saveVideo, and the repository then
 * completes the entry and returns its Uri. The exporting flag is true only while export runs.
 */
package app.userless.video.edit;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import lib.commons.media.MediaEntry;
import lib.commons.media.UriDeleter;
import common.util.LiveDataUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseUriExporter implements UriExporter {

    public final UriDeleter repository;

    // Set while an export is running.
    public final AtomicBoolean exporting = new AtomicBoolean(false);

    public BaseUriExporter(UriDeleter repository) {
        this.repository = repository;
    }

    @Override
    public Uri export(Uri uri) throws IOException {
        // The finally block below clears the flag even when insert, saveVideo or complete throws.
        exporting.set(true);
        try {
            MediaType type = MediaType.VIDEO;

            UriDeleter repository = this.repository;
            MediaEntry.Builder builder = new MediaEntry.Builder();
            // The entry is inserted as pending. complete() runs only after saveVideo returns; a
            // throwing saveVideo deletes the entry.
            builder.pending = true;

            builder.type = type;
            String name = LiveDataUtils.generateFileName();

            builder.displayName = name;

            // The entry must exist before saveVideo, because saveVideo writes into targetUri.
            Uri targetUri = repository.insert(builder.build());
            try {
                saveVideo(uri, targetUri);
            } catch (IOException e) {
                // On an IOException the half-written entry is removed before the exception is
                // rethrown to the caller.
                repository.delete(targetUri);
                throw e;
            }
            // The Uri returned by complete, not targetUri, is the result.
            return this.repository.complete(type, targetUri);
        } finally {
            exporting.set(false);
        }
    }

    /**
     * uri is the source video and targetUri the pending entry to write it into.
     */
    public abstract void saveVideo(Uri uri, Uri targetUri) throws IOException;
}
