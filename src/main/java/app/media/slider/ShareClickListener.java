/*
 * Click handler for sharing. When the fragment has current media, it hands that media and the
 * clicked view to ShareActionConsumer; otherwise the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class ShareClickListener implements View.OnClickListener {
   public final MediaSliderFragment fragment;

   public ShareClickListener(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MediaSliderFragment fragment = this.fragment;
      fragment.getCurrentMedia().ifPresent(new ShareActionConsumer(fragment, view));
   }
}
