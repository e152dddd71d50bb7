package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.TransManageActivity;
import com.pm.enterprise.activity.TransSampleDetailActivity;
import com.pm.enterprise.fragment.TransNoneFragment;
import com.pm.enterprise.fragment.TransReceiveFragment;
import com.pm.enterprise.response.TransNoneListResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 23: a transport order is taken, moves to the to-deliver list, and its pickup needs the scanned address. */
@RunWith(RobolectricTestRunner.class)
public class Job23TransportTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void takenOrderMovesToDeliveryAndNeedsThePickupScan() {
        TransManageActivity home = ControlTab.start(ControlTab.open("zyys"));
        ListView waiting = list(home, TransReceiveFragment.class);
        Screens.waitFor(() -> orids(waiting).contains("1"));
        View row = waiting.getAdapter().getView(1 + orids(waiting).indexOf("1"), null, waiting);
        row.findViewById(R.id.tv_accept).performClick();
        Screens.waitFor(() -> "接单成功！".equals(ShadowToast.getTextOfLatestToast()));

        TransManageActivity again = ControlTab.start(ControlTab.open("zyys"));
        ListView toDeliver = list(again, TransNoneFragment.class);
        Screens.waitFor(() -> orids(toDeliver).contains("1"));
        assertFalse(orids(list(again, TransReceiveFragment.class)).contains("1"));
        toDeliver.performItemClick(null, 1 + orids(toDeliver).indexOf("1"), 0);
        Screens.waitFor(() -> true);
        TransSampleDetailActivity detail = ControlTab.start(shadowOf(again).getNextStartedActivity());
        TextView office = detail.findViewById(R.id.tv_get_office);
        Screens.waitFor(() -> "检验科".equals(office.getText().toString()));
        ControlTab.click(detail, R.id.tv_accept);
        assertEquals("请扫描取件地址信息！", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
    }

    private static List<String> orids(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TransNoneListResponse.NoteBean) {
                out.add(((TransNoneListResponse.NoteBean) item).getOrid());
            }
        }
        return out;
    }

    private static ListView list(TransManageActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_order);
            }
        }
        throw new AssertionError("no page " + page);
    }
}
