/*
 * Guards two CheckSecondActivity actions, adding an image and opening the scanner, behind the
 * camera and external-storage read runtime permissions. Each *WithCheck method runs its action at
 * once when every permission is held. If the system says a rationale is due, it shows the
 * activity's rationale with a PermissionRequest; otherwise it asks the system directly with that
 * action's request code. The activity must forward its permission result to
 * onRequestPermissionsResult, which matches the code and either runs the action or reports denial
 * or never-ask-again. The request objects hold the activity weakly, so a rationale answered after
 * the activity is gone does nothing.
 */
package com.pm.enterprise.activity;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CheckSecondActivityPermissionsDispatcher {
	/**
	 * Request codes that tell the two flows apart when the result comes back, so they must stay
	 * distinct.
	 */
	private static final int REQUEST_ADDIMAGE = 3;

	private static final int REQUEST_TOSCANCODE = 4;

	/**
	 * Both actions need the same pair of permissions, and every entry must be granted before the
	 * action runs.
	 */
	private static final String[] PERMISSION_ADDIMAGE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TOSCANCODE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

	private CheckSecondActivityPermissionsDispatcher() {
	}

	static void addImageWithCheck(@NonNull final CheckSecondActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIMAGE)) {
			target.addImage();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIMAGE)) {
				// The user's answer goes through the request object: proceed asks the system
				// again, and cancel shows the denial.
				target.showRationaeForRecord(new AddImagePermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_ADDIMAGE, REQUEST_ADDIMAGE);
			}
		}
	}

	static void toScancodeWithCheck (@NonNull final CheckSecondActivity target){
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

	static void onRequestPermissionsResult(@NonNull CheckSecondActivity target, int requestCode, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_ADDIMAGE:
				// For apps targeting below API 23, the grant array is not used; the permissions
				// are checked directly, and any missing one counts as denied.
				if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIMAGE)) {
					target.showRecordDenied();
					return;
				} else {
					if (PermissionUtils.verifyPermissions(grantResults)) {
						target.addImage();
					} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIMAGE)) {
						target.onRecordNeverAskAgain();
					} else {
						target.showRecordDenied();
					}
					break;
				}
         // Only a request code that matches neither action falls through to default and is
         // ignored.
         case REQUEST_TOSCANCODE:
           if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSCANCODE)) {
						target.showRecordDenied();
						return;
					} else {
						if (PermissionUtils.verifyPermissions(grantResults)) {
							target.toScancode();
						} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSCANCODE)) {
							target.onRecordNeverAskAgain();
						} else {
							target.showRecordDenied();
						}
						break;
					}
			default:
				break;
		}
	}

	private static final class AddImagePermissionRequest implements PermissionRequest {
		private final WeakReference<CheckSecondActivity> weakTarget;

		private AddImagePermissionRequest(CheckSecondActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			CheckSecondActivity target = weakTarget.get();
			// The activity may already be collected when the user answers the rationale; in that
			// case nothing happens.
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_ADDIMAGE, REQUEST_ADDIMAGE);
		}

		@Override
		public void cancel() {
			CheckSecondActivity target = weakTarget.get();
			if (target == null) return;
			target.showRecordDenied();
		}
	}




	private static final class ToScancodePermissionRequest implements PermissionRequest {
		private final WeakReference<CheckSecondActivity> weakTarget;

		private ToScancodePermissionRequest(CheckSecondActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			CheckSecondActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_TOSCANCODE, REQUEST_TOSCANCODE);
		}

		@Override
		public void cancel() {
			CheckSecondActivity target = weakTarget.get();
			if (target == null) return;
			target.showRecordDenied();
		}
	}
}
