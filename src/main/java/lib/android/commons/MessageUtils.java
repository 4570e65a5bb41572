/*
 * Posts a toast to the main looper from any thread. showMessage wraps the context and the string
 * resource in a ShowMessage runnable, and a new main-thread Handler runs it later.
 */
package lib.android.commons;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short messages to the user.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * Shows the message as a long toast, on the main thread: callers such as the recorder's
     * listeners run on worker threads, where a toast cannot be made.
     */
    public static void showMessage(Context context, int messageRes) {
        // post always defers, even when called on the main thread, so the toast appears after the
        // caller returns. The context is held until then.
        new Handler(Looper.getMainLooper()).post(new ShowMessage(context, messageRes));
    }

    /**
     * Makes and shows the toast.
     */
    public static final class ShowMessage implements Runnable {
        public final Context context;
        public final int messageRes;

        public ShowMessage(Context context, int messageRes) {
            this.context = context;
            this.messageRes = messageRes;
        }

        @Override
        public void run() {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        }
    }
}
