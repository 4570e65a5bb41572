/*
 * Returns a new IllegalArgumentException about zero-height bitmaps on each get(), rather than
 * throwing it. One shared INSTANCE is used.
 */
package e.m.a.l.d.a.merge.bitmap;

import java.util.function.Supplier;

public final class HeightErrorSupplier
  implements Supplier
{
  public static final HeightErrorSupplier INSTANCE = new HeightErrorSupplier();
  
  @Override
  public final Object get()
  {
    return new IllegalArgumentException("Invalid bitmaps with 0 height!");
  }
}
