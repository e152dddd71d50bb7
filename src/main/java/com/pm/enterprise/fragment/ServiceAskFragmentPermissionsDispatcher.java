/*
 * Runs ServiceAskFragment's selectImage only once both the camera and the storage read permission
 * are held, and keeps the tapped grid item's arguments until the answer arrives.
 * selectImageWithCheck stores a pending request holding parent, view and position, then shows the
 * rationale or asks the system. The fragment must pass the answer to onRequestPermissionsResult,
 * which replays the stored call through grant or reports the denial.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ServiceAskFragmentPermissionsDispatcher {
  private static final int REQUEST_SELECTIMAGE = 27;

  private static final String[] PERMISSION_SELECTIMAGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Static, so only the latest tap waits; a newer tap replaces an older one, and the field is
   * cleared once the answer is handled below.
   */
  private static GrantableRequest PENDING_SELECTIMAGE;

  private ServiceAskFragmentPermissionsDispatcher() {
  }

  static void selectImageWithCheck(ServiceAskFragment target, AdapterView<?> parent, View view,
      int position) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTIMAGE)) {
      target.selectImage(parent, view, position);
    } else {
      PENDING_SELECTIMAGE = new SelectImagePermissionRequest(target, parent, view, position);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTIMAGE)) {
        target.showRationaeForRecord(PENDING_SELECTIMAGE);
      } else {
        target.requestPermissions(PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
      }
    }
  }

  static void onRequestPermissionsResult(ServiceAskFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SELECTIMAGE:
        // For apps targeting an SDK below 23 the grant results are not used; the permissions are
        // checked directly, and a missing one counts as denied.
        if((target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTIMAGE))) {
          target.showRecordDenied();
        } else {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            // Replays selectImage with the parent, view and position of the tap that asked.
            if (PENDING_SELECTIMAGE != null) {
              PENDING_SELECTIMAGE.grant();
            }
          } else {
            // A denial that leaves no rationale to show means the user chose not to be asked
            // again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTIMAGE)) {
              target.onRecordNeverAskAgain();
            } else {
              target.showRecordDenied();
            }
          }
          PENDING_SELECTIMAGE = null;
        }
        break;
      default:
        break;
    }
  }

  private static final class SelectImagePermissionRequest implements GrantableRequest {
    /**
     * Weak, so a pending request does not keep a destroyed fragment alive; proceed, cancel and
     * grant all do nothing once it is collected.
     */
    private final WeakReference<ServiceAskFragment> weakTarget;

    /**
     * parent, view and position are held until grant passes them back to selectImage.
     */
    private final AdapterView<?> parent;

    private final View view;

    private final int position;

    private SelectImagePermissionRequest(ServiceAskFragment target, AdapterView<?> parent, View view,
        int position) {
      this.weakTarget = new WeakReference<ServiceAskFragment>(target);
      this.parent = parent;
      this.view = view;
      this.position = position;
    }

    @Override
    public void proceed() {
      ServiceAskFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
    }

    @Override
    public void cancel() {
      ServiceAskFragment target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }

    @Override
    public void grant() {
      ServiceAskFragment target = weakTarget.get();
      if (target == null) return;
      target.selectImage(parent, view, position);
    }
  }
}
