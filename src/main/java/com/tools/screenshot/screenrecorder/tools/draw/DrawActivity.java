/*
 * Shows a full-screen drawing canvas with brush, eraser, shapes, undo, redo and clear icons while
 * the superclass keeps a capture service bound. onCreate inflates the layout, checks each required
 * view, gathers them into a binding and gives each icon a click listener built around this
 * activity. onStateChanged closes the screen once the service controller reports that it can exit.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.draw.listeners.ClearClickListener;
import app.draw.listeners.DrawBrushClickListener;
import app.draw.listeners.EraserClickListener;
import app.draw.listeners.RedoClickListener;
import app.draw.listeners.ShapesClickListener;
import app.draw.listeners.UndoClickListener;
import app.screenshot.service.state.CaptureState;
import app.ui.binding.DrawActivityBinding;

public class DrawActivity extends ExitWithCaptureServiceActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Assigned only in onCreate, so it is null before then; being public, it exposes the views
     * outside this class.
     */
    public DrawActivityBinding binding;

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState captureState) {
        // The superclass handling runs first; canExit is then checked on each state change, and
        // finish is called whenever it returns true.
        super.onStateChanged(captureService, captureState);
        if (captureService.controller.canExit()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required view is looked up in turn; the first missing one aborts with its resource name.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_draw, null, false);
        AppCompatImageView brushIcon = root.findViewById(R.id.brush_icon);
        if (brushIcon == null) {
            throw missingView(root, R.id.brush_icon);
        }
        AppCompatImageView clearIcon = root.findViewById(R.id.clear_icon);
        if (clearIcon == null) {
            throw missingView(root, R.id.clear_icon);
        }
        DrawView drawView = root.findViewById(R.id.draw_view);
        if (drawView == null) {
            throw missingView(root, R.id.draw_view);
        }
        AppCompatImageView eraserIcon = root.findViewById(R.id.eraser_icon);
        if (eraserIcon == null) {
            throw missingView(root, R.id.eraser_icon);
        }
        AppCompatImageView redoIcon = root.findViewById(R.id.redo_icon);
        if (redoIcon == null) {
            throw missingView(root, R.id.redo_icon);
        }
        AppCompatImageView shapesIcon = root.findViewById(R.id.shapes_icon);
        if (shapesIcon == null) {
            throw missingView(root, R.id.shapes_icon);
        }
        AppCompatImageView undoIcon = root.findViewById(R.id.undo_icon);
        if (undoIcon == null) {
            throw missingView(root, R.id.undo_icon);
        }

        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException here, after every view lookup has passed.
        FrameLayout rootLayout = (FrameLayout) root;
        binding = new DrawActivityBinding(rootLayout, brushIcon, clearIcon, drawView, eraserIcon, redoIcon, shapesIcon, undoIcon);
        setContentView(rootLayout);

        binding.clearIcon.setOnClickListener(new ClearClickListener(this));
        binding.undoIcon.setOnClickListener(new UndoClickListener(this));
        binding.redoIcon.setOnClickListener(new RedoClickListener(this));
        binding.eraserIcon.setOnClickListener(new EraserClickListener(this));
        binding.shapesIcon.setOnClickListener(new ShapesClickListener(this));
        binding.brushIcon.setOnClickListener(new DrawBrushClickListener(this));
        // Sets the starting stroke width directly on the canvas field, before the user can draw.
        binding.drawView.drawWidth = 20;
    }

    /**
     * Builds the exception instead of throwing it, so each caller writes throw and the compiler
     * sees that branch end; getResourceName supplies the full package:type/entry name for the
     * message.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
