package app.media.slider;

public final class AsyncSliderPresenterProvider implements i.a.a {

    public final i.a.a<SliderPresenter> presenterProvider;

    public AsyncSliderPresenterProvider(i.a.a<SliderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        SliderPresenter presenter = this.presenterProvider.get();
        return new AsyncSliderPresenter(presenter);
    }
}
