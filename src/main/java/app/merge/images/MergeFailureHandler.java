/*
 * Continuation after a merge task: posts the action the task produced, or an error action with the
 * merge-failed message when the task gives no result.
 */
package app.merge.images;

import com.tools.screenshot.R;

import lib.ui.TaskResults;
import lib.ui.viewmodel.ViewAction;
import bolts.Task;
import bolts.Continuation;

public final class MergeFailureHandler implements
    Continuation {

  public final MergeImagesViewModel viewModel;

  public MergeFailureHandler(MergeImagesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(Task task) {
    Object nextAction = TaskResults.getResultOrNull(task);
    // Any null from getResultOrNull falls back to the generic error.
    if (nextAction == null) {
      nextAction = new ShowErrorAction(viewModel.context.getString(R.string.merge_failed_message));
    }
    viewModel.actions.post((ViewAction) nextAction);
    return null;
  }
}
