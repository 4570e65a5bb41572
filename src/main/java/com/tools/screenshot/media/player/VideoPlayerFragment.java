/*
 * Drives the full-screen video player screen. It builds the view binding, wires the toolbar,
 * slider and play/pause listeners, and hands the VideoView to VideoViewPresenter, which calls back
 * through PlayerControls to update the position, duration and play icon. The video URI comes from
 * the parsed arguments of the hosting VideoPlayerActivity. onViewCreated starts playback and
 * attaches the ad lifecycle, and onActivityCreated then registers the presenter as a lifecycle
 * observer and fetches the delete and premium view models. The menu edits, shares or deletes the
 * current video, and both completion and deletion finish the activity.
 */
package com.tools.screenshot.media.player;

import com.library.arch.core.lifecycle.LifecycleHost;
import app.video.player.ui.TimeLabelFormatter;
import app.video.player.ui.PlayPauseClickListener;
import app.video.player.ui.EditVideoNavigator;
import app.video.player.ui.LoadVideoConsumer;
import app.video.player.ui.SeekBarListener;
import app.video.player.ui.FullscreenToggleListener;
import app.video.player.ui.FinishClickListener;
import app.video.player.ui.VideoAdLifecycle;
import app.video.player.ui.VideoPlayerHost;
import app.video.player.ui.PlayerControls;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.u.AppAnalytics;

import toolkit.core.analytics.AnalyticsEvent;
import com.zaltaza.library.android.commons.binding.ViewBindingHolder;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.common.android.ui.view.binding.image.ColorSpec;
import com.zaltaza.library.android.commons.resources.drawable.DrawableResource;
import com.zaltaza.library.android.commons.resources.drawable.TintedDrawable;
import com.zaltaza.library.android.commons.share.ShareIntent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;
import com.tools.screenshot.common.fullscreen.SystemUiMode;
import com.tools.screenshot.databinding.FragmentVideoPlayerBinding;
import com.tools.screenshot.media.delete.DeleteMediaHost;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import app.editor.video.args.VideoUriBundleFunction;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusPresenter;

import e.j.a.MediaUtils;

