/*
 * Turns list entries into Uri: a Uri is returned as it is, and anything else goes through
 * String.valueOf and Uri.parse. A null entry becomes the string "null" and is parsed.
 */
package app.merge.images;

import android.net.Uri;

import java.util.function.Function;

/**
 * Turns an entry of the list the merge screen loads into a Uri. The screen hands over the uris it
 * already parsed from its arguments, so a Uri passes through; a uri string is parsed.
 */
public final class StringToUriFunction implements Function<Object, Uri> {

  public static final StringToUriFunction INSTANCE = new StringToUriFunction();

  @Override
  public final Uri apply(Object value) {
    if (value instanceof Uri) {
      return (Uri) value;
    }
    return Uri.parse(String.valueOf(value));
  }
}
