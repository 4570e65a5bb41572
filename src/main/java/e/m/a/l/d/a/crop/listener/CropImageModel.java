/*
 * View model that builds the public destination of a cropped image and forwards screen callbacks
 * through the inherited events. PublicImages first turns a file name into an OutputFile through
 * MediaSettingsFactory. getPublicImageUriWriteOnly then turns that OutputFile into a writable URI
 * whose form depends on the Android version.
 */
package e.m.a.l.d.a.crop.listener;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.common.lib.core.android.callback.FragmentCallback;
import app.common.lib.core.android.storage.OutputFile;
import app.common.lib.core.android.storage.save.ImageSaver;
import app.commons.android.library.core.media.MediaSettings;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import app.media.task.MediaSettingsFactory;

import java.io.File;

/**
 * View model of the crop screen: makes the public image file a crop is saved into and hands the
 * steps of a save (crop into the file, show the result, show an error) to the screen.
 */
public class CropImageModel
  extends BaseViewModel
{
  public final PublicImages editImageResult;
  public final ImageSaver imageSaver;
  
  public CropImageModel(MediaSettingsFactory paramMediaSettingsFactory, ImageSaver paramImageSaver)
  {
    this.editImageResult = new PublicImages(paramMediaSettingsFactory);
    this.imageSaver = paramImageSaver;
  }
  
  /**
   * Runs the callback on the crop screen, on the main thread, once the screen observes this model.
   */
  public void post(FragmentCallback paramFragmentCallback)
  {
    this.events.post(paramFragmentCallback);
  }
  
  /**
   * Public image files in the screenshot folder: their settings, and the URI a crop is written to.
   */
  public static class PublicImages
  {
    public final MediaSettingsFactory settingsFactory;
    
    public PublicImages(MediaSettingsFactory paramMediaSettingsFactory)
    {
      this.settingsFactory = paramMediaSettingsFactory;
    }
    
    /**
     * A new image file named after fileName, in the folder chosen for screenshots.
     */
    public OutputFile createPublicImage(String paramFileName, boolean paramIncludeDate)
    {
      return new OutputFile(this.settingsFactory.createSettings(paramFileName, paramIncludeDate));
    }
    
    /**
     * Makes the file's entry and returns the URI to write the image into: a media store entry in
     * the relative folder from Android Q on, a file in the absolute folder before.
     */
    public Uri getPublicImageUriWriteOnly(OutputFile paramOutputFile)
    {
      MediaSettings localSettings = paramOutputFile.settings;
      // namePrefix is used as the whole display name, with ".jpg" added when it is missing:
      // "crop_1" becomes "crop_1.jpg", while "a.jpg" is left alone.
      String localName = localSettings.namePrefix;
      // The check is case-sensitive, so "A.JPG" becomes "A.JPG.jpg".
      if (!localName.endsWith(".jpg")) {
        localName = localName + ".jpg";
      }
      // RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY exist only from API 29 (Q), so older devices
      // take the direct file path below.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
      {
        ContentValues localValues = new ContentValues();
        localValues.put(MediaStore.MediaColumns.DISPLAY_NAME, localName);
        localValues.put(MediaStore.MediaColumns.MIME_TYPE, localSettings.mimeType);
        localValues.put(MediaStore.MediaColumns.RELATIVE_PATH, localSettings.relativeFolderPath);
        ContentResolver localResolver = this.settingsFactory.context.getContentResolver();
        // The insert creates the media entry before any bytes are written; the returned content
        // URI is where the image bytes go.
        Uri localUri = localResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), localValues);
        // insert returns null when the provider refuses the entry, and this turns that into an
        // exception rather than returning a null URI.
        if (localUri == null) {
          throw new IllegalStateException("Could not create media entry for " + localName);
        }
        return localUri;
      }
      File localFolder = new File(localSettings.folderPath);
      // isDirectory is checked first because mkdirs returns false for a folder that already
      // exists, which would otherwise throw.
      if (!localFolder.isDirectory() && !localFolder.mkdirs()) {
        throw new IllegalStateException("Could not create folder " + localFolder);
      }
      // Only the folder is made here; the file itself appears when something writes to this URI.
      return Uri.fromFile(new File(localFolder, localName));
    }
  }
}
