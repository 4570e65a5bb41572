/*
 * Holds the views of the compress-video screen. The screen's code reads the target choices from
 * two custom drop-downs and a slider, and shows the source video's metadata and a frame from it.
 * It reports progress through a bar placed in its own card, and starts the work from one button.
 * Every field is final and set once, so these references last as long as the binding. getRoot
 * hands back the CoordinatorLayout root, unlike the ConstraintLayout roots of the other screens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.media.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.media.editor.video.compress.TargetVideoResolutionDropDown;

/**
 * Views of the compress-video screen; getRoot() returns the CoordinatorLayout root.
 */
public final class FragmentCompressVideoBinding implements ViewBinding {
    public final ConstraintLayout cardsContainer;
    public final MaterialButton compressButton;
    public final ProgressBar compressionProgress;
    public final MaterialCardView compressionProgressCard;
    /**
     * A continuous control next to the bit-rate drop-down; which of the two sets the value is
     * decided by the screen's code.
     */
    public final Slider customQualitySlider;
    public final MaterialTextView originalVideoMetadata;
    /**
     * Text views that show the current choice, separate from the drop-downs that make it.
     */
    public final MaterialTextView selectedQuality;
    public final MaterialTextView selectedResolution;
    public final TargetVideoQualityDropDown targetVideoBitRateDropDown;
    public final TargetVideoResolutionDropDown targetVideoResolutionDropDown;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;
    public final CoordinatorLayout rootView;

    /**
     * After the root come twenty views in alphabetical order. Seven are MaterialTextView, three
     * are MaterialCardView and two are TextInputLayout, so a call in the wrong order still
     * compiles and quietly attaches the wrong view. Only the views kept as fields can be reached
     * later.
     */
    public FragmentCompressVideoBinding(CoordinatorLayout rootView, ConstraintLayout cardsContainer, MaterialButton compressButton, ProgressBar compressionProgress, MaterialCardView compressionProgressCard, Slider customQualitySlider, MaterialTextView labelOriginalVideo, MaterialTextView labelQuality, MaterialTextView labelResolution, MaterialTextView labelTargetVideo, MaterialCardView originalVideoCard, MaterialTextView originalVideoMetadata, MaterialTextView selectedQuality, MaterialTextView selectedResolution, TargetVideoQualityDropDown targetVideoBitRateDropDown, TextInputLayout targetVideoBitRateDropDownLayout, MaterialCardView targetVideoCard, TargetVideoResolutionDropDown targetVideoResolutionDropDown, TextInputLayout targetVideoResolutionDropDownLayout, MaterialToolbar toolbar, AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.cardsContainer = cardsContainer;
        this.compressButton = compressButton;
        this.compressionProgress = compressionProgress;
        this.compressionProgressCard = compressionProgressCard;
        this.customQualitySlider = customQualitySlider;
        this.originalVideoMetadata = originalVideoMetadata;
        this.selectedQuality = selectedQuality;
        this.selectedResolution = selectedResolution;
        this.targetVideoBitRateDropDown = targetVideoBitRateDropDown;
        this.targetVideoResolutionDropDown = targetVideoResolutionDropDown;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
