/*
 * Exports a video by turning an ExportRequest into a TrimRequest with no range set and running it
 * through the VideoEditor. The mute and audio-only choices are fixed for each exporter.
 */
package lib.video.export;

import java.io.IOException;

import lib.commons.videoeditor.TrimRequest;
import lib.commons.videoeditor.VideoEditor;
import lib.commons.videoeditor.VideoEditorException;
import lib.core.media.UriSource;

/**
 * Exports a whole video through the VideoEditor, keeping the tracks it was made for: without the
 * audio (mute) or only the audio (extract audio).
 */
public class VideoExporter {

    public final VideoEditor editor;
    public final boolean mute;
    public final boolean audioOnly;

    public VideoExporter(VideoEditor editor, boolean mute, boolean audioOnly) {
        this.editor = editor;
        this.mute = mute;
        this.audioOnly = audioOnly;
    }

    /**
     * Writes the request's output; blocks until done.
     */
    public void export(ExportRequest request) throws IOException {
        // No trim range is set on the builder; only the source, the output and the track flags
        // are.
        TrimRequest.Builder builder = new TrimRequest.Builder();
        builder.source = new UriSource(request.input);
        builder.setOutput(request.context, request.output);
        builder.mute = mute;
        builder.audioOnly = audioOnly;
        try {
            editor.execute((TrimRequest) builder.build());
        } catch (VideoEditorException e) {
            // Editor failures surface as an IOException with the input uri in the message and the
            // editor's exception as the cause, so callers catch one checked type.
            throw new IOException("export of " + request.input + " failed", e);
        }
    }
}
