/*
 * Resizes a floating window while the resize handle is dragged. Down stores the raw touch point.
 * Each move adds the larger rounded delta to both width and height, clamps both to sizeRange, and
 * applies the layout. It then moves the stored point, so each delta covers one move only.
 */
package app.recording.ui;

import android.annotation.SuppressLint;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;

import lib.android.common.core.utils.overlay.FloatingWindow;

public class ResizeTouchListener implements View.OnTouchListener {

    public float downX;
    public float downY;
    public final Range<Integer> sizeRange;
    public final FloatingWindow tool;

    public ResizeTouchListener(FloatingWindow tool, Range<Integer> sizeRange) {
        this.tool = tool;
        this.sizeRange = sizeRange;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = event.getRawX() - downX;
            float deltaY = event.getRawY() - downY;
            // Example: dx 12.4 and dy -30 round to 12 and -30, so both sides grow by 12. A drag up
            // and to the left shrinks by the smaller of the two amounts.
            int delta = Math.max(Math.round(deltaX), Math.round(deltaY));
            tool.layoutParams.width = sizeRange.clamp(tool.layoutParams.width + delta).intValue();
            tool.layoutParams.height = sizeRange.clamp(tool.layoutParams.height + delta).intValue();
            tool.windowManager.updateViewLayout(tool.view, tool.layoutParams);
            downX = event.getRawX();
            downY = event.getRawY();
            return true;
        }
        // Other actions, such as up, are not consumed.
        return false;
    }
}
