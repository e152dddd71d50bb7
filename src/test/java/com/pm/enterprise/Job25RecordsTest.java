package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.ClientRecordManaActivity;
import com.pm.enterprise.activity.LiveRecordActivity;
import com.pm.enterprise.activity.PowerRecordActivity;
import com.pm.enterprise.fragment.PowerLogFragment;
import com.pm.enterprise.response.ClientRecordResponse;
import com.pm.enterprise.response.PowerListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 25: a client record opens its record form, which asks for a reason; the power records list the meters read. */
@RunWith(RobolectricTestRunner.class)
public class Job25RecordsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void clientRecordFormAndPowerRecords() {
        LiveRecordActivity records = ControlTab.start(ControlTab.open("xcjl"));
        ListView clients = records.findViewById(R.id.lv_news);
        Screens.waitFor(() -> clients.getAdapter() != null && clients.getAdapter().getCount() > 2);
        assertEquals("回访维修情况", ((ClientRecordResponse.NoteBean) clients.getItemAtPosition(1)).getEr_desc());
        clients.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent open = shadowOf(records).getNextStartedActivity();
        ClientRecordManaActivity form = ControlTab.start(open);
        ControlTab.click(form, R.id.repair_commit);
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());

        PowerRecordActivity power = ControlTab.start(ControlTab.open("dbcb"));
        ListView log = null;
        for (Fragment f : power.getSupportFragmentManager().getFragments()) {
            if (f instanceof PowerLogFragment) {
                log = f.getView().findViewById(R.id.lv_order);
            }
        }
        ListView meters = log;
        Screens.waitFor(() -> meters.getAdapter() != null && meters.getAdapter().getCount() > 2);
        assertEquals("1栋总表", ((PowerListResponse.PowerOrderBean) meters.getItemAtPosition(1)).getMe_name());
    }
}
