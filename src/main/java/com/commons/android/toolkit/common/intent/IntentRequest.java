/*
 * Pairs an intent with a value fixed when the request is built. The caller launches toIntent() for
 * a result and hands the reply to onResult. For example, a chooser left with RESULT_CANCELED
 * yields null, while RESULT_OK yields the stored value whatever the returned Intent holds.
 */
package com.commons.android.toolkit.common.intent;

import android.app.Activity;
import android.content.Intent;

import app.common.result.ActivityResultHandler;

/**
 * An intent to start for a result, and what that result gives: the value, when the activity
 * answered RESULT_OK, or null.
 */
public class IntentRequest<T> implements ActivityResultHandler {

    public final Intent intent;
    public final T value;

    public IntentRequest(Intent intent, T value) {
        this.intent = intent;
        this.value = value;
    }

    public Intent toIntent() {
        return intent;
    }

    @Override
    public T onResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? value : null;
    }
}
