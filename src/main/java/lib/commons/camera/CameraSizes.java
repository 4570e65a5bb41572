/*
 * Merges into one set the output sizes that each camera's stream configuration map allows for a
 * given consumer class, across every camera the CameraManager lists.
 */
package lib.commons.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * The output sizes the device's cameras offer for a consumer class (e.g. MediaRecorder).
 */
public final class CameraSizes {

    private CameraSizes() {
    }

    /**
     * Every size any camera offers for the class, each once; empty without a camera service.
     */
    public static Set<Size> supportedSizes(Context context, Class<?> consumer) {
        // A HashSet removes duplicates by Size.equals, so 1920x1080 offered by both a front and a
        // back camera appears once.
        Set<Size> sizes = new HashSet<>();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            // Without a camera service the result is an empty set, never null.
            return sizes;
        }
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    // A camera with no stream configuration map adds nothing, and the loop moves
                    // on to the next camera.
                    continue;
                }
                Size[] outputSizes = map.getOutputSizes(consumer);
                if (outputSizes != null) {
                    sizes.addAll(Arrays.asList(outputSizes));
                }
            }
        } catch (CameraAccessException e) {
            // An access error ends the loop early, but the sizes gathered from earlier cameras are
            // still returned.
            Timber.e(e);
        }
        return sizes;
    }
}
