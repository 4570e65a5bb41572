/*
 * Runs the compress-video screen. onCreateView binds the required views, and onCreate creates the
 * compress view model. Once setupViews runs, the screen shows a frame of the video, binds the view
 * model to a lifecycle, registers itself as its view, starts loading metadata, and binds ads. The
 * view model then calls back: showVideoInfo fills the metadata text and both drop-downs,
 * onProgressChanged and the loading methods swap the compress button for the progress card, and
 * setVideoUri opens the share screen for the result. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.transition.TransitionManager;
import androidx.lifecycle.Lifecycle;
import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import com.commons.ads.AdListenerDefaults;
import com.shared.library.android.commons.PermissionChecker;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import e.a.e.a.b.m.LifecycleHolder;
import e.a.e.a.b.m.LifecycleHolderImpl;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import lib.commons.core.navigation.Navigator;
import e.h.a.SizeUnits;
import common.util.LiveDataUtils;
import ads.presenter.AdPresenter;
import ads.presenter.AdPresenterUtils;
import ads.presenter.AdPresenterView;
import app.ui.binding.FragmentCompressVideoBinding;
import app.editor.video.compress.CompressButtonClickListener;
import app.editor.video.compress.CompressVideoAdPresenter;
import app.editor.video.compress.LoadResult;
import app.editor.video.compress.CompressVideoView;
import app.editor.video.compress.CompressView;
import app.editor.video.compress.DropDownOptions;
import app.editor.video.compress.CompressionStartedAction;
import app.editor.video.compress.OriginalVideoMetadata;
import app.editor.video.compress.PercentLabelFormatter;
import app.editor.video.compress.QualityItemClickListener;
import app.editor.video.compress.ResolutionItemClickListener;
import app.editor.video.compress.ResumeProgressAction;
import app.editor.video.compress.ShowProgressAction;
import app.editor.video.compress.SliderChangeListener;
import app.editor.video.compress.StartCompressClickListener;
import app.editor.video.compress.SuccessDialogListener;
import app.editor.video.compress.TargetVideoResolution;
import app.editor.video.compress.VideoQuality;
import app.editor.video.compress.CompressVideoViewModel;
import shareMedia.ShareMediaFragmentArgs;
import app.premium.PremiumExpiryUtils;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;

import java.time.Duration;
import java.util.Optional;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CompressVideoFragmentPresenter extends EditVideoFragment
        implements CompressVideoView, CompressView, AdPresenter {

    /**
     * Must be injected before onCreate, which creates compressViewModel with it.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreate; onBackPressedHandled reads it directly with no null check.
     */
    public CompressVideoViewModel compressViewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; each method that reads it must run
     * inside that window.
     */
    public FragmentCompressVideoBinding binding;
    /**
     * onProgressChanged casts this to InterstitialCompressVideoAdPresenter, so any other
     * implementation assigned here fails on the first progress update.
     */
    public CompressVideoAdPresenter adPresenterView;
    public PremiumStatusPresenter viewModel;

    /**
     * Builds a new holder on every call rather than caching one.
     */
    public LifecycleHolder createLifeCycleOwner() {
        return new LifecycleHolderImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compress_video, container, false);
        // Holds the id of the most recent lookup, so the exception after the block can name the
        // view that was missing.
        int id;
        // Every lookup that returns null breaks out of this labelled block to the throw; root is
        // returned only when every view is found.
        missingId:
        {
            id = R.id.cards_container;
            ConstraintLayout cardsContainer = (ConstraintLayout) view.findViewById(id);
            if (cardsContainer == null) {
                break missingId;
            }
            id = R.id.compress_button;
            MaterialButton compressButton = (MaterialButton) view.findViewById(id);
            if (compressButton == null) {
                break missingId;
            }
            id = R.id.compression_progress;
            ProgressBar compressionProgress = (ProgressBar) view.findViewById(id);
            if (compressionProgress == null) {
                break missingId;
            }
            id = R.id.compression_progress_card;
            MaterialCardView compressionProgressCard = (MaterialCardView) view.findViewById(id);
            if (compressionProgressCard == null) {
                break missingId;
            }
            id = R.id.custom_quality_slider;
            Slider customQualitySlider = (Slider) view.findViewById(id);
            if (customQualitySlider == null) {
                break missingId;
            }
            id = R.id.label_original_video;
            MaterialTextView labelOriginalVideo = (MaterialTextView) view.findViewById(id);
            if (labelOriginalVideo == null) {
                break missingId;
            }
            id = R.id.label_quality;
            MaterialTextView labelQuality = (MaterialTextView) view.findViewById(id);
            if (labelQuality == null) {
                break missingId;
            }
            id = R.id.label_resolution;
            MaterialTextView labelResolution = (MaterialTextView) view.findViewById(id);
            if (labelResolution == null) {
                break missingId;
            }
            id = R.id.label_target_video;
            MaterialTextView labelTargetVideo = (MaterialTextView) view.findViewById(id);
            if (labelTargetVideo == null) {
                break missingId;
            }
            id = R.id.original_video_card;
            MaterialCardView originalVideoCard = (MaterialCardView) view.findViewById(id);
            if (originalVideoCard == null) {
                break missingId;
            }
            id = R.id.original_video_metadata;
            MaterialTextView originalVideoMetadata = (MaterialTextView) view.findViewById(id);
            if (originalVideoMetadata == null) {
                break missingId;
            }
            id = R.id.selected_quality;
            MaterialTextView selectedQuality = (MaterialTextView) view.findViewById(id);
            if (selectedQuality == null) {
                break missingId;
            }
            id = R.id.selected_resolution;
            MaterialTextView selectedResolution = (MaterialTextView) view.findViewById(id);
            if (selectedResolution == null) {
                break missingId;
            }
            id = R.id.target_video_bit_rate_drop_down;
            TargetVideoQualityDropDown targetVideoBitRateDropDown = (TargetVideoQualityDropDown) view.findViewById(id);
            if (targetVideoBitRateDropDown == null) {
                break missingId;
            }
            id = R.id.target_video_bit_rate_drop_down_layout;
            TextInputLayout targetVideoBitRateDropDownLayout = (TextInputLayout) view.findViewById(id);
            if (targetVideoBitRateDropDownLayout == null) {
                break missingId;
            }
            id = R.id.target_video_card;
            MaterialCardView targetVideoCard = (MaterialCardView) view.findViewById(id);
            if (targetVideoCard == null) {
                break missingId;
            }
            id = R.id.target_video_resolution_drop_down;
            TargetVideoResolutionDropDown targetVideoResolutionDropDown = (TargetVideoResolutionDropDown) view.findViewById(id);
            if (targetVideoResolutionDropDown == null) {
                break missingId;
            }
            id = R.id.target_video_resolution_drop_down_layout;
            TextInputLayout targetVideoResolutionDropDownLayout = (TextInputLayout) view.findViewById(id);
            if (targetVideoResolutionDropDownLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.video_frame;
            AppCompatImageView videoFrame = (AppCompatImageView) view.findViewById(id);
            if (videoFrame == null) {
                break missingId;
            }
            // Assumes the layout's root element is a CoordinatorLayout; any other root throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new FragmentCompressVideoBinding(root, cardsContainer, compressButton, compressionProgress,
                    compressionProgressCard, customQualitySlider, labelOriginalVideo, labelQuality, labelResolution,
                    labelTargetVideo, originalVideoCard, originalVideoMetadata, selectedQuality, selectedResolution,
                    targetVideoBitRateDropDown, targetVideoBitRateDropDownLayout, targetVideoCard,
                    targetVideoResolutionDropDown, targetVideoResolutionDropDownLayout, toolbar, videoFrame);
            return root;
        }
        // For example, if compress_button is absent, the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that views are not kept after destruction; later calls that use
        // the binding throw until the view is created again.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setupViews() {

        loadVideoFrame(binding.videoFrame);

        Uri videoUri = getVideoUri();

        BaseViewModel asyncViewModel = getCompressViewModel();
        // A new lifecycle holder wraps this fragment, and the same lifecycle is passed as both
        // arguments.
        Lifecycle lifecycleOwner = ((LifecycleHolderImpl) createLifeCycleOwner()).getLifecycleOwner();
        asyncViewModel.bindLifecycle(lifecycleOwner, lifecycleOwner);
        // The lifecycle is no view: this screen registers itself for the metadata and progress.
        asyncViewModel.viewRegistry.register(this);

        // Metadata is requested each time the views are set up; until it arrives, loadResult stays
        // null and startCompress returns early.
        getCompressViewModel().loadMetadata(videoUri);
        CompressVideoViewModel loader = getCompressViewModel();
        // When a compression is already running, a ResumeProgressAction is posted to the view
        // model's events.
        if (loader.compressionStarted.get()) {
            loader.events.post(new ResumeProgressAction());
        }

        // The premium presenter is created against the activity rather than this fragment.
        viewModel = viewModelFactory.create(requireActivity(), PremiumStatusPresenter.class);
        // Binds this fragment as the ad presenter through AdPresenterUtils.
        releaseAds();
    }

    /**
     * Starts compressing with the resolution and quality chosen in the drop-downs (the slider's
     * percent for a custom quality). Does nothing until the video's metadata has loaded.
     */
    public void startCompress() {
        CompressVideoViewModel loader = getCompressViewModel();
        LoadResult result = loader.loadResult;
        if (result == null) {
            return;
        }
        // Drop-down positions index straight into the option lists, because both drop-downs build
        // their labels in list order; for example, position 2 selects the third resolution.
        TargetVideoResolution resolution = result.options.resolutions.get(binding.targetVideoResolutionDropDown.getCurrentItemPos());
        VideoQuality quality = result.options.qualities.get(binding.targetVideoBitRateDropDown.getCurrentItemPos());
        // A custom quality takes its value from the slider, rounded: 72.6 becomes 73. The label
        // and analytics value are kept.
        if (quality.isCustom()) {
            quality = new VideoQuality(quality.label, Math.round(binding.customQualitySlider.getValue()), quality.analyticsValue);
        }
        loader.compress(result.metadata, resolution, quality, loader.progressListener);
    }

    public final String formatPercent(float value) {
        // Rounds before formatting, and %% writes a literal percent sign, so 72.4 gives "72 %".
        return String.format(Locale.getDefault(), "%d %%", Math.round(value));
    }

    @Override
    public void onBackPressedHandled() {
        // Back chooses between two events: CompressionStartedAction once compression has started,
        // ShowProgressAction before that.
        CompressVideoViewModel viewModel = this.compressViewModel;
        if (viewModel.compressionStarted.get()) {
            viewModel.events.post(new CompressionStartedAction());
        } else {
            viewModel.events.post(new ShowProgressAction());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);
        // The listeners are attached here because the binding created in onCreateView exists by
        // now.
        binding.toolbar.setNavigationOnClickListener(
                new StartCompressClickListener(CompressVideoFragmentPresenter.this));
        binding.customQualitySlider.setLabelFormatter(new PercentLabelFormatter(CompressVideoFragmentPresenter.this));
        binding.customQualitySlider.addOnChangeListener(new SliderChangeListener(this));

        binding.compressButton.setOnClickListener(new CompressButtonClickListener(this));
    }

    @Override
    public void onRewardExpired() {
        PremiumExpiryUtils.notifyRewardExpired(this);
    }

    @Override
    public void onAdLoaded() {
        AdListenerDefaults.onAdLoaded(this);
    }

    @Override
    public void onAdLoading() {
        AdListenerDefaults.onAdLoading(this);
    }

    @Override
    public void releaseAds() {
        AdPresenterUtils.bindPresenter(this);
    }

    @Override
    public AdPresenterView getAdPresenterView() {
        return adPresenterView;
    }

    @Override
    public void showError() {
        // The progress card is hidden before the toast, and the application context is used for
        // the toast.
        setLoading(false);
        PermissionChecker.showErrorToast(requireContext().getApplicationContext(), R.string.unknown_error_message);
    }

    @Override
    public void onAdShowing() {
        AdListenerDefaults.onAdShowing(this);
    }

    @Override
    public void onTimeRemaining(Duration timeRemaining) {
        PremiumExpiryUtils.notifyTimeRemaining(this, timeRemaining);
    }

    @Override
    public void showVideoInfo(LoadResult videoInfo) {
        OriginalVideoMetadata metadata = videoInfo.metadata;
        TextView metadataView = binding.originalVideoMetadata;
        long sizeBytes = metadata.sizeBytes;
        NumberFormat format = new DecimalFormat("#,##0.#");
        String[] units = SizeUnits.UNITS;
        // A negative size fails fast instead of being formatted.
        if (sizeBytes < 0L) {
            throw new IllegalArgumentException("bytes < 0: " + sizeBytes);
        }
        // Divide by 1000 until the value fits the current unit or no larger unit is left.
        double size = sizeBytes;
        int unit = 0;
        // Divides by 1000 until the value drops below 1000 or the last unit is reached. For
        // example, 1,234,567 bytes becomes 1234.567 and then 1.234567 at unit index 2, which
        // formats as "1.2" with units[2]. Sizes beyond the last unit keep growing there.
        for (; size >= 1000.0 && unit < units.length - 1; size /= 1000.0, unit++) {
        }
        String formattedSize = format.format(size) + " " + units[unit];
        // Appends the dimensions: a size, then width x height, for example "..., 1920 x 1080" for
        // a 1920 by 1080 video.
        metadataView.setText(String.format(Locale.getDefault(), "%s, %d x %d",
                formattedSize, metadata.width, metadata.height));

        DropDownOptions options = videoInfo.options;
        // Both drop-downs receive the same options object, and each click listener keeps a
        // reference to it.
        binding.targetVideoResolutionDropDown.bindOptions(options,
                new ResolutionItemClickListener(CompressVideoFragmentPresenter.this, options));
        binding.targetVideoBitRateDropDown.bindOptions(options,
                new QualityItemClickListener(CompressVideoFragmentPresenter.this, options));
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdDismissed() {
        AdListenerDefaults.onAdDismissed(this);
    }

    @Override
    public Optional getLifecycleController() {
        return AdPresenterUtils.getLifecycleController(this);
    }

    public CompressVideoViewModel getCompressViewModel() {
        return compressViewModel;
    }

    @Override
    public void showStatus(PremiumStatus premiumStatus) {
        // A premium status change is passed on to the ad presenter.
        AdPresenterUtils.updatePresenter(this, premiumStatus);
    }

    @Override
    public void showSkus(List skus) {
        PremiumStatusUtils.showSkus(this, skus);
    }

    @Override
    public void showCompressionProgress() {
        setLoading(true);
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    /**
     * Swaps the compress button and the progress card with a container transform. Loading animates
     * from the button to the card; not loading reverses that. The transition must begin before the
     * visibility changes so they animate. Scrim colour 0 is fully transparent.
     */
    public final void setLoading(boolean loading) {
        com.google.android.material.transition.MaterialContainerTransform transition = new com.google.android.material.transition.MaterialContainerTransform();
        transition.setStartView(loading ? binding.compressButton : binding.compressionProgressCard);
        View endView = loading ? binding.compressionProgressCard : binding.compressButton;
        transition.setEndView(endView);
        transition.addTarget(endView);
        transition.setScrimColor(0);
        TransitionManager.beginDelayedTransition(binding.cardsContainer, transition);

        if (loading) {
            binding.compressionProgressCard.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout while the card is shown, whereas
            // the card is removed with GONE when loading ends.
            binding.compressButton.setVisibility(View.INVISIBLE);
        } else {
            binding.compressionProgressCard.setVisibility(View.GONE);
            binding.compressButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showProgress() {
        PremiumStatusUtils.setupLifecycle(this);
    }

    @Override
    public void onProgressChanged(float progress) {
        ProgressBar progressBar = binding.compressionProgress;
        // Rounds to an integer step: 49.5 becomes 50. The raw value is then forwarded to the ad
        // presenter, which shows its interstitial on the first update.
        progressBar.setProgress(Math.round(progress));
        ((InterstitialCompressVideoAdPresenter) adPresenterView).onProgressChanged(progress);
    }

    @Override
    public void showSuccess() {
        LiveDataUtils.dialogBuilder(requireContext(), new SuccessDialogListener(this)).create().show();
    }

    @Override
    public void showCompressing() {
        // Navigates back via PermissionChecker.
        PermissionChecker.navigateBack(this);
    }

    @Override
    public void onPremiumStatusError() {
        PremiumStatusUtils.onPremiumStatusError(this);
    }

    @Override
    public void onPremiumStatusLoading() {
        PremiumStatusUtils.onPremiumStatusLoading(this);
    }

    @Override
    public void onPremiumStatusUpdated() {
        PremiumStatusUtils.onPremiumStatusUpdated(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void showLoadingMediaFailed() {
        // Shows the toast first, then leaves the screen.
        PermissionChecker.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        PermissionChecker.navigateBack(this);
    }

    @Override
    public void setVideoUri(Uri uri) {
        // Hides the progress card before leaving for the share screen, which receives the media
        // type VIDEO and the URI as a string.
        setLoading(false);
        MediaType mediaType = MediaType.VIDEO;
        String mediaUri = uri.toString();
        HashMap arguments = new HashMap<>();
        arguments.put("mediaType", mediaType);
        if (mediaUri == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUri", mediaUri);
        // The map is wrapped in ShareMediaFragmentArgs to build the bundle for the navigation
        // action.
        Bundle shareMediaArgs = new ShareMediaFragmentArgs(arguments).toBundle();
        new Navigator(requireContext(), NavHostFragment.findNavController(this))
                .navigate(R.id.action_compressVideoFragment_to_shareMediaFragment2, shareMediaArgs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate, so it exists before setupViews or the back handler
        // can use it.
        compressViewModel = viewModelFactory.create(this, CompressVideoViewModel.class);
    }
}
