/*
 * Reacts to each finished screen capture: starts vibration and sound feedback tasks, saves the
 * bitmap as a JPEG through MediaSaveTask using the service's settings factory and storage config,
 * then either opens the saved image in MediaSliderActivity or posts a notification with edit,
 * share and delete actions. The choice between the two follows previewEnabled, which the
 * constructor reads from preferences and onSharedPreferenceChanged refreshes when that key
 * changes. ScreenshotSoundCallable and ScreenshotVibrateCallable read their own preferences
 * through the handler's service field. Capture failures only show a toast.
 */
package app.screenshot.feedback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.CaptureService;

import tasks.BackgroundTaskChain;

import app.screenshot.main.media.editor.image.EditImageActions;
import app.screenshot.main.media.editor.image.EditIntentFactory;
import app.media.task.MediaSettingsFactory;

import com.shared.library.android.commons.PermissionChecker;
import app.commons.android.library.core.share.ShareIntents;
import app.commons.android.library.core.media.MediaSettings;
import app.commons.android.library.core.media.save.MediaSaveListener;
import app.commons.android.library.core.media.save.MediaSaveTask;
import app.commons.android.library.core.media.save.StorageConfig;
import app.commons.android.library.capture.CaptureCallbacks;
import app.commons.android.library.capture.Callbacks;

import java.util.Optional;

public class ScreenshotSaveHandler implements CaptureCallbacks, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Decides between launching a preview activity and posting a notification after each save; it
     * is false when the preference is absent.
     */
    public boolean previewEnabled;
    public MediaActionSound shutterSound;
    public final CaptureService service;

    public ScreenshotSaveHandler(CaptureService captureService) {
        this.service = captureService;
        this.previewEnabled = captureService.prefs.getBoolean("pref_key_preview_screenshot_v2", false);
    }

    @Override // app.commons.android.library.capture.CaptureCallbacks
    public void onStart() {
        Callbacks.register(this);
    }

    @Override // app.commons.android.library.capture.CaptureCallbacks
    public void onScreenshot(Bitmap bitmap) {
        // Both feedback tasks are handed to BackgroundTaskChain before the save starts; only the
        // sound task has an error consumer attached.
        BackgroundTaskChain.run(new ScreenshotVibrateCallable(this));
        BackgroundTaskChain.run(new ScreenshotSoundCallable(this)).onError(new ScreenshotErrorConsumer(this));
        // The nanosecond timer gives a per-capture name, e.g. SCAR_Screenshot_123456789.jpg, which
        // is also shown as the notification's text.
        String fileName = "SCAR_Screenshot_" + System.nanoTime() + ".jpg";
        MediaSettingsFactory mediaSettingsFactory = this.service.overlay;
        MediaSettings settings = mediaSettingsFactory.createSettingsBuilder(MediaType.IMAGE, fileName, true).build();
        MediaSaveCallbacks mediaSaveCallbacks = new MediaSaveCallbacks(mediaSettingsFactory, settings);
        StorageConfig storageConfig = this.service.storage;
        // The Uri returned by execute identifies the saved image and goes into every intent below;
        // it may be null, which the edit action handles through Optional.
        Uri uri = (Uri) new MediaSaveTask(storageConfig.resolver, storageConfig.uriDeleter, bitmap, new MediaSaveListener(settings, storageConfig.uriDeleter, mediaSaveCallbacks)).execute();
        if (this.previewEnabled) {
            CaptureService captureService = this.service;
            Intent previewIntent = new Intent(captureService, MediaSliderActivity.class).setData(uri).putExtra("playVideo", false);
            // Starting an activity from a Service context needs FLAG_ACTIVITY_NEW_TASK; the return
            // that follows means no notification is posted in preview mode.
            previewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.service.startActivity(previewIntent);
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service.getApplicationContext(), "mediaNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_photo_camera_black_24dp);
        builder.setContentTitle(this.service.getString(R.string.screenshot));
        builder.setContentText(fileName);
        CaptureService captureService2 = this.service;
        // Tapping the notification opens the same viewer that the preview path launches directly.
        builder.setContentIntent(PendingIntent.getActivity(captureService2, 0, new Intent(captureService2, MediaSliderActivity.class).setData(uri).putExtra("playVideo", false), PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.bigLargeIcon(bitmap);
        builder.setStyle(style);
        // Before API 27 setLargeIcon scales the icon down to the notification's size limits
        builder.setLargeIcon(bitmap);
        // If uri is null or EditImageActions yields no intent for it, the edit action falls back
        // to EmptyIntentSupplier.EMPTY_INTENT.
        builder.addAction(R.drawable.ic_app_edit_black_24dp, this.service.getString(R.string.edit), PendingIntent.getActivity(this.service, 0, (Intent) Optional.ofNullable(uri).flatMap(EditImageActions.uriToIntent).map(new EditIntentFactory(this.service)).orElseGet(EmptyIntentSupplier.EMPTY_INTENT), PendingIntent.FLAG_UPDATE_CURRENT));
        builder.addAction(R.drawable.ic_share_black_24dp, this.service.getString(R.string.share), PendingIntent.getActivity(this.service, 0, ShareIntents.forUri(uri).build(), PendingIntent.FLAG_UPDATE_CURRENT));
        // FLAG_ONE_SHOT lets the delete pending intent fire only once; the receiver learns which
        // image to remove from the intent data.
        builder.addAction(R.drawable.ic_delete_black_24dp, this.service.getString(R.string.delete), PendingIntent.getBroadcast(this.service, 0, new Intent(this.service, DeleteUriNotificationActionReceiver.class).setData(uri), PendingIntent.FLAG_ONE_SHOT));
        // Priority 1 is PRIORITY_HIGH. The vibration pattern set next is empty; vibration feedback
        // comes from ScreenshotVibrateCallable instead.
        builder.setPriority(1);
        builder.setVibrate(new long[0]);
        Notification notification = builder.build();
        CaptureService captureService3 = this.service;
        // Id 101 is fixed, so each new screenshot notification replaces the previous one rather
        // than stacking.
        NotificationManagerCompat.from(captureService3).notify(101, notification);
    }

    @Override // app.commons.android.library.capture.CaptureCallbacks
    public void onError(Throwable error) {
        PermissionChecker.showToast(this.service, R.string.screenshot_error_message);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored; rereading from service.prefs keeps the same false default as the
        // constructor.
        if (key.equals("pref_key_preview_screenshot_v2")) {
            this.previewEnabled = this.service.prefs.getBoolean("pref_key_preview_screenshot_v2", false);
        }
    }
}
