/*
 * Output backed by a plain path: applyTo gives the path to MediaRecorder, getOutput returns it as
 * a String, and close has nothing to release.
 */
package lib.recorder;

import android.media.MediaRecorder;

/**
 * A recording written to a file path.
 */
public class FileOutput implements PlaybackError {

    public final String path;

    public FileOutput(String path) {
        this.path = path;
    }

    @Override
    public Object getOutput() {
        return path;
    }

    public void applyTo(MediaRecorder mediaRecorder) {
        mediaRecorder.setOutputFile(path);
    }

    @Override
    public void close() {
        // The recorder writes the file itself; nothing stays open here.
    }

    @Override
    public String toString() {
        return "FileOutput{path=" + path + '}';
    }
}
