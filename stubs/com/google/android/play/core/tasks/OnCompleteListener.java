package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's OnCompleteListener (the Play In-App Review library is not served
 * here): hears that a task is complete.
 */
public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
