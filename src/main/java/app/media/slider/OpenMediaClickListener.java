/*
 * Click handler that hands the fragment's current media item, if any, to MediaSelectConsumer,
 * which starts a print job. With no current item, the click does nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class OpenMediaClickListener implements View.OnClickListener {

    public final MediaSliderFragment fragment;

    public OpenMediaClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaSliderFragment fragment = this.fragment;
        fragment.getCurrentMedia().ifPresent(new MediaSelectConsumer(fragment));
    }
}
