package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.activity.CarApplyDetailActivity;
import com.pm.enterprise.activity.SelectCarActivity;
import com.pm.enterprise.activity.SelectCarManActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 11: a car application opened from the approvals list is approved with a picked car and driver, and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class Job11CarApplyTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applicationIsApprovedWithCarAndDriver() {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 2); // 用车申请：设备验收
        CarApplyDetailActivity detail = ControlTab.start(ModuleScreens.started(CarApplyDetailActivity.class));
        TextView desc = detail.findViewById(R.id.tv_ov_desc);
        Screens.waitFor(() -> "设备验收".equals(desc.getText().toString()));

        detail.findViewById(R.id.tv_veid).performClick();
        SelectCarActivity car = ControlTab.start(shadowOf(detail).getNextStartedActivity());
        ((ListView) car.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(() -> true);
        detail.findViewById(R.id.tv_drid).performClick();
        SelectCarManActivity man = ControlTab.start(shadowOf(detail).getNextStartedActivity());
        ((ListView) man.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(() -> true);
        assertEquals("商务车 - 公务用车（浙A12345）", ((TextView) detail.findViewById(R.id.tv_veid)).getText().toString());
        assertEquals("孙师傅", ((TextView) detail.findViewById(R.id.tv_drid)).getText().toString());

        detail.findViewById(R.id.rb_opinion_no).performClick();
        detail.findViewById(R.id.document_commit).performClick();
        Screens.waitFor(() -> "请填写处理意见".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) detail.findViewById(R.id.opinion_value)).setText("当天车辆已满");
        detail.findViewById(R.id.document_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300, shadowOf(detail).getResultCode());
        assertFalse(Screens.texts(ModuleScreens.approvalList().getWindow().getDecorView()).contains("用车申请：设备验收"));
    }
}
