/*
 * Broadcast receiver for a notification delete action: it cancels notifications 103 and 101, then
 * maps the intent and hands any result to DeleteUriConsumer.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;

import lib.commons.media.UriDeleter;
import app.screenshot.feedback.DeleteUriConsumer;
import app.screenshot.feedback.DeleteUriIntentMapper;

import androidx.core.app.NotificationManagerCompat;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Optional;

public class DeleteUriNotificationActionReceiver extends DaggerBroadcastReceiver {

  /** Request code of the delete action's PendingIntent. */
  public static final int defaultRequestCode = 0;

  public UriDeleter uriDeleter;

  @Override
  public void onReceive(Context context, Intent intent) {
    // DaggerBroadcastReceiver injects fields such as uriDeleter here, so this must run before the
    // consumer, which is given this receiver.
    super.onReceive(context, intent);

    // Dismiss the related notifications before deleting
    final NotificationManagerCompat nb = NotificationManagerCompat.from(context);
    nb.cancel(103);
    nb.cancel(101);

    // With a null intent or an empty mapping, nothing is passed on, but the notifications are
    // already cancelled.
    Optional.ofNullable(intent).flatMap(DeleteUriIntentMapper.INSTANCE).ifPresent(new DeleteUriConsumer(this));
  }
}
