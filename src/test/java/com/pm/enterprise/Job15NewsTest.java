/*
 * Robolectric tests of the news screens. They cover the headlines list opening a headline's
 * detail, the policy and company news lists each opening a NotifyDetailActivity for a row, and the
 * settings screen opening the firm's website in a web view. Each click's started intent is taken
 * from the activity's shadow, and then either started or checked only by its target class.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.FirmNewsActivity;
import com.pm.enterprise.activity.G0_SettingActivity;
import com.pm.enterprise.activity.HeadDetailActivity;
import com.pm.enterprise.activity.HeadListActivity;
import com.pm.enterprise.activity.MyWebViewActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.PolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 15: the headlines list opens a headline's full text; the policy and firm news lists open their notices; the website page. */
@RunWith(RobolectricTestRunner.class)
public class Job15NewsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void headlineOpensItsText() {
        HeadListActivity heads = ControlTab.start(OfficeTab.open("xwtt")); // 新闻头条
        ListView list = heads.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(list).contains("小区停水通知"));
        // Position 1 is clicked only after the headline is listed, and the detail must show its
        // title, date and text together.
        list.performItemClick(null, 1, 1);
        HeadDetailActivity detail = ControlTab.start(shadowOf(heads).getNextStartedActivity());
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("小区停水通知", "2026-12-16", "12月18日9点至12点停水检修。")));
    }

    @Test
    public void policiesAndFirmNewsOpenTheirNoticesAndSettingsOpenTheWebsite() {
        PolicyActivity policies = ControlTab.start(OfficeTab.open("zcfg")); // 政策法规
        ListView list = policies.findViewById(R.id.notify_list);
        Screens.waitFor(() -> Screens.texts(list).contains("物业服务收费管理办法"));
        // Policies and company news are listed apart, so the news item must not appear among the
        // policies.
        assertFalse(Screens.texts(list).contains("公司获评优秀物业企业"));
        // a row opens its notice once the list has loaded, here and in the firm news
        list.performItemClick(null, 1, 1);
        // Only the target class is checked; the notice screen is not started.
        assertEquals(NotifyDetailActivity.class.getName(), shadowOf(policies).getNextStartedActivity().getComponent().getClassName());
        FirmNewsActivity firm = ControlTab.start(OfficeTab.open("gsxw")); // 公司新闻
        ListView news = firm.findViewById(R.id.notify_list);
        Screens.waitFor(() -> Screens.texts(news).contains("公司获评优秀物业企业"));
        news.performItemClick(null, 1, 1);
        assertEquals(NotifyDetailActivity.class.getName(), shadowOf(firm).getNextStartedActivity().getComponent().getClassName());

        // the user tab's settings open the firm's website
        G0_SettingActivity settings = Robolectric.buildActivity(G0_SettingActivity.class).setup().get();
        // The phone number appearing shows the settings data has loaded before the website row is
        // clicked.
        Screens.waitFor(() -> "400-000-0000".equals(((TextView) settings.findViewById(R.id.setting_mobile)).getText().toString()));
        settings.findViewById(R.id.setting_official_web).performClick();
        Screens.waitFor(() -> true);
        MyWebViewActivity site = ControlTab.start(shadowOf(settings).getNextStartedActivity());
        // The WebView's shadow reports the last URL the page was told to load.
        assertEquals("http://www.app-server.example/", shadowOf((WebView) site.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
