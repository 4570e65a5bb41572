/*
 * Maps an activity's result code and data intent to a value.
 */
package app.common.result;

import android.content.Intent;

/**
 * Turns the result of an activity started for a result into a value.
 */
public interface ActivityResultHandler {

    Object onResult(int resultCode, Intent data);
}
