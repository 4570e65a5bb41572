/*
 * Carries one intent from the presenter to the slider view, which starts it when the command is
 * applied.
 */
package app.media.slider;

import android.content.Intent;

import corelib.base.mvp.ViewCommand;

/**
 * Tells the slider view to start the activity of an intent the presenter built; a null intent
 * (nothing to start) is skipped.
 */
public class IntentCommand implements ViewCommand {
    public final Intent intent;

    public IntentCommand(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void apply(Object view) {
        // Null means there was nothing to start, so the view is left untouched.
        if (intent != null) {
            ((SliderView) view).startActivity(intent);
        }
    }
}
