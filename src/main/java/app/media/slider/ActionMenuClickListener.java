/*
 * Click handler that, when the fragment has a current media item, passes that item together with
 * the clicked view to an EditActionConsumer. When there is no current item, the click does
 * nothing.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

public final class ActionMenuClickListener implements View.OnClickListener {

    public final MediaSliderFragment fragment;

    public ActionMenuClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaSliderFragment fragment = this.fragment;
        fragment.getCurrentMedia().ifPresent(new EditActionConsumer(fragment, view));
    }
}
