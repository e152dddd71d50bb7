/*
 * Puts TransLoopSecondActivity's scan behind the camera and storage permissions.
 * toScancodeWithCheck runs toScancode at once when both are held; otherwise it stores a pending
 * request that keeps the caller's request code, then shows the activity's rationale or asks the
 * system directly. The activity must pass its permission results to onRequestPermissionsResult,
 * which runs the pending scan or reports a denial, then clears it. Only one request is pending at
 * a time, so a second check made before the result replaces the first.
 */
package com.pm.enterprise.activity;

import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TransLoopSecondActivityPermissionsDispatcher {
  /**
   * The permission request code is separate from the activity result codes 1 and 2; only the value
   * 24 is handled in onRequestPermissionsResult.
   */
  private static final int REQUEST_TOSCANCODE = 24;

  private static final String[] PERMISSION_TOSCANCODE = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static and shared by all instances; the request inside holds the activity only weakly.
   */
  private static GrantableRequest PENDING_TOSCANCODE;

  private TransLoopSecondActivityPermissionsDispatcher() {
  }

  static void toScancodeWithCheck(TransLoopSecondActivity target, int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
      target.toScancode(requestCode);
    } else {
      PENDING_TOSCANCODE = new ToScancodePermissionRequest(target, requestCode);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
        target.showRationaleForRecord(PENDING_TOSCANCODE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
      }
    }
  }

  static void onRequestPermissionsResult(TransLoopSecondActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOSCANCODE:
        // For apps targeting below API 23 the result array is not relied on: the permissions are
        // checked directly, and a missing one counts as denied.
        if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)){
          target.showRecordDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_TOSCANCODE != null) {
            PENDING_TOSCANCODE.grant();
          }
        } else {
          // Denied with no rationale to show means the user chose never to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
            target.onRecordNeverAskAgain();
          } else {
            target.showRecordDenied();
          }
        }
        // Cleared so that a later result cannot run an old scan again.
        PENDING_TOSCANCODE = null;
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the caller's request code, so a granted scan runs with the code it was asked for, for
   * example 1 or 2; each action does nothing once the activity has been collected.
   */
  private static final class ToScancodePermissionRequest implements GrantableRequest {
    private final WeakReference<TransLoopSecondActivity> weakTarget;

    private final int requestCode;

    private ToScancodePermissionRequest(TransLoopSecondActivity target, int requestCode) {
      this.weakTarget = new WeakReference<>(target);
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      TransLoopSecondActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
    }

    @Override
    public void cancel() {
      TransLoopSecondActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }

    @Override
    public void grant() {
      TransLoopSecondActivity target = weakTarget.get();
      if (target == null) return;
      target.toScancode(requestCode);
    }
  }
}
