/*
 * Gate for initOnKeyBoardListener: it checks five permissions, then runs the method, shows the
 * rationale dialog, or asks the system with request code 22. The answer comes back through the
 * activity's onRequestPermissionsResult and leads to initOnKeyBoardListener, showRecordDenied or
 * onRecordNeverAskAgain.
 */
package com.pm.enterprise.base;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SpeechBaseActivityPermissionsDispatcher {

  private static final int REQUEST_INITONKEYBOARDLISTENER = 22;

  private static final String[] PERMISSION_INITONKEYBOARDLISTENER = new String[]{"android.permission.RECORD_AUDIO", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SpeechBaseActivityPermissionsDispatcher() {
  }

  static void initOnKeyBoardListenerWithCheck(@NonNull SpeechBaseActivity target) {
    // Passes only if every permission in the array is already granted.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITONKEYBOARDLISTENER)) {
      target.initOnKeyBoardListener();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITONKEYBOARDLISTENER)) {
        target.showRationaeForRecord(new InitOnKeyBoardListenerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_INITONKEYBOARDLISTENER, REQUEST_INITONKEYBOARDLISTENER);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull SpeechBaseActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITONKEYBOARDLISTENER:
        // Apps targeting below M get permissions at install, so the current permission state is
        // checked here instead of relying on the result array.
        if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITONKEYBOARDLISTENER)) {
          target.showRecordDenied();
        } else {
          // Needs every entry to be granted, so one refusal among the five counts as denied.
          if (PermissionUtils.verifyPermissions(grantResults)) {
            target.initOnKeyBoardListener();
          } else {
            // No rationale after a refusal means the user chose not to be asked again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITONKEYBOARDLISTENER)) {
              target.onRecordNeverAskAgain();
            } else {
              target.showRecordDenied();
            }
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class InitOnKeyBoardListenerPermissionRequest implements PermissionRequest {
    /**
     * Weak so the pending dialog request does not keep the activity alive; once it is gone,
     * proceed and cancel do nothing.
     */
    private final WeakReference<SpeechBaseActivity> weakTarget;

    private InitOnKeyBoardListenerPermissionRequest(SpeechBaseActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      SpeechBaseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_INITONKEYBOARDLISTENER, REQUEST_INITONKEYBOARDLISTENER);
    }

    @Override
    public void cancel() {
      SpeechBaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
