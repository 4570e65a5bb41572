package app.media.slider;

import android.content.Context;

import com.tools.screenshot.media.delete.MediaRepository;
import javax.inject.Provider;

public final class DefaultSliderPresenterProvider implements Provider {
   public final Provider<MediaSliderAdapter> presenterProvider;
   public final Provider<Context> contextProvider;
   public final Provider<MediaRepository> dataProvider;

   public DefaultSliderPresenterProvider(Provider<MediaSliderAdapter> presenterProvider, Provider<Context> contextProvider, Provider<MediaRepository> dataProvider) {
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
