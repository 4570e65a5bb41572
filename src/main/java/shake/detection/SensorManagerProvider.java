/*
 * Supplies the system SensorManager from the provided context, looking it up again on every get
 * call.
 */
package shake.detection;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.Objects;

import javax.inject.Provider;

public final class SensorManagerProvider implements Provider {
    public final Provider<Context> contextProvider;

    public SensorManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // "sensor" is the value of Context.SENSOR_SERVICE.
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        // A device without a sensor manager fails here with a NullPointerException instead of
        // handing null to callers.
        Objects.requireNonNull(sensorManager, "Cannot return null from a non-@Nullable @Provides method");
        return sensorManager;
    }
}
