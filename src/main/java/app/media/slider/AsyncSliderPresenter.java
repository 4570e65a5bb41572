/*
 * Runs each action of the wrapped SliderPresenter on a background bolts Task, apart from
 * deleteItem and the registry calls. A callable turns the wrapped result into a command or event.
 * A continuation then pushes it onto the commandQueue or eventQueue that BasePresenter holds.
 * Every value-returning method returns null, so callers must read the queues instead. The
 * constructor registers this object on the wrapped presenter, and release undoes that
 * registration.
 */
package app.media.slider;

import android.content.Intent;
import android.net.Uri;

import app.media.common.MediaActionHelper;
import app.media.common.MediaActionListener;
import corelib.base.list.Frame;
import app.common.mvp.BasePresenter;
import corelib.base.mvp.CommandContinuation;
import uilib.action.Action;
import uilib.print.job.PrintJob;
import uilib.view.PresenterView;
import bolts.Task;
import lib.core.function.Visitor;

/**
 * Wraps a SliderPresenter and submits each action as a task through Task.callInBackground. Results
 * reach the view through the command and event queues, never as return values.
 */
public class AsyncSliderPresenter extends BasePresenter implements SliderPresenter, MediaActionListener {
    public final SliderPresenter presenter;

    public AsyncSliderPresenter(SliderPresenter presenter) { this.presenter = presenter;
        // On DefaultSliderPresenter, registering makes this object an observer. It stays one until
        // release is called.
        presenter.registerListener((MediaActionListener) this); }

    public void setCurrentItem(Frame item) {
        // No continuation is attached, so the task's outcome is not pushed to either queue.
        Task.callInBackground(new SaveItemCallable(this, item));
    }

    public void deleteItem(Frame item) {
        // Unlike the other actions, this runs on the caller's thread.
        this.presenter.deleteItem(item);
    }

    public PrintJob createPrintJob(Frame item) {
        // The PrintJob arrives later as a PrintJobEvent on the eventQueue. If the task yields no
        // result, an EmptyPrintJobEvent arrives instead.
        Task task =
                Task.callInBackground(new PrintJobTask(this, item));
        ResultDiscardCallback continuation = new ResultDiscardCallback(this);
        task.continueWith(continuation);
        return null;
    }

    public Intent createViewIntent(Frame item) {
        // CommandContinuation receives the IntentCommand that ViewIntentTask returns.
        Task task =
                Task.callInBackground(new ViewIntentTask(this, item));
        CommandContinuation listener = new CommandContinuation(this);
        task.continueWith(listener);
        return null;
    }

    public Intent createEditIntent(Frame item) {
        Task task = Task.callInBackground(new EditIntentTask(this, item));
        CommandContinuation listener = new CommandContinuation(this);
        task.continueWith(listener);
        return null;
    }

    public Intent createSetAsIntent(Frame item) {
        Task task =
                Task.callInBackground(new WallpaperIntentTask(this, item));
        CommandContinuation listener = new CommandContinuation(this);
        task.continueWith(listener);
        return null;
    }

    public SliderItemList loadMedia(Intent intent) {
        // LoaderResultHandler pushes the command that IntentLoadTask returns, such as
        // MediaLoadedCommand, HideLoadingCommand or FinishCommand. A null result becomes
        // FinishCommand.
        Task task = Task.callInBackground(new IntentLoadTask(this, intent));
        LoaderResultHandler continuation = new LoaderResultHandler(this);
        task.continueWith(continuation);
        return null;
    }

    public Intent createShareIntent(Frame item) {
        Task task = Task.callInBackground(new ShareIntentTask(this, item));
        CommandContinuation listener = new CommandContinuation(this);
        task.continueWith(listener);
        return null;
    }

    public void notifyListeners(Action callback) {
        // SliderEventRouter.notifyListeners has an empty body, so no listener is called.
        SliderEventRouter.notifyListeners(this, callback);
    }

    public void bindView(PresenterView listener) {
        this.presenter.bindView(listener);
    }

     public void release() {
        // This undoes only the constructor's registration on the wrapped presenter.
        this.presenter.unregisterListener(this);
    }

    public void removeListener(Object target) {
        // This routes back to this object's unregisterListener, which ends in an empty router
        // method.
        SliderEventRouter.removeListener(this, target);
    }

    public void addListener(Object target) {
        // This routes back to this object's registerListener, whose router method is empty, so
        // nothing is added.
        SliderEventRouter.addListener(this, target);
    }

    public void setUri(Uri uri) {
        UriNotifier notifier = new UriNotifier(uri);
        // The UriNotifier goes on the eventQueue rather than the commandQueue.
        this.eventQueue.push(notifier);
    }

    public void showUri(Uri uri) {
        MediaActionHelper.showUri(this, uri);
    }

    public void onNumberChanged(int number) {
        MediaActionHelper.onNumberChanged(this, number);
    }

    public void unregisterListener(MediaActionListener target) {
        SliderEventRouter.unregisterListener(this, target);
    }

    public void addObserver(MediaActionListener observer) {
        // Observers are stored by the wrapped presenter, so both presenters share one observer
        // set.
        this.presenter.addObserver(observer);
    }

    public void removeObserver(MediaActionListener observer) {
        this.presenter.removeObserver(observer);
    }

    public void forEachObserver(Visitor<MediaActionListener> visitor) {
        this.presenter.forEachObserver(visitor);
    }

    public void registerListener(MediaActionListener target) {
        SliderEventRouter.registerListener(this, target);
    }
}
