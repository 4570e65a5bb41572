package e.m.a.l.d.a.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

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
    // Any failure while loading, checked or not, is rethrown as a RuntimeException, so toBitmap
    // declares no checked exceptions.
    try
    {
      e.c.a.h_2 localRequestBuilder = e.c.a.c_2.e(paramContext).g().K(this.uri);
      e.c.a.q.d_2 localTarget = new e.c.a.q.d_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
      localRequestBuilder.I(localTarget, localTarget, localRequestBuilder, e.c.a.s.e_2.b);
      // The bitmap is taken from the same target object that was passed to the request.
      return (Bitmap)localTarget.get();
    }
    catch (Throwable localThrowable)
    {
      throw new RuntimeException(localThrowable);
    }
  }
  
  @Override
  public void loadInto(AppCompatImageView paramAppCompatImageView)
  {
    // Unlike toBitmap, this hands the URI to the image view and returns without producing a bitmap
    // here.
    e.c.a.c_2.f(paramAppCompatImageView).m(this.uri).J(paramAppCompatImageView);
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
