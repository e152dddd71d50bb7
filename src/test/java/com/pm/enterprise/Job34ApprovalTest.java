package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lantatro.component.commonres.entity.WorkOrderAuditBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.ReviewPathActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 34: the approvals list opens an approval's detail; the review path shows its nodes. */
@RunWith(RobolectricTestRunner.class)
public class Job34ApprovalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void pendingApprovalOpensDetailAndReviewPathShowsNodes() {
        SignIn.as(SignIn.STAFF);
        // As the mobile office's "more" row opens it on the not-approved tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForApprovalActivity.class).putExtra("inb_over", 0);
        ApplyForApprovalActivity approvals = Robolectric.buildActivity(ApplyForApprovalActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(approvals.getWindow().getDecorView()).contains("用印申请：合同盖章"));
        assertTrue(Screens.texts(approvals.getWindow().getDecorView()).contains("未处理"));
        assertFalse(Screens.texts(approvals.getWindow().getDecorView()).contains("用车申请：外出采购"));
        ModuleScreens.tapRow(approvals.findViewById(R.id.public_rlv), 0);
        Intent detail = ModuleScreens.started(SealCheckDetailActivity.class);
        assertEquals("1", detail.getStringExtra("paid"));
        assertFalse(detail.getBooleanExtra("fromDataCheck", true));

        // No screen opens the review path yet: it is opened by its route with the extra it reads.
        WorkOrderAuditBean done = new WorkOrderAuditBean();
        done.setNode_name("部门审核");
        done.setPu_man("部门经理");
        done.setUs_alias("王五");
        done.setPrc_over("True");
        done.setPrc_result("False");
        done.setPrc_donetime("2026-12-11 10:00");
        done.setPrc_note("材料不全");
        Bundle bundle = new Bundle();
        ArrayList<WorkOrderAuditBean> path = new ArrayList<>();
        path.add(done);
        bundle.putSerializable("WorkOrderAuditBeans", path);
        ARouterUtils.navigation("/newApp/ReviewPathActivity", bundle);
        ReviewPathActivity review = Robolectric.buildActivity(ReviewPathActivity.class,
                ModuleScreens.started(ReviewPathActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(review.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("是否同意：不同意")));
    }

}
