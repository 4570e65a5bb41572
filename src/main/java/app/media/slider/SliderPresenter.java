/*
 * Slider presenter contract. DefaultSliderPresenter implements it synchronously, and
 * AsyncSliderPresenter wraps it. The async version returns null from every value-returning method
 * and delivers results through its queues. Callers can rely on return values only when they hold
 * the synchronous implementation.
 */
package app.media.slider;

import android.content.Intent;

import app.media.common.MediaActionListener;
import corelib.base.list.Frame;
import uilib.observe.ListenerRegistry;
import uilib.print.job.PrintJob;
import uilib.view.ViewBindable;

public interface SliderPresenter extends ListenerRegistry<MediaActionListener>, ViewBindable {
    Intent createEditIntent(Frame frame);

    Intent createSetAsIntent(Frame frame);

    Intent createShareIntent(Frame frame);

    SliderItemList loadMedia(Intent intent);

    PrintJob createPrintJob(Frame frame);

    Intent createViewIntent(Frame frame);

    void setCurrentItem(Frame frame);

    void registerListener(MediaActionListener mediaActionListener);

    void deleteItem(Frame frame);

    void unregisterListener(MediaActionListener mediaActionListener);
}
