/*
 * Function that reads the string array under the mergableImages key of the merge screen's bundle;
 * a null bundle throws NullPointerException.
 */
package app.merge.images;

import android.os.Bundle;

import java.util.function.Function;

/**
 * Reads the image uri strings the merge screen was opened with (null when absent).
 */
public final class MergableImagesArgumentFunction implements Function<Bundle, String[]> {

  public static final MergableImagesArgumentFunction INSTANCE = new MergableImagesArgumentFunction();

  @Override
  public final String[] apply(Bundle value) {
    return value.getStringArray("mergableImages");
  }
}
