package app.main.screenshot.common.preferences.folder.prescoped;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPicker;

import java.util.function.Consumer;

/**
 * Ties the absolute folder preference to the view's presenter and gives it a picker that starts
 * the system folder picker for result (request code 306, handled by the view).
 */
public class PrescopedFolderPreferenceBinder implements Consumer<AbsoluteFolderPathPreference> {

    public static final int PICK_FOLDER = 306;

    public final PrescopedFolderView view;

    public PrescopedFolderPreferenceBinder(PrescopedFolderView view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        PrescopedFolderPresenter presenter = view.getFolderPresenter();
        presenter.view = view;
        presenter.preference = preference;
        preference.folderPicker = new AbsoluteFolderPicker<>(new FragmentResultLauncher(view),
                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), null);
    }

    /** Starts the picker from the view's fragment so its onActivityResult gets the answer. */
    public static final class FragmentResultLauncher extends ActivityResultLauncher<Intent> {
        public final PrescopedFolderView view;

        public FragmentResultLauncher(PrescopedFolderView view) {
            this.view = view;
        }

        @Override
        public void launch(Intent intent, ActivityOptionsCompat options) {
            view.getActivityContext().startActivityForResult(intent, PICK_FOLDER,
                    options == null ? null : options.toBundle());
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<Intent, ?> getContract() {
            return new ActivityResultContracts.StartActivityForResult();
        }
    }
}
