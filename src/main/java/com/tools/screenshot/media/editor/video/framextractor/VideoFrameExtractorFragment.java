/*
 * Shows a video with a seek slider and a play/pause button, lets the user grab frames from it, and
 * lists the extracted frames newest first, each with options and a delete button. onCreate gets
 * the view models and registers the result launcher. onCreateView builds the binding by hand, and
 * setupViews loads the video, connects the frame view model and the adapter, then binds ads.
 * Callbacks from the frame view model, the player and the delete flow change the adapter's item
 * list in place and notify only the changed range. Extracting a frame arms the interstitial, which
 * may be shown when the back press is handled.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import app.video.player.ui.PlayerControls;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;

import com.commons.ads.AdListenerDefaults;
import toolkit.core.analytics.AnalyticsEvent;
import com.commons.android.toolkit.common.UiUtils;
import app.screenshot.core.prefs.PreferenceStore;
import com.commons.android.toolkit.common.intent.IntentRequest;
import com.commons.android.toolkit.common.intent.IntentRequests;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.commons.extensions.android.util.behavior.review.AppReviewer;
import com.commons.android.toolkit.common.list.ItemList;
import com.commons.android.toolkit.common.list.ItemViewBinders;
import com.commons.android.toolkit.common.list.ListItem;
import com.commons.android.toolkit.common.list.recycler.ItemListAdapter;
import com.commons.android.toolkit.common.list.recycler.ItemViewBinder;
import com.commons.android.toolkit.common.units.DimensionUnit;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import ads.presenter.AdHost;
import ads.presenter.AdPresenterUtils;
import ads.presenter.AdPresenterView;
import com.tools.screenshot.common.media.video.VideoViewLoader;
import com.tools.screenshot.databinding.FragmentVideoFrameExtractorBinding;
import com.tools.screenshot.media.delete.DeleteMediaHost;
import com.tools.screenshot.media.delete.DeleteMediaHostDefaults;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import app.editor.video.factory.ActivityResultFunction;
import app.editor.video.factory.ExtractButtonListener;
import app.editor.video.factory.ExtractionStartedListener;
import app.editor.video.factory.FrameItem;
import app.editor.video.factory.ItemClickListener;
import app.editor.video.factory.ItemClickListener;
import app.editor.video.factory.ItemIdentityFunction;
import app.editor.video.factory.ItemOptionsListener;
import app.editor.video.factory.PlayPauseClickListener;
import app.editor.video.factory.SliderChangeListener;
import app.editor.video.factory.VideoReadyListener;
import com.tools.screenshot.media.player.VideoViewPresenter;
import com.tools.screenshot.media.screen.MediaScreen;
import com.tools.screenshot.media.screen.MediaScreenDefaults;
import app.premium.PremiumStatus;
import app.premium.PremiumViewDefaults;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.status.PremiumStatusViewDefaults;
import com.util.time.TimeFormatter;

import support.analytics.AnalyticsHelper;

import java.time.Duration;
import java.util.Optional;

import java.util.Collection;
import java.util.List;

/**
 * Fragment that extracts frames from a video
 */

