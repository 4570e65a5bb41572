/*
 * Starts the system document picker for one openable file of the stored mime type and turns the
 * activity result into a nested Optional. pick must run first, and the fragment's onActivityResult
 * must pass its result code and data to parseResult for the same request code.
 */
package toolkit.ui.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Optional;

/**
 * Lets the user pick one file of a mime type in the system picker, for a fragment's result.
 */
public class UriPicker {

    public final String mimeType;

    public UriPicker(String mimeType) {
        this.mimeType = mimeType;
    }

    public void pick(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits the choice to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty when the pick was cancelled; otherwise the picked uri, empty when the answer has none.
     */
    public Optional<Optional<Uri>> parseResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return Optional.empty();
        }
        return Optional.of(Optional.ofNullable(data == null ? null : data.getData()));
    }
}
