package app.merge.images;

import com.tools.screenshot.R;

import lib.ui.TaskResults;
import lib.ui.viewmodel.ViewAction;

/**
 * Passes the merge action on to the view. A null result becomes a generic failure message.
 */
public final class MergeFailureHandler implements
    d.d_2 {

  public final MergeImagesViewModel viewModel;

  public MergeFailureHandler(MergeImagesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object a(d.h_2 task) {
    Object nextAction = TaskResults.getResultOrNull(task);
    if (nextAction == null) {
      // Errors already raised by MergeImagesCallable pass through unchanged. Only a null result is
      // replaced.
      nextAction = new ShowErrorAction(viewModel.context.getString(R.string.merge_failed_message));
    }
    viewModel.actions.i((ViewAction) nextAction);
    return null;
  }
}
