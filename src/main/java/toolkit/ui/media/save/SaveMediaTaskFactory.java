/*
 * Holds the repository and resolver that every SaveMediaTask needs, so only the settings, source
 * and callback vary per task.
 */
package toolkit.ui.media.save;

import android.content.ContentResolver;

import lib.commons.mediastore.MediaRepository;

/**
 * What a SaveMediaTask needs: the media store rows and the resolver that reads and writes the bytes.
 */
public class SaveMediaTaskFactory {

    public final MediaRepository repository;
    public final ContentResolver fileStore;

    public SaveMediaTaskFactory(MediaRepository repository, ContentResolver fileStore) {
        this.repository = repository;
        this.fileStore = fileStore;
    }
}
