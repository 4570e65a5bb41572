/*
 * Builds a new CropImageModel on each get(). It pulls a MediaSettingsFactory and an ImageSaver
 * from the two injected providers at that moment.
 */
package e.m.a.l.d.a.crop.listener;

import app.common.lib.core.android.storage.save.ImageSaver;
import app.media.task.MediaSettingsFactory;
import javax.inject.Provider;

public final class CropModelProvider
  implements Provider
{
  public final Provider<MediaSettingsFactory> modelProvider;
  public final Provider<ImageSaver> stateProvider;
  
  public CropModelProvider(Provider<MediaSettingsFactory> paramModelProvider, Provider<ImageSaver> paramStateProvider)
  {
    this.modelProvider = paramModelProvider;
    this.stateProvider = paramStateProvider;
  }
  
  @Override
  public Object get()
  {
    // Both providers are asked on every call, so their own scoping decides whether models share
    // these instances.
    MediaSettingsFactory localFactory = this.modelProvider.get();
    ImageSaver localImageSaver = this.stateProvider.get();
    return new CropImageModel(localFactory, localImageSaver);
  }
}
