/*
 * Builds one TrimRequest for each process() call from the fixed mute and audioOnly switches, and
 * runs it on the VideoEditor before returning.
 */
package lib.core.video.processor;

import android.content.Context;
import android.net.Uri;

import lib.commons.videoeditor.TrimRequest;
import lib.commons.videoeditor.VideoEditor;
import lib.commons.videoeditor.VideoEditorException;
import lib.core.media.UriSource;
import lib.core.video.VideoProcessingException;

/**
 * Processes a whole video into an output uri through the VideoEditor, dropping the audio (mute) or
 * the video (extract audio); a failure is a VideoProcessingException, which callers report to the
 * user instead of crashing.
 */
public class VideoProcessor {

    public final VideoEditor editor;
    public final boolean mute;
    public final boolean audioOnly;

    /**
     * The switches are fixed for the life of the processor; a different mode needs another
     * instance.
     */
    public VideoProcessor(VideoEditor editor, boolean mute, boolean audioOnly) {
        this.editor = editor;
        this.mute = mute;
        this.audioOnly = audioOnly;
    }

    public void process(Context context, Uri input, Uri output) throws VideoProcessingException {
        // Only the source, the output and the two switches are set on the builder.
        TrimRequest.Builder builder = new TrimRequest.Builder();
        builder.source = new UriSource(input);
        builder.setOutput(context, output);
        builder.mute = mute;
        builder.audioOnly = audioOnly;
        try {
            editor.execute((TrimRequest) builder.build());
        } catch (VideoEditorException e) {
            throw new VideoProcessingException("processing " + input + " failed", e);
        }
    }
}
