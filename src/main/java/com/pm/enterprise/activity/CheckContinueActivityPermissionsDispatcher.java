/*
 * Routes selectImage calls through a runtime check for camera and storage permissions. If they are
 * held it calls selectImage at once; otherwise it saves the call's arguments in the static
 * PENDING_SELECTIMAGE. It then either shows the activity's rationale or asks the system directly.
 * The activity's onRequestPermissionsResult must forward here, which replays the saved call on
 * success or calls the matching denial handler.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CheckContinueActivityPermissionsDispatcher {
    private static final int REQUEST_SELECTIMAGE = 0;

    private static final String[] PERMISSION_SELECTIMAGE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * At most one pending call at a time; it is replaced on each new check and cleared after every
     * result for request code 0.
     */
    private static GrantableRequest PENDING_SELECTIMAGE;

    private CheckContinueActivityPermissionsDispatcher() {
    }

    static void selectImageWithCheck(CheckContinueActivity target, AdapterView<?> parent, View view, int position) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
            target.selectImage(parent, view, position);
        } else {
            // Saves the tapped item so the same selectImage call can be replayed after permission
            // is granted.
            PENDING_SELECTIMAGE = new SelectImagePermissionRequest(target,parent,view,position);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
                target.showRationaeForRecord(PENDING_SELECTIMAGE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
            }
        }
    }

    static void onRequestPermissionsResult(CheckContinueActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SELECTIMAGE:
                // Below API 23 permissions are fixed at install, so a missing one is treated as a
                // denial without looking at grantResults.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
                    target.showRecordDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SELECTIMAGE != null) {
                        PENDING_SELECTIMAGE.grant();
                    }
                } else {
                    // With no rationale to show after a refusal, the user chose not to be asked
                    // again, so the settings dialog is offered.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                PENDING_SELECTIMAGE = null;
                break;
            default:
                break;
        }
    }

    private static final class SelectImagePermissionRequest implements GrantableRequest {

        /**
         * Weak, so a pending request does not keep a closed activity alive; each callback returns
         * silently once it is gone.
         */
        private final WeakReference<CheckContinueActivity> weakTarget;

        private final AdapterView<?> parent;
        private final View view;
        private final int position;

        private SelectImagePermissionRequest(CheckContinueActivity target,  AdapterView<?> parent,  View view,  int position) {
            this.weakTarget = new WeakReference<>(target);
            this.parent = parent;
            this.view = view;
            this.position = position;
        }

        @Override
        public void proceed() {
            CheckContinueActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
        }

        @Override
        public void cancel() {
            // Clears the static slot only if it still holds this request, so a newer one is left
            // untouched.
            if (PENDING_SELECTIMAGE == this) PENDING_SELECTIMAGE = null;
            CheckContinueActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }

        @Override
        public void grant() {
            CheckContinueActivity target = weakTarget.get();
            if (target == null) return;
            target.selectImage(parent,view,position);
        }
    }
}
