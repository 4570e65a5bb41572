/*
 * Handles the document-tree picker's result for the absolute folder setting. view and preference
 * are set by AbsoluteFolderListener before the picker opens. handleActivityResult uses them to
 * report failures, or to store the chosen path in SharedPrefs under the preference key and show it
 * as the summary.
 */
package app.common.prefs.folder.absolute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.lifecycle.ViewModel;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

import lib.commons.prefs.SharedPrefs;
import timber.log.Timber;

/**
 * Turns the folder picked in the document-tree picker into a path on the primary storage and saves
 * it as the value of the folder setting.
 */
public class FolderPickerViewModel extends ViewModel {

    public final Context context;
    public FolderPickerView view;
    public AbsoluteFolderPathPreference preference;

    public FolderPickerViewModel(Context context) {
        this.context = context;
    }

    public void handleActivityResult(int resultCode, Intent data) {
        Uri treeUri = data == null ? null : data.getData();
        // A cancelled picker, or a result without a tree uri, shows the not-selected message and
        // saves nothing.
        if (resultCode != Activity.RESULT_OK || treeUri == null) {
            if (view != null) {
                view.showFolderNotSelectedMessage();
            }
            return;
        }
        File folder = toFolder(treeUri);
        // The folder must map to primary storage, exist or be creatable, and be writable. A tree
        // on another volume gives null here and is reported with onFolderNotSelected(null).
        if (folder == null || !(folder.isDirectory() || folder.mkdirs()) || !folder.canWrite()) {
            Timber.w("folder not usable: %s", treeUri);
            if (view != null) {
                view.onFolderNotSelected(folder);
            }
            return;
        }
        SharedPrefs.getInstance(context).putString(preference.getKey(), folder.getAbsolutePath());
        preference.setSummary(folder.getAbsolutePath());
    }

    /**
     * A tree on the primary storage ("primary:Movies/Rec") as a file; null for other volumes.
     */
    public static File toFolder(Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        int colon = documentId.indexOf(':');
        // With no colon, or with a volume other than primary, null is returned. For
        // "primary:Movies/Rec" the colon is at index 7, so the folder is Movies/Rec under the
        // external storage directory.
        if (colon < 0 || !"primary".equals(documentId.substring(0, colon))) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(colon + 1));
    }
}
