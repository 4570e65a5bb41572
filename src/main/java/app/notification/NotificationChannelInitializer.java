/*
 * At app start, registers two notification channels with sound turned off. One is for the capture
 * service, named after the app, with default importance. The other is for media, under the
 * screenshot label, with high importance.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import lib.android.base.common.Utils;
import common.init.AppInitializer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationChannelInitializer implements AppInitializer {

    @Override
    public void initialize(Application application) {
        NotificationManagerCompat builder = NotificationManagerCompat.from(application);
        // buildChannels builds channels only when Utils.isAtLeastOreo is true and returns an empty
        // list otherwise.
        List<NotificationChannel> channels = buildChannels(application);
        // The channels are registered only on API 26 or later, which is where NotificationChannel
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.createNotificationChannels(channels);
        }
    }

    public final List<NotificationChannel> buildChannels(Application application) {
        List<NotificationChannel> channelList;
        if (Utils.isAtLeastOreo()) {
            NotificationChannel captureChannel = new NotificationChannel(
                    "captureServiceNotificationChannelId",
                    application.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (Utils.isAtLeastOreo()) {
                // A null sound with null attributes silences the channel. This has to happen
                // before registration, because the system keeps a channel's sound setting once the
                // channel is created.
                captureChannel.setSound(null, null);
            }
            NotificationChannel mediaChannel = new NotificationChannel(
                    "mediaNotificationChannelId",
                    application.getString(R.string.screenshot),
                    NotificationManager.IMPORTANCE_HIGH);
            if (Utils.isAtLeastOreo()) {
                mediaChannel.setSound(null, null);
            }
            // Arrays.asList gives a fixed-size list and the empty list is immutable, so callers
            // cannot add or remove channels.
            channelList = Arrays.asList(captureChannel, mediaChannel);
        } else {
            channelList = Collections.emptyList();
        }
        return channelList;
    }
}
