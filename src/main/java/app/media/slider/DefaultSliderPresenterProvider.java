/*
 * Provider that builds a DefaultSliderPresenter from an injected query, context and media
 * repository.
 */
package app.media.slider;

import android.content.Context;

import com.tools.screenshot.media.delete.MediaRepository;
import javax.inject.Provider;

public final class DefaultSliderPresenterProvider implements Provider {
   public final Provider<MediaSliderQuery> queryProvider;
   public final Provider<Context> contextProvider;
   public final Provider<MediaRepository> dataProvider;

   public DefaultSliderPresenterProvider(Provider<MediaSliderQuery> queryProvider, Provider<Context> contextProvider, Provider<MediaRepository> dataProvider) {
      this.queryProvider = queryProvider;
      this.contextProvider = contextProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public Object get() {
      MediaSliderQuery query = this.queryProvider.get();
      Context context = this.contextProvider.get();
      MediaRepository repository = this.dataProvider.get();
      return new DefaultSliderPresenter(query, context, repository);
   }
}
