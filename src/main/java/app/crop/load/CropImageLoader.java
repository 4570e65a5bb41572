package app.crop.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import com.shared.library.android.commons.PermissionChecker;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import timber.log.Timber;

/**
 * Loads a downsampled bitmap for a CropImageView off the main thread and hands it to the view,
 * recycling it if no view is left to take it.
 */
public final class CropImageLoader extends AsyncTask<Void, Void, CropImageLoader.LoadResult> {

    /** The context used to load the bitmap. */
    public final Context context;

    /** The URI of the image source to load from. */
    public final Uri uri;

    /** The target width/height to load the bitmap to. */
    public final int reqWidth, reqHeight;

    /** Use a weak reference so that we don't leak the ImageView in case in the meantime user move away */
    public final WeakReference<CropImageView> viewRef;

    public CropImageLoader(CropImageView imageView, Uri uri) {
        this.uri = uri;
        this.viewRef = new WeakReference<>(imageView);
        // The context is taken now so the background step never needs the view, which may be
        // collected by then.
        context = imageView.getContext();

        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        // Sizes are scaled down by screen density: at density 3 and 1080 px width, densityAdj is
        // 1/3 and reqWidth is 360. Densities of 1 or less keep the full pixel size.
        double densityAdj = metrics.density > 1 ? 1 / metrics.density : 1;
        reqWidth = (int) (densityAdj * metrics.widthPixels);
        reqHeight = (int) (densityAdj * metrics.heightPixels);

    }

    /**
     * The background process to load the image and extract it's bitmap + orientation.
     */
    @Override
    public LoadResult doInBackground(Void... params) {
        LoadResult result;
        try {
            // Cancellation is checked before and after decoding; a cancelled task returns null,
            // which onPostExecute ignores.
            if (!isCancelled()) {

                BitmapSampler.SampledBitmap sampled = BitmapSampler.decodeSampledBitmap(context, uri, reqWidth, reqHeight);
                if (!isCancelled()) {
                    androidx.exifinterface.media.ExifInterface ef = null;
                    // A second stream is opened only to read orientation; any failure here leaves
                    // ef null, and the image is shown unrotated instead of failing the load.
                    InputStream is = null;
                    try {
                        is = context.getContentResolver().openInputStream(uri);
                        if (is != null) {
                            ef = new androidx.exifinterface.media.ExifInterface(is);
                        }
                    } catch(Exception ignored) {
                        /*presume null exif*/
                    }
                    if (is != null) {
                        try { is.close(); } catch(Exception ignored) {}
                    }

                    BitmapSampler.ExifRotation rotate;
                    if (ef != null) {
                        // EXIF orientation values 3, 6 and 8 stand for 180, 90 and 270 degrees
                        int orientation = ef.getAttributeInt("Orientation", 1);
                        // Any orientation value other than 3, 6 or 8 leaves the image unrotated.
                        int degrees = 0;
                        if (orientation == 3) {
                            degrees = 180;
                        } else if (orientation == 6) {
                            degrees = 90;
                        } else if (orientation == 8) {
                            degrees = 270;
                        }
                        rotate = new BitmapSampler.ExifRotation(sampled.bitmap, degrees);
                    } else {
                        rotate = new BitmapSampler.ExifRotation(sampled.bitmap, 0);
                    }

                    result = new LoadResult(uri, rotate.bitmap, sampled.sampleSize, rotate.degrees);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = new LoadResult(uri, e);
        }
        return result;
    }

    /**
     * Once the image is loaded and the task was not cancelled while the view still exists,
     * the loaded bitmap and its rotation are set on the view if loading succeeded.<br>
     * If the loading has failed and the view has a listener, the error is logged and a message is shown to the user.<br>
     * If the task was cancelled or the view is gone, the bitmap is recycled since no one will ever get it.
     */
    @Override
    public void onPostExecute(LoadResult result) {
        // A null result means the task was cancelled in the background, so there is nothing to
        // hand over or recycle.
        if (result != null) {
            boolean isAlive = false;
            if (!isCancelled()) {
                CropImageView cropImageView = viewRef.get();
                if (cropImageView != null) {
                    isAlive = true;
                    cropImageView.loadingTask = null;
                    cropImageView.clearImage();
                    if (result.error == null) {
                        cropImageView.degreesRotated = result.degreesRotated;
                        cropImageView.setBitmap(result.bitmap, 0, result.uri, result.sampleSize, cropImageView.degreesRotated);
                    }
                    CropImageView.OnSetImageUriCompleteListener listener = cropImageView.onSetImageUriCompleteListener;
                    if (listener != null) {
                        Exception error = result.error;
                        // The listener must be a CropImageFragment; any other listener type throws
                        // ClassCastException here.
                        Fragment fragment = (CropImageFragment) listener;
                        if (error != null) { Timber.e(error);
                            PermissionChecker.showMessage(fragment.requireContext(), R.string.loading_media_failed_message);
                        }
                    }
                }
            }
            // Only a view that received the bitmap owns it; otherwise nothing else references it,
            // so it is recycled here.
            if (!isAlive && result.bitmap != null) {
                result.bitmap.recycle();
            }
        }
    }

    /**
     * The results of the image loading with the sample size the source was loaded with.
     */
    public static final class LoadResult {

        /** The final URI of the image. */
        public final Uri uri;

        /** The loaded bitmap. */
        public final Bitmap bitmap;

        /** The sample size used to load the given image. */
        public final int sampleSize;

        /** The degrees the image was rotated after loading. */
        public final int degreesRotated;

        /** If we failed to load the bitmap, save the error to show to the user. */
        public final Exception error;

        public LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int degreesRotated) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.degreesRotated = degreesRotated;
            this.error = null;
        }

        public LoadResult(Uri uri, Exception error) {
            this.uri = uri;
            this.bitmap = null;
            this.sampleSize = 0;
            this.degreesRotated = 0;
            this.error = error;
        }
    }
}
