/*
 * Builds the floating image watermark from stored preferences and stores newly picked images.
 * createWatermarkFromPrefs reads the image uri and transparency, checks that the uri can be
 * opened, and measures the image without decoding its pixels. It caps that size with scaleToMax
 * and hands it to createWatermarkView, which applies the size percentage and alpha and builds the
 * window. With no usable uri, a tinted placeholder icon of maxSize square is shown instead.
 * loadImageFromUri saves a picked image and points the preference at the saved copy, so the next
 * createWindowView call shows it.
 */
package app.watermark.image;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.media.task.MediaSettingsFactory;
import app.watermark.callbacks.AbstractWatermarkViewModel;

import com.tools.screenshot.R;

import toolkit.ui.concurrent.BlockingTask;
import lib.commons.mediastore.MediaRepository;
import app.commons.android.library.core.media.MediaSettings;
import toolkit.ui.media.SavedMedia;
import toolkit.ui.media.save.SaveMediaCallback;
import toolkit.ui.media.save.SaveMediaTask;
import toolkit.ui.media.save.SaveMediaTaskFactory;
import lib.android.common.core.utils.overlay.FloatingWindow;
import toolkit.ui.picker.UriPicker;
import lib.commons.prefs.SharedPrefs;
import app.library.android.commons.utils.units.DensityUnit;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import timber.log.Timber;

public class ImageWatermarkViewModel extends AbstractWatermarkViewModel {

    /**
     * 200 dp in pixels, computed once when the class loads; it caps each side of the base image
     * size.
     */
    public static final int maxSize = DensityUnit.DP.toPx(200);
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final SharedPrefs prefs;
    public final UriPicker uriPicker;
    public final SaveMediaTaskFactory mediaFactory;
    public final MediaSettingsFactory storage;

    public ImageWatermarkViewModel(
            Context context,
            SharedPrefs prefs,
            UriPicker uriPicker,
            SaveMediaTaskFactory mediaFactory, MediaSettingsFactory storage) {
        this.context = context;
        this.prefs = prefs;
        this.uriPicker = uriPicker;
        this.mediaFactory = mediaFactory;
        this.storage = storage;
    }

    // Shrinks the size, keeping its aspect ratio, until both sides fit into maxSize.
    public static Size scaleToMax(Size size) {
        Size result = size;
        float scale;
        // Example with maxSize 400: 1000x500 becomes 400x200 and passes unchanged on the recursive
        // call. 500x1000 becomes 400x800, and the recursion then takes the height branch to reach
        // 200x400. The one caller passes only positive sides, which matters because the height is
        // a divisor.
        if (size.getWidth() > maxSize) {
            scale = size.getWidth() / (float) size.getHeight();
            result =
                    scaleToMax(
                            new Size(maxSize, (int) (maxSize / scale)));
        } else if (size.getHeight() > maxSize) {
            scale = size.getWidth() / (float) size.getHeight();
            result =
                    scaleToMax(
                            new Size((int) (maxSize * scale), maxSize));
        }

        return result;
    }

    public static FloatingWindow createWatermarkView(Context context, SharedPrefs prefs,
                                                     androidx.core.util.Consumer<ImageView> setImageFunction, Size size, float opacity, boolean persistPosition) {
        // The size preference is a percentage with default 50; for a 400x300 base it gives scale
        // 0.5 and a 200x150 window, each side rounded with Math.round.
        int percentSize = prefs.getInt(
                context.getString(R.string.pref_key_watermark_image_size), 50);
        float scale = ((float) percentSize) / 100;
        Size scaledSize =
                new Size(
                        Math.round(scale * size.getWidth()),
                        Math.round(scale * size.getHeight()));

        ImageView imageView =
                (ImageView) LayoutInflater.from(context).inflate(R.layout.watermark_image, null);
        imageView.setAlpha(opacity);
        // The consumer sets the content: ShowImageConsumer for a picked image, or
        // ShowIconConsumer, which sets the placeholder later on the UI thread.
        setImageFunction.accept(imageView);

        FloatingWindow.ViewOverlayBuilder builder = new FloatingWindow.ViewOverlayBuilder(context);
        builder.view = imageView;
        builder.size = new Point(scaledSize.getWidth(), scaledSize.getHeight());
        builder.gravity = Gravity.CENTER;
        // The position key is set in both modes, but moving and saving the position are switched
        // on only when persistPosition is true; otherwise the builder's defaults apply.
        builder.positionPrefKey = "pref_image_watermark_pos";
        if (persistPosition) {
            builder.movable = true;
            builder.savePosition = true;
            builder.onMoveListener = null;
            builder.onClickListener = null;
        }
        return builder.build();
    }

