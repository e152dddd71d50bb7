package com.pm.enterprise.fragment;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes the update download through the storage permission check. It must be held before
 * toDownLoad runs.
 */
final class E0_UserFragmentPermissionsDispatcher {

    /**
     * Only this code is acted on in onRequestPermissionsResult; results with other codes are
     * ignored.
     */
    private static final int REQUEST_TODOWNLOAD = 17;

    private static final String[] PERMISSION_TODOWNLOAD = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};


    private E0_UserFragmentPermissionsDispatcher() {
    }

    static void toDownLoadWithCheck(E0_UserFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TODOWNLOAD)) {
            target.toDownLoad();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_TODOWNLOAD)) {
            target.showRationaeForRecord(new ToDownLoadPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }
    }

    static void onRequestPermissionsResult(E0_UserFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_TODOWNLOAD) {
            // For apps targeting below API 23 the result array is not relied on; the permission is
            // checked directly.
            if ((target.getActivity().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TODOWNLOAD))) {
                target.showRecordDenied();
                return;
            } else if (PermissionUtils.verifyPermissions(grantResults)) {
                target.toDownLoad();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_TODOWNLOAD)) {
                target.onRecordNeverAskAgain();
            } else {
                target.showRecordDenied();
            }
        }
    }

    /**
     * Handed to the rationale so the user's answer either asks again or reports a denial; it holds
     * the fragment weakly, and both actions do nothing once the fragment has been collected.
     */
    private static final class ToDownLoadPermissionRequest
            implements PermissionRequest {
        private final WeakReference<E0_UserFragment> weakTarget;

        private ToDownLoadPermissionRequest(E0_UserFragment target) {
            this.weakTarget = new WeakReference<E0_UserFragment>(target);
        }

        @Override
        public void proceed() {
            E0_UserFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }

        @Override
        public void cancel() {
            E0_UserFragment target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
