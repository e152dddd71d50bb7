/*
 * Opens the work reminder list from the office tab and waits for it to load. It then taps
 * positions 1 and 2, each of which starts a different detail screen, and checks a text on each.
 * Position 1 opens a plan detail, and position 2 opens a maintenance plan detail whose content
 * lists its items on separate lines.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.WorkRemindActivity;
import com.pm.enterprise.activity.WorkRemindDetailActivity;
import com.pm.enterprise.activity.WorkRemindDetailPmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the reminders list the staff member's plans and the maintenance plans; each opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class Job08WorkRemindTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void remindersOpenTheirDetails() {
        WorkRemindActivity remind = ControlTab.start(OfficeTab.open("gztx"));
        ListView list = remind.findViewById(R.id.XListView);
        Screens.waitFor(() -> Screens.texts(list).contains("电梯月度保养"));
        list.performItemClick(null, 1, 1); // the plans come first

        // Each tap's started intent is taken from the reminder screen and started, so the detail
        // is checked as soon as it is created.
        WorkRemindDetailActivity detail = ControlTab.start(shadowOf(remind).getNextStartedActivity());
        assertEquals("全面排查消防隐患", ((TextView) detail.findViewById(R.id.tv_plaim)).getText().toString());

        list.performItemClick(null, 2, 2);
        WorkRemindDetailPmActivity pm = ControlTab.start(shadowOf(remind).getNextStartedActivity());
        // The detail's content puts each maintenance item on its own line, joined by "\n".
        assertEquals("曳引机、检查油位\n门机、清洁导轨", ((TextView) pm.findViewById(R.id.content)).getText().toString());
        // The condition holds at once, so the test ends as soon as this call returns.
        Screens.waitFor(() -> true);
    }
}
