/*
 * Runs two activity actions, picking an image for a grid item and opening a code scanner, only
 * once camera and external storage read permissions are held. Each withCheck method calls the
 * action directly, shows the activity's rationale with a request object, or asks the system. The
 * system's answer must be forwarded by the activity to onRequestPermissionsResult, where the
 * request code chooses which action to resume or which denial handler to call. The image action's
 * click arguments wait in a static pending request between asking and answering.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CheckOrderNewDetailActivityPermissionsDispatcher {
  private static final int REQUEST_SELECTIMAGE = 1;

  /**
   * Holds the click arguments of the image pick awaiting an answer; a newer pick replaces it, and
   * it is cleared once a result is handled.
   */
  private static GrantableRequest PENDING_SELECTIMAGE;

  private static final String[] PERMISSION_SELECTIMAGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_TOSCANCODE = 2;

  private static final String[] PERMISSION_TOSCANCODE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private CheckOrderNewDetailActivityPermissionsDispatcher() {
  }

  static void selectImageWithCheck(CheckOrderNewDetailActivity target,
      AdapterView<?> parent, View view, int position) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
      target.selectImage(parent, view, position);
    } else {
      // Saved before asking so the arguments survive until the result arrives; the scanner takes
      // no arguments, so it keeps no pending request.
      PENDING_SELECTIMAGE = new SelectImagePermissionRequest(target, parent, view, position);
      // True after an earlier denial without never-ask-again; the activity then explains and lets
      // the user continue or cancel through the request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
        target.showRationaeForRecord(PENDING_SELECTIMAGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
      }
    }
  }

  static void toScancodeWithCheck(CheckOrderNewDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
      target.toScancode();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
        target.showRationaeForRecord(new ToScancodePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
      }
    }
  }

  static void onRequestPermissionsResult(CheckOrderNewDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SELECTIMAGE:
        // Apps targeting below API 23 get permissions at install, so grantResults is not relied on
        // and the actual permission state is checked instead.
        if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
          target.showRecordDenied();
          return;
        }
        // verifyPermissions needs every entry in grantResults to be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (null != PENDING_SELECTIMAGE) {
            PENDING_SELECTIMAGE.grant();
          }
        } else {
          // No rationale after a denial means the user chose never to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
            target.onRecordNeverAskAgain();
          } else {
            target.showRecordDenied();
          }
        }
        // Cleared after grant or denial so a later result does not replay this pick.
        PENDING_SELECTIMAGE = null;
        break;
      case REQUEST_TOSCANCODE:
        if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
          target.showRecordDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.toScancode();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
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

  private static final class SelectImagePermissionRequest implements GrantableRequest {
    private final WeakReference<CheckOrderNewDetailActivity> weakTarget;

    private final AdapterView<?> parent;

    private final View view;

    private final int position;

    private SelectImagePermissionRequest(CheckOrderNewDetailActivity target, AdapterView<?> parent,
        View view, int position) {
      // A weak reference lets the activity be collected while a request is pending; each callback
      // then does nothing.
      this.weakTarget = new WeakReference<CheckOrderNewDetailActivity>(target);
      this.parent = parent;
      this.view = view;
      this.position = position;
    }

    @Override
    public void proceed() {
      CheckOrderNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      // Asks the system again, so the answer returns to onRequestPermissionsResult under the same
      // request code.
      ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
    }

    @Override
    public void cancel() {
      CheckOrderNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }

    @Override
    public void grant() {
      CheckOrderNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.selectImage(parent, view, position);
    }
  }

  private static final class ToScancodePermissionRequest implements PermissionRequest {
    private final WeakReference<CheckOrderNewDetailActivity> weakTarget;

    private ToScancodePermissionRequest(CheckOrderNewDetailActivity target) {
      this.weakTarget = new WeakReference<CheckOrderNewDetailActivity>(target);
    }

    @Override
    public void proceed() {
      CheckOrderNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
    }

    @Override
    public void cancel() {
      CheckOrderNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
