/*
 * This class extends View and draws the image, the shade, the border and the guidelines itself,
 * where the library's CropImageView is a FrameLayout that holds an ImageView and a crop overlay
 * view.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (not served by any registry here): shows an
 * image fitted to the view with a crop window the user drags and resizes, rotates and flips the
 * image, and crops the bitmap (rectangle or oval) to a Bitmap or to a file. The app's code sets
 * the rotation and flips directly and then calls applyImageMatrix, loads through setBitmap and
 * clearImage, and crops to a file with startCropWorkerTask.
 */
public class CropImageView extends View {

    /** Guidelines inside the crop window: never, while touching, or always. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** Shape of the crop window. */
    public enum CropShape { RECTANGLE, OVAL }

    /** How a crop to a file is sized: NONE keeps the cropped pixels as they are. */
    public enum RequestSizeOptions { NONE }

    /** Told when a crop to a file has finished. */
    public interface OnCropImageCompleteListener {
        default void onCropImageComplete(CropImageView view, CropResult result) {
        }
    }

    /** Told when an image set through setImageUriAsync has loaded or failed. */
    public interface OnSetImageUriCompleteListener {
        default void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        }
    }

    /** Result of a crop to a file. */
    public static final class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private static final float TOUCH_SLOP_DP = 24;

    /**
     * These listener fields, and the load, rotation and flip fields below them, are public here;
     * the library keeps them private behind methods such as setRotatedDegrees and
     * flipImageHorizontally.
     */
    public OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    public OnCropImageCompleteListener onCropImageCompleteListener;
    /** The load in progress, or null. */
    public Object loadingTask;
    /** Degrees the loaded image is rotated by. */
    public int degreesRotated;
    /** Flip horizontally. */
    public boolean flipHorizontally;
    /** Flip vertically. */
    public boolean flipVertically;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap original;
    private Bitmap shown;
    private Uri imageUri;
    private int sampleSize = 1;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private CropShape cropShape = CropShape.RECTANGLE;
    /** Crop window in pixels of the shown bitmap. */
    private final RectF window = new RectF();
    private final Matrix imageToView = new Matrix();
    private boolean touching;
    private int dragEdges;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStrokeWidth(density);
        shadePaint.setColor(0x88000000);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        if (this.guidelines != guidelines) {
            this.guidelines = guidelines;
            invalidate();
        }
    }

    public void setCropShape(CropShape cropShape) {
        if (this.cropShape != cropShape) {
            this.cropShape = cropShape;
            invalidate();
        }
    }

    /** Loads the image off the main thread, turned by its EXIF orientation, then shows it. */
    public void setImageUriAsync(final Uri uri) {
        final Object load = new Object();
        loadingTask = load;
        final Context context = getContext().getApplicationContext();
        final int reqWidth = getResources().getDisplayMetrics().widthPixels;
        final int reqHeight = getResources().getDisplayMetrics().heightPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                int sample = 1;
                int degrees = 0;
                Exception error = null;
                try {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                    while (bounds.outWidth / (sample * 2) >= reqWidth || bounds.outHeight / (sample * 2) >= reqHeight) {
                        sample *= 2;
                    }
                    BitmapFactory.Options decode = new BitmapFactory.Options();
                    decode.inSampleSize = sample;
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, decode);
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("Failed to decode image: " + uri);
                    }
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                        degrees = orientation == 3 ? 180 : orientation == 6 ? 90 : orientation == 8 ? 270 : 0;
                    } catch (Exception ignored) {
                        // no EXIF: shown as decoded
                    }
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final int loadedSample = sample;
                final int loadedDegrees = degrees;
                final Exception loadError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingTask != load) {
                            if (loaded != null) {
                                loaded.recycle();
                            }
                            return;
                        }
                        loadingTask = null;
                        clearImage();
                        if (loadError == null) {
                            degreesRotated = loadedDegrees;
                            setBitmap(loaded, 0, uri, loadedSample, degreesRotated);
                        }
                        if (onSetImageUriCompleteListener != null) {
                            onSetImageUriCompleteListener.onSetImageUriComplete(CropImageView.this, uri, loadError);
                        }
                    }
                });
            }
        }).start();
    }

    /** Clears the image and its rotation, flips and crop window. */
    public void clearImage() {
        original = null;
        shown = null;
        imageUri = null;
        sampleSize = 1;
        degreesRotated = 0;
        flipHorizontally = false;
        flipVertically = false;
        window.setEmpty();
        invalidate();
    }

    /** Shows a loaded bitmap, rotated by degrees. */
    public void setBitmap(Bitmap bitmap, int imageResource, Uri uri, int sampleSize, int degrees) {
        original = bitmap;
        imageUri = uri;
        this.sampleSize = sampleSize;
        degreesRotated = degrees;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /** Turns the image by the degrees (clockwise), keeping a fresh crop window. */
    public void rotateImage(int degrees) {
        if (original == null) {
            return;
        }
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /** Applies the rotation and flips to the shown image; center resets the crop window. */
    public void applyImageMatrix(int width, int height, boolean center, boolean animate) {
        if (original == null) {
            shown = null;
            invalidate();
            return;
        }
        // The animate argument is ignored here and nothing animates; the library animates the
        // change when animate is true.
        Matrix transform = new Matrix();
        transform.postRotate(degreesRotated);
        transform.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), transform, true);
        if (center || window.isEmpty()) {
            float insetX = shown.getWidth() * 0.1f;
            float insetY = shown.getHeight() * 0.1f;
            window.set(insetX, insetY, shown.getWidth() - insetX, shown.getHeight() - insetY);
        }
        updateImageMatrix(width, height);
        invalidate();
    }

    /** The image inside the crop window; outside an oval window is transparent. */
    public Bitmap getCroppedImage() {
        if (shown == null) {
            return null;
        }
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int w = Math.max(1, Math.min(shown.getWidth() - left, Math.round(window.width())));
        int h = Math.max(1, Math.min(shown.getHeight() - top, Math.round(window.height())));
        Bitmap cropped = Bitmap.createBitmap(shown, left, top, w, h);
        // An oval crop is masked here, with transparent corners; the library's getCroppedImage
        // returns oval crops as rectangles and leaves the masking to CropImage.toOvalBitmap.
        if (cropShape == CropShape.OVAL) {
            Bitmap oval = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, w, h), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = oval;
        }
        return cropped;
    }

    /** Crops off the main thread, writes the result to saveUri and tells the crop listener. */
    public void startCropWorkerTask(final int reqWidth, final int reqHeight, RequestSizeOptions options, final Uri saveUri,
            final Bitmap.CompressFormat format, final int quality) {
        final Bitmap cropped = getCroppedImage();
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    if (cropped == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    Bitmap out = cropped;
                    // The options argument is ignored: the crop is shrunk to fit reqWidth by
                    // reqHeight whenever both are positive, even with NONE, which in the library
                    // leaves the size alone. For example, a 400x300 crop with a 200x200 request
                    // gives scale min(0.5, 0.667) = 0.5, so the output is 200x150.
                    if (reqWidth > 0 && reqHeight > 0
                            && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
                        float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
                        out = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
                    }
                    try (OutputStream stream = context.getContentResolver().openOutputStream(saveUri)) {
                        if (stream == null || !out.compress(format, quality, stream)) {
                            throw new IllegalStateException("Failed to write cropped image to " + saveUri);
                        }
                    }
                } catch (Exception e) {
                    error = e;
                }
                final Exception cropError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, new CropResult(saveUri, cropError));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix(w, h);
    }

    private void updateImageMatrix(int width, int height) {
        imageToView.reset();
        if (shown == null || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(width / (float) shown.getWidth(), height / (float) shown.getHeight());
        imageToView.postScale(scale, scale);
        imageToView.postTranslate((width - shown.getWidth() * scale) / 2, (height - shown.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) {
            return;
        }
        canvas.drawBitmap(shown, imageToView, bitmapPaint);
        RectF box = new RectF();
        imageToView.mapRect(box, window);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        RectF image = new RectF(0, 0, shown.getWidth(), shown.getHeight());
        imageToView.mapRect(image);
        outside.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(box, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawOval(box, borderPaint);
        } else {
            outside.addRect(box, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawRect(box, borderPaint);
        }
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int n = 1; n < 3; n++) {
                float x = box.left + box.width() * n / 3;
                float y = box.top + box.height() * n / 3;
                canvas.drawLine(x, box.top, x, box.bottom, guidePaint);
                canvas.drawLine(box.left, y, box.right, y, guidePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null || !isEnabled()) {
            return false;
        }
        Matrix viewToImage = new Matrix();
        imageToView.invert(viewToImage);
        float[] point = {event.getX(), event.getY()};
        viewToImage.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = viewToImage.mapRadius(TOUCH_SLOP_DP * getResources().getDisplayMetrics().density);
                dragEdges = edgesNear(x, y, slop);
                if (dragEdges == 0 && !window.contains(x, y)) {
                    return false;
                }
                touching = true;
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveWindow(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    // bit flags: 1 left, 2 top, 4 right, 8 bottom
    private int edgesNear(float x, float y, float slop) {
        int edges = 0;
        boolean inY = y > window.top - slop && y < window.bottom + slop;
        boolean inX = x > window.left - slop && x < window.right + slop;
        if (inY && Math.abs(x - window.left) < slop) {
            edges |= 1;
        } else if (inY && Math.abs(x - window.right) < slop) {
            edges |= 4;
        }
        if (inX && Math.abs(y - window.top) < slop) {
            edges |= 2;
        } else if (inX && Math.abs(y - window.bottom) < slop) {
            edges |= 8;
        }
        return edges;
    }

    private void moveWindow(float dx, float dy) {
        // The smallest window here is a tenth of the image's shorter side, so a 1000x800 image
        // gives 80 px; the library's default minimum is a fixed 42 dp.
        float minSize = Math.min(shown.getWidth(), shown.getHeight()) * 0.1f;
        if (dragEdges == 0) {
            dx = Math.max(-window.left, Math.min(dx, shown.getWidth() - window.right));
            dy = Math.max(-window.top, Math.min(dy, shown.getHeight() - window.bottom));
            window.offset(dx, dy);
            return;
        }
        if ((dragEdges & 1) != 0) {
            window.left = Math.max(0, Math.min(window.left + dx, window.right - minSize));
        }
        if ((dragEdges & 4) != 0) {
            window.right = Math.min(shown.getWidth(), Math.max(window.right + dx, window.left + minSize));
        }
        if ((dragEdges & 2) != 0) {
            window.top = Math.max(0, Math.min(window.top + dy, window.bottom - minSize));
        }
        if ((dragEdges & 8) != 0) {
            window.bottom = Math.min(shown.getHeight(), Math.max(window.bottom + dy, window.top + minSize));
        }
    }

    /** The uri of the image shown, or null. */
    public Uri getImageUri() {
        return imageUri;
    }
}
