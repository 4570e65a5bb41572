/*
 * Raw function, shaped for mapping over an activity, that registers the held recording tools
 * fragment with a CaptureServiceBindingActivity.
 */
package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

/**
 * Registers the fragment as a capture service observer on the given activity. The result is always
 * null.
 */
public final class AddCaptureServiceObserverFunction implements Function {

    private final RecordingToolsFragment fragment;

    public AddCaptureServiceObserverFunction(RecordingToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object activity) {
        // Copied to a local and checked before the activity, so a missing fragment fails first,
        // with NullPointerException.
        RecordingToolsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The activity must be non-null, and the cast requires a CaptureServiceBindingActivity.
        Objects.requireNonNull((CaptureServiceBindingActivity) activity);
        ((CaptureServiceBindingActivity) activity).addCaptureServiceObserver(fragment);
        // Returning null means an Optional.map over this function yields an empty Optional.
        return null;
    }
}
