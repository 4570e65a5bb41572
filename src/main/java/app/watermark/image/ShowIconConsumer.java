package app.watermark.image;

import android.widget.ImageView;

/**
 * Holds no state, so the single shared INSTANCE is reused for every window.
 */
public final class ShowIconConsumer implements c.i.j.a {
    public static final ShowIconConsumer INSTANCE = new ShowIconConsumer();

    @Override
    public void accept(Object o) {
        ImageView view = (ImageView) o;
        d.h_2.a(new ShowIconCallable(view),
                d.h_2.i);
    }
}
