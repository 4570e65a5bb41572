/*
 * Consumer that takes the Uri of an edited video and builds ShareMediaFragmentArgs with mediaType
 * VIDEO and the Uri as a string. It then navigates from the options fragment to the share screen
 * with those arguments as a bundle.
 */
package app.editor.video.options;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.function.Consumer;

import java.util.HashMap;

import lib.commons.core.navigation.Navigator;

import shareMedia.ShareMediaFragmentArgs;

public final class ShareVideoNavigator implements Consumer<Uri> {

    public final EditVideoOptionsFragment fragment;

    public ShareVideoNavigator(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Uri uri) {
        Fragment fragment = this.fragment;
        String mediaUri = uri.toString();
        // Both keys are put into this map before ShareMediaFragmentArgs turns it into a bundle.
        HashMap map = new HashMap<>();
        map.put("mediaType", MediaType.VIDEO);
        if (mediaUri == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        map.put("mediaUri", mediaUri);
        Bundle bundle = new ShareMediaFragmentArgs(map).toBundle();
        // requireContext throws IllegalStateException when the fragment is no longer attached, so
        // this must run while the options fragment is still in place.
        new Navigator(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(R.id.action_editVideoOptionsFragment_to_shareMediaFragment2, bundle);
    }
}
