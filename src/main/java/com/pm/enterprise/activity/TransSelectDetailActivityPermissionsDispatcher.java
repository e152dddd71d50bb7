/*
 * Runs TransSelectDetailActivity.toScancode only once the camera and storage permissions are held.
 * toScancodeWithCheck runs it at once if both are granted. Otherwise it stores a pending request
 * in a static field and either shows the activity's rationale dialog or asks the system with code
 * 20. The activity forwards the system's answer to onRequestPermissionsResult, which grants the
 * pending request or routes to the never-ask-again or denied handler, then clears the field.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TransSelectDetailActivityPermissionsDispatcher {

    /**
     * The same value is used both for requestPermissions and in the switch case below, so the two
     * must stay equal.
     */
    private static final int REQUEST_TOSCANCODE = 20;

    private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * A static field, so only one request can be pending at a time; a newer call replaces the
     * older one.
     */
    private static GrantableRequest PENDING_TOSCANCODE;

    private TransSelectDetailActivityPermissionsDispatcher() {
    }

    static void toScancodeWithCheck(TransSelectDetailActivity target, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
            target.toScancode(requestCode);
        } else {
            PENDING_TOSCANCODE = new ToScancodePermissionRequest(target, requestCode);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                target.showRationaleForRecord(PENDING_TOSCANCODE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
            }
        }
    }

    static void onRequestPermissionsResult(TransSelectDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOSCANCODE:
                // Below API 23, grantResults cannot be relied on, so the real permission state is
                // checked instead.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
                    target.showRecordDenied();
                    return;
                }
                // True only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TOSCANCODE != null) {
                        PENDING_TOSCANCODE.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                    target.onRecordNeverAskAgain();
                } else {
                    target.showRecordDenied();
                }
                // Cleared after every answer, so a later result with nothing pending falls through
                // the null check.
                PENDING_TOSCANCODE = null;
                break;
            default:
                break;
        }
    }

    private static final class ToScancodePermissionRequest implements GrantableRequest {

        /**
         * A weak reference, so the static pending field does not keep a finished activity alive.
         * Each method returns quietly once the activity is gone.
         */
        private final WeakReference<TransSelectDetailActivity> weakTarget;

        private final int requestCode;

        private ToScancodePermissionRequest(TransSelectDetailActivity target, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            TransSelectDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Asks the system again, and its answer comes back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        @Override
        public void cancel() {
            TransSelectDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showRecordDenied();
        }

        @Override
        public void grant() {
            TransSelectDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.toScancode(requestCode);
        }
    }
}
