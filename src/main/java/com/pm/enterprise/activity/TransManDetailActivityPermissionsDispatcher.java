/*
 * Runs TransManDetailActivity's toScancode only once camera and external-storage write permissions
 * are held, asking for them when needed. toScancodeWithCheck either calls toScancode right away or
 * stores a pending request and then shows the activity's rationale or asks the system. The
 * activity must forward its permission result to onRequestPermissionsResult. That method grants
 * the pending request or calls the denied or never-ask-again handler. The pending request sits in
 * a static field and reaches the activity only through a weak reference.
 */
package com.pm.enterprise.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TransManDetailActivityPermissionsDispatcher {
    /**
     * Request code sent to the system and matched in onRequestPermissionsResult; results carrying
     * other codes are ignored.
     */
    private static final int REQUEST_TOSCANCODE = 18;

    private static final String[] PERMISSION_TOSCANCODE = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The scan waiting for permission; it is replaced on each check and cleared once a grant or
     * denial is handled.
     */
    private static GrantableRequest PENDING_TOSCANCODE;

    private TransManDetailActivityPermissionsDispatcher() {
    }

    static void toScancodeWithCheck(TransManDetailActivity target, int code) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
            target.toScancode(code);
        } else {
            // Stored before the rationale is shown, so proceed or cancel on it can continue the
            // flow.
            PENDING_TOSCANCODE = new ToScancodePermissionRequest(target, code);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                target.showRationaleForRecord(PENDING_TOSCANCODE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
            }
        }
    }

    static void onRequestPermissionsResult(TransManDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOSCANCODE:
                // With a target SDK below 23, the permissions actually held are checked instead of
                // grantResults.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE))) {
                    target.showRecordDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if(PENDING_TOSCANCODE != null) {
                        PENDING_TOSCANCODE.grant();
                    }
                } else {
                    // A denial where no rationale should be shown means the user chose not to be
                    // asked again.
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

    /**
     * Carries the scan code so grant can replay toScancode with it. If the activity has been
     * collected, every method returns without doing anything.
     */
    private static final class ToScancodePermissionRequest implements GrantableRequest {
        private final WeakReference<TransManDetailActivity> weakTarget;

        /**
         * The scan code given by the caller, not the permission request code.
         */
        private final int requestCode;

        private ToScancodePermissionRequest(TransManDetailActivity target, int code) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = code;
        }

        @Override
        public void proceed() {
            TransManDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        @Override
        public void cancel() {
            TransManDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }

        @Override
        public void grant() {
            TransManDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.toScancode(requestCode);
        }
    }
}
