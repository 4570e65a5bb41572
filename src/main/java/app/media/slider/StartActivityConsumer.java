/*
 * Consumer that starts every intent it is given from one fragment, fixed at construction.
 */
package app.media.slider;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

/**
 * Starts the activity of each intent from the fragment.
 */
public final class StartActivityConsumer implements Consumer<Intent> {

    public final Fragment fragment;

    public StartActivityConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Intent intent) {
        // The fragment must still be attached to its host when an intent arrives, or the call
        // throws.
        fragment.startActivity(intent);
    }
}
