/*
 * Calls DocumentApplyActivity.showFileChooser only when READ_EXTERNAL_STORAGE is held.
 * showFileChooserWithCheck calls it at once, shows the activity's rationale with a request object,
 * or asks the system directly. The activity must forward its permission results to
 * onRequestPermissionsResult, which matches them by request code.
 */
package com.pm.enterprise.activity;

import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DocumentApplyActivityPermissionsDispatcher {
  /**
   * Results are told apart by this value alone, so it must differ from any other request code the
   * activity uses.
   */
  private static final int REQUEST_SHOWFILECHOOSER = 5;

  private static final String[] PERMISSION_SHOWFILECHOOSER = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private DocumentApplyActivityPermissionsDispatcher() {
  }

  static void showFileChooserWithCheck(DocumentApplyActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
      target.showFileChooser();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
        target.showRationaeForRecord(new ShowFileChooserPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
      }
    }
  }

  static void onRequestPermissionsResult(DocumentApplyActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWFILECHOOSER:
      // For apps targeting below Android M the grant array is not relied on; a permission that is
      // not held is reported as denied straight away.
      if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWFILECHOOSER)) {
        target.showRecordDenied();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showFileChooser();
      } else {
        // After a denial, no rationale to show means the user chose not to be asked again, so the
        // never-ask path runs; otherwise it is a plain denial.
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
     * A weak reference stops a pending rationale from keeping a finished activity alive; proceed
     * and cancel do nothing once it is gone.
     */
    private final WeakReference<DocumentApplyActivity> weakTarget;

    private ShowFileChooserPermissionRequest(DocumentApplyActivity target) {
      this.weakTarget = new WeakReference<DocumentApplyActivity>(target);
    }

    @Override
    public void proceed() {
      DocumentApplyActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
    }

    @Override
    public void cancel() {
      DocumentApplyActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
