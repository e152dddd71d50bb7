package com.pm.enterprise.view;

import android.hardware.Camera;

/**
 * Checks that the camera can be opened (it may be missing, refused or held by another app)
 * before a scan screen is started.
 */
public class CameraUtils {

    public static boolean cameraIsCanUse() {
        boolean canUse = true;
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                canUse = false;
            } else {
                // Setting the parameters fails on devices that open a camera the app may not use.
                camera.setParameters(camera.getParameters());
            }
        } catch (Exception e) {
            canUse = false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return canUse;
    }
}
