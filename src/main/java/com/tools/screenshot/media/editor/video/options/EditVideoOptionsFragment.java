/*
 * Shows the list of video edit tools as a two-column grid. Each entry carries an icon, a label and
 * a navigation action id. onCreateView inflates the layout, checks each required child view and
 * wraps them in a binding; setupViews then loads the video frame, fills the grid and listens for
 * edit results. The binding field is set in onCreateView and cleared in onDestroyView, so the
 * methods that read it only work between those two calls. Closing the toolbar or handling back
 * finishes the host activity.
 */
package com.tools.screenshot.media.editor.video.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AppAnalytics;

import com.appkit.android.base.ui.adapter.BaseFrameAdapter;
import lib.ui.recycler.Frame;
import com.appkit.android.base.ui.adapter.FrameList;
import com.appkit.android.base.ui.adapter.ViewTypeProvider;
import com.appkit.android.base.ui.adapter.items.FrameAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import app.ui.binding.EditVideoOptionsBinding;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.editor.video.options.CloseOptionsClickListener;
import app.editor.video.options.EditedVideoResultListener;
import app.editor.video.options.OptionItemClickListener;
import app.editor.video.options.VideoOptionItem;

public class EditVideoOptionsFragment extends EditVideoFragment {

    /**
     * Only ever compared with a larger constant, so DEFAULT_VALUE > 1 is false.
     */
    public static final int DEFAULT_VALUE = 0;
    public EditVideoOptionsBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The third argument evaluates to false, so the view is built with the container's layout
        // params but not attached to it; the fragment manager attaches it.
        View view = inflater.inflate(R.layout.fragment_edit_video_options, container, DEFAULT_VALUE > 1);
        // id always holds the last looked-up view id, so the exception below can name the first
        // view that was not found.
        int id = R.id.edit_video_options;
        RecyclerView editVideoOptions = view.findViewById(id);
        if(editVideoOptions != null) {
            id = R.id.edit_video_options_guideline;
            Guideline guideline = view.findViewById(id);
            if (guideline != null) {
                // The cast requires the layout root to be a ConstraintLayout; the same root fills
                // two slots of the binding.
                ConstraintLayout rootView = (ConstraintLayout) view;
                id = R.id.toolbar;
                MaterialToolbar toolbar = view.findViewById(id);
                if (toolbar != null) {
                    id = R.id.video_frame;
                    AppCompatImageView videoFrame = view.findViewById(id);
                    if (videoFrame != null) {
                        binding = new EditVideoOptionsBinding(rootView, editVideoOptions, guideline, rootView, toolbar, videoFrame);
                        return rootView;
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing toolbar leaves id at
        // R.id.toolbar, and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        loadVideoFrame(binding.videoFrame);
        Context context = requireContext();
        // Two spans per row; the span lookup built with this fragment decides how many spans each
        // option takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new OptionsSpanSizeLookup(this));
        binding.editVideoOptions.setLayoutManager(gridLayoutManager);
        VideoOptionItem trimVideo = new VideoOptionItem(R.drawable.ic_content_cut_black_24dp, R.string.trim, R.id.action_editVideoOptionsFragment_to_trimVideoFragment);
        VideoOptionItem extractFrame = new VideoOptionItem(R.drawable.ic_photo_camera_black_24dp, R.string.extract_frame, R.id.action_editVideoOptionsFragment_to_videoFrameExtractorFragment);
        VideoOptionItem muteVideo = new VideoOptionItem(R.drawable.ic_baseline_volume_mute_24, R.string.mute, R.id.action_editVideoOptionsFragment_to_muteVideoFragment);
        VideoOptionItem compressVideo = new VideoOptionItem(R.drawable.ic_baseline_photo_size_select_small_24, R.string.compress, R.id.action_editVideoOptionsFragment_to_compressVideoFragment);
        VideoOptionItem extractAudio = new VideoOptionItem(R.drawable.ic_baseline_music_note_24, R.string.extract_audio, R.id.action_editVideoOptionsFragment_to_extractVideoAudioFragment);
        // The list order is the display order: trim, extract frame, mute, compress, extract audio.
        BaseFrameAdapter adapter = new FrameAdapter(new FrameList(Lists.<Frame>newArrayList(trimVideo, extractFrame, muteVideo, compressVideo, extractAudio)), new ViewTypeProvider(VideoOptionItem.defaultViewType));
        adapter.onItemClickListener = OptionItemClickListener.INSTANCE;
        binding.editVideoOptions.setAdapter(adapter);
        // Results set on the parent fragment manager under the key "editVideoResult" reach
        // EditedVideoResultListener only while this fragment is started; the listener is dropped
        // when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("editVideoResult", this, new EditedVideoResultListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);
        binding.toolbar.setNavigationOnClickListener(new CloseOptionsClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so dropping the binding releases the old view tree.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void finishActivity() {
        // Shares one exit path with back handling, so both end by finishing the activity.
        onBackPressedHandled();
    }

    @Override
    public void onBackPressedHandled() {
        requireActivity().finish();
    }

}
