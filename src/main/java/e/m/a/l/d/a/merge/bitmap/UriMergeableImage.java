/*
 * Represents a mergeable image by its URI. Glide decodes it synchronously to a Bitmap for merging,
 * and loads it asynchronously into an image view for preview.
 */
package e.m.a.l.d.a.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public class UriMergeableImage
  implements MergeableImage
{
  public final Uri uri;
  
  public UriMergeableImage(Uri paramUri)
  {
    this.uri = paramUri;
  }
  
  @Override
  public Bitmap toBitmap(Context paramContext)
  {
    try
    {
      RequestBuilder localRequestBuilder = Glide.with(paramContext).asBitmap().load(this.uri);
      // submit() with no size loads the image at its original dimensions, and get() blocks the
      // calling thread until the load finishes.
      FutureTarget localTarget = localRequestBuilder.submit();
      return (Bitmap)localTarget.get();
    }
    catch (Throwable localThrowable)
    {
      // Throwable is caught here, so an OutOfMemoryError during decoding arrives as a
      // RuntimeException rather than reaching AbstractMerger's OutOfMemoryError handler.
      throw new RuntimeException(localThrowable);
    }
  }
  
  @Override
  public void loadInto(AppCompatImageView paramAppCompatImageView)
  {
    // This preview load is tied to the view's lifecycle and returns before the image appears.
    Glide.with(paramAppCompatImageView).load(this.uri).into(paramAppCompatImageView);
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("UriMergableImage{uri=");
    localStringBuilder.append(this.uri);
    localStringBuilder.append('}');
    return localStringBuilder.toString();
  }
}
