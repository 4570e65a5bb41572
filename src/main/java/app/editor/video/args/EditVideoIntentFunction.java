/*
 * Builds the explicit intent that opens EditVideoActivity from an arguments bundle.
 */
package app.editor.video.args;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Function;

/**
 * Makes the intent that opens the video editor with the given arguments.
 */
public final class EditVideoIntentFunction implements Function<Bundle, Intent> {

    public final Context context;

    public EditVideoIntentFunction(Context context) {
        this.context = context;
    }

    @Override
    public Intent apply(Bundle arguments) {
        // putExtras copies the bundle's entries, such as video_uri, into the intent's extras,
        // which is the form EditVideoArgsParser reads.
        return new Intent(context, EditVideoActivity.class).putExtras(arguments);
    }
}
