package com.pm.enterprise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.pm.enterprise.activity.HeadDetailActivity;
import com.pm.enterprise.activity.HeadListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 15: the headlines list opens a headline's full text. */
@RunWith(RobolectricTestRunner.class)
public class Job15NewsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void headlineOpensItsText() {
        HeadListActivity heads = ControlTab.start(OfficeTab.open("xwtt")); // 新闻头条
        ListView list = heads.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(list).contains("小区停水通知"));
        list.performItemClick(null, 1, 1);
        HeadDetailActivity detail = ControlTab.start(shadowOf(heads).getNextStartedActivity());
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("小区停水通知", "2026-12-16", "12月18日9点至12点停水检修。")));
    }
}
