package shake.detection;

import java.util.function.Consumer;

/**
 * Does nothing when the listener has no sensor. Clearing both fields afterwards makes a repeated
 * call also do nothing.
 */
public final class SensorListenerRemover implements Consumer {
    public static final SensorListenerRemover INSTANCE = new SensorListenerRemover();

    @Override
    public final void accept(Object obj) {
        e.k.a.a shakeSensorListener = (e.k.a.a) obj;
        if (shakeSensorListener.e != null) {
            shakeSensorListener.d.unregisterListener(shakeSensorListener, shakeSensorListener.e);
            shakeSensorListener.d = null;
            shakeSensorListener.e = null;
        }
    }
}
