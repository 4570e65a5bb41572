/*
 * Grid item for one video: it reports the video view type and its URI. Binding it follows the
 * navigation action from the captured-media screen toward the edit-video activity, passing the URI
 * as the string argument "video_uri".
 */
package app.capture.grid;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.tools.screenshot.R;

import common.core.adapter.ViewType;
import common.core.image.drawable.PreviewSource;
import common.core.view.FragmentViewHost;
import lib.commons.mvp.ViewHost;

import java.util.HashMap;

public class VideoMediaItem extends ContextMenuMediaItem {
    public final Uri uri;
    public final PreviewSource previewSource;

    public VideoMediaItem(Uri uri, PreviewSource previewSource) {
        this.uri = uri;
        this.previewSource = previewSource;
    }

    @Override
    public String getType() {
        return "video";
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void bindTo(ViewHost itemsBinder) {
        super.bindTo(itemsBinder);
        String uri = this.uri.toString();
        // The argument map is copied into a Bundle key by key; only "video_uri" is present, so the
        // Bundle ends up holding that single string.
        HashMap hashMap = new HashMap();
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("video_uri", uri);
        HashMap hashMap2 = new HashMap();
        hashMap2.putAll(hashMap);
        Bundle bundle = new Bundle();
        if (hashMap2.containsKey("video_uri")) {
            bundle.putString("video_uri", (String) hashMap2.get("video_uri"));
        }
        // The nav controller is looked up through the host activity's nav_host_fragment, so
        // itemsBinder must be a FragmentViewHost or the cast throws.
        Navigation.findNavController(((FragmentViewHost) itemsBinder).getHostActivity(), R.id.nav_host_fragment).navigate(R.id.action_capturedMediaFragment_to_editVideoActivity3, bundle);
    }

    @Override
    public ViewType getCommand() {
        return MediaViewTypes.VIDEO;
    }
}
