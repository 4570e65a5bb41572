/*
 * Wraps one view and its WindowManager.LayoutParams as an overlay window that can be shown,
 * hidden, removed and moved, and keeps added and showing in step with the window manager. The
 * constructor restores a saved position into the params before the first show. DragTouchListener
 * then moves the window through moveTo during a drag, and on release it may snap the window, saves
 * the position under the key and tells the OnMoveListener. The two builders differ only in how
 * they choose params, the key and the listeners put on the view. Every member shares the one
 * layoutParams object.
 */
package lib.android.common.core.utils.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import timber.log.Timber;

/**
 * One view shown in its own overlay window (TYPE_APPLICATION_OVERLAY) above other apps. The window
 * can be dragged, snapped to the nearer side edge and have its position kept in the default
 * shared preferences under a key. Built with {@link ViewOverlayBuilder} or {@link Builder}.
 */
public class FloatingWindow {

    public final Context context;
    public final View view;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Prefix of the two preference keys, key + "_x" and key + "_y". When it is null, both saving
     * and restoring are off.
     */
    public final String positionKey;
    /**
     * Read only by DragTouchListener when a drag ends.
     */
    public final boolean snapToEdges;
    /**
     * May be null. It is called only at the end of a drag, not by moveTo or snapToNearestEdge
     * alone.
     */
    public final OnMoveListener onMoveListener;
    /**
     * True while the view is attached to the window manager.
     */
    public boolean added;
    /**
     * True while the view is attached and visible.
     */
    public boolean showing;

    public FloatingWindow(Context context, View view, WindowManager.LayoutParams layoutParams,
                          String positionKey, boolean snapToEdges, OnMoveListener onMoveListener) {
        this.context = context;
        this.view = view;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = layoutParams;
        this.positionKey = positionKey;
        this.snapToEdges = snapToEdges;
        this.onMoveListener = onMoveListener;
        // Runs before any show, so the first addView already uses the saved coordinates. The
        // stored values are applied as they are.
        restorePosition();
    }

