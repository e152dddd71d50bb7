package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantatro.component.commonres.entity.WorkOrderAuditBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.OfficialDocumentReportedActivity;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity;
import com.lantatro.module_app.mvp.ui.activity.ReviewPathActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Job 34: the approvals list opens an approval's detail; the review path shows its nodes; the seal
 * application and document report forms list what they submit in their record tabs.
 */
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

    @Test
    public void sealAndDocumentFormsListTheirSubmissionsInTheRecordTab() {
        SignIn.as(SignIn.STAFF);
        ARouterUtils.navigation("/newApp/PrintApplicationFormActivity");
        PrintApplicationFormActivity print = Robolectric.buildActivity(PrintApplicationFormActivity.class,
                ModuleScreens.started(PrintApplicationFormActivity.class)).setup().get();
        TextView path = print.findViewById(com.pm.enterprise.R.id.tv_path);
        TextView seal = print.findViewById(com.pm.enterprise.R.id.tv_seal_name);
        Screens.waitFor(() -> "王五".equals(path.getText().toString()) && "公章".equals(seal.getText().toString()));
        ((EditText) print.findViewById(com.pm.enterprise.R.id.et_num)).setText("3");
        print.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请输入用印事由".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) print.findViewById(com.pm.enterprise.R.id.et_reason)).setText("年度审计报告盖章");
        print.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(() -> "用印申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewGroup) print.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        View printRoot = print.getWindow().getDecorView();
        Screens.waitFor(() -> Collections.frequency(Screens.texts(printRoot), "公章") == 2); // the seed's and this one

        ARouterUtils.navigation("/newApp/OfficialDocumentReportedActivity");
        OfficialDocumentReportedActivity report = Robolectric.buildActivity(OfficialDocumentReportedActivity.class,
                ModuleScreens.started(OfficialDocumentReportedActivity.class)).setup().get();
        TextView docPath = report.findViewById(com.pm.enterprise.R.id.tv_path);
        Screens.waitFor(() -> "赵六".equals(docPath.getText().toString()));
        ((EditText) report.findViewById(com.pm.enterprise.R.id.et_ma_caption)).setText("关于年终考核的请示");
        report.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(() -> "公文呈报成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewGroup) report.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        View commit = report.findViewById(com.pm.enterprise.R.id.apply_commit);
        Screens.waitFor(() -> !commit.isShown() && Screens.texts(report.getWindow().getDecorView()).contains("关于年终考核的请示"));
    }

}
