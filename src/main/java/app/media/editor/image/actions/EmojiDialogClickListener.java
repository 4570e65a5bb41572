/*
 * Handles a tap in the emoji dialog. The tapped view is resolved to its item,
 * EmojiSelectedConsumer adds that item to the photo, and then the dialog closes.
 */
package app.media.editor.image.actions;

import android.view.View;

import app.ui.binding.DialogFragmentEmojiBinding;

import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiDialogClickListener
    implements View.OnClickListener {

  public final EmojiDialog dialog;
  public final DialogFragmentEmojiBinding holder;

  public EmojiDialogClickListener(EmojiDialog dialog, DialogFragmentEmojiBinding holder) {
    this.dialog = dialog;
    this.holder = holder;
  }

  @Override
  public final void onClick(View clicked) {
    // With no listener the clicked item is ignored, but the dialog is still dismissed below.
    if (dialog.listener != null) {
      // An absent item, such as a view outside emojiList, adds nothing.
      dialog.emojiAdapter.getClickedItem(clicked, holder.emojiList)
             .ifPresent(new EmojiSelectedConsumer(dialog, clicked));
    }
    dialog.dismiss();
  }
}
