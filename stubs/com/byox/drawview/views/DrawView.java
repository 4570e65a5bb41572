package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DrawView library's DrawView (not served by any registry here): a view the user
 * draws on with a finger. Each stroke uses the colour, width, alpha, mode and tool set when it
 * starts; strokes are drawn onto a bitmap, and can be undone, redone and cleared.
 */
public class DrawView extends View {

    /** Colour of the next stroke. */
    public int drawColor = Color.BLACK;

    /** Stroke width in pixels of the next stroke. */
    public int drawWidth = 3;

    /** Alpha (0-255) of the next stroke. */
    public int drawAlpha = 255;

    /** Whether the next stroke draws or erases. */
    public DrawingMode drawingMode = DrawingMode.DRAW;

    /** Shape the next stroke draws. */
    public DrawingTool drawingTool = DrawingTool.PEN;

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Stroke current;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The paint the next stroke will use. */
    public Paint getCurrentPaintParams() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(drawWidth);
        paint.setColor(drawColor);
        paint.setAlpha(drawAlpha);
        if (drawingMode == DrawingMode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    /** Takes back the last stroke; returns false when there is none. */
    public boolean undo() {
        if (strokes.isEmpty()) {
            return false;
        }
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
        return true;
    }

    /** Puts back the last undone stroke; returns false when there is none. */
    public boolean redo() {
        if (undone.isEmpty()) {
            return false;
        }
        strokes.add(undone.remove(undone.size() - 1));
        redraw();
        return true;
    }

    /** Removes every stroke. */
    public void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        redraw();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawingTool tool = drawingMode == DrawingMode.ERASER ? DrawingTool.PEN : drawingTool;
                current = new Stroke(getCurrentPaintParams(), tool, x, y);
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.moveTo(x, y);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return false;
        }
        redraw();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void redraw() {
        if (bitmapCanvas != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                bitmapCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    /** One stroke: its paint, its tool and the path drawn so far. */
    private static final class Stroke {

        final Paint paint;
        final DrawingTool tool;
        final Path path = new Path();
        final float startX;
        final float startY;
        float lastX;
        float lastY;

        Stroke(Paint paint, DrawingTool tool, float x, float y) {
            this.paint = paint;
            this.tool = tool;
            this.startX = x;
            this.startY = y;
            this.lastX = x;
            this.lastY = y;
            path.moveTo(x, y);
            // a lone tap still leaves a dot
            path.lineTo(x + 0.1f, y);
        }

        void moveTo(float x, float y) {
            if (tool == DrawingTool.PEN) {
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                return;
            }
            path.reset();
            RectF bounds = new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
            switch (tool) {
                case LINE:
                    path.moveTo(startX, startY);
                    path.lineTo(x, y);
                    break;
                case ARROW:
                    path.moveTo(startX, startY);
                    path.lineTo(x, y);
                    double angle = Math.atan2(y - startY, x - startX);
                    float head = Math.max(20f, paint.getStrokeWidth() * 3);
                    for (double side : new double[] {Math.PI / 6, -Math.PI / 6}) {
                        path.moveTo(x, y);
                        path.lineTo((float) (x - head * Math.cos(angle + side)), (float) (y - head * Math.sin(angle + side)));
                    }
                    break;
                case RECTANGLE:
                    path.addRect(bounds, Path.Direction.CW);
                    break;
                case CIRCLE:
                    float radius = (float) Math.hypot(x - startX, y - startY);
                    path.addCircle(startX, startY, radius, Path.Direction.CW);
                    break;
                case ELLIPSE:
                    path.addOval(bounds, Path.Direction.CW);
                    break;
                default:
                    break;
            }
        }
    }
}
