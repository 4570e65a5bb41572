/*
 * Listens for device shakes and tells the capture service when one is heard. update creates a
 * single ShakeDetector with hard sensitivity, then stops and restarts it on the sensor manager.
 * onError, onFailure, onStateChanged and onCapture all call update. startListener, stopListener
 * and onTearDown only stop the detector if one exists. detach also drops the detector, so a later
 * update creates a new one.
 */
package shake.detection;

import android.graphics.Bitmap;
import android.hardware.SensorManager;

import app.capture.base.BaseCaptureHandler;

import lib.recorder.PlaybackError;

import java.util.Optional;
import timber.log.Timber;
import com.squareup.seismic.ShakeDetector;

public class ShakeDetectionController extends BaseCaptureHandler implements ShakeDetector.Listener {
    public final SensorManager sensorManager;
    /**
     * Null until the first update, and null again after detach.
     */
    public ShakeDetector shakeListener;

    public ShakeDetectionController(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void startListener() {
        onTearDown();
    }

    @Override
    public void stopListener() {
        onTearDown();
    }

    @Override
    public void onTearDown() {
        // Optional makes this a no-op when no update has created the detector yet.
        Optional.ofNullable(this.shakeListener).ifPresent(SensorListenerRemover.INSTANCE);
        Timber.v("stopped shake listener", new Object[0]);
    }

    @Override
    public void onFailure(Throwable th) {
        update();
    }

    @Override
    public void detach() {
        onTearDown();
        // Cleared after stopping, so a later update builds a fresh detector.
        this.shakeListener = null;
        super.detach();
    }

    @Override
    public void update() {
        if (this.shakeListener == null) {
            this.shakeListener = new ShakeDetector(this);
            // shake sensitivity threshold
            this.shakeListener.setSensitivity(ShakeDetector.SENSITIVITY_HARD);
        }
        ShakeDetector currentListener = this.shakeListener;
        // Stopping before starting keeps repeated update calls from stacking sensor registrations.
        currentListener.stop();
        ShakeDetector shakeSensorListener = this.shakeListener;
        SensorManager sensorManager2 = this.sensorManager;
        // Registers for the accelerometer at SensorManager.SENSOR_DELAY_FASTEST. With no
        // accelerometer nothing is registered. The next update() tries again.
        shakeSensorListener.start(sensorManager2);
        Timber.v("started shake listener", new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        update();
    }

    @Override
    public void onStateChanged(PlaybackError playbackError) {
        update();
    }

    @Override
    public void onCapture(Bitmap bitmap) {
        update();
    }

    @Override
    public void hearShake() {
        Timber.v("heardShake", new Object[0]);
        // With no capture service attached, the shake is only logged.
        getOptionalCaptureService().ifPresent(ShakeNotifier.INSTANCE);
    }
}
