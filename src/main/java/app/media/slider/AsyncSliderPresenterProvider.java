package app.media.slider;

import javax.inject.Provider;

public final class AsyncSliderPresenterProvider implements Provider {

    public final Provider<SliderPresenter> presenterProvider;

    public AsyncSliderPresenterProvider(Provider<SliderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        SliderPresenter presenter = this.presenterProvider.get();
        return new AsyncSliderPresenter(presenter);
    }
}
