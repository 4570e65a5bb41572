/*
 * Function from the merge screen's uri strings to a list of parsed uris in the same order. A null
 * array throws NullPointerException; an empty array gives an empty list.
 */
package app.merge.images;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Parses the uri strings of the merge screen's arguments into uris, in order.
 */
public final class StringsToImagesFunction implements Function<String[], List<Uri>> {

  public static final StringsToImagesFunction INSTANCE = new StringsToImagesFunction();

  @Override
  public final List<Uri> apply(String[] uriStrings) {
    // Sized to the array length up front, since exactly one uri is added per string.
    List<Uri> uris = new ArrayList<>(uriStrings.length);
    for (String uriString : uriStrings) {
      uris.add(Uri.parse(uriString));
    }
    return uris;
  }
}
