/*
 * Forwards SliderPresenter's observer methods and host attachment to a MediaRepository, so
 * listeners registered here are stored by the repository, not by this presenter. Subclasses build
 * on BasePresenter for everything else.
 */
package app.media.slider;

import app.common.mvp.BasePresenter;
import app.media.common.MediaActionListener;
import com.tools.screenshot.media.delete.MediaRepository;

import lib.core.function.Visitor;
import support.host.Host;

/**
 * Sends observer registration and host attach straight to the MediaRepository. Subclasses supply
 * the rest of SliderPresenter.
 */
public abstract class DelegatingSliderPresenter extends BasePresenter implements SliderPresenter {
    public final MediaRepository delegate;

    public DelegatingSliderPresenter(MediaRepository delegate) {
        this.delegate = delegate;
    }

    @Override
    public void forEachObserver(Visitor<MediaActionListener> visitor) {
        // Visits the repository's observers, which include any listeners added through this
        // presenter.
        delegate.forEachObserver(visitor);
    }

    @Override
    public void addObserver(MediaActionListener listener) {
        delegate.addObserver(listener);
    }

    @Override
    public void removeObserver(MediaActionListener listener) {
        delegate.removeObserver(listener);
    }

    public void attach(Host host) {
        delegate.attach(host);
    }
}
