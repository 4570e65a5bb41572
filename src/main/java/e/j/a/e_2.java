package e.j.a;

import android.hardware.Camera;

/**
 * Camera helpers for the floating camera tool.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * True when the device has a camera facing that way.
     */
    @SuppressWarnings("deprecation")
    public static boolean a(e.j.a.m.e_2 facing) {
        int wanted = facing == e.j.a.m.e_2.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return true;
            }
        }
        return false;
    }
}
