/*
 * Holds the consent dialog's two result values as public fields, which the Parceler wrapper reads
 * and writes directly; the no-argument constructor is the one that wrapper's read uses.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;

import org.parceler.Parcel;

/**
 * The answer of the screen-capture consent dialog: its result code and data intent, the pair a
 * MediaProjection is obtained from. Travels to the capture service wrapped by Parceler.
 */
@Parcel
public class MediaProjectionResponse {

    public int resultCode;
    public Intent intent;

    public MediaProjectionResponse() {
    }

    /**
     * Takes the pair as delivered to the activity result, without checks; a null intent is kept as
     * null.
     */
    public MediaProjectionResponse(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
