/*
 * Advances a CountDownView by one step per run, reposting itself through the view's handler while
 * time remains and the view is not cancelled.
 */
package app.recorder.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownTickRunnable implements Runnable {
    public final CountDownView countDownView;

    public CountdownTickRunnable(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public final void run() {
        CountDownView countDownView = this.countDownView;
        // The count is decremented before the check. Starting from 3, runs show 2, then 1; the
        // third run removes the view and posts completion 500 ms later. A cancel before zero
        // removes the view without completion.
        int remaining = --countDownView.durationSeconds;
        if (remaining > 0 && !countDownView.cancelled.get()) {
            countDownView.setText(String.valueOf(countDownView.durationSeconds));
            countDownView.handler.postDelayed(countDownView.tickRunnable, CountDownView.TICK_DELAY_MS);
        } else {
            countDownView.removeCountdown();
            if (countDownView.durationSeconds <= 0) {
                countDownView.handler.postDelayed(new CountdownCompleteRunnable(countDownView), 500L);
            }
        }
    }
}
