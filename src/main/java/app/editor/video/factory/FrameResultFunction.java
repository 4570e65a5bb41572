package app.editor.video.factory;

import android.net.Uri;

import app.common.mvp.BasePresenter;

import java.util.Objects;

/**
 * Stores the fetch outcome on the placeholder item, then tells the views it was added.
 */
public final class FrameResultFunction implements d.d_2 {
    public final FramePresenter presenter;
    public final FrameItem item;

    public FrameResultFunction(FramePresenter framePresenter, FrameItem frameItem) {
        this.presenter = framePresenter;
        this.item = frameItem;
    }

    @Override
    public final Object a(d.h_2 result) {
        BasePresenter presenter = this.presenter;
        FrameItem item = this.item;
        Objects.requireNonNull(presenter);
        if (result.e() != null) {
            // uri is cleared on failure, so bind shows the error icon instead of an image.
            item.error = result.e();
            item.uri = null;
        } else {
            item.uri = (Uri) result.f();
        }

        // Views receive the same instance posted earlier, so identity-based matching finds it.
        presenter.views.dispatch(new FrameAddAction(item));
        return item;

    }
}
