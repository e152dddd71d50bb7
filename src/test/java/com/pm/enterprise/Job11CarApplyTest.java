/*
 * Covers car applications handled from the approvals list, against a stub server. The first test
 * opens a pending application and picks a car and a driver through their pickers. It checks that a
 * refusal without an opinion is rejected and then refuses with one. Finally it checks that the row
 * has left the pending list and reads the application straight from the stub server to confirm
 * that it kept the picked car and driver ids. The second test switches to the handled tab and
 * opens the single handled application.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.pm.enterprise.activity.CarApplyDetailActivity;
import com.pm.enterprise.activity.SelectCarActivity;
import com.pm.enterprise.activity.SelectCarManActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 11: a car application opened from the approvals list is approved with a picked car and driver, which the
 * application keeps, and leaves the list; a handled one opens its record from the list's handled tab. */
@RunWith(RobolectricTestRunner.class)
public class Job11CarApplyTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applicationIsApprovedWithCarAndDriver() throws IOException {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 2); // 用车申请：设备验收
        CarApplyDetailActivity detail = ControlTab.start(ModuleScreens.started(CarApplyDetailActivity.class));
        TextView desc = detail.findViewById(R.id.tv_ov_desc);
        Screens.waitFor(() -> "设备验收".equals(desc.getText().toString()));

        // tv_veid opens the car picker; picking position 0 writes that car's label back into
        // tv_veid.
        detail.findViewById(R.id.tv_veid).performClick();
        SelectCarActivity car = ControlTab.start(shadowOf(detail).getNextStartedActivity());
        ((ListView) car.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        // The condition holds at once; the next picker is opened only after this call returns.
        Screens.waitFor(() -> true);
        detail.findViewById(R.id.tv_drid).performClick();
        SelectCarManActivity man = ControlTab.start(shadowOf(detail).getNextStartedActivity());
        ((ListView) man.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(() -> true);
        // The car's label combines its kind, its use and its plate in the format shown.
        assertEquals("商务车 - 公务用车（浙A12345）", ((TextView) detail.findViewById(R.id.tv_veid)).getText().toString());
        assertEquals("孙师傅", ((TextView) detail.findViewById(R.id.tv_drid)).getText().toString());

        // A refusal with no opinion text must be rejected with "请填写处理意见".
        detail.findViewById(R.id.rb_opinion_no).performClick();
        detail.findViewById(R.id.document_commit).performClick();
        Screens.waitFor(() -> "请填写处理意见".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) detail.findViewById(R.id.opinion_value)).setText("当天车辆已满");
        detail.findViewById(R.id.document_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The detail screen sets result code 300 once the handling succeeds.
        assertEquals(300, shadowOf(detail).getResultCode());
        // The handled application must no longer be among the pending subjects.
        assertFalse(ModuleScreens.pendingSubjects().contains("用车申请：设备验收"));
        // the application, as the detail loads it again, keeps the car and the driver
        try (InputStream in = new URL(System.getProperty("pm.server") + "/weixin/?id=yongchelist&coid=1&ovid=1").openStream()) {
            // The stub server's address comes from the system property "pm.server", and the
            // application is read from note[0].aa_apply[0] of its JSON answer.
            JsonObject apply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("note").get(0).getAsJsonObject().getAsJsonArray("aa_apply").get(0).getAsJsonObject();
            // The car and the driver picked at position 0 are stored as veid "7" and drid "9",
            // which the refusal must not clear.
            assertEquals("7", apply.get("veid").getAsString());
            assertEquals("9", apply.get("drid").getAsString());
        }
    }

    @Test
    public void handledApplicationOpensItsRecord() {
        ApplyForApprovalActivity approvals = ModuleScreens.approvalList();
        ((ViewGroup) approvals.findViewById(com.lantatro.module_app.R.id.segmentTabLayout)).getChildAt(1).performClick(); // 已审批
        RecyclerView rows = approvals.findViewById(com.lantatro.module_app.R.id.public_rlv);
        // Waiting for exactly one item in the adapter's data ensures that row 0 is the handled
        // application named here.
        Screens.waitFor(() -> Screens.texts(approvals.getWindow().getDecorView()).contains("用车申请：外出采购")
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        ModuleScreens.tapRow(rows, 0);
        CarApplyDetailActivity detail = ControlTab.start(ModuleScreens.started(CarApplyDetailActivity.class));
        TextView desc = detail.findViewById(R.id.tv_ov_desc);
        Screens.waitFor(() -> "外出采购".equals(desc.getText().toString()));
        // The destination is read straight after the description has loaded, since both arrive
        // with the same record.
        assertEquals("建材市场", ((TextView) detail.findViewById(R.id.tv_ov_aim)).getText().toString());
    }
}
