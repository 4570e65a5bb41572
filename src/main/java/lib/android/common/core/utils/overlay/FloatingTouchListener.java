/*
 * Handles one touch gesture at a time on an overlay handle. ACTION_DOWN records the window's
 * position and the finger's raw screen point. ACTION_MOVE moves the window by the finger's offset
 * once it leaves the touch slop, and ACTION_UP picks between a click and the end of a drag. The
 * gesture state is in private fields that each down resets, and the layoutParams object it is
 * given is changed in place.
 */
package lib.android.common.core.utils.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import timber.log.Timber;

/**
 * Touch listener of an overlay's handle: a drag moves the overlay window (root) by changing its
 * params, a touch that does not move past the touch slop is a click passed to the listener, and
 * tapAction runs when any touch ends.
 */
public class FloatingTouchListener implements View.OnTouchListener {

    public final View root;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final int touchSlop;
    public View.OnClickListener listener;
    public Runnable tapAction;

    private int startX;
    private int startY;
    private float downRawX;
    private float downRawY;
    private boolean dragging;

    public FloatingTouchListener(View root, WindowManager.LayoutParams layoutParams) {
        this.root = root;
        this.layoutParams = layoutParams;
        Context context = root.getContext();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The slop is in pixels for this display. A move smaller than this on both axes still
        // counts as a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = layoutParams.x;
                startY = layoutParams.y;
                // Raw coordinates are relative to the screen, so the offset stays right while the
                // window moves under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once a drag starts, the slop check is skipped, so the window follows the finger
                // even back near the start point. For example, with a slop of 8, dx 5 keeps the
                // window still and dx 9 starts the drag.
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                // The offset is added to the position from the down event, not the last one, so
                // cutting each float step to an int does not add up.
                layoutParams.x = startX + (int) dx;
                layoutParams.y = startY + (int) dy;
                try {
                    windowManager.updateViewLayout(root, layoutParams);
                } catch (IllegalArgumentException e) {
                    // The overlay was removed while being dragged.
                    Timber.d(e);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that never passed the slop counts as a click.
                if (!dragging && listener != null) {
                    listener.onClick(view);
                }
                if (tapAction != null) {
                    tapAction.run();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends with no click and no tapAction, and the window stays
                // where the drag left it.
                dragging = false;
                return true;
            default:
                // Other actions, such as a second pointer, are not consumed.
                return false;
        }
    }
}
