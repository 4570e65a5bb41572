/*
 * Array constructor for stream toArray calls, returning a String array of the requested length.
 */
package app.merge.images;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction<String[]> {

  public static final StringArrayFactory INSTANCE = new StringArrayFactory();

  @Override
  public final String[] apply(int value) {
    return new String[value];
  }
}
