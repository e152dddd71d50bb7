/*
 * Runs Robolectric tests for QR scanning. The control tab's sys entry leads to CaptureActivity,
 * and scanned starts it with a given text through EXTRA_SCAN_TEXT, returning the screen it starts
 * next. A known device code then shows the device with its maintenance and annual-check fields,
 * while an unknown code gives a failure toast and leaves the result area hidden. The dashboard
 * test checks that the scan button asks for camera and storage first, and that the scanner opens
 * only after the grant is passed to MainActivity.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.lantatro.module_app.mvp.ui.activity.MainActivity;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.activity.CheckQrCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 20: the control tab's scan opens the scanner; a device's code shows the device, an unknown code fails. */
@RunWith(RobolectricTestRunner.class)
public class Job20QrScanTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void scannedDeviceCodeShowsTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent scan = ControlTab.open("sys");
        // The sys entry's intent must name CaptureActivity itself.
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CheckQrCodeActivity device = ControlTab.start(scanned(scan, "DT-001"));
        // ll_result becomes visible once the lookup answers.
        Screens.waitFor(() -> device.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        // The name is read first, then the maintenance date, state and next check date, joined
        // with spaces into one string.
        assertEquals("1号电梯", ((TextView) device.findViewById(R.id.as_name)).getText().toString());
        // with its last maintenance and its annual check
        assertEquals("2026-11-20 已完成 2027-06-01", ((TextView) device.findViewById(R.id.ep_BgDate)).getText() + " "
                + ((TextView) device.findViewById(R.id.ep_states)).getText() + " " + ((TextView) device.findViewById(R.id.ycr_nextdate)).getText());

        // The unknown code reuses the same scan intent; the toast must appear and ll_result must
        // not be visible.
        CheckQrCodeActivity unknown = ControlTab.start(scanned(scan, "XX-999"));
        Screens.waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dashboardScanAsksForTheCameraBeforeTheScanner() {
        // No permission is granted in this test, so the tap on tv_devInfo meets the permission
        // check.
        MainActivity main = ModuleScreens.mainPage();
        ManagementFragment dashboard = ModuleScreens.page(main, com.lantatro.module_app.R.id.rb_management, ManagementFragment.class);
        dashboard.getView().findViewById(com.lantatro.module_app.R.id.tv_devInfo).performClick();
        Screens.waitFor(() -> true);
        // without the camera the scanner does not open; the permissions are asked for
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains(CaptureActivity.class.getName()));
        }
        // The last request must list CAMERA and then READ_EXTERNAL_STORAGE, in that order.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));

        // granted, the answer reaches the dashboard through its screen and the scanner opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result reaches MainActivity with the request's own code and one grant per requested
        // permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ModuleScreens.started(CaptureActivity.class);
    }

    /** The scanner stand-in given the text: it opens the code's screen. */
    private static Intent scanned(Intent scan, String text) {
        // The text goes on a copy of the scan intent, so the intent shared by both calls gains no
        // extra; the intent returned is whatever the scanner started.
        CaptureActivity scanner = ControlTab.start(new Intent(scan).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text));
        return shadowOf(scanner).getNextStartedActivity();
    }
}
