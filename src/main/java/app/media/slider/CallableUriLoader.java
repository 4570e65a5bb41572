package app.media.slider;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class CallableUriLoader implements Callable {
    public final DefaultSliderPresenter presenter;
    public final Uri uri;

    public CallableUriLoader(DefaultSliderPresenter presenter,
                             Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        DelegatingSliderPresenter presenter = this.presenter;
        Uri uri = this.uri;
        return presenter.delegate.tryDelete(uri);
    }
}
