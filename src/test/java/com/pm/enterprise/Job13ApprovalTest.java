package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.pm.enterprise.activity.CheckCheckDetailActivity;
import com.pm.enterprise.activity.OfficeMenuActivity;
import com.pm.enterprise.activity.OrderCheckActivity;
import com.pm.enterprise.bean.MenuBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 13: review approvals send a rejection with its opinion; without one it is refused. A review
 * opened from the module's approvals list loads its record by the id the list hands on. */
@RunWith(RobolectricTestRunner.class)
public class Job13ApprovalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void reviewIsRejectedWithOpinion() {
        OfficeMenuActivity centre = ControlTab.start(OfficeTab.open("sp")); // 审批中心
        assertEquals("审批中心", ((TextView) centre.findViewById(R.id.top_view_text)).getText().toString());
        GridView menu = centre.findViewById(R.id.gv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null);
        menu.performItemClick(null, position(menu.getAdapter(), "jcsh"), 0); // 检查审核
        OrderCheckActivity check = ControlTab.start(shadowOf(centre).getNextStartedActivity());

        check.findViewById(R.id.rb_opinion_no).performClick();
        ((EditText) check.findViewById(R.id.opinion_value)).setText("灭火器压力不足");
        check.findViewById(R.id.check_commit).performClick();
        Screens.waitFor(check::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(300, shadowOf(check).getResultCode());
    }

    @Test
    public void rejectionNeedsAnOpinion() {
        SignIn.as(SignIn.STAFF);
        // The module's approvals list, as the mobile office opens it on the not-approved tab.
        ApplyForApprovalActivity approvals = Robolectric.buildActivity(ApplyForApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyForApprovalActivity.class).putExtra("inb_over", 0)).setup().get();
        RecyclerView list = approvals.findViewById(com.lantatro.module_app.R.id.public_rlv);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2); // the seal, then the review
        ModuleScreens.tapRow(list, 1);
        CheckCheckDetailActivity check = ControlTab.start(ModuleScreens.started(CheckCheckDetailActivity.class));
        assertEquals("专业检查审批", ((TextView) check.findViewById(R.id.top_view_text)).getText().toString());
        Screens.waitFor(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.texts(check.getWindow().getDecorView()).contains("消防专项检查"));

        check.findViewById(R.id.rb_opinion_no).performClick();
        ControlTab.click(check, R.id.apply_commit);
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());

        ((EditText) check.findViewById(R.id.opinion_value)).setText("记录不全");
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(check::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
    }

    private static int position(ListAdapter adapter, String keyword) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (keyword.equals(((MenuBean) adapter.getItem(i)).getKeyword())) {
                return i;
            }
        }
        throw new AssertionError("no menu entry " + keyword);
    }
}
