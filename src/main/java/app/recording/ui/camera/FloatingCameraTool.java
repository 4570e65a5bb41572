/*
 * Floating camera preview overlay. createTool inflates the layout and builds a draggable,
 * clickable window 200dp square at the top centre. It wires the resize handle, the camera switch
 * and dragging on the preview itself. displayTool opens the camera only after the base class has
 * built the window, because that is when cameraView is assigned. removeTool closes the camera
 * before the window is removed.
 */
package app.recording.ui.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.shared.library.android.commons.PermissionChecker;
import app.library.android.commons.utils.units.DensityUnit;
import lib.android.common.core.utils.overlay.FloatingWindow;
import com.tools.screenshot.R;

import app.recording.ui.FloatingToolBase;
import app.recording.ui.ResizeTouchListener;
import app.recording.ui.ToggleIconClickListener;

public class FloatingCameraTool extends FloatingToolBase {

    public CameraView cameraView;

    public FloatingCameraTool(Context context) {
        super(context);
    }

    @Override
    public FloatingWindow createTool() {
        View cameraToolView = LayoutInflater.from(context).inflate(R.layout.floating_camera, null, false);
        // This sets only the starting size, in pixels. Later resizing is limited by the pixel
        // range below.
        int size = DensityUnit.DP.toPixels(200);
        FloatingWindow.Builder builder = new FloatingWindow.Builder(context);
        builder.view = cameraToolView;
        builder.overlayParentGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        builder.layoutSize = new Point(size, size);
        builder.draggable = true;
        builder.clickable = true;
        builder.clickListener = new ToggleIconClickListener(this, cameraToolView);
        builder.longClickListener = null;
        FloatingWindow tool = builder.build();
        View resizeView = cameraToolView.findViewById(R.id.resize_icon);
        DisplayMetrics displayMetrics = PermissionChecker.getDisplayMetrics(context);
        int maxSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Example: a 1080x2340 display gives a range of 240 to 920. A short side under 400 pixels
        // keeps the upper bound at 240, so the lower bound never exceeds the upper one, which
        // Range would reject.
        Range<Integer> sizeRange = new Range<>(240, Math.max(240, maxSize - 160));
        resizeView.setOnTouchListener(new ResizeTouchListener(tool, sizeRange));
        tool.view.findViewById(R.id.switch_icon).setOnClickListener(new SwitchIconClickListener(this));
        // displayTool and removeTool use this field, so it must be set before the window is shown.
        cameraView = tool.view.findViewById(R.id.camera_view);
        // CameraView consumes every touch, so the drag and tap are handled on it as on the window.
        cameraView.setOnTouchListener(new FloatingWindow.DragTouchListener(tool, builder.clickListener, null));
        return tool;
    }


    @Override
    public void displayTool() {
        super.displayTool();
        // The base call has just run createTool, so cameraView refers to the new window's preview.
        cameraView.open();
    }

    @Override
    public void removeTool() {
        // The field is null until the tool is first created.
        if (cameraView != null) {
            cameraView.close();
        }
        super.removeTool();
    }
}
