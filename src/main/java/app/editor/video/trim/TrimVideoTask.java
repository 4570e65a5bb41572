package app.editor.video.trim;

import android.net.Uri;

import java.util.Collection;
import java.util.HashSet;

import lib.commons.core.state.StateViewModel;

public class TrimVideoTask extends StateViewModel {

    public final VideoTrimmer trimmer;
    /**
     * URIs sent for trimming. Being a HashSet, it stores a repeated video only once.
     */
    public final Collection<Uri> selectedUris = new HashSet<>();

    public TrimVideoTask(VideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }
}
