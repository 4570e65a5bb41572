/*
 * Text view that counts down from the duration saved by CountdownDurationPreference.
 * onFinishInflate reads that value into durationSeconds, displays it, and schedules
 * CountdownTickRunnable one second later on a new Handler. The runnable holds this view and does
 * the ticking. cancelCountdown removes the pending tick, sets the cancelled flag and cancels the
 * floating window.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lib.android.common.core.utils.overlay.FloatingWindow;
import app.recorder.countdown.CountdownPermissionRequestListener;
import app.recorder.countdown.CountdownTickRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class CountDownView extends AppCompatTextView {

    public static final int ZERO_VALUE = 0;
    public static final long TICK_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Collection<CountdownPermissionRequestListener> listeners = new ArrayList<>();
    /**
     * Created once, so removeCallbacks in cancelCountdown matches the same instance that was
     * posted.
     */
    public final Runnable tickRunnable = new CountdownTickRunnable(this);

    public FloatingWindow countdownTimer;
    public int durationSeconds;
    public Handler handler;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires handler and countdownTimer to be set; handler exists only after onFinishInflate.
     */
    public void cancelCountdown() {
        Timber.d("cancel countdown", new Object[0]);
        handler.removeCallbacks(tickRunnable);
        cancelled.set(true);
        countdownTimer.cancel();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        durationSeconds = CountdownDurationPreference.getSavedDuration(getContext());
        String displayText = String.valueOf(durationSeconds);
        setText(displayText);
        // A Handler built without arguments runs on the looper of the thread doing the inflation.
        handler = new Handler();
        handler.postDelayed(tickRunnable, TICK_DELAY_MS);
    }

    public void removeCountdown() {
        Timber.d("remove countdown", new Object[0]);
        cancelCountdown();
    }
}
