/*
 * Gates DocumentApplyFragment's file chooser behind the read-external-storage permission.
 * showFileChooserWithCheck opens the chooser at once, hands the fragment a rationale request, or
 * asks the system directly. The fragment must forward its permission results to
 * onRequestPermissionsResult here, which opens the chooser or reports denial or never-ask-again.
 * The rationale request's proceed asks the system with the same code and permission array, so all
 * three paths stay tied to these two constants.
 */
package com.pm.enterprise.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DocumentApplyFragmentPermissionsDispatcher {
  /**
   * Request code the system echoes back; onRequestPermissionsResult acts only on this value, so
   * both requesting paths must use it.
   */
  private static final int REQUEST_SHOWFILECHOOSER = 17;

  private static final String[] PERMISSION_SHOWFILECHOOSER = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private DocumentApplyFragmentPermissionsDispatcher() {
  }

  static void showFileChooserWithCheck(DocumentApplyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWFILECHOOSER)) {
      target.showFileChooser();
    } else {
      // Reached only when the permission is missing; a true result means an earlier denial without
      // never ask again, so the rationale is shown first.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFILECHOOSER)) {
        target.showRationaeForRecord(new DocumentApplyFragmentShowFileChooserPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
      }
    }
  }

  static void onRequestPermissionsResult(DocumentApplyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWFILECHOOSER:
      // Opens the chooser only when the returned grant results all report granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showFileChooser();
      } else {
        // After a denial, the absence of a rationale is read as never ask again; otherwise it is
        // an ordinary denial.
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

  /**
   * Given to the fragment's rationale UI so the user's answer resumes the flow; the fragment is
   * held weakly, and both answers do nothing once it has been collected.
   */
  private static final class DocumentApplyFragmentShowFileChooserPermissionRequest implements PermissionRequest {
    private final WeakReference<DocumentApplyFragment> weakTarget;

    private DocumentApplyFragmentShowFileChooserPermissionRequest(DocumentApplyFragment target) {
      this.weakTarget = new WeakReference<DocumentApplyFragment>(target);
    }

    @Override
    public void proceed() {
      DocumentApplyFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWFILECHOOSER, REQUEST_SHOWFILECHOOSER);
    }

    @Override
    public void cancel() {
      DocumentApplyFragment target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
