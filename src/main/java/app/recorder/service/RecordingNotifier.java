/*
 * Builds and posts the notification for a saved recording from its content URI. Tapping it opens
 * MediaSliderActivity to play the video, and its actions open the editor, a share sheet, or a
 * broadcast to DeleteUriNotificationActionReceiver carrying the URI. The title is the app name and
 * the text is the display name from the owner's recordingOptions.
 */
package app.recorder.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.editor.video.args.EditVideoIntentFunction;
import app.editor.video.args.EditVideoIntentParser;
import lib.android.commons.share.ShareIntentProvider;
import lib.android.commons.share.UriShare;
import java.util.Optional;
import java.util.function.Consumer;

public final class RecordingNotifier implements Consumer {
 public final ScreenRecordingListener owner;

 public RecordingNotifier(ScreenRecordingListener owner) {
  this.owner = owner;
 }

 // Posts the "recording saved" notification with play, edit, share and delete actions.
 @Override public final void accept(Object arg0) {
  ScreenRecordingListener listener = owner;
  Uri uri = (Uri) arg0;
  // recordingOptions is set by ScreenRecordingController.onReady; if it is still null here, this
  // line throws a NullPointerException.
  String displayName = listener.recordingOptions.displayName;
  androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(listener.context, "mediaNotificationChannelId");
  builder.setSmallIcon(R.drawable.ic_videocam_black_24dp);
  builder.setContentTitle(listener.context.getString(R.string.app_name));
  builder.setContentText(displayName);
  Context context = listener.context;
  Intent playIntent = new Intent(context, MediaSliderActivity.class).setData(uri).putExtra("playVideo", true);
  // FLAG_UPDATE_CURRENT lets an existing matching PendingIntent take this intent's extras, such as
  // playVideo.
  builder.setContentIntent(PendingIntent.getActivity(listener.context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT));
  String editLabel = listener.context.getString(R.string.edit);
  Context editContext = listener.context;
  // Falls back to the DefaultIntentSupplier intent when the URI is null or EditVideoIntentParser
  // yields nothing.
  Intent editIntent = (Intent) Optional.ofNullable(uri).flatMap(EditVideoIntentParser.INSTANCE).map(new EditVideoIntentFunction(editContext))
    .orElseGet(DefaultIntentSupplier.INSTANCE);
  builder.addAction(R.drawable.ic_app_edit_black_24dp, editLabel, PendingIntent.getActivity(listener.context, 0, editIntent, PendingIntent.FLAG_UPDATE_CURRENT));
  String shareLabel = listener.context.getString(R.string.share);
  ShareIntentProvider<Object> shareIntentProvider = UriShare.of(uri);
  builder.addAction(R.drawable.ic_share_black_24dp, shareLabel, PendingIntent.getActivity(listener.context, 0, shareIntentProvider.createIntent(), PendingIntent.FLAG_UPDATE_CURRENT));
  String deleteLabel = listener.context.getString(R.string.delete);
  Context deleteContext = listener.context;
  Intent deleteIntent = new Intent(deleteContext, DeleteUriNotificationActionReceiver.class);
  deleteIntent.setData(uri);
  // FLAG_ONE_SHOT lets the delete broadcast be sent only once.
  builder.addAction(R.drawable.ic_delete_black_24dp, deleteLabel, PendingIntent.getBroadcast(deleteContext, 0, deleteIntent, PendingIntent.FLAG_ONE_SHOT));
  // 1 is NotificationCompat.PRIORITY_HIGH; the empty vibration pattern below means no vibration.
  builder.setPriority(1);
  builder.setVibrate(new long[0]);
  Notification notification = builder.build();
  // The fixed id 103 makes each new saved recording replace the previous notification.
  androidx.core.app.NotificationManagerCompat.from(listener.context).notify(103, notification);
 }
}
