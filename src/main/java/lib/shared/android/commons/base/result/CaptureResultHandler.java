/*
 * Starts the system content picker for one MIME type and turns its activity result into nested
 * Optionals. pick must run first, and the fragment then passes its onActivityResult values to
 * parseResult.
 */
package lib.shared.android.commons.base.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Optional;

/**
 * Lets the user pick an image from the device and reads the picked item from the result.
 */
public class CaptureResultHandler {

    public final String mimeType;

    public CaptureResultHandler() {
        // The default type accepts images of any subtype.
        this("image/*");
    }

    public CaptureResultHandler(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Opens the system picker; its result comes to the fragment with requestCode.
     */
    public void pick(Fragment fragment, int requestCode) {
        // CATEGORY_OPENABLE limits the picker to items that can be opened as streams.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty when the pick was cancelled; otherwise the picked item, which is empty when the result
     * carries none.
     */
    public Optional<Optional<Uri>> parseResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return Optional.empty();
        }
        // RESULT_OK with a null intent gives Optional.of(Optional.empty()), while RESULT_CANCELED
        // gives Optional.empty().
        return Optional.of(Optional.ofNullable(data == null ? null : data.getData()));
    }
}
