/*
 * Guards the scan-code action of the activity behind the camera and storage permissions. If both
 * are held, toScancodeWithCheck runs toScancode at once. Otherwise it stores a pending request,
 * then either lets the activity show a rationale with it or asks the system directly. The activity
 * must forward its permission results to onRequestPermissionsResult, which grants the pending
 * request or reports denial or never-ask-again, then clears it.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TransSampleDetailActivityPermissionsDispatcher {
    private static final int REQUEST_TOSCANCODE = 19;

    private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one request can be pending at a time. A new check overwrites it, and a matching result
     * clears it.
     */
    private static GrantableRequest PENDING_TOSCANCODE;

    private TransSampleDetailActivityPermissionsDispatcher() {
    }

    static void toScancodeWithCheck(TransSampleDetailActivity target, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
            // requestCode is the caller's own code and is passed straight through to toScancode.
            // It is separate from REQUEST_TOSCANCODE, which only tags the permission request.
            target.toScancode(requestCode);
        } else {
            PENDING_TOSCANCODE = new ToScancodePermissionRequest(target, requestCode);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                // The activity gets the pending request, so it can call proceed to ask for the
                // permissions or cancel to report the denial.
                target.showRationaleForRecord(PENDING_TOSCANCODE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
            }
        }
    }

    static void onRequestPermissionsResult(TransSampleDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOSCANCODE:
                // Below SDK 23 the grant array is not relied on. The permissions are checked
                // directly, and the denial is shown if either one is missing.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
                    target.showRecordDenied();
                    return;
                }

                // If every permission is granted, grant runs toScancode with the caller's original
                // code. If not, and no rationale should be shown, the user has chosen not to be
                // asked again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TOSCANCODE != null) {
                        PENDING_TOSCANCODE.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                PENDING_TOSCANCODE = null;
                break;
            default:
                break;
        }
    }

    private static final class ToScancodePermissionRequest implements GrantableRequest {
        /**
         * The weak reference stops the static pending request from holding the activity. Each
         * method does nothing once the activity is gone.
         */
        private final WeakReference<TransSampleDetailActivity> weakTarget;

        private final int requestCode;

        private ToScancodePermissionRequest(TransSampleDetailActivity target, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        public void proceed() {
            TransSampleDetailActivity target = (TransSampleDetailActivity) this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        public void cancel() {
            TransSampleDetailActivity target = (TransSampleDetailActivity) this.weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }

        public void grant() {
            TransSampleDetailActivity target = (TransSampleDetailActivity) this.weakTarget.get();
            if (target == null) return;
            target.toScancode(this.requestCode);
        }
    }
}
