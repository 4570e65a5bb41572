/*
 * Copies an incoming intent and points it at EditImageActivity as a new task.
 */
package app.screenshot.main.media.editor.image;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Function;

/**
 * Points an edit intent at the app's image editor, started as a new task (it is launched from a
 * notification).
 */
public final class EditIntentFactory implements Function<Intent, Intent> {

    public final Context context;

    public EditIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public Intent apply(Intent intent) {
        // new Intent(intent) copies the data, type, extras and flags, and leaves the argument
        // unchanged. setClass makes the copy explicit. FLAG_ACTIVITY_NEW_TASK is required to start
        // an activity from a non-activity context.
        return new Intent(intent)
                .setClass(context, EditImageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
