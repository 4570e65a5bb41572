/*
 * Lets the user pick a start and end point on a video and trim it. onCreate obtains a
 * TrimVideoTask from viewModelFactory, registers VideoViewPresenter on the lifecycle and points it
 * back at this fragment as its PlayerControls. onViewCreated hands the VideoView to the presenter
 * and wires the slider, play/pause, toolbar and trim button to their listeners; setupViews loads
 * the video and binds the task. The presenter's callbacks then update the play/pause icon, the
 * position text and the slider bounds. viewModelFactory and videoViewPresenter must be assigned
 * before onCreate runs, since it dereferences both.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.u.AppAnalytics;

import com.shared.library.android.commons.PermissionChecker;
import com.appkit.android.base.ui.binding.BindingHolder;
import com.appkit.android.base.ui.viewmodel.PlayerEvent;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import common.util.LiveDataUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ui.image.loader.ImageLoader;
import app.ui.binding.TrimVideoBinding;
import app.editor.video.trim.NavigateUpClickListener;
import app.editor.video.trim.PlayPauseClickListener;
import app.editor.video.trim.PlayerState;
import app.editor.video.trim.TimestampFormatter;
import app.editor.video.trim.TrimAndShareClickListener;
import app.editor.video.trim.TrimRangeChangeListener;
import app.editor.video.trim.TrimVideoSetupListener;
import app.editor.video.trim.TrimVideoTask;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import app.video.player.ui.PlayerControls;
import app.video.player.ui.SeekToStartConsumer;
import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.Optional;

import java.util.ArrayList;

public class TrimVideoFragment extends EditVideoFragment implements PlayerControls {

    /**
     * Only compared with larger constants, so DEFAULT_VALUE > 1 is false.
     */
    public static final int DEFAULT_VALUE = 0;
    public ViewModelFactory viewModelFactory;
    public VideoViewPresenter videoViewPresenter;
    public TrimVideoTask trimVideoTask;

    @Override
    public BindingHolder createBinding(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root view is returned through the
        // BindingHolder along with the binding.
        View view = inflater.inflate(R.layout.fragment_trim_video, null, DEFAULT_VALUE > 1);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // id tracks the current lookup so the exception below can name the first missing view.
        int id = R.id.mute_video;
        MaterialCheckBox muteVideo = view.findViewById(id);
        if(muteVideo != null) {
            id = R.id.play_pause;
            AppCompatImageView playPause = view.findViewById(id);
            if(playPause != null) {
                id = R.id.play_pos;
                MaterialTextView playPos = view.findViewById(id);
                if (playPos != null) {
                    id = R.id.range_slider;
                    RangeSlider rangeSlider = view.findViewById(id);
                    if (rangeSlider != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = view.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.trim;
                            MaterialButton trimButton = view.findViewById(id);
                            if (trimButton != null) {
                                id = R.id.trim_controls_container;
                                MaterialCardView trimControlsContainer = view.findViewById(id);
                                if (trimControlsContainer != null) {
                                    id = R.id.trim_end_time;
                                    MaterialTextView trimEndTime = view.findViewById(id);
                                    if (trimEndTime != null) {
                                        id = R.id.trim_progress_bar;
                                        ProgressBar trimProgressBar = view.findViewById(id);
                                        if (trimProgressBar != null) {
                                            id = R.id.trim_start_time;
                                            MaterialTextView trimStartTime = view.findViewById(id);
                                            if (trimStartTime != null) {
                                                id = R.id.video_view;
                                                VideoView videoView = view.findViewById(id);
                                                if (videoView != null) {
                                                    // The root ConstraintLayout fills two slots of the
                                                    // binding.
                                                    TrimVideoBinding binding = new TrimVideoBinding(rootView, rootView, muteVideo, playPause, playPos, rangeSlider, toolbar, trimButton, trimControlsContainer, trimEndTime, trimProgressBar, trimStartTime, videoView);
                                                    return new BindingHolder(binding, rootView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if range_slider is absent, id is
        // still R.id.range_slider and its name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        // The cast requires the host to be EditVideoActivity; any other host throws
        // ClassCastException here.
        EditVideoActivity editVideoActivity = (EditVideoActivity) requireActivity();
        // The load outcome goes to TrimVideoSetupListener, which gets both this fragment and the
        // activity.
        ImageLoader.load(getBinding().videoView, editVideoActivity.getVideoUri(), ImageView.ScaleType.FIT_CENTER, new TrimVideoSetupListener(this, editVideoActivity));
        // This fragment is passed twice: once as the lifecycle owner and once as the task's
        // callback target.
        trimVideoTask.bind(this, this);
        Uri videoUri = editVideoActivity.getVideoUri();
        // The video was already trimmed earlier, report it right away
        if (trimVideoTask.trimmedUris.contains(videoUri)) {
            // The event is posted instead of being handled inline, so it travels the same path as
            // other player events from the task.
            PlayerEvent event = PlayerState.ALREADY_TRIMMED;
            trimVideoTask.events.post(event);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected factory, so viewModelFactory must already be set at this point.
        trimVideoTask = viewModelFactory.create(this, TrimVideoTask.class);
        // The presenter observes this fragment's lifecycle and receives its lifecycle callbacks
        // from now on.
        getLifecycle().addObserver(videoViewPresenter);
        // Set after registration so the presenter can call back into this fragment through
        // PlayerControls.
        videoViewPresenter.view = this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);
        // The VideoView is handed over here rather than in onCreate, because the binding only
        // exists once the view has been created.
        videoViewPresenter.setVideoView(getBinding().videoView);
        getBinding().rangeSlider.addOnChangeListener(new TrimRangeChangeListener(this));
        // Slider values are milliseconds, so the formatter turns thumb labels into timestamps.
        getBinding().rangeSlider.setLabelFormatter(TimestampFormatter.INSTANCE);
        getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));
        getBinding().toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        getBinding().trimButton.setOnClickListener(new TrimAndShareClickListener(this));
    }

    public TrimVideoBinding getBinding() {
        // Throws ClassCastException if the holder carries a binding of another type.
        return TrimVideoBinding.class.cast(bindingHolder.binding);
    }

    public boolean hasRange() {
        // True only when the slider holds exactly two values, one start thumb and one end thumb.
        return getBinding().rangeSlider.getValues().size() == 2;
    }

    /**
     * A trim (or a play of the range) needs both thumbs.
     */
    public boolean isTrimNeeded() {
        return hasRange();
    }

    @Override
    public void reset() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onDurationLoaded(long positionInMillis) {
        // A zero or negative duration leaves the slider untouched. With 12500 ms, the values
        // become [0.0, 12500.0], and valueFrom 0 and valueTo 12500 make both thumbs span the whole
        // video.
        if(positionInMillis > 0) {
            ArrayList<Float> values = Lists.newArrayList(0.0f, (float) positionInMillis);
            getBinding().rangeSlider.setValues(values);
            getBinding().rangeSlider.setValueFrom(values.get(0));
            getBinding().rangeSlider.setValueTo(values.get(1));
        }
        // Seeks only when the presenter already holds a VideoView, which onViewCreated supplies.
        Optional.ofNullable(videoViewPresenter.videoView).ifPresent(SeekToStartConsumer.INSTANCE);
    }

    @Override
    public void onDurationUnknown() {
        // Without a known duration the icon goes back to play.
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void showPauseIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void onVideoUnplayable() {
        PermissionChecker.showMessage(requireContext(), R.string.loading_media_failed_message);
        // The user sees the failure message first, then the host activity is closed.
        requireActivity().finish();
    }

    @Override
    public void setPosition(long millis) {
        TextView posView = getBinding().playPos;
        int binding = DEFAULT_VALUE > 2 ? 0 : 3;
        // The shown position is the formatted playback time in milliseconds.
        posView.setText(LiveDataUtils.formatTime(millis));
    }

    @Override
    public void finishActivity() {
        // Leaves through PermissionChecker.goBack with this fragment, not by finishing the
        // activity directly.
        PermissionChecker.goBack(this);
    }
}
