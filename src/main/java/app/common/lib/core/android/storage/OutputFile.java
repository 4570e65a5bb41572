/*
 * Only carries its MediaSettings; toString embeds them, so SaveImageOperation's log lines and
 * exception messages say which file they concern.
 */
package app.common.lib.core.android.storage;

import app.commons.android.library.core.media.MediaSettings;

/**
 * A media file about to be written, described by the settings it is saved with (name prefix,
 * folders, MIME type).
 */
public class OutputFile {

    public final MediaSettings settings;

    public OutputFile(MediaSettings settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "OutputFile{settings=" + settings + '}';
    }
}
