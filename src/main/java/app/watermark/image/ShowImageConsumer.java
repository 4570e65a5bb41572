/*
 * Loads the watermark image into a given ImageView. accept checks the optional uri and posts a
 * LoadRunnable to the view, which asks Glide to load the uri into that view when the view's
 * message queue runs it.
 */
package app.watermark.image;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Optional;

/**
 * Shows the watermark image of the uri in the window's image view (loaded off the main thread by
 * Glide, scaled to the view). An empty uri leaves the view as it is.
 */
public final class ShowImageConsumer implements androidx.core.util.Consumer<ImageView> {
    public final Optional<Uri> uri;

    public ShowImageConsumer(Optional<Uri> uri) {
        this.uri = uri;
    }

    @Override
    public void accept(ImageView view) {
        if (uri.isPresent()) {
            // Glide must be started on the main thread; the view's queue runs there.
            view.post(new LoadRunnable(view, uri.get()));
        }
    }

    /**
     * Glide is bound to the application context rather than the view's, so the load request is not
     * tied to an activity's lifecycle.
     */
    public static final class LoadRunnable implements Runnable {
        public final ImageView view;
        public final Uri uri;

        public LoadRunnable(ImageView view, Uri uri) {
            this.view = view;
            this.uri = uri;
        }

        @Override
        public void run() {
            Glide.with(view.getContext().getApplicationContext()).load(uri).into(view);
        }
    }
}
