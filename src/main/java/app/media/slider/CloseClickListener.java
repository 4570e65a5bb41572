/*
 * Click handler that closes the slider screen by finishing the activity that hosts the given
 * MediaSliderFragment.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class CloseClickListener implements View.OnClickListener {
   public final MediaSliderFragment fragment;

   public CloseClickListener(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // requireActivity throws if the fragment is not attached.
      this.fragment.requireActivity().finish();
   }
}
