/*
 * recipients defaults to an empty array and subject to null, both settable later; body is fixed at
 * construction.
 */
package app.base.common.android.core.intent;

/**
 * What an email intent carries: recipients, subject and body text (null for none).
 */
public class EmailIntentParams {

    public String[] recipients = new String[0];
    public String subject;
    public final String body;

    public EmailIntentParams(String body) {
        this.body = body;
    }
}
