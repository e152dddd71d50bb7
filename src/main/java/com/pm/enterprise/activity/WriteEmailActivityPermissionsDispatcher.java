/*
 * Runs the runtime-permission flow for opening the file chooser from WriteEmailActivity, which
 * needs read access to external storage. showFileChooserWithCheck either opens the chooser at
 * once, hands the activity a request object for its rationale, or asks the system directly. The
 * activity must forward its permission result to onRequestPermissionsResult, which picks between
 * opening the chooser and the two denial callbacks.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WriteEmailActivityPermissionsDispatcher {

    /**
     * Passed to the system and matched again in onRequestPermissionsResult; a result carrying any
     * other code falls to the default branch and is ignored.
     */
    private static final int REQUEST_SHOWFILECHOOSER = 21;

    private static final String[] PERMISSION_SHOWFILECHOOSER = {"android.permission.READ_EXTERNAL_STORAGE"};

    private WriteEmailActivityPermissionsDispatcher() {
    }

    static void showFileChooserWithCheck(WriteEmailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
            target.showFileChooser();
        } else {
            // The system asks for a rationale only after an earlier denial, so on a first request
            // the permission dialog is shown directly.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
                target.showRationaeForRecord(new ShowFileChooserPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
            }
        }
    }

    static void onRequestPermissionsResult(WriteEmailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWFILECHOOSER:
                // Below API 23 permissions are granted at install and grantResults cannot be
                // relied on, so the live permission check decides instead.
                if ((target.getApplicationInfo().targetSdkVersion < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
                    target.showRecordDenied();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.showFileChooser();
                    } else {
                        // A denial with no rationale left to show is treated as the user having
                        // chosen not to be asked again.
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
                            target.onRecordNeverAskAgain();
                        } else {
                            target.showRecordDenied();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * proceed re-issues the request and cancel reports denial. The weak reference lets the
     * activity be collected if the rationale outlives it, and then both calls do nothing.
     */
    private static final class ShowFileChooserPermissionRequest implements PermissionRequest {
        private final WeakReference<WriteEmailActivity> weakTarget;

        private ShowFileChooserPermissionRequest(WriteEmailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WriteEmailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
        }

        @Override
        public void cancel() {
            WriteEmailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showRecordDenied();
        }
    }
}
