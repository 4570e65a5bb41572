/*
 * Loads an image from a content uri in two decodes. The first reads only the bounds, and the
 * second decodes the pixels with a power-of-two inSampleSize chosen from those bounds.
 * SampledBitmap keeps that sample size with the bitmap, so the decoded size is about the original
 * divided by it. ExifRotation rotates a bitmap by the degrees it is given.
 */
package app.crop.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image downsampled to about the requested size, and rotates a bitmap by its EXIF
 * orientation.
 */
public final class BitmapSampler {

    private BitmapSampler() {
    }

    /**
     * Decodes the image with the largest power-of-two sample size that keeps it at least the
     * requested size.
     */
    public static SampledBitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds only: outWidth and outHeight are filled in and no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        InputStream in = open(context, uri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            // This decode uses up the stream, so the pixel decode opens a new one.
            in.close();
        }
        int sampleSize = 1;
        // A zero or negative requested size keeps sampleSize at 1, which means a full-size decode.
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles while the next halving still meets both requested sides. For a 4000x3000
            // image asked at 1000x700: 2000x1500 fits, so the size becomes 2; 1000x750 fits, so it
            // becomes 4; 500x375 does not, so it stays at 4.
            while (bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = open(context, uri);
        Bitmap bitmap;
        try {
            // The loop only produces powers of two, so the decoder uses sampleSize as it is.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            // A null bitmap means the data could not be decoded, and it becomes an IOException
            // like the failures to open.
            throw new IOException("Could not decode " + uri);
        }
        return new SampledBitmap(bitmap, sampleSize);
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        // openInputStream can return null, and turning that into FileNotFoundException makes both
        // opens fail the same way.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Could not open " + uri);
        }
        return in;
    }

    /**
     * A decoded bitmap and the sample size it was decoded with.
     */
    public static final class SampledBitmap {

        public final Bitmap bitmap;
        /**
         * 1 means full size; 4 means each side is about a quarter of the original.
         */
        public final int sampleSize;

        public SampledBitmap(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    /**
     * The bitmap turned upright by the given clockwise degrees (the source itself for 0).
     */
    public static final class ExifRotation {

        public final Bitmap bitmap;
        public final int degrees;

        public ExifRotation(Bitmap source, int degrees) {
            this.degrees = degrees;
            // Multiples of 360, including 0 and -360, keep the source itself and make no new
            // bitmap.
            if (degrees % 360 == 0) {
                this.bitmap = source;
            } else {
                Matrix matrix = new Matrix();
                matrix.setRotate(degrees);
                // Makes a new, filtered bitmap and leaves the source as it is. At 90 or 270
                // degrees width and height swap, so 400x300 becomes 300x400.
                this.bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            }
        }
    }
}
