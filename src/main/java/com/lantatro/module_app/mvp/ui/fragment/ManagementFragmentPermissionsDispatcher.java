/*
 * Gates ManagementFragment's scan behind the camera and external-storage-read permissions.
 * scanWithPermissionCheck calls scan at once when both are held and otherwise asks the system
 * under REQUEST_SCAN. onRequestPermissionsResult calls scan only when that request comes back with
 * every result granted, and ignores other request codes.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class ManagementFragmentPermissionsDispatcher {
  private static final int REQUEST_SCAN = 29;

  private static final String[] PERMISSION_SCAN = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private ManagementFragmentPermissionsDispatcher() {
  }

  static void scanWithPermissionCheck(ManagementFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SCAN)) {
      target.scan();
    } else {
      target.requestPermissions(PERMISSION_SCAN, REQUEST_SCAN);
    }
  }

  static void onRequestPermissionsResult(ManagementFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SCAN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.scan();
      }
      break;
      default:
      break;
    }
  }
}
