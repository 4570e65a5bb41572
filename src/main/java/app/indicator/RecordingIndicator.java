/*
 * Holds one LiveData flag that starts false, so observers see idle before any call.
 */
package app.indicator;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the capture service is recording right now, for the screens that show it. Set from
 * any thread; observers get the value on the main thread.
 */
public class RecordingIndicator {

    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(Boolean.FALSE);

    public void showIdle() {
        // postValue may coalesce: when several values are posted before the main thread runs,
        // observers see only the last one.
        recording.postValue(Boolean.FALSE);
    }

    public void showRecording() {
        recording.postValue(Boolean.TRUE);
    }
}
