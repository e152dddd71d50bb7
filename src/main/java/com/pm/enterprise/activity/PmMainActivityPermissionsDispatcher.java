/*
 * Gates PmMainActivity.showPopup behind five runtime permissions, using PermissionsDispatcher
 * helpers. If all five are granted, showPopupWithCheck runs showPopup at once. Otherwise it either
 * hands the activity a request object so it can show a rationale, or asks the system directly with
 * request code 10. onRequestPermissionsResult must receive the activity's result callback so that
 * code 10 ends in showPopup, showRecordDenied or onRecordNeverAskAgain; any other code is ignored.
 */
package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PmMainActivityPermissionsDispatcher {
  private static final int REQUEST_SHOWPOPUP = 10;

  /**
   * All five must be granted together; if only some are granted, the whole set counts as denied.
   */
  private static final String[] PERMISSION_SHOWPOPUP = new String[] {"android.permission.RECORD_AUDIO", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PmMainActivityPermissionsDispatcher() {
  }

  static void showPopupWithCheck(PmMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPOPUP)) {
      target.showPopup();
    } else {
      // True when the user has denied before without choosing not to be asked again, so an
      // explanation is shown first.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPOPUP)) {
        target.showRationaeForRecord(new ShowPopupPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWPOPUP, REQUEST_SHOWPOPUP);
      }
    }
  }

  static void onRequestPermissionsResult(PmMainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWPOPUP:
      // For apps targeting below API 23, a missing permission found by the live check is treated
      // as denied at once, before grantResults is looked at.
      if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPOPUP)) {
        target.showRecordDenied();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showPopup();
      } else {
        // A denial with no rationale left to show means the user chose never to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPOPUP)) {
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

  private static final class ShowPopupPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a finished activity alive; proceed and
     * cancel do nothing once the activity has been collected.
     */
    private final WeakReference<PmMainActivity> weakTarget;

    private ShowPopupPermissionRequest(PmMainActivity target) {
      this.weakTarget = new WeakReference<PmMainActivity>(target);
    }

    @Override
    public void proceed() {
      PmMainActivity target = weakTarget.get();
      if (target == null) return;
      // Uses the same request code so the result comes back through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPOPUP, REQUEST_SHOWPOPUP);
    }

    @Override
    public void cancel() {
      PmMainActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
