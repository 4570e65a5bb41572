/*
 * Adds the chosen emoji to the photo, sets the toolbar title and logs an emoji analytics event
 * labelled with the emoji text.
 */
package app.media.editor.image.actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

import java.util.function.Consumer;

import toolkit.core.analytics.AnalyticsEvent;
import timber.log.Timber;

public final class EmojiSelectedConsumer
    implements Consumer<TextModel> {

  public final EmojiDialog dialog;
  public final View view;

  public EmojiSelectedConsumer(EmojiDialog dialog, View view) {
    this.dialog = dialog;
    this.view = view;
  }

  @Override
  public final void accept(TextModel item) {
    final String model = item.text;
    // The cast assumes the dialog's listener is an EmojiListener; EmojiDialogClickListener only
    // builds this consumer when that listener is non-null.
    final EditImageFragment fragment = ((EmojiListener) dialog.listener).fragment;

    // A failure while adding the emoji is logged and swallowed, so the analytics event below is
    // still sent.
    try {
      fragment.photoEditor.addEmoji(model);

      Toolbar toolbar = fragment.getBinding().toolbarEditImage;
      toolbar.setTitle(R.string.stickers);
    } catch (Throwable e) {
      Timber.e(e, "Failed to add emoji=%s", new Object[]{model});
    }

    Context context = view.getContext();
    AnalyticsEvent emojiEvent = new AnalyticsEvent();
    emojiEvent.category = "emoji";
    emojiEvent.label = model;
    c.u.AppAnalytics.log(context, emojiEvent);
  }
}
