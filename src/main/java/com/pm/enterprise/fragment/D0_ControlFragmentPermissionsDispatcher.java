/*
 * Runs D0_ControlFragment's scan-code action only once camera and external-storage read
 * permissions are both held, using the PermissionsDispatcher helpers. toScancodeWithCheck runs the
 * action at once, gives the fragment a PermissionRequest so it can show a rationale, or asks the
 * system. The fragment must pass its permission result to onRequestPermissionsResult. That method
 * then calls toScancode, showRecordDenied or onRecordNeverAskAgain.
 */
package com.pm.enterprise.fragment;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class D0_ControlFragmentPermissionsDispatcher {

    /**
     * Both request paths use this code, and onRequestPermissionsResult acts on no other code.
     */
    private static final int REQUEST_TOSCANCODE = 23;

    private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};


    private D0_ControlFragmentPermissionsDispatcher() {
    }

    /**
     * The checks run in order: permissions already held, then a case that calls for a rationale,
     * then the plain system request.
     */
    static void toScancodeWithCheck(D0_ControlFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TOSCANCODE)) {
            target.toScancode();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_TOSCANCODE)) {
            target.showRationaeForRecord(new ToScancodePermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }
    }

    static void onRequestPermissionsResult(D0_ControlFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_TOSCANCODE) {
            // Apps targeting below Android M get no runtime dialog, so the real permission state
            // is checked here rather than grantResults.
            if ((target.getActivity().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TOSCANCODE))) {
                target.showRecordDenied();
                return;
            } else if (PermissionUtils.verifyPermissions(grantResults)) {
                target.toScancode();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_TOSCANCODE)) {
                target.onRecordNeverAskAgain();
            } else {
                target.showRecordDenied();
            }
        }
    }

    private static final class ToScancodePermissionRequest
            implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the fragment alive; once the fragment
         * is collected, proceed and cancel do nothing.
         */
        private final WeakReference<D0_ControlFragment> weakTarget;

        private ToScancodePermissionRequest(D0_ControlFragment target) {
            this.weakTarget = new WeakReference<D0_ControlFragment>(target);
        }

        @Override
        public void proceed() {
            D0_ControlFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        @Override
        public void cancel() {
            D0_ControlFragment target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
