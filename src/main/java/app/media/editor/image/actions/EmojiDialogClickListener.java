package app.media.editor.image.actions;

import android.view.View;

import app.ui.binding.EmojiBinding;

import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiDialogClickListener
    implements View.OnClickListener {

  public final EmojiDialog dialog;
  public final EmojiBinding holder;

  public EmojiDialogClickListener(EmojiDialog dialog, EmojiBinding holder) {
    this.dialog = dialog;
    this.holder = holder;
  }

  @Override
  public final void onClick(View clicked) {
    // With no listener the clicked item is ignored, but q2 below still runs.
    if (dialog.listener != null) {
      dialog.emojiAdapter.getClickedItem(clicked, holder.recyclerView)
             .ifPresent(new EmojiSelectedConsumer(dialog, clicked));
    }
    // This runs on every click, whether or not an item matched or a listener was set.
    dialog.q2(false, false);
  }
}
