package app.main.screenshot.common.preferences.folder.prescoped;

import android.content.Intent;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPicker;

import java.util.function.Consumer;

import app.common.prefs.folder.absolute.AbsoluteFolderListener;
import app.common.prefs.folder.absolute.FolderPickerRequests;

/**
 * Ties the absolute folder preference to the view's presenter and gives it a picker that starts
 * the system folder picker for result (request code 306, handled by the view).
 */
public class PrescopedFolderPreferenceBinder implements Consumer<AbsoluteFolderPathPreference> {

    public final PrescopedFolderView view;

    public PrescopedFolderPreferenceBinder(PrescopedFolderView view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        PrescopedFolderPresenter presenter = view.getFolderPresenter();
        presenter.view = view;
        presenter.preference = preference;
        preference.folderPicker = new AbsoluteFolderPicker<>(
                new AbsoluteFolderListener.FragmentResultLauncher(
                        view.getFragment(), FolderPickerRequests.PICK_FOLDER),
                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), null);
    }
}
