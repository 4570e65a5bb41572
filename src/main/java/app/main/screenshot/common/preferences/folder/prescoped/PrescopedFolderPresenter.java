package app.main.screenshot.common.preferences.folder.prescoped;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.common.prefs.folder.absolute.FolderPickerViewModel;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

import lib.commons.prefs.SharedPrefs;
import timber.log.Timber;

/**
 * Takes the answer of the system folder picker for an absolute folder preference: a usable folder
 * is saved under the preference's key and shown as its summary; otherwise the view says so.
 */
public class PrescopedFolderPresenter extends ViewModel {

    public final Context context;
    public PrescopedFolderView view;
    public AbsoluteFolderPathPreference preference;

    public PrescopedFolderPresenter(Context context) {
        this.context = context;
    }

    public void onFolderPickResult(int resultCode, Intent data) {
        Uri treeUri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || treeUri == null) {
            if (view != null) {
                view.showFolderNotSelected();
            }
            return;
        }
        File folder = FolderPickerViewModel.toFolder(treeUri);
        if (folder == null || !(folder.isDirectory() || folder.mkdirs()) || !folder.canWrite()) {
            Timber.w("folder not usable: %s", treeUri);
            if (view != null) {
                view.showFolderNotUsable(folder);
            }
            return;
        }
        SharedPrefs.getInstance(context).putString(preference.getKey(), folder.getAbsolutePath());
        preference.setSummary(folder.getAbsolutePath());
    }
}
