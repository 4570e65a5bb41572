/*
 * View event carrying a built print job; applying it casts the target to SliderView and passes the
 * job to showPrintJob.
 */
package app.media.slider;

import corelib.base.mvp.ViewEvent;
import uilib.print.job.PrintJob;

/**
 * Hands a print job the presenter built to the slider view.
 */
public class PrintJobEvent implements ViewEvent {
    public final PrintJob printJob;

    public PrintJobEvent(PrintJob printJob) {
        this.printJob = printJob;
    }

    @Override
    public void apply(Object view) {
        ((SliderView) view).showPrintJob(printJob);
    }
}
