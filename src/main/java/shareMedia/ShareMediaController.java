/*
 * The operations the share screen needs: read its arguments from a bundle, share the media and
 * open it for viewing, along with receiving a host.
 */
package shareMedia;

import android.content.Context;
import android.os.Bundle;

import base.ui.UiHost;
import support.host.HostAware;
import support.share.ShareCallback;

public interface ShareMediaController extends HostAware {

    void share(ShareCallback result);

    ShareMediaFragmentArgs fromBundle(Bundle arguments);

    void viewMedia(Context context, UiHost host);
}
