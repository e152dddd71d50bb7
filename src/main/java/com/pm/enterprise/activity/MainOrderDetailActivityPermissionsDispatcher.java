/*
 * Runs two actions of MainOrderDetailActivity only after both camera and external-storage read
 * permissions are held: selecting an image for a tapped adapter item, and opening code scanning.
 * Each WithCheck method runs its action at once if the permissions are held. Otherwise it shows
 * the activity's rationale with a request object whose proceed or cancel the activity calls, or it
 * asks the system directly. The activity must pass its permission results to
 * onRequestPermissionsResult, which uses the request code to choose the action. Arguments for
 * image selection are kept in a static pending request until that result arrives.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainOrderDetailActivityPermissionsDispatcher {

    /**
     * Request codes tell the two flows apart when the system returns results; 8 leads to image
     * selection and 9 leads to scanning.
     */
    private static final int REQUEST_SELECTIMAGE = 8;

    private static final int REQUEST_TOSCANCODE = 9;

    private static final String[] PERMISSION_SELECTIMAGE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Only one image request can be pending at a time; a new call to selectImageWithCheck replaces
     * it before the earlier result comes back.
     */
    private static GrantableRequest PENDING_SELECTIMAGE;

    private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private MainOrderDetailActivityPermissionsDispatcher() {
    }

    /**
     * For example, tapping item 3 without the camera permission stores (parent, view, 3), and
     * selectImage(parent, view, 3) runs only once the permissions are granted.
     */
    static void selectImageWithCheck(MainOrderDetailActivity target, AdapterView<?> parent, View view, int position) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
            target.selectImage(parent, view, position);
        } else {
            // Stored before the branch so that both the rationale path and the direct system
            // request can later call grant with the same arguments.
            PENDING_SELECTIMAGE = new SelectImagePermissionRequest(target, parent, view, position);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
                target.showRationaeForRecord(PENDING_SELECTIMAGE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
            }
        }
    }

    static void toScancodeWithCheck(MainOrderDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
            target.toScancode();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                // Scanning takes no arguments, so nothing is kept as pending; a grant simply calls
                // toScancode again.
                target.showRationaeForRecord(new ToScancodePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
            }
        }
    }

    static void onRequestPermissionsResult(MainOrderDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SELECTIMAGE:
                // Apps that target an API level below 23 receive permissions at install time, so
                // the real permission state is checked here instead of relying on grantResults.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE))) {
                    target.showRecordDenied();
                    return;
                }
                // verifyPermissions is true only when every entry in grantResults is granted, so a
                // grant of camera alone still counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SELECTIMAGE != null) {
                        PENDING_SELECTIMAGE.grant();
                    }
                } else {
                    // No rationale being due after a denial means the user chose not to be asked
                    // again, so the activity takes its never-ask path instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                // Clearing the pending request lets the activity and its views be freed and stops
                // a later result from reusing old arguments.
                PENDING_SELECTIMAGE = null;
                break;
            case REQUEST_TOSCANCODE:
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE))) {
                    target.showRecordDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toScancode();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                break;
        }
    }

    /**
     * Passed to the rationale dialog. It holds the activity weakly, so a dialog that outlives the
     * activity does not keep it alive, and proceed or cancel then does nothing.
     */
    private static final class ToScancodePermissionRequest implements PermissionRequest {
        private final WeakReference<MainOrderDetailActivity> weakTarget;

        private ToScancodePermissionRequest(MainOrderDetailActivity target) {
            this.weakTarget = new WeakReference<MainOrderDetailActivity>(target);
        }

        @Override
        public void proceed() {
            MainOrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code so that the answer is handled by the
            // REQUEST_TOSCANCODE case.
            ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
        }

        @Override
        public void cancel() {
            MainOrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }

    /**
     * Unlike the scan request, this one also carries the adapter arguments and a grant method,
     * which the result handler calls through PENDING_SELECTIMAGE.
     */
    private static final class SelectImagePermissionRequest implements GrantableRequest {
        private final WeakReference<MainOrderDetailActivity> weakTarget;
        private final AdapterView<?> parent;
        private final View view;
        private final int position;

        private SelectImagePermissionRequest(MainOrderDetailActivity target, AdapterView<?> parent, View view, int position) {
            this.weakTarget = new WeakReference<MainOrderDetailActivity>(target);
            this.parent = parent;
            this.view = view;
            this.position = position;
        }

        @Override
        public void proceed() {
            MainOrderDetailActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
        }

        @Override
        public void cancel() {
            MainOrderDetailActivity target = this.weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }

        @Override
        public void grant() {
            MainOrderDetailActivity target = this.weakTarget.get();
            if (target == null) return;
            target.selectImage(parent, view, position);
        }
    }
}
