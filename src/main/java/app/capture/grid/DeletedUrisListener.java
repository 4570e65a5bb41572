/*
 * Fragment result listener that reloads the captured-media list after the delete screen reports
 * back, reading the deleted URIs from the result bundle under "deletedUris".
 */
package app.capture.grid;

import android.os.Bundle;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.ArrayList;

public final class DeletedUrisListener implements androidx.fragment.app.FragmentResultListener {
    public final CapturedMediaFragment fragment;

    public DeletedUrisListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        // getParcelableArrayList gives null when the key is absent, and the check below treats
        // that like an empty result.
        ArrayList deletedUris = bundle.getParcelableArrayList("deletedUris");
        // Reload only when something was actually deleted
        if (deletedUris != null && !deletedUris.isEmpty()) {
            // The spinner is turned on before loading; MediaListCallback turns it off once the new
            // items arrive.
            this.fragment.binding.swipeRefresh.setRefreshing(true);
            this.fragment.mediaListViewModel.loadMedia();
        }
    }
}
