package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): with the stub server up and the setting pointing at it, starts
 * the launcher as a device would and prints what each screen shows. Not a test of its own: its
 * name keeps it out of the test run; `mvn -B test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(intent);
        if (!(activity instanceof com.pm.enterprise.activity.PmMainActivity)) {
            // the guide shows on a first start; its last page's button opens the main screen
            ViewPager pager = activity.findViewById(R.id.vp_guide);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            Screens.waitFor(() -> true);
            View button = null;
            for (int i = 0; i < pager.getChildCount() && button == null; i++) {
                View page = pager.getChildAt(i);
                View b = page.findViewById(R.id.btn_start);
                if (b != null && b.getVisibility() == View.VISIBLE) {
                    button = b;
                }
            }
            button.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            activity = open(next);
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + type.getSimpleName());
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        return activity;
    }
}
