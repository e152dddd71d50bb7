/*
 * Runs RepairOrderDetailActivity.selectImage only once both the camera and external-storage read
 * permissions are held. selectImageWithCheck calls it at once when both are granted. Otherwise it
 * stores the call's arguments as a pending request and either lets the activity show a rationale
 * or asks the system directly with code 14. The activity must pass its permission results to
 * onRequestPermissionsResult, which replays the pending call on grant or calls the activity's
 * denial handlers. The pending request is a static field, so only one can be outstanding at a
 * time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class RepairOrderDetailActivityPermissionsDispatcher{

    private static final String[] PERMISSION_SELECTIMAGE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Identifies this permission request when its result comes back to the activity.
     */
    private static final int REQUEST_SELECTIMAGE = 14;

    /**
     * A newer call overwrites any older pending request, and any result for code 14 clears it.
     */
    private static GrantableRequest PENDING_SELECTIMAGE;
    private RepairOrderDetailActivityPermissionsDispatcher()
    {
    }

    static  void selectImageWithCheck(RepairOrderDetailActivity activity, AdapterView<?> parent, View view, int position)
    {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SELECTIMAGE)) {
            activity.selectImage(parent, view, position);
            return;
        }
        // Stored before the rationale so that the proceed, cancel or grant call made later has the
        // original arguments.
        PENDING_SELECTIMAGE = new SelectImagePermissionRequest(activity, parent, view, position);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_SELECTIMAGE)) {
            // The activity decides whether to call proceed or cancel on the request it receives.
            activity.showRationaeForRecord(PENDING_SELECTIMAGE);
            return;
        }
        ActivityCompat.requestPermissions(activity, PERMISSION_SELECTIMAGE, 14);
    }

    static  void onRequestPermissionsResult(RepairOrderDetailActivity activity, int requestCode, int[] grantResults)
    {
        if (requestCode == 14)
        {
            // Apps targeting below API 23 have no runtime permission model, so the real permission
            // state is checked instead of trusting grantResults.
            if ((activity.getApplicationInfo().targetSdkVersion < 23) && (!PermissionUtils.hasSelfPermissions(activity, PERMISSION_SELECTIMAGE)))
            {
                activity.showRecordDenied();
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults))
            {
                GrantableRequest request = PENDING_SELECTIMAGE;
                if (request != null) {
                    request.grant();
                }
            }
            else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_SELECTIMAGE))
            {
                activity.showRecordDenied();
            }
            else
            {
                activity.onRecordNeverAskAgain();
            }
            PENDING_SELECTIMAGE = null;
            return;
        }
    }

    private static  final class SelectImagePermissionRequest
            implements GrantableRequest
    {
        /**
         * The weak reference keeps a pending request from holding a destroyed activity in memory;
         * each method below returns quietly once it is gone.
         */
        private final WeakReference<RepairOrderDetailActivity> weakTarget;
        /**
         * The adapter arguments are kept only so grant can call selectImage with the same values.
         */
        private final AdapterView<?> parent;
        private final View view;
        private final int position;
        private SelectImagePermissionRequest(RepairOrderDetailActivity activity, AdapterView<?> parent, View view, int position)
        {
            this.weakTarget = new WeakReference<>(activity);
            this.parent = parent;
            this.view = view;
            this.position = position;
        }

        public void proceed()
        {
            RepairOrderDetailActivity activity = this.weakTarget.get();
            if (activity == null) {
                return;
            }
            // Called after the rationale is accepted, and sends the system request that was
            // skipped earlier.
            ActivityCompat.requestPermissions(activity, PERMISSION_SELECTIMAGE, 14);
        }

        public void cancel()
        {
            RepairOrderDetailActivity activity = this.weakTarget.get();
            if (activity == null) {
                return;
            }
            activity.showRecordDenied();
        }

        public void grant()
        {
            RepairOrderDetailActivity activity = this.weakTarget.get();
            if (activity == null) {
                return;
            }
            activity.selectImage(this.parent, this.view, this.position);
        }
    }
}
