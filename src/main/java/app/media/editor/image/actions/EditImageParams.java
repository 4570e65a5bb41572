/*
 * Carries the uri of the image to edit across an intent as a Parcelable. writeToParcel writes the
 * uri as a single value, and ParamsCreator rebuilds an instance from that one value, so the write
 * and the read must stay in step.
 */
package app.media.editor.image.actions;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What EditImageActivity edits: the uri of the image, carried under EditImageArgs.EXTRA_PARAMS.
 */
public class EditImageParams implements Parcelable {

  public static final Creator<EditImageParams> CREATOR = new ParamsCreator();

  public final Uri imageUri;

  public EditImageParams(Uri imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(imageUri, flags);
  }

  /**
   * Reads the params back from a parcel.
   */
  public static final class ParamsCreator implements Creator<EditImageParams> {

    @Override
    public EditImageParams createFromParcel(Parcel source) {
      // Uses Uri's class loader so the nested Uri parcelable can be resolved; this must mirror the
      // single write in writeToParcel.
      return new EditImageParams(source.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public EditImageParams[] newArray(int size) {
      return new EditImageParams[size];
    }
  }
}
