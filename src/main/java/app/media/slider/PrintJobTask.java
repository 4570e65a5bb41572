/*
 * Background callable for AsyncSliderPresenter.createPrintJob. It runs the wrapped presenter's
 * blocking createPrintJob and wraps the job in a PrintJobEvent. ResultDiscardCallback then pushes
 * that event.
 */
package app.media.slider;

import corelib.base.list.Frame;
import uilib.print.job.PrintJob;

import java.util.concurrent.Callable;

public final class PrintJobTask implements Callable {
    public final AsyncSliderPresenter presenter;
    public final Frame item;

    public PrintJobTask(AsyncSliderPresenter presenter,
                        Frame item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object call() {
        AsyncSliderPresenter presenter = this.presenter;
        Frame item = this.item;
        PrintJob printJob = presenter.presenter.createPrintJob(item);
        return new PrintJobEvent(printJob);
    }
}
