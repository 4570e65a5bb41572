/*
 * Click handler that looks up the fragment's current media and passes it, with the clicked view,
 * to a DeleteMediaConsumer.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class InfoClickListener implements View.OnClickListener {
   public final MediaSliderFragment fragment;

   public InfoClickListener(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MediaSliderFragment fragment = this.fragment;
      // When no media is current the Optional is empty and the click does nothing.
      fragment.getCurrentMedia().ifPresent(new DeleteMediaConsumer(fragment, view));
   }
}
