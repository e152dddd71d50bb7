/*
 * Runs two camera actions of PostExpressActivity, opening the camera and scanning a code, only
 * after their runtime permissions are granted. Each *WithCheck method runs its action at once when
 * every permission is held. Otherwise it either gives the activity a PermissionRequest to show a
 * rationale, or asks the system directly under that action's request code. The activity must
 * forward its permission callback to onRequestPermissionsResult, which matches on the request code
 * and then runs the action or reports the denial.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PostExpressActivityPermissionsDispatcher {
    /**
     * The request codes link a system permission answer back to the action that asked for it, so
     * the two codes must stay different.
     */
    private static final int REQUEST_TOOPENCAMERA = 11;
    private static final int REQUEST_TOSCANCODE = 12;
    /**
     * Both actions need the camera and storage-read permissions; the camera action also needs
     * storage-write, as it saves the photo to external storage. Every listed permission must be
     * granted before the action runs.
     */
    private static final String[] PERMISSION_TOOPENCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private PostExpressActivityPermissionsDispatcher() {
    }

    /**
     * Any missing permission in the three-item set leads to the request path. When the system says
     * a rationale should be shown, the activity receives a request object whose proceed or cancel
     * finishes the flow. Otherwise the system dialog opens, and its answer arrives later in
     * onRequestPermissionsResult with code 11.
     */
    static void toOpenCameraWithCheck(PostExpressActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENCAMERA)) {

            target.toOpenCamera();

        } else {

            if (PermissionUtils.shouldShowRequestPermissionRationale(target,
                    PERMISSION_TOOPENCAMERA)) {
                target.showRationaeForRecord(
                        new ToOpenCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOOPENCAMERA,
                        REQUEST_TOOPENCAMERA);
            }
        }
    }

    /**
     * This follows the same flow as toOpenCameraWithCheck, using the two-permission set and code
     * 12, so a scan never asks for storage-write.
     */
    static void toScancodeWithCheck(PostExpressActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {

            target.toScancode();

        } else {

            if (PermissionUtils.shouldShowRequestPermissionRationale(target,
                    PERMISSION_TOSCANCODE)) {
                target.showRationaeForRecord(
                        new ToScancodePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE,
                        REQUEST_TOSCANCODE);
            }
        }
    }

    /**
     * The default branch ignores codes other than 11 and 12, so results for other requests pass
     * through with no effect.
     */
    static void onRequestPermissionsResult(PostExpressActivity target,
                                           int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENCAMERA:
                // For apps targeting below API 23, grantResults is not used. The current
                // permission state is checked instead, and if any permission is missing the denied
                // handler runs and the method returns.
                if (target.getApplicationInfo().targetSdkVersion < 23
                        && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENCAMERA)) {
                    target.showRecordDenied();
                    return;
                }
                // A single denied entry in grantResults blocks the action.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenCamera();
                } else {

                    // After a denial, a false rationale flag means never ask again was chosen, so
                    // onRecordNeverAskAgain runs instead of the plain denial handler.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            PERMISSION_TOOPENCAMERA)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                break;
            case REQUEST_TOSCANCODE:
                if (target.getApplicationInfo().targetSdkVersion < 23
                        && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
                    target.showRecordDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toScancode();
                } else {

                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            PERMISSION_TOSCANCODE)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * It is given to showRationaeForRecord: proceed sends the system request with code 12, so the
     * answer reaches the scan branch, and cancel reports a denial.
     */
    private static final class ToScancodePermissionRequest implements PermissionRequest {
        /**
         * The activity is held weakly so that a pending rationale does not keep it reachable. Both
         * methods do nothing once it has been collected.
         */
        private final WeakReference<PostExpressActivity> weakTarget;

        private ToScancodePermissionRequest(PostExpressActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PostExpressActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        @Override
        public void cancel() {
            PostExpressActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }

    /**
     * Camera counterpart of ToScancodePermissionRequest, using the three-permission set and code
     * 11.
     */
    private static final class ToOpenCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<PostExpressActivity> weakTarget;

        private ToOpenCameraPermissionRequest(PostExpressActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PostExpressActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENCAMERA, REQUEST_TOOPENCAMERA);
        }

        @Override
        public void cancel() {
            PostExpressActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
