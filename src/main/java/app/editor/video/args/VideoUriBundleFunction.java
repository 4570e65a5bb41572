/*
 * Turns the captured Uri into a Bundle that holds its string form under "video_uri"; the value
 * passed to apply is ignored.
 */
package app.editor.video.args;

import android.net.Uri;
import android.os.Bundle;

import java.util.function.Function;

import java.util.HashMap;

public final class VideoUriBundleFunction implements Function {
  public final Uri uri;

  public VideoUriBundleFunction(Uri uri) {
    super();
    this.uri = uri;
  }

  @Override
  public final Object apply(Object t) {
    String videoUri = uri.toString();
    HashMap arguments = new HashMap();
    if (videoUri == null) {
      throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
    }
    arguments.put("video_uri", videoUri);
    // The builder's arguments are copied into a fresh map before the bundle is built
    HashMap copy = new HashMap();
    copy.putAll(arguments);
    Bundle bundle = new Bundle();
    // The key is always present here, because a null string is rejected above, so the Bundle
    // always carries it as a String.
    if (copy.containsKey("video_uri")) {
      bundle.putString("video_uri", (String) copy.get("video_uri"));
    }
    return bundle;
  }
}
