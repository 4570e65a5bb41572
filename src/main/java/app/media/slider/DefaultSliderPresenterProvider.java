package app.media.slider;

import android.content.Context;

import app.media.common.MediaRepository;

public final class DefaultSliderPresenterProvider implements i.a.a {
   public final i.a.a<MediaSliderAdapter> presenterProvider;
   public final i.a.a<Context> contextProvider;
   public final i.a.a<MediaRepository> dataProvider;

   public DefaultSliderPresenterProvider(i.a.a<MediaSliderAdapter> presenterProvider, i.a.a<Context> contextProvider, i.a.a<MediaRepository> dataProvider) {
      this.presenterProvider = presenterProvider;
      this.contextProvider = contextProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public Object get() {
      MediaSliderAdapter adapter = this.presenterProvider.get();
      Context context = this.contextProvider.get();
      MediaRepository repository = this.dataProvider.get();
      return new DefaultSliderPresenter(adapter, context, repository);
   }
}
