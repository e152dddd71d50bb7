/*
 * Routes the storage-read permission check for the seal application screen so that the file
 * chooser only opens once the permission is held. showFileChooserWithCheck either opens the
 * chooser at once, asks the activity to show a rationale, or starts a system request tagged with
 * REQUEST_SHOWFILECHOOSER. onRequestPermissionsResult must be called from the activity with the
 * system result, and it maps that result to open, denied or never-ask-again.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SealApplyActivityPermissionsDispatcher {

  /**
   * The same code is used for the direct request and the rationale's proceed(), so both replies
   * reach the same case in onRequestPermissionsResult.
   */
  private static final int REQUEST_SHOWFILECHOOSER = 15;

  private static final String[] PERMISSION_SHOWFILECHOOSER =
      new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

  private SealApplyActivityPermissionsDispatcher() {
  }

  static void showFileChooserWithCheck(SealApplyActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
      target.showFileChooser();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
        // The activity shows its rationale and later calls proceed() or cancel() on the request
        // object.
        target.showRationaeForRecord(new ShowFileChooserPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
      }
    }
  }

  static void onRequestPermissionsResult(SealApplyActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWFILECHOOSER:
        // For apps targeting below 23, the real permission state is checked instead of
        // grantResults. If it is not held, the outcome is reported as denied and never as
        // never-ask-again.
        if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
          target.showRecordDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showFileChooser();
        } else {
          // After a denial, a false rationale flag means the user chose never-ask-again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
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

  private static final class ShowFileChooserPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending rationale does not keep a finished activity alive. If the
     * activity has been collected, proceed() and cancel() do nothing.
     */
    private final WeakReference<SealApplyActivity> weakTarget;

    private ShowFileChooserPermissionRequest(SealApplyActivity target) {
      this.weakTarget = new WeakReference<SealApplyActivity>(target);
    }

    @Override
    public void proceed() {
      SealApplyActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
    }

    @Override
    public void cancel() {
      SealApplyActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
