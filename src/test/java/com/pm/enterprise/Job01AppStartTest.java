/*
 * Drives a first launch end to end under Robolectric: the launcher intent opens the guide, whose
 * three-page pager ends with a start button that starts the main screen. The started intent is
 * then built into the main screen, and four tabs are clicked in turn, each until its text from the
 * stub server appears. A second guide built from the same launch intent must finish at once and
 * start the main screen, so the two guide builds have to run in this order.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pm.enterprise.activity.GuideActivity;
import com.pm.enterprise.activity.PmMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher shows the guide on a first start, then the main screen's four tabs with server data. */
@RunWith(RobolectricTestRunner.class)
public class Job01AppStartTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void firstStartShowsGuideThenFourTabsWithServerData() {
        SignIn.as(SignIn.STAFF);
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent opens the guide the way the launcher would, and the same
        // intent is reused for the second start at the end.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps straight to the last page without animation; index 2 is the last of the three
        // pages counted above.
        pager.setCurrentItem(2, false);
        Screens.waitFor(() -> true);
        // The pager's last child is read as the page now shown, and the start button must be
        // visible there before it is clicked.
        View start = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PmMainActivity.class.getName(), next.getComponent().getClassName());

        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        int[] tabs = {R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab4, R.id.rb_tab5};
        // the latest notice, the company (control), a forum section, the signed-in staff member
        String[] expected = {"年终工作安排通知", "示例物业", "邻里互助", "张三"};
        // Tabs and expected texts are paired by index, so the two arrays must keep the same length
        // and order; rb_tab3 is not among them.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            String want = expected[i];
            Screens.waitFor(() -> Screens.texts(decor).contains(want));
        }
        // a second start goes straight to the main screen
        Activity again = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(PmMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
