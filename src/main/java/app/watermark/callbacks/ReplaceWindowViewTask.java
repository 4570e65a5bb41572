/*
 * Rebuilds a view model's watermark window: while holding its lock, it removes any current window,
 * builds a fresh one and shows it.
 */
package app.watermark.callbacks;

import lib.commons.mvp.ViewCommand;
import timber.log.Timber;

public class ReplaceWindowViewTask implements ViewCommand {

    public final AbstractWatermarkViewModel viewModel;

    public ReplaceWindowViewTask(AbstractWatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void execute(Object target) {
        AbstractWatermarkViewModel viewModel = this.viewModel;
        // removeWindowView takes this same lock again; Java monitors are reentrant, so the nested
        // lock does not block.
        synchronized (viewModel.lock) {
            viewModel.removeWindowView();
            viewModel.windowView = viewModel.createWindowView();
            viewModel.windowView.show();
        }
        Timber.v(
                "watermarkSettingsViewModel.replaceWindowView()");
    }
}
