/*
 * Tells each listener held by a CountDownView that its countdown has finished; every entry in
 * listeners must be a CountdownListener, or the cast throws.
 */
package app.recorder.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownCompleteRunnable implements Runnable {
    public final CountDownView countDownView;

    public CountdownCompleteRunnable(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public final void run() {
        for (Object listener : countDownView.listeners) {
            ((CountdownListener) listener).onCountdownComplete();
        }
    }
}
