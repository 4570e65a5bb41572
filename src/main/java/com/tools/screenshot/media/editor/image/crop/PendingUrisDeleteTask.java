/*
 * Background Callable that drains the crop result's pendingUris stack. It deletes each popped uri
 * that is also on uriStack and returns the uris whose deletion succeeded.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the crop results that were themselves cropped again (the intermediate images); images
 * the editor was opened with are never deleted. Returns the uris deleted.
 */
public final class PendingUrisDeleteTask implements Callable<List<Uri>> {

    public final CropImageResult result;

    public PendingUrisDeleteTask(CropImageResult result) {
        this.result = result;
    }

    @Override
    public List<Uri> call() {
        List<Uri> deleted = new ArrayList<>();
        // Every uri is popped, including ones that are skipped or fail, so a second run on the
        // same result finds nothing to do.
        while (!result.pendingUris.isEmpty()) {
            Uri uri = result.pendingUris.pop();
            // The uriStack check comes first, so the deleter is never called for a uri that is
            // missing from it. A failed delete is simply left out of the result.
            if (result.uriStack.contains(uri) && result.pendingUriDeleter.delete(uri)) {
                deleted.add(uri);
            }
        }
        return deleted;
    }
}
