/*
 * Hosts the settings screen for one watermark kind, chosen by an integer intent extra. onCreate
 * maps that extra to a WatermarkType, inflates a layout holding a toolbar and a fragment
 * container, titles the toolbar from the type and places the fragment the type creates into the
 * container.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.screenshot.core.media.share.NavigateUpClickListener;
import app.watermark.callbacks.WatermarkType;

public class WatermarkSettingsActivity extends ExitWithCaptureServiceActivity {

    public static final int REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is an ordinal into WatermarkType.values(): with no extra it falls back to 0,
        // the first constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        WatermarkType watermarkType = WatermarkType.values()[getIntent().getIntExtra("watermark_type", 0)];

        // The fragment container and the toolbar are both required by the layout.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_watermark_settings, null, false);
        FrameLayout fragmentContainer = root.findViewById(R.id.fragment);
        if (fragmentContainer == null) {
            throw missingView(root, R.id.fragment);
        }
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missingView(root, R.id.toolbar);
        }
        setContentView((LinearLayout) root);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        toolbar.setTitle(watermarkType.getTitle().resolve(this));

        // replace discards any fragment already in the container, so when the activity is
        // recreated this runs again and swaps in a fresh fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, watermarkType.createFragment()).commit();
    }

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