import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class VideoPlayerFragment extends FullscreenFragment
        implements PlayerControls,
        Toolbar.OnMenuItemClickListener,
        DeleteMediaHost,
        VideoPlayerHost,
        LifecycleHost {

    public static final int INITIAL_POSITION = 0;

    /**
     * Supplies the delete and premium view models in onActivityCreated, so it must be set before
     * that callback.
     */
    public ViewModelFactory viewModelProvider;

    /**
     * Must be set before onViewCreated, which uses it straight away.
     */
    public VideoViewPresenter presenter;
    /**
     * Ad lifecycle for this screen: setupHost is called at the end of onViewCreated, and releaseAd
     * is called when the video completes.
     */
    public VideoAdLifecycle playerPresenter;

    public DeleteMediaViewModel deleteViewModel;
    public PremiumStatusPresenter mediaViewModel;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);
        // The white-tinted back arrow is cast to TintedDrawable so its drawable can be set as the
        // navigation icon.
        ColorSpec icon = new DrawableResource(R.drawable.ic_arrow_back_black_24dp).tint(requireContext(), Color.WHITE);
        getBinding().toolbar.setNavigationIcon(((TintedDrawable) icon).drawable);
        getBinding().toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(this);

        presenter.setVideoView(getBinding().videoView);
        // play() below reports to the view, and onViewCreated runs before onActivityCreated.
        presenter.view = this;

        getBinding().videoViewClickHandler.setOnClickListener(new FullscreenToggleListener(this));
        getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));

        // The slider works in whole seconds: setPosition and onDurationLoaded convert milliseconds
        // before setting values, and TimeLabelFormatter formats the thumb label.
        getBinding().slider.setLabelFormatter(TimeLabelFormatter.INSTANCE);
        getBinding().slider.addOnChangeListener(new SeekBarListener(this));

        // The screen opens in lean-back fullscreen, so the system bars are hidden from the start.
        getFullscreenActivity().setSystemUiMode(SystemUiMode.LEAN_BACK);
        getFullscreenActivity().setFullscreen(true);

        // The URI comes from the activity's parsed arguments, and playback starts immediately,
        // which is why the presenter already needs its view here.
        presenter.videoView.setVideoURI(getVideoUri());
        presenter.play();

        // setupHost makes the ad object observe this fragment's lifecycle, so the ad object's
        // onCreate calls refreshControls.
        playerPresenter.setupHost(this);
    }

    @Override
    public void setupActions() {
        DeleteMediaHost.super.setupActions();
    }

    /**
     * The presenter is registered only here, after playback has started. From then on its onCreate
     * creates the Handler, its onStart begins position polling, and its onStop pauses playback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.view = this;
        getLifecycle().addObserver(presenter);

        // Both view models come from viewModelProvider, and the deletor is attached before
        // setupActions runs.
        deleteViewModel = viewModelProvider.get(this, DeleteMediaViewModel.class);
        // The deletor asks for the storage permission through this screen.
        deleteViewModel.attach(this);
        setupActions();
        mediaViewModel = viewModelProvider.get(this, PremiumStatusPresenter.class);
    }

    @Override
    public void onInit() {
        DeleteMediaHost.super.onInit();
    }

    /**
     * Takes a position in milliseconds. For example, 65,400 ms becomes 65 s, which is shown as
     * text and set on the slider. The value is clamped to valueTo, so a position past the slider's
     * end never leaves its range.
     */
    @Override
    public void setPosition(long position) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(position);
        getBinding().slider.setValue(Math.min(getBinding().slider.getValueTo(), seconds));
        getBinding().videoPlayPos.setText(MediaUtils.formatSeconds(seconds));
    }

    @Override
    public void onEnterFullscreen() {
        hideControls();
    }

    /**
     * Leaving fullscreen brings the controls back through reset.
     */
    @Override
    public void onExitFullscreen() {
        reset();
    }

    /**
     * The bottom bar hides with its own animation, while the top bar and play button disappear at
     * once; reset undoes all three.
     */
    @Override
    public void hideControls() {
        getBinding().bottomAppBar.performHide();
        getBinding().topAppBar.setVisibility(View.GONE);
        getBinding().playPause.setVisibility(View.GONE);
    }

    @Override
    public void showPlayIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void showPauseIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public VideoAdLifecycle getAdPresenter() {
        return playerPresenter;
    }

    @Override
    public void onDurationUnknown() {
        getBinding().videoDuration.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        getBinding().bottomAppBar.performShow();
        getBinding().topAppBar.setVisibility(View.VISIBLE);
        getBinding().playPause.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshControls() {
        VideoPlayerHost.super.refreshControls();
    }

    /**
     * Called from VideoViewPresenter.onCompletion. The ad is released before the activity
     * finishes.
     */
    @Override
    public void onVideoCompleted() {
        playerPresenter.releaseAd();
        requireActivity().finish();
    }

    @Override
    public void showStatus(PremiumStatus status) {
        VideoPlayerHost.super.showStatus(status);
    }

    /**
     * Receives the duration in milliseconds from VideoViewPresenter.onPrepared, resets the
     * position label to zero and shows the total length.
     */
    @Override
    public void onDurationLoaded(long position) {
        getBinding().videoPlayPos.setText(MediaUtils.formatMillis(0L));
        getBinding().videoDuration.setVisibility(View.VISIBLE);
        getBinding().videoDuration.setText(MediaUtils.formatMillis(position));
        // The slider needs valueTo above valueFrom, so a duration under one second leaves the
        // range as laid out.
        if (MediaUtils.toSliderSeconds(position) > 0) {
            getBinding().slider.setValueTo(MediaUtils.toSliderSeconds(position));
        }
    }

    /**
     * Handles the edit, share and delete actions and logs each one to analytics. Any other item
     * returns false, so it is not consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.edit_action) {
            Uri videoUri = getVideoUri();
            // The URI is mapped to a bundle for the video editor, and navigation happens only if
            // the mapping gives a value.
            Optional.ofNullable(videoUri).map(new VideoUriBundleFunction(videoUri)).ifPresent(new EditVideoNavigator(this));
            AppAnalytics.logEvent(requireContext(), "edit_video");
            return true;
        } else if (item.getItemId() == R.id.share_action) {
            ShareIntent.forUri(getVideoUri()).start(this);
            AnalyticsEvent event = AppAnalytics.newEvent(requireContext());
            event.name = "share";
            event.params.bundle.putString("content_type", "video");
            event.log();
            return true;
        } else if (item.getItemId() == R.id.delete_action) {
            Uri toDelete = getVideoUri();
            // The current URI goes to the deletor together with a LoadVideoConsumer built from
            // this fragment and that URI.
            deleteViewModel.deletor.requestDelete(toDelete, new LoadVideoConsumer(this, toDelete));
            AppAnalytics.logEvent(requireContext(), "delete_video");
            return true;
        }
        return false;
    }

    /**
     * Looks up each required view in turn and records its ID in id before each lookup, so the
     * exception names the first view that is absent. For example, a layout without the slider
     * throws "Missing required view with ID: " followed by the slider's resource name. The root
     * view must be a CoordinatorLayout.
     */
    @Override
    public ViewBindingHolder createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used.
        View view = inflater.inflate(R.layout.fragment_video_player, null, false);
        int id;
        id = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            id = R.id.play_pause;
            AppCompatImageView playPause = view.findViewById(R.id.play_pause);
            if (playPause != null) {
                id = R.id.slider;
                Slider slider = view.findViewById(R.id.slider);
                if (slider != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.top_app_bar;
                        AppBarLayout topAppBar = view.findViewById(R.id.top_app_bar);
                        if (topAppBar != null) {
                            id = R.id.video_duration;
                            MaterialTextView videoDuration = view.findViewById(R.id.video_duration);
                            if (videoDuration != null) {
                                id = R.id.video_play_pos;
                                MaterialTextView videoPlayPos = view.findViewById(R.id.video_play_pos);
                                if (videoPlayPos != null) {
                                    id = R.id.video_view;
                                    VideoView videoView = view.findViewById(R.id.video_view);
                                    if (videoView != null) {
                                        id = R.id.video_view_click_handler;
                                        View videoViewClickHandler = view.findViewById(R.id.video_view_click_handler);
                                        if (videoViewClickHandler != null) {
                                            CoordinatorLayout rootView = (CoordinatorLayout) view;
                                            FragmentVideoPlayerBinding binding = new FragmentVideoPlayerBinding(rootView, bottomAppBar, playPause, slider, toolbar, topAppBar, videoDuration,
                                                    videoPlayPos, videoView, videoViewClickHandler);
                                            return new ViewBindingHolder(binding, rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ";
        missingId += view.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }

    /**
     * Casts bindingHolder.binding to the typed binding, and throws ClassCastException if it holds
     * any other type.
     */
    public final FragmentVideoPlayerBinding getBinding() {
        return FragmentVideoPlayerBinding.class.cast(bindingHolder.binding);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return mediaViewModel;
    }

    @Override
    public DeleteMediaViewModel getDeleteViewModel() {
        return deleteViewModel;
    }

    /**
     * Any reported deletion closes the player, whatever the collection contains.
     */
    @Override
    public void onMediaDeleted(Collection<Uri> deleted) {
        requireActivity().finish();
    }

    @Override
    public void onIndexChanged(int i) {
        DeleteMediaHost.super.onIndexChanged(i);
    }

    /**
     * Parses the URI string from the hosting VideoPlayerActivity's arguments on every call. The
     * cast requires the fragment to be hosted by that activity.
     */
    public final Uri getVideoUri() {
        return Uri.parse(((VideoPlayerActivity) requireActivity()).videoSource.getVideoUri());
    }
}
