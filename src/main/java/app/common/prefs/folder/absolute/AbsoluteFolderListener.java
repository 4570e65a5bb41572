/*
 * Wires the absolute-path folder setting to the system document-tree picker. accept stores the
 * view and the preference on the view's FolderPickerViewModel. It then gives the preference a
 * picker whose launcher starts the picker intent from the view's fragment under the view's request
 * code. The fragment's onActivityResult hands the result to that view model, which needs the view
 * and preference set here, so accept must run before the picker is opened.
 */
package app.common.prefs.folder.absolute;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPicker;

import java.util.function.Consumer;

/**
 * Makes a click on the folder setting open the document-tree picker for the view's fragment; the
 * result comes back to the fragment under the view's request code and goes to the view model.
 */
public class AbsoluteFolderListener implements Consumer<AbsoluteFolderPathPreference> {

    public final FolderPickerView view;

    public AbsoluteFolderListener(FolderPickerView view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        FolderPickerViewModel viewModel = view.getFolderPickerViewModel();
        viewModel.view = view;
        viewModel.preference = preference;
        preference.folderPicker = new AbsoluteFolderPicker<>(
                new FragmentResultLauncher(view.getFragment(), view.getRequestCode()),
                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), null);
    }

    /**
     * Starts an intent from a fragment for a result under a request code, so the fragment's
     * onActivityResult gets the answer.
     */
    public static final class FragmentResultLauncher extends ActivityResultLauncher<Intent> {
        public final Fragment fragment;
        public final int requestCode;

        public FragmentResultLauncher(Fragment fragment, int requestCode) {
            this.fragment = fragment;
            this.requestCode = requestCode;
        }

        @Override
        public void launch(Intent intent, ActivityOptionsCompat options) {
            // A null options argument starts the activity without an options bundle.
            fragment.startActivityForResult(intent, requestCode, options == null ? null : options.toBundle());
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<Intent, ?> getContract() {
            // The contract only describes the intent-in, result-out shape. launch does not use it,
            // because the answer comes back through the fragment's onActivityResult.
            return new ActivityResultContracts.StartActivityForResult();
        }
    }
}
