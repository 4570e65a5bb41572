/*
 * A LiveData observer for the grid fragment. Only a true value starts the update, while false and
 * null do nothing. requireActivity throws IllegalStateException if the fragment is no longer
 * attached when the value arrives.
 */
package app.update;

import androidx.lifecycle.Observer;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * Starts the store's update flow from the grid's activity once an update is available.
 */
public class UpdateAvailableObserver implements Observer<Boolean> {

    public final CapturedMediaFragment fragment;

    public UpdateAvailableObserver(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean available) {
        if (Boolean.TRUE.equals(available)) {
            fragment.getAppUpdater().startUpdate(fragment.requireActivity());
        }
    }
}
