/*
 * Three of the five methods have empty bodies. addListener and removeListener cast their argument
 * and forward to the presenter's registerListener or unregisterListener. For AsyncSliderPresenter
 * those calls come back to the empty methods here, so they change nothing.
 */
package app.media.slider;

import app.media.common.MediaActionListener;
import uilib.action.Action;

/**
 * Default implementations of the {@link SliderPresenter} interface methods.
 */
public final class SliderEventRouter {
   public static void registerListener(SliderPresenter presenter, MediaActionListener listener) {
   }

   public static void addListener(SliderPresenter presenter, Object listener) {
      // Any listener that is not a MediaActionListener throws ClassCastException.
      presenter.registerListener((MediaActionListener) listener);
   }

   public static void notifyListeners(SliderPresenter presenter, Action action) {
   }

   public static void unregisterListener(SliderPresenter presenter, MediaActionListener listener) {
   }

   public static void removeListener(SliderPresenter presenter, Object listener) {
      presenter.unregisterListener((MediaActionListener) listener);
   }
}
