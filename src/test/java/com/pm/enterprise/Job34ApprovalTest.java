package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.MainActivity;
import com.lantatro.module_app.mvp.ui.activity.OfficialDocumentReportedActivity;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.OfficeMenuActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Job 34: the mobile office's "more" opens the approvals waiting for the user, and one of them its
 * detail; the office menu's seal application and document report forms list what they submit in
 * their record tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34ApprovalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void moreOpensPendingApprovalsAndOneOpensItsDetail() {
        MainActivity main = ModuleScreens.mainPage();
        MobileOfficeFragment office = ModuleScreens.page(main, R.id.rb_mobile_office, MobileOfficeFragment.class);
        RecyclerView preview = office.getView().findViewById(R.id.rlv_approved);
        Screens.waitFor(() -> preview.getAdapter().getItemCount() > 1);
        // the footer row "more"; the preview starts on the not-approved tab, and so does the list
        ModuleScreens.row(preview, preview.getAdapter().getItemCount() - 1).findViewById(R.id.tv_more).performClick();
        Intent more = ModuleScreens.started(ApplyForApprovalActivity.class);
        assertEquals(0, more.getIntExtra("inb_over", -1));
        ApplyForApprovalActivity approvals = ControlTab.start(more);
        Screens.waitFor(() -> Screens.texts(approvals.getWindow().getDecorView()).contains("用印申请：合同盖章"));
        assertTrue(Screens.texts(approvals.getWindow().getDecorView()).contains("未处理"));
        assertFalse(Screens.texts(approvals.getWindow().getDecorView()).contains("用车申请：外出采购"));
        ModuleScreens.tapRow(approvals.findViewById(R.id.public_rlv), 0);
        Intent detail = ModuleScreens.started(SealCheckDetailActivity.class);
        assertEquals("1", detail.getStringExtra("paid"));
        assertFalse(detail.getBooleanExtra("fromDataCheck", true));
    }

    @Test
    public void sealAndDocumentFormsListTheirSubmissionsInTheRecordTab() {
        MainActivity main = ModuleScreens.mainPage();
        MobileOfficeFragment office = ModuleScreens.page(main, R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.card_3).performClick();
        OfficeMenuActivity menu = ControlTab.start(ModuleScreens.started(OfficeMenuActivity.class));
        AdapterView<?> entries = menu.findViewById(com.pm.enterprise.R.id.gv_menu);
        Screens.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getCount() >= 2);

        entries.performItemClick(null, 0, 0); // 用印申请
        PrintApplicationFormActivity print = ControlTab.start(shadowOf(menu).getNextStartedActivity());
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

        entries.performItemClick(null, 1, 1); // 公文呈报
        OfficialDocumentReportedActivity report = ControlTab.start(shadowOf(menu).getNextStartedActivity());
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
