/*
 * Updates the slider toolbar and loading state for the item now shown.
 */
package app.media.slider;

import com.tools.screenshot.R;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;

public final class MenuUpdateConsumer implements Consumer {
   public final MediaSliderFragment fragment;

   public MenuUpdateConsumer(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      MediaSliderFragment fragment = this.fragment;
      SliderItem item = (SliderItem) o;
      Objects.requireNonNull(fragment);
      // Internal media gets set-as and print menu entries that match its abilities, and shows
      // loading only outside fullscreen. Other items, such as NativeAdSliderItem, turn loading off
      // and force fullscreen.
      if (item.isInternalMedia()) {
         fragment.binding.toolbar.getMenu().findItem(R.id.set_as).setVisible(item.canSetAs());
         fragment.binding.toolbar.getMenu().findItem(R.id.print).setVisible(item.canPrint());
         fragment.setLoading(!fragment.getFullscreenActivity().isFullscreen());
      } else {
         fragment.setLoading(false);
         fragment.getFullscreenActivity().setFullscreen(true);
      }

   }
}
