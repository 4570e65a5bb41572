/*
 * Click listener that calls finishActivity on the EditVideoOptionsFragment it was built with,
 * whenever its view is tapped.
 */
package app.editor.video.options;

import android.view.View;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public final class CloseOptionsClickListener implements View.OnClickListener {

    public final EditVideoOptionsFragment fragment;

    public CloseOptionsClickListener(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.finishActivity();
    }
}
