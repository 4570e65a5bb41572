/*
 * Turns an EmailIntentParams into a mailto SENDTO intent, with subject and body extras only when
 * set.
 */
package app.base.common.android.core.intent;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds an intent that opens an email app with the given recipients, subject and body.
 */
public class EmailIntentBuilder {

    public final EmailIntentParams params;

    public EmailIntentBuilder(EmailIntentParams params) {
        this.params = params;
    }

    public Intent build() {
        // mailto: keeps the chooser to email apps only.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Always added; with the default empty array the email app opens with no recipient filled
        // in.
        intent.putExtra(Intent.EXTRA_EMAIL, params.recipients);
        if (params.subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, params.subject);
        }
        if (params.body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, params.body);
        }
        // Nothing checks that an email app exists; starting this intent without one throws
        // ActivityNotFoundException.
        return intent;
    }
}
