/*
 * Lazily yields the write-only public URI for one output file, taken from the crop model's edit
 * result. The save operation gets the destination only when it calls get().
 */
package e.m.a.l.d.a.crop.listener;

import app.common.lib.core.android.storage.OutputFile;

import java.util.function.Supplier;

public final class ImageUriSupplier
  implements Supplier
{
  public final CropImageModel model;
  public final OutputFile session;
  
  public ImageUriSupplier(CropImageModel paramCropImageModel, OutputFile paramOutputFile)
  {
    this.model = paramCropImageModel;
    this.session = paramOutputFile;
  }
  
  @Override
  public final Object get()
  {
    // Nothing is cached here, so every get() asks the edit result again.
    return this.model.editImageResult.getPublicImageUriWriteOnly(this.session);
  }
}
