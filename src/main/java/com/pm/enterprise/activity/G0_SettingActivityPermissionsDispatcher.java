package com.pm.enterprise.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class G0_SettingActivityPermissionsDispatcher {
  /**
   * The system returns this code with the result; onRequestPermissionsResult ignores every other
   * code.
   */
  private static final int REQUEST_TODOWNLOAD = 7;

  private static final String[] PERMISSION_TODOWNLOAD = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private G0_SettingActivityPermissionsDispatcher() {
  }

  static void toDownLoadWithCheck(G0_SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
      target.toDownLoad();
    } else {
      // True after an earlier denial without never-ask-again, so the activity explains first and
      // then calls proceed or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
        target.showRationaleForRecord(new ToDownLoadPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
      }
    }
  }

  static void onRequestPermissionsResult(G0_SettingActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TODOWNLOAD:
      // Apps targeting below API 23 may get misleading grant results, so check the real permission state
      if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
              target.showRecordDenied();
              return;
          }
        // verifyPermissions needs every entry granted; an empty result array, as from a cancelled
        // request, is handled as a denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.toDownLoad();
        } else {
          // After a denial with no rationale offered, the user has opted out of further prompts,
          // so the never-ask handler runs instead of the plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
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

  private static final class ToDownLoadPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding the activity alive, and both
     * callbacks do nothing once the activity has been collected.
     */
    private final WeakReference<G0_SettingActivity> weakTarget;

    private ToDownLoadPermissionRequest(G0_SettingActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      G0_SettingActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
    }

    @Override
    public void cancel() {
      G0_SettingActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
