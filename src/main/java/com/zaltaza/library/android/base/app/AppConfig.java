/*
 * One step of context wrapping; an implementation returns either the same context or a wrapped
 * one.
 */
package com.zaltaza.library.android.base.app;

import android.content.Context;

/**
 * A setting applied to the application's base context before anything reads from it.
 */
public interface AppConfig {

    Context wrap(Context base);
}
