/*
 * Covers document reporting against a stub server. The first test checks the apply screen's loaded
 * defaults and that an empty title is refused. It then picks another approval path, hands the
 * picker's result back itself, and submits. The second test submits on the default path and signs
 * in as SignIn.COLLEAGUE to refuse the report with an opinion. It then checks that "不同意" shows in
 * the applicant's reported documents.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.activity.DocumentApplyActivity;
import com.pm.enterprise.activity.DocumentDetailActivity;
import com.pm.enterprise.activity.SelectSealPathActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 10: a document is reported with its number, type and a picked approval path; it waits in the path's handler's
 * approvals, and his decision shows in the applicant's records. */
@RunWith(RobolectricTestRunner.class)
public class Job10DocumentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void documentIsReportedOnPickedPath() {
        DocumentApplyActivity apply = ControlTab.start(OfficeTab.open("gwcb"));
        TextView path = apply.findViewById(R.id.tv_path);
        EditText number = apply.findViewById(R.id.et_ma_no);
        // The screen loads both the default path and a ready-made document number; the test waits
        // for both before using the form.
        Screens.waitFor(() -> "赵六".equals(path.getText().toString()) && "示物〔2026〕12号".equals(number.getText().toString()));
        assertEquals("通知", ((TextView) apply.findViewById(R.id.tv_type)).getText().toString());
        // The title field is still empty, so the submit is refused with this toast.
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请输入公文标题".equals(ShadowToast.getTextOfLatestToast()));

        apply.findViewById(R.id.ll_path).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(apply).getNextStartedActivityForResult();
        SelectSealPathActivity picker = ControlTab.start(picking.intent);
        ListView paths = picker.findViewById(R.id.lv_name);
        Screens.waitFor(() -> paths.getAdapter() != null);
        assertEquals(2, paths.getAdapter().getCount()); // the paths of the type 通知
        // Position 1 is the second path, and its handler "王五" replaces "赵六" once the result is
        // delivered.
        paths.performItemClick(null, 1, 1);
        // Picking a path finishes the picker at once.
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's result intent to the apply screen, which is what
        // updates tv_path.
        shadowOf(apply).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("王五", path.getText().toString());

        ((EditText) apply.findViewById(R.id.et_ma_caption)).setText("关于年终考核的请示");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "公文呈报成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report sets RESULT_OK on the apply screen.
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
    }

    @Test
    public void reportReachesItsPathsHandlerWhoseDecisionShowsInTheRecords() {
        DocumentApplyActivity apply = ControlTab.start(OfficeTab.open("gwcb"));
        TextView path = apply.findViewById(R.id.tv_path);
        EditText number = apply.findViewById(R.id.et_ma_no);
        // Only a non-empty number is required here, since this test does not check its value.
        Screens.waitFor(() -> "赵六".equals(path.getText().toString()) && !number.getText().toString().isEmpty());
        ((EditText) apply.findViewById(R.id.et_ma_caption)).setText("关于物业费调整的请示");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "公文呈报成功！".equals(ShadowToast.getTextOfLatestToast()));

        // 赵六 finds it first among his pending approvals and disagrees
        RecyclerView rows = ModuleScreens.approvalList(SignIn.COLLEAGUE).findViewById(com.lantatro.module_app.R.id.public_rlv);
        // The new report is expected as the colleague's first pending row.
        ModuleScreens.tapRow(rows, 0);
        DocumentDetailActivity document = ControlTab.start(ModuleScreens.started(DocumentDetailActivity.class));
        TextView caption = document.findViewById(R.id.tv_ma_caption);
        Screens.waitFor(() -> "关于物业费调整的请示".equals(caption.getText().toString()));
        // A refusal is sent with an opinion text, so it is not rejected for a missing opinion.
        document.findViewById(R.id.rb_opinion_no).performClick();
        ((EditText) document.findViewById(R.id.opinion_value)).setText("请附测算依据");
        document.findViewById(R.id.apply_commit).performClick();
        // The detail screen finishing is the signal that the decision was sent.
        Screens.waitFor(document::isFinishing);

        // the applicant's reported documents show the decision
        Activity records = ModuleScreens.officeRecords(1);
        // The report's decision shows as "不同意" in the records screen that officeRecords opens with
        // 1.
        Screens.waitFor(() -> Screens.texts(records.getWindow().getDecorView()).contains("不同意"));
    }
}
