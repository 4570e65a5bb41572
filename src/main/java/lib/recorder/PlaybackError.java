package lib.recorder;

/**
 * The output a screen recording is written to: a content uri or a file path. It is closed when
 * the recording stops, and its output is then handed to the media store.
 */
public interface PlaybackError {

    /** The Uri or the absolute path (String) the recording was written to. */
    Object getOutput();

    /** Releases whatever the recorder held open for writing. */
    void close();
}
