/*
 * Mutable holder for one recording's name and target uri; both fields are null until assigned, and
 * toString prints either as null.
 */
package app.recorder.service;

import android.net.Uri;

/**
 * The file of one screen recording: its display name in the media store and the uri it is
 * written to.
 */
public class RecordingOptions {

    public String displayName;
    public Uri outputUri;

    @Override
    public String toString() {
        return "RecordingOptions{displayName=" + displayName + ", outputUri=" + outputUri + '}';
    }
}
