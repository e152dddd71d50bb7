/*
 * A Robolectric test that opens the work-dealing home from the office tab, clicks its gdcl menu
 * entry, and checks that the order screen shows an order of that kind with its state, type and
 * person, while leaving out an order of another kind.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;

import com.pm.enterprise.activity.WorkDealHomeActivity;
import com.pm.enterprise.activity.WorkOrderDeal2Activity;
import com.pm.enterprise.bean.MenuBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 14: work dealing's menu opens the orders of one kind, with their states. */
@RunWith(RobolectricTestRunner.class)
public class Job14WorkDealTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void menuEntryListsItsOrders() {
        WorkDealHomeActivity home = ControlTab.start(OfficeTab.open("gdclysqsp")); // 工单处理
        GridView menu = home.findViewById(R.id.gv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null);
        ListAdapter adapter = menu.getAdapter();
        // The loop has no break, so if keywords repeat, the last match wins, and -1 stays only
        // when nothing matches.
        int at = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if ("gdcl".equals(((MenuBean) adapter.getItem(i)).getKeyword())) {
                at = i;
            }
        }
        menu.performItemClick(null, at, at);
        WorkOrderDeal2Activity orders = ControlTab.start(shadowOf(home).getNextStartedActivity());
        Screens.waitFor(() -> Screens.texts(orders.getWindow().getDecorView()).contains("3栋水管漏水维修"));
        List<String> shown = Screens.texts(orders.getWindow().getDecorView());
        // The first text collected from the decor view must be the screen's title.
        assertEquals("工单处理", shown.get(0));
        assertTrue(shown.containsAll(List.of("处理中", "维修", "张三")));
        // An order of a different kind must not be listed here.
        assertFalse(shown.contains("办公用品采购申请"));
    }
}
