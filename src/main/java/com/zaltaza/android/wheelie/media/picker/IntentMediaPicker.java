/*
 * Wraps the AndroidX GetMultipleContents contract. addLifecycleObserver registers a launcher with
 * the screen, callers launch it with a MIME type, and PickedUrisCallback sends the returned uris
 * to whatever resultCallback holds at that moment. Because the registered callback reads
 * resultCallback on each result, callers can swap it between launches without registering again.
 */
package com.zaltaza.android.wheelie.media.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import lib.lifecycle.ILifecycleObserver;
import lib.lifecycle.ILifecycleOwner;

/**
 * Picks several media files through the system's content picker (launch it with a MIME type such
 * as "image/*"). The picked uris go to the current resultCallback; a cancelled pick gives an empty
 * list.
 */
public class IntentMediaPicker implements ILifecycleObserver {

    /** Receives the picked uris (a List of Uri); set before each launch. */
    public ActivityResultCallback resultCallback;

    /** Set once addLifecycleObserver has registered the picker with a screen. */
    public ActivityResultLauncher<String> launcher;

    /**
     * Registers the picker with the screen; must run while the screen is being created.
     */
    @Override
    public void addLifecycleObserver(ILifecycleOwner lifecycleOwner) {
        // The result is bound to this picker instance rather than to a fixed callback; calling
        // this again replaces launcher with a new registration.
        launcher = lifecycleOwner.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(),
                new PickedUrisCallback(this));
    }

    /**
     * Forwards the picked uris to the picker's current callback.
     */
    public static final class PickedUrisCallback implements ActivityResultCallback<List<Uri>> {

        public final IntentMediaPicker picker;

        public PickedUrisCallback(IntentMediaPicker picker) {
            this.picker = picker;
        }

        @Override
        public void onActivityResult(List<Uri> uris) {
            // A null resultCallback drops the result silently, for example a pick that returns
            // after the callback was cleared.
            if (picker.resultCallback != null) {
                picker.resultCallback.onActivityResult(uris);
            }
        }
    }
}
