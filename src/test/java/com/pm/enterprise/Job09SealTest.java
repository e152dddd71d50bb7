/*
 * Covers two seal application flows against a stub server. The first submits an application on the
 * default path and seal and checks that a missing reason is refused. It then opens an existing
 * application from the approvals list, where a refusal with no opinion is rejected and an
 * agreement succeeds. The second picks another path through SelectSealPathActivity and hands the
 * picker's result back itself before submitting. It then signs in as SignIn.COLLEAGUE, approves
 * the new application, and looks for "已同意" in the applicant's records.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.activity.SealApplyActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;
import com.pm.enterprise.activity.SelectSealPathActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 9: a seal application is sent; the approvals list opens a seal application, which is approved and leaves the list;
 * an application on a picked path waits in that handler's approvals, and his decision shows in the applicant's records. */
@RunWith(RobolectricTestRunner.class)
public class Job09SealTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void appliedSealIsListedAndApproved() {
        SealApplyActivity apply = ControlTab.start(OfficeTab.open("yysq"));
        TextView path = apply.findViewById(R.id.tv_path);
        TextView seal = apply.findViewById(R.id.tv_seal_name);
        // The screen fills the path and the seal after loading, so submitting before both appear
        // would test the wrong defaults.
        Screens.waitFor(() -> "王五".equals(path.getText().toString()) && "公章".equals(seal.getText().toString()));
        ((EditText) apply.findViewById(R.id.et_num)).setText("3");
        apply.findViewById(R.id.apply_commit).performClick();
        // The count is set but the reason is empty, so the submit is refused with this toast.
        Screens.waitFor(() -> "请输入用印事由".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("年度审计报告盖章");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "用印申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit finishes the screen.
        assertTrue(apply.isFinishing());

        // the approvals list's seal row opens the application that it names
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 0); // 用印申请：合同盖章
        SealCheckDetailActivity check = ControlTab.start(ModuleScreens.started(SealCheckDetailActivity.class));
        TextView reason = check.findViewById(R.id.tv_reason);
        Screens.waitFor(() -> "合同盖章".equals(reason.getText().toString()));
        assertEquals("公章", ((TextView) check.findViewById(R.id.tv_seal_name)).getText().toString());
        // Choosing the refusal option without typing an opinion must be rejected with "请填写处理意见".
        check.findViewById(R.id.rb_opinion_no).performClick();
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请填写处理意见".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to agreement lets the same submit go through with no opinion text.
        check.findViewById(R.id.rb_opinion_ok).performClick();
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The detail screen sets result code 300 once the handling succeeds.
        assertEquals(300, shadowOf(check).getResultCode());
        // Opening the approvals list again shows that the handled row has gone.
        assertFalse(Screens.texts(ModuleScreens.approvalList().getWindow().getDecorView()).contains("用印申请：合同盖章"));
    }

    @Test
    public void applicationReachesThePickedHandlerWhoseDecisionShowsInTheRecords() {
        SealApplyActivity apply = ControlTab.start(OfficeTab.open("yysq"));
        TextView seal = apply.findViewById(R.id.tv_seal_name);
        Screens.waitFor(() -> "公章".equals(seal.getText().toString()));
        apply.findViewById(R.id.ll_path).performClick();
        // The IntentForResult is kept so the picker's result can be delivered to the apply screen
        // below.
        ShadowActivity.IntentForResult picking = shadowOf(apply).getNextStartedActivityForResult();
        SelectSealPathActivity picker = ControlTab.start(picking.intent);
        ListView paths = picker.findViewById(R.id.lv_name);
        // The wait requires exactly two paths before position 1 is tapped.
        Screens.waitFor(() -> paths.getAdapter() != null && paths.getAdapter().getCount() == 2);
        paths.performItemClick(null, 1, 1); // 赵六
        // receiveResult delivers the picker's result intent to the apply screen, so the picked
        // path is used by the submit that follows.
        shadowOf(apply).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((EditText) apply.findViewById(R.id.et_num)).setText("1");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("租赁合同盖章");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "用印申请成功！".equals(ShadowToast.getTextOfLatestToast()));

        // 赵六 finds it first among his pending approvals and agrees
        RecyclerView rows = ModuleScreens.approvalList(SignIn.COLLEAGUE).findViewById(com.lantatro.module_app.R.id.public_rlv);
        // The new application must be the colleague's first pending row, shown as "用印申请：" followed
        // by its reason.
        assertEquals("用印申请：租赁合同盖章", ((TextView) ModuleScreens.row(rows, 0).findViewById(com.lantatro.module_app.R.id.tv_content)).getText().toString());
        ModuleScreens.tapRow(rows, 0);
        SealCheckDetailActivity check = ControlTab.start(ModuleScreens.started(SealCheckDetailActivity.class));
        TextView reason = check.findViewById(R.id.tv_reason);
        Screens.waitFor(() -> "租赁合同盖章".equals(reason.getText().toString()));
        // No opinion option is touched before this submit, and the records checked below must show
        // "已同意".
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the applicant's seal records show the decision
        Activity records = ModuleScreens.officeRecords(0);
        // officeRecords is given 0 here; the wait ends once the decision text appears in that
        // screen.
        Screens.waitFor(() -> Screens.texts(records.getWindow().getDecorView()).contains("已同意"));
    }
}