    /**
     * Adds the view to the window manager, or makes it visible again after {@link #hide()}.
     * Returns false when the overlay cannot be shown (no overlay permission, or the window
     * manager refused it).
     */
    public boolean show() {
        // The view is already attached after hide(), so only its visibility comes back and there
        // is no second addView.
        if (added) {
            view.setVisibility(View.VISIBLE);
            showing = true;
            return true;
        }
        // Settings.canDrawOverlays exists only from M on. Returning false leaves added false, so a
        // later show() tries the full add again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            Timber.w("Overlay permission missing, not showing floating window");
            return false;
        }
        try {
            windowManager.addView(view, layoutParams);
            added = true;
            showing = true;
            return true;
        } catch (RuntimeException e) {
            Timber.w(e, "Could not add floating window");
            return false;
        }
    }

    /**
     * Keeps the window but makes its view invisible.
     */
    public void hide() {
        if (added) {
            // The view stays attached with the same params, so show() brings it back at the same
            // place.
            view.setVisibility(View.GONE);
        }
        // showing is cleared even when nothing was added, so hide() on a window that was never
        // shown only resets the flag.
        showing = false;
    }

    /**
     * Removes the view from the window manager.
     */
    public void remove() {
        if (added) {
            try {
                // removeView throws when the view is no longer attached. That is logged, and the
                // flags are reset either way.
                windowManager.removeView(view);
            } catch (RuntimeException e) {
                Timber.d(e);
            }
        }
        added = false;
        showing = false;
    }

    /**
     * Removes the window; the same as {@link #remove()}, for callers that abort what it shows.
     */
    public void cancel() {
        remove();
    }

    /**
     * Moves the window to x, y (relative to its gravity) and saves the position if it has a key.
     */
    public void moveTo(int x, int y) {
        // Only the params and, when attached, the live window change. Saving is left to
        // savePosition, and a window that is not added opens at this point on its next show().
        layoutParams.x = x;
        layoutParams.y = y;
        if (added) {
            // updateViewLayout throws IllegalArgumentException when the view is no longer
            // attached, and DragTouchListener catches that during a drag.
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    public void savePosition() {
        // apply() writes in the background. Both coordinates go in one edit, so they are stored
        // together.
        if (positionKey != null) {
            prefs().edit()
                    .putInt(positionKey + "_x", layoutParams.x)
                    .putInt(positionKey + "_y", layoutParams.y)
                    .apply();
        }
    }

    public final void restorePosition() {
        if (positionKey != null) {
            SharedPreferences prefs = prefs();
            // Only the x key is checked. When it exists, both values are read, and each falls back
            // to the current param if its key is missing.
            if (prefs.contains(positionKey + "_x")) {
                layoutParams.x = prefs.getInt(positionKey + "_x", layoutParams.x);
                layoutParams.y = prefs.getInt(positionKey + "_y", layoutParams.y);
            }
        }
    }

    /**
     * Moves the window to the left or right screen edge, whichever its centre is nearer to.
     */
    public void snapToNearestEdge() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Before the first layout the view's width is 0, so the params width is used instead.
        // WRAP_CONTENT and MATCH_PARENT are negative and become 0.
        int width = view.getWidth() > 0 ? view.getWidth() : Math.max(layoutParams.width, 0);
        int left = absoluteLeft(screenWidth, width);
        // Compares the window's centre with the screen's centre. For example, a screen of 1080, a
        // width of 200 and a left edge of 300 give a centre of 400, which is less than 540, so the
        // target left edge is 0.
        boolean toLeft = left + width / 2 < screenWidth / 2;
        int targetLeft = toLeft ? 0 : screenWidth - width;
        // Adds the difference between the target and the current left edge to x. In the example
        // above, with START gravity, x goes down by 300.
        moveTo(layoutParams.x + (targetLeft - left), layoutParams.y);
    }

    private int absoluteLeft(int screenWidth, int width) {
        // Turns x into the window's left edge in screen pixels. Centred windows count x from the
        // centred spot, right-aligned windows count it from the right edge, and any other value
        // takes x as the left edge. For example, CENTER_HORIZONTAL with screen 1080, width 200 and
        // x 40 gives 480.
        int horizontal = layoutParams.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            return (screenWidth - width) / 2 + layoutParams.x;
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return screenWidth - width - layoutParams.x;
        }
        return layoutParams.x;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Window parameters of a non-focusable overlay of the given size and gravity.
     */
    public static WindowManager.LayoutParams createLayoutParams(Point size, int gravity) {
        // TYPE_APPLICATION_OVERLAY is the overlay type from O on, and older releases use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // A null size means WRAP_CONTENT on both axes. The window never takes key focus, may
        // extend past the screen edges and allows transparent pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size != null ? size.x : ViewGroup.LayoutParams.WRAP_CONTENT,
                size != null ? size.y : ViewGroup.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // The gravity decides which corner x and y count from, and absoluteLeft and
        // DragTouchListener read it back.
        params.gravity = gravity;
        return params;
    }

    /**
     * Told each time a drag of the window ends.
     */
    public interface OnMoveListener {
        /**
         * x and y are the final params after any snap, the same values that were just saved.
         */
        void onMoved(FloatingWindow window, int x, int y);
    }

    /**
     * Drags the window with the finger; a touch that does not move past the touch slop is a click
     * (or a long click when held).
     */
    public static class DragTouchListener implements View.OnTouchListener {
        public final FloatingWindow window;
        public final View.OnClickListener clickListener;
        public final View.OnLongClickListener longClickListener;
        public final int touchSlop;
        private int startX;
        private int startY;
        private float downRawX;
        private float downRawY;
        /**
         * Compared with the time of the up event to tell a long press from a click.
         */
        private long downTime;
        private boolean dragging;

        public DragTouchListener(FloatingWindow window, View.OnClickListener clickListener,
                                 View.OnLongClickListener longClickListener) {
            this.window = window;
            this.clickListener = clickListener;
            this.longClickListener = longClickListener;
            this.touchSlop = ViewConfiguration.get(window.context).getScaledTouchSlop();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            WindowManager.LayoutParams params = window.layoutParams;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = params.x;
                    startY = params.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // The event time, on the same clock as the up event's time, so the two can be
                    // subtracted.
                    downTime = event.getEventTime();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // A move inside the touch slop on both axes is ignored until a drag has
                    // started, and after that every move counts.
                    if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        return true;
                    }
                    dragging = true;
                    // Gravity RIGHT/BOTTOM count x/y from the far edge, so the drag goes the other way.
                    int horizontal = params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    // For example, with RIGHT gravity, a start x of 50 and a finger moving 30
                    // pixels right, x becomes 20, which brings the window nearer the right edge.
                    int signX = (horizontal == Gravity.RIGHT || horizontal == Gravity.END) ? -1 : 1;
                    int signY = vertical == Gravity.BOTTOM ? -1 : 1;
                    try {
                        // The offsets are applied to the down position each time, so cutting them
                        // to ints does not add up over many moves.
                        window.moveTo(startX + signX * (int) dx, startY + signY * (int) dy);
                    } catch (IllegalArgumentException e) {
                        // The window was removed while being dragged.
                        Timber.d(e);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // Skipped once the window has been removed during the drag, so its params
                        // keep the last drag position.
                        if (window.snapToEdges && window.added) {
                            window.snapToNearestEdge();
                        }
                        // Saved after snapping, so the stored position is the snapped one, and the
                        // listener gets the same x and y.
                        window.savePosition();
                        if (window.onMoveListener != null) {
                            window.onMoveListener.onMoved(window, params.x, params.y);
                        }
                    } else if (longClickListener != null
                            && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                        longClickListener.onLongClick(v);
                    } else if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel ends the gesture with no snap, no save and no click.
                    dragging = false;
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Builds an overlay for a view: given layout params are used as they are, otherwise params of
     * {@code size} (wrap content when null) at {@code gravity} are created. A position key
     * ({@code positionKey} or {@code positionPrefKey}) restores the saved position, and a drag
     * ({@code draggable} or {@code movable}) saves it there when it ends.
     */
    public static class ViewOverlayBuilder {
        public final Context context;
        public View view;
        public Point size;
        public WindowManager.LayoutParams layoutParams;
        /**
         * By default, x and y count from the top-start corner.
         */
        public int gravity = Gravity.TOP | Gravity.START;
        public String positionKey;
        /**
         * Used only when positionKey is null.
         */
        public String positionPrefKey;
        public boolean draggable;
        public boolean movable;
        public boolean snapToEdges;
        /**
         * Lets a window that cannot be dragged keep its key. It is then used only by
         * restorePosition, unless a caller calls savePosition.
         */
        public boolean savePosition;
        public OnMoveListener onMoveListener;
        public View.OnClickListener onClickListener;
        /**
         * Takes the place of the built-in drag and click handling in build.
         */
        public View.OnTouchListener onTouchListener;

        public ViewOverlayBuilder(Context context) {
            this.context = context;
        }

        @SuppressLint("ClickableViewAccessibility")
        public FloatingWindow build() {
            WindowManager.LayoutParams params = layoutParams != null ? layoutParams : createLayoutParams(size, gravity);
            String key = positionKey != null ? positionKey : positionPrefKey;
            boolean drag = draggable || movable;
            // Without a drag the position is only kept when asked for.
            String storedKey = drag || savePosition ? key : null;
            FloatingWindow window = new FloatingWindow(context, view, params, storedKey, snapToEdges, onMoveListener);
            // Only one handler is set. A custom touch listener turns off both dragging and
            // onClickListener, and a drag sends clicks through DragTouchListener with no long
            // click.
            if (onTouchListener != null) {
                view.setOnTouchListener(onTouchListener);
            } else if (drag) {
                view.setOnTouchListener(new DragTouchListener(window, onClickListener, null));
            } else if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            }
            return window;
        }
    }

    /**
     * Builds a draggable tool window of {@code layoutSize} placed by {@code overlayParentGravity};
     * clicks and long clicks on its view go to the given listeners.
     */
    public static class Builder {
        public final Context context;
        public View view;
        /**
         * The gravity of the overlay window itself, so x and y count from that corner.
         */
        public int overlayParentGravity = Gravity.TOP | Gravity.START;
        public Point layoutSize;
        public boolean draggable;
        /**
         * Without it, both listeners are dropped even if they are set.
         */
        public boolean clickable;
        public View.OnClickListener clickListener;
        public View.OnLongClickListener longClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressLint("ClickableViewAccessibility")
        public FloatingWindow build() {
            WindowManager.LayoutParams params = createLayoutParams(layoutSize, overlayParentGravity);
            // No key, no snapping and no move listener, so this window never restores or saves a
            // position.
            FloatingWindow window = new FloatingWindow(context, view, params, null, false, null);
            View.OnClickListener click = clickable ? clickListener : null;
            View.OnLongClickListener longClick = clickable ? longClickListener : null;
            // The drag listener consumes the touch events itself, so the click and long-click
            // listeners go to it instead of being set on the view.
            if (draggable) {
                view.setOnTouchListener(new DragTouchListener(window, click, longClick));
            } else {
                if (click != null) {
                    view.setOnClickListener(click);
                }
                if (longClick != null) {
                    view.setOnLongClickListener(longClick);
                }
            }
            return window;
        }
    }
}
