/*
 * Jumps the view pager of MediaSliderFragment to the page position it receives.
 */
package app.screenshot.core.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

/**
 * Shows the slider page at the given position, without a scroll animation.
 */
public final class ScrollToPositionConsumer implements Consumer<Integer> {

    public final MediaSliderFragment fragment;

    public ScrollToPositionConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer position) {
        // Reads binding at call time, so the fragment's view must exist. A null position throws
        // NullPointerException on unboxing. Passing false turns off the smooth scroll.
        fragment.binding.viewPager.setCurrentItem(position, false);
    }
}
