/*
 * Builds an email intent for sending feedback, with one recipient read from string resources and a
 * subject made of three parts, the last being PermissionChecker.describe(context).
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.R;

import com.shared.library.android.commons.PermissionChecker;
import app.base.common.android.core.intent.EmailIntentBuilder;
import app.base.common.android.core.intent.EmailIntentParams;
import app.base.common.android.core.intent.IntentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackEmailIntent extends IntentProvider<Object> {

    public final Context context;

    public FeedbackEmailIntent(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        List<String> emails = new ArrayList<>();
        String doodle = context.getString(R.string.app_doodle_email);
        emails.clear();
        emails.add(doodle);
        // Locale.ENGLISH keeps the formatting independent of the device locale; parts A, B and C
        // give the subject "A - B - C".
        String subject = String.format(Locale.ENGLISH, "%s - %s - %s",
                context.getString(R.string.provide_feedback),
                context.getString(R.string.app_name),
                PermissionChecker.describe(context));
        EmailIntentParams params = new EmailIntentParams(null);
        // toArray with a zero-length array returns a new array sized to the list, here holding one
        // address.
        params.recipients = emails.toArray(new String[0]);
        params.subject = subject;
        return new EmailIntentBuilder(params).build();
    }
}
