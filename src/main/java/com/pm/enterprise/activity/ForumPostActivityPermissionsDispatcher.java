/*
 * Runs selectImage only after camera and storage permissions are held. If they are missing, the
 * tap is stored as a static pending request and the code either shows the activity's rationale
 * dialog or asks the system directly. onRequestPermissionsResult, forwarded from the activity,
 * either completes that pending request or sends the user to the activity's denial or
 * never-ask-again handlers. It then clears the pending request.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ForumPostActivityPermissionsDispatcher {
  /**
   * The request code passed to requestPermissions and matched in onRequestPermissionsResult.
   */
  private static final int REQUEST_SELECTIMAGE = 6;

  private static final String[] PERMISSION_SELECTIMAGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds one pending tap at a time; a new check replaces it, and each handled result clears it.
   */
  private static GrantableRequest PENDING_SELECTIMAGE;

  private ForumPostActivityPermissionsDispatcher() {
  }

  static void selectImageWithCheck(ForumPostActivity target, AdapterView<?> parent, View view, int position) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
      target.selectImage(parent, view, position);
    } else {
      PENDING_SELECTIMAGE = new SelectImagePermissionRequest(target, parent, view, position);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
        target.showRationaeForRecord(PENDING_SELECTIMAGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
      }
    }
  }

  static void onRequestPermissionsResult(ForumPostActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SELECTIMAGE:
        // For apps targeting below API 23, the granted state is read from the permissions
        // themselves rather than from grantResults.
        if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE))) {
          target.showRecordDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SELECTIMAGE != null) {
            PENDING_SELECTIMAGE.grant();
          }
        } else {
          // No rationale after a denial means the user chose not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
            target.onRecordNeverAskAgain();
          } else {
            target.showRecordDenied();
          }
        }
        PENDING_SELECTIMAGE = null;
        break;
      default:
        break;
    }
  }

  private static final class SelectImagePermissionRequest implements GrantableRequest {
    /**
     * Weak, so a pending request does not keep a destroyed activity alive; each method returns
     * silently once it is cleared.
     */
    private final WeakReference<ForumPostActivity> weakTarget;

    private final AdapterView<?> parent;

    private final View view;

    private final int position;

    private SelectImagePermissionRequest(ForumPostActivity target, AdapterView<?> parent, View view,
        int position) {
      this.weakTarget = new WeakReference<ForumPostActivity>(target);
      this.parent = parent;
      this.view = view;
      this.position = position;
    }

    @Override
    public void proceed() {
      ForumPostActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
    }

    @Override
    public void cancel() {
      ForumPostActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }

    @Override
    public void grant() {
      ForumPostActivity target = weakTarget.get();
      if (target == null) return;
      target.selectImage(parent, view, position);
    }
  }
}
