/*
 * Gathers the drawing canvas and its six tool icons under a FrameLayout root, so the activity can
 * wire clicks and drawing without looking anything up. The constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;

/**
 * Views of the draw-on-screen activity; getRoot() returns the FrameLayout root.
 */
public final class DrawActivityBinding implements ViewBinding {
    public final AppCompatImageView brushIcon;
    public final AppCompatImageView clearIcon;
    public final DrawView drawView;
    public final AppCompatImageView eraserIcon;
    public final AppCompatImageView redoIcon;
    public final AppCompatImageView shapesIcon;
    public final AppCompatImageView undoIcon;
    public final FrameLayout rootView;

    /**
     * After the root, the arguments come in alphabetical order. Six of them are
     * AppCompatImageView, so swapping two icons still compiles but attaches a listener to the
     * wrong button.
     */
    public DrawActivityBinding(FrameLayout rootView, AppCompatImageView brushIcon, AppCompatImageView clearIcon, DrawView drawView, AppCompatImageView eraserIcon, AppCompatImageView redoIcon, AppCompatImageView shapesIcon, AppCompatImageView undoIcon) {
        this.rootView = rootView;
        this.brushIcon = brushIcon;
        this.clearIcon = clearIcon;
        this.drawView = drawView;
        this.eraserIcon = eraserIcon;
        this.redoIcon = redoIcon;
        this.shapesIcon = shapesIcon;
        this.undoIcon = undoIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
