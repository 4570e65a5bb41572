/*
 * Hosts the video player navigation graph full screen and holds the parsed launch arguments from
 * which VideoPlayerFragment reads its video URI. When the intent extras give no arguments, the
 * activity finishes itself.
 */
package com.tools.screenshot.media.player;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;

import e.j.a.MediaUtils;

import java.util.Optional;

import app.video.player.ui.ArgsParser;
import app.video.player.ui.VideoPlayerActivityArgs;

public class VideoPlayerActivity extends NavHostFragmentFullscreenActivity {

    public static final int DEFAULT_VALUE = 0;

    public VideoPlayerActivityArgs videoSource;

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseArgs reads the extras through ArgsParser and returns an Optional, so an empty
        // result ends the screen instead of showing a player.
        Optional<VideoPlayerActivityArgs> optional = MediaUtils.parseArgs(getIntent().getExtras(), ArgsParser.INSTANCE);
        if (optional.isPresent()) {
            videoSource = optional.get();
        } else {
            finish();
        }
    }
}
