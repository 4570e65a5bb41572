/*
 * Lets helpers build an intent from the screen's context and start it with a request code.
 */
package com.library.arch.core.request;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that can start a request whose answer comes back to it, such as a system settings page
 * or a permission prompt. Activities and fragments have both members already.
 */
public interface RequestHost {

    Context getContext();

    void startActivityForResult(Intent intent, int requestCode);
}
