/*
 * Runs showFileChooser only once READ_EXTERNAL_STORAGE is held. showFileChooserWithCheck either
 * calls it directly, shows the rationale with a request object, or asks the system.
 * onRequestPermissionsResult, forwarded from the fragment, then sends the answer to the chooser,
 * the denied toast or the never-ask-again dialog.
 */
package com.pm.enterprise.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
final class WorkContactFragmentPermissionsDispatcher {
    // Request code passed to requestPermissions and matched in onRequestPermissionsResult.
    private static final int REQUEST_SHOWFILECHOOSER = 28;
    private static final String[] PERMISSION_SHOWFILECHOOSER = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private WorkContactFragmentPermissionsDispatcher() {
    }

    static void showFileChooserWithCheck(WorkContactFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWFILECHOOSER)) {
            target.showFileChooser();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWFILECHOOSER)) {
                target.showRationaeForRecord(new ShowFileChooserPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
            }
        }
    }

    static void onRequestPermissionsResult(WorkContactFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWFILECHOOSER:
                // For apps targeting below API 23 the grant array is not consulted; the current
                // permission state decides instead.
                if (target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWFILECHOOSER)) {
                    target.showRecordDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showFileChooser();
                } else {
                    // A denial with no rationale to show is treated as never-ask-again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWFILECHOOSER)) {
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

    // Holds the fragment weakly so a pending rationale dialog does not keep it alive; both methods
    // do nothing once it has been collected.
    private static final class ShowFileChooserPermissionRequest implements PermissionRequest {
        private final WeakReference<WorkContactFragment> weakTarget;

        private ShowFileChooserPermissionRequest(WorkContactFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WorkContactFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
        }

        @Override
        public void cancel() {
            WorkContactFragment target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
