package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.activity.CheckQrCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CheckQrCodeActivity device = ControlTab.start(scanned(scan, "DT-001"));
        Screens.waitFor(() -> device.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        assertEquals("1号电梯", ((TextView) device.findViewById(R.id.as_name)).getText().toString());
        // with its last maintenance and its annual check
        assertEquals("2026-11-20 已完成 2027-06-01", ((TextView) device.findViewById(R.id.ep_BgDate)).getText() + " "
                + ((TextView) device.findViewById(R.id.ep_states)).getText() + " " + ((TextView) device.findViewById(R.id.ycr_nextdate)).getText());

        CheckQrCodeActivity unknown = ControlTab.start(scanned(scan, "XX-999"));
        Screens.waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
    }

    /** The scanner stand-in given the text: it opens the code's screen. */
    private static Intent scanned(Intent scan, String text) {
        CaptureActivity scanner = ControlTab.start(new Intent(scan).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text));
        return shadowOf(scanner).getNextStartedActivity();
    }
}
