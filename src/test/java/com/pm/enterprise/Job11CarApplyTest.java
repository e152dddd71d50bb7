package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pm.enterprise.activity.CarApplyDetailActivity;
import com.pm.enterprise.activity.SelectCarActivity;
import com.pm.enterprise.activity.SelectCarManActivity;
import com.pm.enterprise.response.CarApplyResponse;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 11: a car application is approved with a picked car and driver. */
@RunWith(RobolectricTestRunner.class)
public class Job11CarApplyTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applicationIsApprovedWithCarAndDriver() {
        SignIn.as(SignIn.STAFF);
        // No screen of the app loads the applications: the one in the stub's seed data is handed
        // over as the detail screen expects it, a sticky event.
        EventBus.getDefault().postSticky(new Gson().fromJson("{\"aa_apply\": [{\"ovid\": \"1\", \"msgid\": \"1\", \"de_name\": \"工程部\","
                + " \"ClsName\": \"公务用车\", \"ov_aim\": \"滨江大厦\", \"ov_desc\": \"设备验收\"}],"
                + " \"car\": [{\"veid\": \"7\", \"ve_name\": \"商务车\", \"ClsName\": \"公务用车\", \"ve_no\": \"浙A12345\"}],"
                + " \"driver\": [{\"drid\": \"9\", \"dr_docu\": \"孙师傅\"}]}", CarApplyResponse.NoteBean.class));
        CarApplyDetailActivity detail = ControlTab.start(new Intent(RuntimeEnvironment.getApplication(), CarApplyDetailActivity.class));
        assertEquals("设备验收", ((TextView) detail.findViewById(R.id.tv_ov_desc)).getText().toString());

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
    }
}
