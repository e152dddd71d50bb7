/*
 * Runs SealApplyFragment's file chooser only once READ_EXTERNAL_STORAGE is held, and asks for it
 * first when it is not. showFileChooserWithCheck either opens the chooser at once, hands the
 * fragment's rationale a request object, or asks the system. The fragment must pass the system's
 * answer to onRequestPermissionsResult, which then opens the chooser, calls onRecordNeverAskAgain
 * or calls showRecordDenied.
 */
package com.pm.enterprise.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SealApplyFragmentPermissionsDispatcher {
  /**
   * Ties the system's answer back to this dispatcher; onRequestPermissionsResult ignores any other
   * code.
   */
  private static final int REQUEST_SHOWFILECHOOSER = 16;

  private static final String[] PERMISSION_SHOWFILECHOOSER = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private SealApplyFragmentPermissionsDispatcher() {
  }

  static void showFileChooserWithCheck(SealApplyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWFILECHOOSER)) {
      target.showFileChooser();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
        target.showRationaeForRecord(new SealApplyFragmentShowFileChooserPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
      }
    }
  }

  static void onRequestPermissionsResult(SealApplyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWFILECHOOSER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showFileChooser();
      } else {
        // A denial that leaves no rationale to show means the user chose not to be asked again.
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

  private static final class SealApplyFragmentShowFileChooserPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a rationale dialog that outlives the fragment does not keep it alive; proceed and
     * cancel do nothing once it is collected.
     */
    private final WeakReference<SealApplyFragment> weakTarget;

    private SealApplyFragmentShowFileChooserPermissionRequest(SealApplyFragment target) {
      this.weakTarget = new WeakReference<SealApplyFragment>(target);
    }

    @Override
    public void proceed() {
      SealApplyFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
    }

    @Override
    public void cancel() {
      SealApplyFragment target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
