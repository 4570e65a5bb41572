/*
 * A full-screen host activity that sets its layout through data binding and, on every create
 * including recreation, cancels any notifications shown under ids 101 and 103 for this context.
 */
package com.tools.screenshot.media.slider;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import app.commons.ui.screen.activity.FragmentHostActivity;

public class MediaSliderActivity extends FullscreenActivity implements FragmentHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept; this class reads no views from it.
        DataBindingUtil.setContentView(this, R.layout.activity_media_slider);
        // Each id gets its own freshly built NotificationManagerCompat. The two calls differ only in the id
        // passed.
        NotificationManagerCompat notifications = NotificationManagerCompat.from(this);
        notifications.cancel(101);
        notifications = NotificationManagerCompat.from(this);
        notifications.cancel(103);
    }
}
