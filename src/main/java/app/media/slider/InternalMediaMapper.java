/*
 * Stateless function, shared through INSTANCE, that maps a SliderItem to its isInternalMedia flag
 * as a boxed Boolean.
 */
package app.media.slider;

import java.util.function.Function;

public final class InternalMediaMapper implements Function {
   public static final InternalMediaMapper INSTANCE = new InternalMediaMapper();

   @Override
   public final Object apply(Object o) {
      SliderItem item = (SliderItem) o;
      return item.isInternalMedia();
   }
}
