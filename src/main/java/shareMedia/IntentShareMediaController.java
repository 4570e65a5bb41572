/*
 * Shares or opens one media item described by ShareMediaFragmentArgs, and uses IntentMediaSharer
 * for the share. fromBundle must run first. It checks the bundle and stores the result in args,
 * and both share and viewMedia read the URI from that field. share maps the media type to a MIME
 * type, builds a ShareRequest and hands it, with the callback, to the sharer's launcher. setHost
 * passes the host on to the sharer.
 */
package shareMedia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.media.slider.MediaSliderActivity;

import java.io.Serializable;

import base.ui.FragmentUiHost;
import base.ui.UiHost;
import support.host.Host;
import support.share.ShareCallback;
import support.share.ShareRequest;

public class IntentShareMediaController implements ShareMediaController {

    public final IntentMediaSharer sharer;
    /**
     * Filled once by fromBundle and reused after that. share and viewMedia dereference it, so they
     * need fromBundle to have run.
     */
    public ShareMediaFragmentArgs args;

    public IntentShareMediaController(IntentMediaSharer sharer) {
        this.sharer = sharer;
    }

    @Override
    public void share(ShareCallback result) {
        Uri uri = Uri.parse(args.getMediaUri());
        // The first media type is shared as an image, the second as an MP4 video
        int ordinal = args.getMediaType().ordinal();
        String mimeType;
        // Any ordinal other than 0 or 1 leaves mimeType null, so the check below throws a
        // NullPointerException with its message.
        if (ordinal == 0) {
            mimeType = "image/*";
        } else if (ordinal == 1) {
            mimeType = "video/mp4";
        } else {
            mimeType = null;
        }
        Preconditions.checkNotNull(uri, "Must provide media uri!");
        Preconditions.checkNotNull(mimeType, "Must provide mime type!");
        ShareRequest request = new ShareRequest(uri, mimeType, null);
        request.callback = result;
        // The request and the sharer both refer to the caller's callback before the launch starts.
        sharer.callback = request.callback;
        sharer.shareLauncher.launch(request, null);
    }

    @Override
    public void setHost(Host host) {
        sharer.setHost(host);
    }

    @Override
    public ShareMediaFragmentArgs fromBundle(Bundle bundle) {
        // Later calls return the cached args and ignore the bundle they are given.
        if (args == null) {
            ShareMediaFragmentArgs args = new ShareMediaFragmentArgs();
            // Sets the class loader the bundle uses when it unparcels its values, so the MediaType
            // value can be read back.
            bundle.setClassLoader(ShareMediaFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("mediaType")) {
                throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
            }
            // MediaType must be Parcelable or Serializable to travel in a bundle; if it is
            // neither, reading is refused.
            if (!Parcelable.class.isAssignableFrom(MediaType.class) && !Serializable.class.isAssignableFrom(MediaType.class)) {
                throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MediaType mediaType = (MediaType) bundle.get("mediaType");
            if (mediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            args.argValues.put("mediaType", mediaType);
            if (!bundle.containsKey("mediaUri")) {
                throw new IllegalArgumentException("Required argument \"mediaUri\" is missing and does not have an android:defaultValue");
            }
            String mediaUri = bundle.getString("mediaUri");
            if (mediaUri == null) {
                throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
            }
            args.argValues.put("mediaUri", mediaUri);
            // Stored only after both values pass their checks, so any throw above leaves args
            // unset and a later call tries again.
            this.args = args;
        }
        return this.args;
    }

    @Override
    public void viewMedia(Context context, UiHost host) {
        // Opens the media slider on the URI with playVideo false. The host must be a
        // FragmentUiHost, or the cast fails.
        Uri uri = Uri.parse(args.getMediaUri());
        ((FragmentUiHost) host).fragment.startActivity(new Intent(context, MediaSliderActivity.class)
                .setData(uri)
                .putExtra("playVideo", false));
    }
}
