/*
 * Adapts a fragment to a Consumer of intents, launching each one as a new activity.
 */
package app.screenshot.core.media.slider;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

/**
 * Starts the activity of each intent from the fragment.
 */
public final class LaunchIntentConsumer implements Consumer<Object> {

    public final Fragment fragment;

    public LaunchIntentConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object intent) {
        // A non-Intent argument throws ClassCastException. The fragment must be attached for
        // startActivity to work.
        fragment.startActivity((Intent) intent);
    }
}
