/*
 * Holds an activity result's code and intent and hands them on to whichever ActivityResultHandler
 * it is applied to, returning what that handler's onResult returns.
 */
package app.editor.video.factory;

import android.content.Intent;

import app.common.result.ActivityResultHandler;

import java.util.function.Function;

public final class ActivityResultFunction implements Function {
    public final int resultCode;
    public final Intent data;

    public ActivityResultFunction(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Casts its argument, so applying this to anything that is not an ActivityResultHandler
        // throws ClassCastException.
        return ((ActivityResultHandler) obj).onResult(this.resultCode, this.data);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
