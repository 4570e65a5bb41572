/*
 * Shared placeholder consumer that hands the image view to ShowIconCallable, which Bolts runs on
 * the UI thread executor.
 */
package app.watermark.image;

import android.widget.ImageView;
import bolts.Task;

public final class ShowIconConsumer implements androidx.core.util.Consumer {
    public static final ShowIconConsumer INSTANCE = new ShowIconConsumer();

    @Override
    public void accept(Object o) {
        ImageView view = (ImageView) o;
        Task.call(new ShowIconCallable(view),
                Task.UI_THREAD_EXECUTOR);
    }
}
