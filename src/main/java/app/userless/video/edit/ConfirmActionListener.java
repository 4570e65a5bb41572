package app.userless.video.edit;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import com.shared.library.android.commons.PermissionChecker;

import java.util.Objects;
import timber.log.Timber;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {

    public final UserLessEditVideoFragment fragment;

    public ConfirmActionListener(UserLessEditVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserLessEditVideoFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Any Throwable from closing the fragment is caught and passed to Timber.e, so the dialog
        // click never rethrows it.
        try {
            PermissionChecker.closeFragment(fragment);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
