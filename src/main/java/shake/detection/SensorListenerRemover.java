/*
 * Shared stateless consumer that stops a given shake detector, which unregisters it from its
 * sensor manager.
 */
package shake.detection;

import java.util.function.Consumer;
import com.squareup.seismic.ShakeDetector;

public final class SensorListenerRemover implements Consumer {
    public static final SensorListenerRemover INSTANCE = new SensorListenerRemover();

    @Override
    public final void accept(Object obj) {
        ShakeDetector shakeSensorListener = (ShakeDetector) obj;
        shakeSensorListener.stop();
    }
}
