package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.DocumentApplyActivity;
import com.pm.enterprise.activity.SelectSealPathActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 10: a document is reported with its number, type and a picked approval path. */
@RunWith(RobolectricTestRunner.class)
public class Job10DocumentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void documentIsReportedOnPickedPath() {
        DocumentApplyActivity apply = ControlTab.start(OfficeTab.open("gwcb"));
        TextView path = apply.findViewById(R.id.tv_path);
        EditText number = apply.findViewById(R.id.et_ma_no);
        Screens.waitFor(() -> "赵六".equals(path.getText().toString()) && "示物〔2026〕12号".equals(number.getText().toString()));
        assertEquals("通知", ((TextView) apply.findViewById(R.id.tv_type)).getText().toString());
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请输入公文标题".equals(ShadowToast.getTextOfLatestToast()));

        apply.findViewById(R.id.ll_path).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(apply).getNextStartedActivityForResult();
        SelectSealPathActivity picker = ControlTab.start(picking.intent);
        ListView paths = picker.findViewById(R.id.lv_name);
        Screens.waitFor(() -> paths.getAdapter() != null);
        assertEquals(2, paths.getAdapter().getCount()); // the paths of the type 通知
        paths.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        shadowOf(apply).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("王五", path.getText().toString());

        ((EditText) apply.findViewById(R.id.et_ma_caption)).setText("关于年终考核的请示");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "公文呈报成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
    }
}
