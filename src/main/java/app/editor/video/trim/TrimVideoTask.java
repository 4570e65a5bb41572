/*
 * State view model for trimming that holds the VideoTrimmer and two Uri sets. The selected set is
 * a plain HashSet, while the trimmed set is synchronized because background work writes it.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import lib.commons.core.state.StateViewModel;

public class TrimVideoTask extends StateViewModel {

    public final VideoTrimmer trimmer;
    /**
     * A HashSet, so adding the same Uri twice keeps one entry.
     */
    public final Collection<Uri> selectedUris = new HashSet<>();
    /**
     * Videos trimmed successfully; written by the background trim.
     */
    public final Collection<Uri> trimmedUris = Collections.synchronizedSet(new HashSet<Uri>());

    public TrimVideoTask(VideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }
}
