package app.capture.grid;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.Objects;

/**
 * Repeats the dialog sequence from CapturedMediaPresenter.onMenuItemClick, so keep the two in step
 * when changing either.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final CapturedMediaPresenter presenter;

    public UpgradeClickListener(CapturedMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CapturedMediaPresenter gridPresenter = this.presenter;
        Objects.requireNonNull(gridPresenter);
        // Shows the premium status dialog through a new fragment transaction.
        DialogFragment dialog = new PremiumStatusFragment();
        // presenter.fragment must already be set; getParentFragmentManager() supplies the manager used for the
        // transaction.
        FragmentManager manager = gridPresenter.fragment.getParentFragmentManager();
        dialog.show(manager, "premium_status");
    }
}
