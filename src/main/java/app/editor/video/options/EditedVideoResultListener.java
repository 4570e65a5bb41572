/*
 * Listens for a fragment result. When the result bundle carries a Uri under "editedVideoUri", it
 * passes that Uri to a ShareVideoNavigator bound to the same fragment, which opens the share
 * screen.
 */
package app.editor.video.options;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.Optional;

import java.util.Objects;

public final class EditedVideoResultListener implements FragmentResultListener {

    public final EditVideoOptionsFragment fragment;

    public EditedVideoResultListener(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        EditVideoOptionsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A missing or null "editedVideoUri" gives an empty Optional, so nothing happens. The
        // requireNonNull above fails fast if the listener was built without a fragment.
        Optional.ofNullable((Uri) result.getParcelable("editedVideoUri")).ifPresent(new ShareVideoNavigator(fragment));
    }
}