public class VideoFrameExtractorFragment extends EditVideoFragment
        implements MediaScreen, FrameExtractorView, DeleteMediaHost, AdHost, FrameListener, PlayerControls {

    /**
     * New frames go in at this position, so the newest frame is always first in the list.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * These collaborators must be set before onCreate runs, because onCreate reads
     * viewModelFactory and appReviewer straight away.
     */
    public VideoViewPresenter videoViewPresenter;
    public ViewModelFactory viewModelFactory;
    public AppReviewer appReviewer;
    public VideoFrameExtractorAdPresenter adPresenter;
    public PremiumStatusPresenter premiumStatusPresenter;
    public PreferenceStore preferenceStore;
    public ActivityResultLauncher<Uri> uriLauncher;
    /**
     * Set in onCreateView and cleared in onDestroyView, so anything that touches binding must run
     * only while the view exists.
     */
    public FragmentVideoFrameExtractorBinding binding;
    public VideoFrameExtractorViewModel frameViewModel;
    public DeleteMediaViewModel deleteViewModel;
    public ItemListAdapter frameAdapter;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        frameViewModel = viewModelFactory.get(this, VideoFrameExtractorViewModel.class);
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        // The launcher must be registered here, while the fragment is being created.
        // ExtractionStartedListener receives the parsed result of UriIntentContract.
        uriLauncher = registerForActivityResult(new UriIntentContract(), new ExtractionStartedListener(this));
        deleteViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);
        getLifecycle().addObserver(appReviewer);
        // Runs last, after both view models and the launcher have been assigned.
        onSetup();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.playPause.setOnClickListener(new PlayPauseClickListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        // Frames scroll horizontally in portrait and vertically in landscape
        boolean isPortrait = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        manager.setOrientation(isPortrait ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        binding.frames.setLayoutManager(manager);

        // The gap goes on the side facing the next item: right in a horizontal list, bottom in a
        // vertical one.
        binding.frames.addItemDecoration(isPortrait
                ? new SpacingItemDecoration(SpacingItemDecoration.SPACING, 0)
                : new SpacingItemDecoration(0, SpacingItemDecoration.SPACING));

        binding.extractFrameButton.setOnClickListener(new ExtractButtonListener(this));
        com.google.android.material.slider.Slider slider = binding.slider;
        slider.addOnChangeListener(new SliderChangeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId always holds the ID of the view being looked up, so a failed lookup leaves it
        // naming the first absent view. For example, if frames is missing, the checks stop with
        // missingId equal to R.id.frames.
        View view = inflater.inflate(R.layout.fragment_video_frame_extractor, container, false);
        int missingId = R.id.controls_container;
        MaterialCardView controlsContainer = view.findViewById(R.id.controls_container);
        if (controlsContainer != null) {
            missingId = R.id.extract_frame_button;
            MaterialButton extractFrameButton = view.findViewById(R.id.extract_frame_button);
            if (extractFrameButton != null) {
                missingId = R.id.frames;
                RecyclerView frames = view.findViewById(R.id.frames);
                if (frames != null) {
                    missingId = R.id.play_pause;
                    AppCompatImageView playPause = view.findViewById(R.id.play_pause);
                    if (playPause != null) {
                        missingId = R.id.play_pos;
                        MaterialTextView playPos = view.findViewById(R.id.play_pos);
                        if (playPos != null) {
                            missingId = R.id.slider;
                            Slider slider = view.findViewById(R.id.slider);
                            if (slider != null) {
                                missingId = R.id.toolbar;
                                MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.video_duration;
                                    MaterialTextView videoDuration = view.findViewById(R.id.video_duration);
                                    if (videoDuration != null) {
                                        missingId = R.id.video_view;
                                        VideoView videoView = view.findViewById(R.id.video_view);
                                        if (videoView != null) {
                                            // Assumes the layout root is a ConstraintLayout; any
                                            // other root type throws ClassCastException here.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new FragmentVideoFrameExtractorBinding(root, controlsContainer,
                                                    extractFrameButton, frames, playPause, playPos, slider, toolbar,
                                                    videoDuration, videoView);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void setupViews() {
        // Playback starts loading before the view model is attached. VideoReadyListener receives
        // this fragment and is called when the video is ready.
        VideoViewLoader.INSTANCE.load(binding.videoView, getVideoUri(), ImageView.ScaleType.FIT_CENTER, new VideoReadyListener(this));
        Lifecycle owner = getViewLifecycleOwner().getLifecycle();
        getFrameViewModel().attach(owner, owner);
        // The lifecycle is no view: this screen registers itself for the frames.
        getFrameViewModel().viewRegistry.register(this);
        getFrameViewModel().loadVideo(getVideoUri());
        // The adapter is built over the view model's frames, so frames already extracted appear
        // again once the view is recreated.
        ItemList itemList = new ItemList(frameViewModel.frames);
        ItemViewBinder binder = FrameItem.VIEW_BINDER;
        frameAdapter = new ItemListAdapter(itemList, new ItemViewBinders(binder));
        // A tap on a row opens its options. A tap on the row's delete_frame child goes to
        // ItemClickListener instead.
        frameAdapter.itemClickListener = new ItemOptionsListener(this);
        frameAdapter.addChildClickListener(R.id.delete_frame, new ItemClickListener(this));
        binding.frames.setAdapter(frameAdapter);
        // Taken from the activity's scope rather than the fragment's, and assigned before loadAds
        // runs.
        premiumStatusPresenter = viewModelFactory.get(requireActivity(), PremiumStatusPresenter.class);
        loadAds();
    }

    /**
     * Starts the delete through the delete view model, then logs a "delete" event with
     * content_type "image" whatever the outcome of the delete.
     */
    public final void requestDelete(Uri uri) {
        deleteViewModel.tryDelete(uri);
        AnalyticsEvent event = AnalyticsHelper.newEvent(requireContext());
        event.name = "delete";
        Bundle params = event.params.bundle;
        params.putString("content_type", "image");
        event.log();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPlaybackStarted() {
        binding.playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void onPlaybackPaused() {
        binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onPlaybackCompleted() {
        binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public Uri getVideoUri() {
        return ((EditVideoActivity) requireActivity()).getVideoUri();
    }

    @Override
    public void setPosition(long position) {
        // Clamps to the slider's upper bound, because the slider rejects a value beyond its range.
        // Example: with valueTo 10000 and position 10250, the slider and the label both show
        // 10000.
        position = (long) Math.min(position, binding.slider.getValueTo());
        binding.slider.setValue(position);
        binding.playPos.setText(TimeFormatter.formatDuration(position));
    }

    // The VideoViewPresenter drives this screen as its PlayerControls.
    @Override
    public void showPauseIcon() {
        // A pause icon means the video is playing, so this reuses the playback-started handler.
        onPlaybackStarted();
    }

    @Override
    public void showPlayIcon() {
        // Shows the play icon for the paused state.
        onPlaybackPaused();
    }

    @Override
    public void onVideoCompleted() {
        // A finished video shows the play icon again, the same as a pause.
        onPlaybackCompleted();
    }

    @Override
    public void onDurationLoaded(long duration) {
        showDuration(duration);
    }

    @Override
    public void showDuration(long duration) {
        // The slider range is changed only for a positive duration. With 0, the old range stays
        // but the label still shows the formatted 0.
        if (duration > 0L) {
            binding.slider.setValueFrom(0.0F);
            // The long duration widens to float here, so the slider works in the same units as
            // setPosition.
            binding.slider.setValueTo(duration);
        }
        binding.videoDuration.setText(TimeFormatter.formatDuration(duration));
    }

    @Override
    public void onPurchaseStarted() {
        PremiumStatusViewDefaults.onPurchaseStarted(this);
    }

    @Override
    public void onPurchaseCompleted() {
        PremiumStatusViewDefaults.onPurchaseCompleted(this);
    }

    @Override
    public void onPurchaseCancelled() {
        PremiumStatusViewDefaults.onPurchaseCancelled(this);
    }

    @Override
    public void onPurchaseFailed() {
        PremiumStatusViewDefaults.onPurchaseFailed(this);
    }

    @Override
    public void showSkus(List list) {
        PremiumStatusViewDefaults.showSkus(this, list);
    }

    @Override
    public void showStatus(PremiumStatus status) {
        // A premium status change is passed on to the ad presenter, so ads are updated whenever
        // the status changes.
        AdPresenterUtils.updatePresenter(this, status);
    }

    @Override
    public Optional getLifecycleController() {
        return AdPresenterUtils.getLifecycleController(this);
    }

    @Override
    public void loadAds() {
        AdPresenterUtils.bindPresenter(this);
    }

    @Override
    public void onExpired() {
        PremiumViewDefaults.onExpired(this);
    }

    @Override
    public void onTimeRemaining(Duration timeLeft) {
        PremiumViewDefaults.onTimeRemaining(this, timeLeft);
    }

    @Override
    public void onVideoLoadFailed() {
        // Uses the application context because the activity is finished on the next line.
        UiUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void onFrameExtracted(FrameItem frameItem) {
        // The item list is changed directly and then exactly one inserted row is reported.
        // Scrolling to index 0 keeps the new frame in view.
        ItemListAdapter adapter = frameAdapter;
        List<ListItem> items = adapter.itemList.items;
        items.add(DEFAULT_INDEX, frameItem);
        adapter.notifyItemRangeInserted(DEFAULT_INDEX, 1);
        binding.frames.scrollToPosition(DEFAULT_INDEX);
        ((InterstitialVideoFrameExtractorAdPresenter) adPresenter).shouldShowAd.set(true);
    }

    @Override
    public void onFrameUpdated(FrameItem frameItem) {
        ItemListAdapter adapter = frameAdapter;
        // Only the first item that ItemIdentityFunction matches is replaced. Example: a match at
        // index 2 gives notifyItemRangeChanged(2, 1, null). With no match, the list and the
        // adapter are left as they are.
        ItemIdentityFunction matcher = ItemIdentityFunction.INSTANCE;
        List<ListItem> items = adapter.itemList.items;
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if ((Boolean) matcher.apply(frameItem, items.get(i))) {
                items.set(i, frameItem);
                index = i;
                break;
            }
        }
        if (index >= 0) {
            adapter.notifyItemRangeChanged(index, 1, null);
        }
    }

    @Override
    public void onMediaDeleted(Collection<Uri> uris) {
        // Only the first deleted Uri is handled, and an empty collection throws
        // NoSuchElementException. Every list item must be a FrameItem, or the cast throws; an
        // error item has no uri.
        Uri deleted = uris.iterator().next();
        ItemListAdapter adapter = frameAdapter;
        List<ListItem> items = adapter.itemList.items;
        int index = -1;
        // Removes only the first frame whose uri equals the deleted one. Notifying one removed row
        // at that index keeps the adapter in step with the list.
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (deleted.equals(((FrameItem) item).uri)) {
                items.remove(item);
                index = i;
                break;
            }
        }
        if (index >= 0) {
            adapter.notifyItemRangeRemoved(index, 1);
        }
    }

    @Override
    public void finishActivity() {
        // Navigates up from this fragment rather than finishing the activity.
        UiUtils.navigateUp(this);
    }

    @Override
    public void onBackPressedHandled() {
        // This cast, like the one in onFrameExtracted, assumes the interstitial presenter.
        InterstitialVideoFrameExtractorAdPresenter presenter = (InterstitialVideoFrameExtractorAdPresenter) adPresenter;
        // The ad is shown only when a frame was extracted and the presenter holds a loaded ad.
        // Either way, the screen navigates up afterwards.
        if (presenter.shouldShowAd.get()) {
            presenter.getAd().ifPresent(ShowAdConsumer.INSTANCE);
        }
        UiUtils.navigateUp(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return premiumStatusPresenter;
    }

    @Override
    public AdPresenterView getAdPresenterView() {
        // The ad presenter itself serves as the AdPresenterView handed to the ad helpers.
        return adPresenter;
    }

    @Override
    public void setUpMediaScreen() {
        MediaScreenDefaults.setUpMediaScreen(this);
    }

    @Override
    public void onDeleteRequestResult(int resultCode) {
        DeleteMediaHostDefaults.onDeleteRequestResult(this, resultCode);
    }

    @Override
    public void confirmDelete() {
        DeleteMediaHostDefaults.confirmDelete(this);
    }

    @Override
    public void onSetup() {
        DeleteMediaHostDefaults.onSetup(this);
    }

    @Override
    public void onAdLoaded() {
        AdListenerDefaults.onAdLoaded(this);
    }

    @Override
    public void onAdFailedToLoad() {
        AdListenerDefaults.onAdFailedToLoad(this);
    }

    @Override
    public void onAdDismissed() {
        AdListenerDefaults.onAdDismissed(this);
    }

    @Override
    public void onReady() {
        AdListenerDefaults.onReady(this);
    }

    public VideoFrameExtractorViewModel getFrameViewModel() {
        return frameViewModel;
    }

    @Override
    public DeleteMediaViewModel getDeleteMediaViewModel() {
        return deleteViewModel;
    }

    /**
     * Links the launch to its result through a request object. createIntent builds and stores the
     * request for the given Uri, and parseResult maps the result code and intent through that
     * stored request.
     */
    public static class UriIntentContract extends ActivityResultContract {

        public IntentRequest<Object> pendingRequest;

        @Override
        public Intent createIntent(Context context, Object input) {
            // The input must be a Uri, or the cast throws ClassCastException.
            return (pendingRequest = IntentRequests.create((Uri) input)).toIntent();
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // If createIntent has not run on this instance, pendingRequest is null and the parsed
            // result is null.
            return Optional.ofNullable(pendingRequest)
                    .map(new ActivityResultFunction(resultCode, intent))
                    .orElse(null);
        }
    }

    /**
     * Adds a fixed gap after every item except the last, on whichever side the constructor gives.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Eight density-independent pixels, converted once to pixels.
         */
        public static final int SPACING = DimensionUnit.DP.toPx(8);
        public final int rightSpacing;
        public final int bottomSpacing;

        public SpacingItemDecoration(int rightSpacing, int bottomSpacing) {
            this.rightSpacing = rightSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // No spacing after the last item
            if (parent.getAdapter() == null ||
                    parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                return;
            }
            outRect.right = rightSpacing;
            outRect.bottom = bottomSpacing;
        }
    }
}
