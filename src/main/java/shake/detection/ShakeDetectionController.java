package shake.detection;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.capture.base.BaseCaptureHandler;

import common.core.recorder.PlaybackError;

import java.util.Optional;

public class ShakeDetectionController extends BaseCaptureHandler implements e.k.a.a.a_2 {
    public final SensorManager sensorManager;
    public e.k.a.a shakeListener;

    public ShakeDetectionController(SensorManager sensorManager2) {
        this.sensorManager = sensorManager2;
    }

    @Override
    public void startListener() {
        onCaptureServiceReady();
    }

    @Override
    public void stopListener() {
        onCaptureServiceReady();
    }

    @Override
    public void onCaptureServiceReady() {
        // Optional.ofNullable means nothing happens before the first update() has created a
        // listener.
        Optional.ofNullable(this.shakeListener).ifPresent(SensorListenerRemover.INSTANCE);
        o.a.a.d.l("stopped shake listener", new Object[0]);
    }

    @Override
    public void onFailure(Throwable th) {
        update();
    }

    @Override
    public void detach() {
        // Unregister while the reference still exists. After it is nulled, the registered listener
        // could no longer be reached.
        onCaptureServiceReady();
        this.shakeListener = null;
        // The parent detaches last, once the sensor is released.
        super.detach();
    }

    @Override
    public void update() {
        // The listener is created lazily and reused on every later update().
        if (this.shakeListener == null) {
            this.shakeListener = new e.k.a.a(this);
            // shake sensitivity threshold
            this.shakeListener.a = 15;
        }
        e.k.a.a currentListener = this.shakeListener;
        // Unregister first so the re-registration below never adds the same listener twice.
        if (currentListener.e != null) {
            currentListener.d.unregisterListener(currentListener, currentListener.e);
            currentListener.d = null;
            currentListener.e = null;
        }
        e.k.a.a shakeSensorListener = this.shakeListener;
        SensorManager sensorManager2 = this.sensorManager;
        if (shakeSensorListener.e == null) {
            // sensor type 1 is the accelerometer
            Sensor defaultSensor = sensorManager2.getDefaultSensor(1);
            shakeSensorListener.e = defaultSensor;
            // With no accelerometer nothing is registered and e stays null. The next update()
            // tries again.
            if (defaultSensor != null) {
                shakeSensorListener.d = sensorManager2;
                // Delay 0 is SensorManager.SENSOR_DELAY_FASTEST.
                sensorManager2.registerListener(shakeSensorListener, defaultSensor, 0);
            }
        }
        o.a.a.d.l("started shake listener", new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        // Errors, state changes and captures all re-arm the listener through update().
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
    public void e() {
        o.a.a.d.l("heardShake", new Object[0]);
        // Ignored when no capture service is present.
        getOptionalCaptureService().ifPresent(CaptureStateUpdater.INSTANCE);
    }
}
