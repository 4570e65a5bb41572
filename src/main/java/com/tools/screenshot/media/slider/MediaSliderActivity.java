package com.tools.screenshot.media.slider;

import android.os.Bundle;

import c.i.c.n_2;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import app.commons.ui.screen.activity.FragmentHostActivity;

public class MediaSliderActivity extends FullscreenActivity implements FragmentHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.l.d_2.c(this, R.layout.activity_media_slider);
        // Each id gets its own freshly built n_2 instance. The two calls differ only in the id
        // passed.
        n_2 notifications = new n_2(this);
        notifications.a(101);
        notifications = new n_2(this);
        notifications.a(103);
    }
}
