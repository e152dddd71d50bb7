package com.pm.enterprise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.pm.enterprise.activity.CheckDataDetailActivity;
import com.pm.enterprise.activity.CheckDataHomeActivity;
import com.pm.enterprise.activity.CheckDataSecondActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 16: a data query (customer complaints of a property) lists its rows and opens one. */
@RunWith(RobolectricTestRunner.class)
public class Job16DataQueryTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void complaintQueryOpensItsDetail() {
        CheckDataHomeActivity home = ControlTab.start(OfficeTab.open("sjcx")); // 数据查询
        ListView menu = home.findViewById(R.id.lv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null && menu.getChildCount() > 3);
        menu.getChildAt(3).findViewById(android.R.id.text1).performClick(); // 客户投诉
        CheckDataSecondActivity query = ControlTab.start(shadowOf(home).getNextStartedActivity());
        View decor = query.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(decor).contains("阳光花园一期"));

        ControlTab.click(query, R.id.tv_check);
        ListView rows = query.findViewById(R.id.XListView);
        Screens.waitFor(() -> Screens.texts(rows).contains("保安态度问题"));
        rows.performItemClick(null, 2, 2);
        CheckDataDetailActivity detail = ControlTab.start(shadowOf(query).getNextStartedActivity());
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("保安态度问题", "一期3栋201", "已回访")));
    }
}
