/*
 * A one-method contract: each call to createIntent returns the intent to start for sharing.
 */
package lib.android.commons.share;

import android.content.Intent;

/**
 * Makes the intent that shares some content with another app.
 *
 * @param <T> what is shared
 */
public interface ShareIntentProvider<T> {

    Intent createIntent();
}
