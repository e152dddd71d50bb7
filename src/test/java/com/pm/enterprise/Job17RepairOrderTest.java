package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.RepairOrderDetailActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.bean.RepairOrderBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 17: repair orders from the control tab: an order in progress is completed and moves to done. */
@RunWith(RobolectricTestRunner.class)
public class Job17RepairOrderTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void orderInProgressIsRecordedAndShowsAsDone() {
        Intent home = ControlTab.open("wxjl");
        RepairOrderHomeActivity orders = ControlTab.start(home);
        ListView doing = list(orders, 1);
        Screens.waitFor(() -> doing.getAdapter().getCount() > 2);
        doing.performItemClick(null, 1, 1);
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("type", -1));
        RepairOrderDetailActivity detail = ControlTab.start(open);
        assertEquals("入户门锁损坏", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        ControlTab.click(detail, R.id.tv_submit);
        assertEquals("请点击到场按钮", ShadowToast.getTextOfLatestToast());
        ControlTab.click(detail, R.id.tv_arrive);
        ControlTab.click(detail, R.id.tv_begin);
        ((EditText) detail.findViewById(R.id.et_input_money)).setText("20");
        ((EditText) detail.findViewById(R.id.et_record)).setText("更换门锁");
        ControlTab.click(detail, R.id.tv_end);
        ControlTab.click(detail, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detail.isFinishing());

        RepairOrderHomeActivity again = ControlTab.start(home);
        ControlTab.click(again, R.id.rb3);
        ListView done = list(again, 2);
        Screens.waitFor(() -> descs(done).contains("入户门锁损坏"));
        assertFalse(descs(list(again, 1)).contains("入户门锁损坏"));
    }

    private static List<String> descs(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof RepairOrderBean) {
                out.add(((RepairOrderBean) list.getAdapter().getItem(i)).getEr_desc());
            }
        }
        return out;
    }

    private static ListView list(RepairOrderHomeActivity activity, int page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == page) {
                return fragment.getView().findViewById(R.id.lv_order);
            }
        }
        throw new AssertionError("no page " + page);
    }
}