    public static FloatingWindow createWatermarkFromPrefs(SharedPrefs prefs,
                                                          Context context) {
        // Used only when no usable uri is stored; the image branch builds its own maxSize square
        // when measuring fails.
        Size fallbackSize = new Size(maxSize, maxSize);
        // The stored value acts as alpha on a 0 to 255 scale, so the default 150 becomes about
        // 0.59 once divided by 255 below.
        int transparency =
                prefs.getInt(
                        context.getString(R.string.pref_key_watermark_image_transparency), 150);
        String watermarkImagePath =
                prefs.getString(
                        prefs.context
                                .getString(R.string.pref_key_watermark_image), "");
        Uri watermarkImageUri = watermarkImagePath.isEmpty() ? null : Uri.parse(watermarkImagePath);

        // We need to check if the URI is valid
        if (watermarkImageUri != null) {
            boolean isUriValid = false;
            try {
                ContentResolver resolver = context.getContentResolver();
                // Opening a read descriptor and closing it at once checks that the stored uri is
                // still readable; an IOException leaves isUriValid false, and the icon is shown
                // instead.
                ParcelFileDescriptor descriptor = resolver.openFileDescriptor(watermarkImageUri, "r");
                if (descriptor != null) {
                    descriptor.close();
                }
                isUriValid = true;
            } catch (IOException ignored) {
                // URI is invalid
            }
            if (!isUriValid) {
                watermarkImageUri = null;
            }
        }

        Optional<Uri> maybeUri = Optional.ofNullable(watermarkImageUri);

        Size size = null;
        if (maybeUri.isPresent()) {
            Uri imageUri = maybeUri.get();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap; if
            // decoding fails they stay non-positive and size stays null.
            options.inJustDecodeBounds = true;
            try (InputStream input = context.getContentResolver()
                    .openInputStream(imageUri)) {
                BitmapFactory.decodeStream(input, null, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    size = new Size(options.outWidth, options.outHeight);
                }
            } catch (IOException ex) {
                // A read failure is logged, and the image branch continues with a maxSize square
                // rather than switching to the icon.
                Timber.e(ex);
            }

            Size baseSize;
            if (Optional.ofNullable(size).isPresent()) {
                baseSize = scaleToMax(size);
            } else {
                baseSize = new Size(maxSize, maxSize);
            }

            // Both branches pass true for persistPosition, so the window is movable and its
            // position is saved under the same key.
            return createWatermarkView(context,
                    prefs,
                    new ShowImageConsumer(maybeUri),
                    baseSize,
                    ((float) transparency) / 255.0f,
                    true);
        } else {
            return createWatermarkView(context,
                    prefs,
                    ShowIconConsumer.INSTANCE,
                    fallbackSize,
                    ((float) transparency) / 255.0f,
                    true);
        }
    }

    @Override
    public FloatingWindow createWindowView() {
        // Reads preferences afresh on each call, so a replacement window reflects the latest saved
        // image, size and transparency.
        return createWatermarkFromPrefs(prefs, context);
    }

    // Saves the picked image and stores the saved copy's uri in the watermark preference.
    public final void loadImageFromUri(Uri uri) {
        MediaSettings settings =
                storage.createSettings(e.j.a.MediaUtils.imagePrefix(),
                        true);
        ImageSaveListener callback =
                new ImageSaveListener(this, settings);
        SaveMediaTaskFactory mediaFactory = this.mediaFactory;
        MediaRepository repository = mediaFactory.repository;
        BlockingTask<SavedMedia> saveRequest =
                new SaveMediaTask(repository, mediaFactory.fileStore, settings, uri,
                        new SaveMediaCallback(settings, repository, callback));
        // execute() returns the saved media directly, so this call waits for the save. If it
        // throws, the preference is left unchanged, and LoadImageCallable turns the error into a
        // toast command.
        SavedMedia savedUri = saveRequest.execute();
        // The preference gets the saved copy's uri rather than the picked one, and
        // createWatermarkFromPrefs reads it back later.
        prefs.putString(
                context.getString(R.string.pref_key_watermark_image), savedUri.uri.toString());
    }
}
