package e.m.a.l.d.a.crop.listener;

import app.common.lib.core.android.storage.save.ImageSaver;
import app.media.task.MediaSettingsFactory;

public final class CropModelProvider
  implements i.a.a
{
  public final i.a.a<MediaSettingsFactory> modelProvider;
  public final i.a.a<ImageSaver> stateProvider;
  
  public CropModelProvider(i.a.a<MediaSettingsFactory> paramModelProvider, i.a.a<ImageSaver> paramStateProvider)
  {
    this.modelProvider = paramModelProvider;
    this.stateProvider = paramStateProvider;
  }
  
  @Override
  public Object get()
  {
    MediaSettingsFactory localFactory = this.modelProvider.get();
    ImageSaver localImageSaver = this.stateProvider.get();
    return new CropImageModel(localFactory, localImageSaver);
  }
}
