package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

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
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static boolean holdsList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AdapterView || child instanceof ViewGroup && holdsList((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    /** The visible texts; a list or grid of pictures (the server's menus) as its number of items. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof AdapterView && Screens.texts(view).isEmpty() && !holdsList((ViewGroup) view)) {
            System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((AdapterView<?>) view).getCount() + " items]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println(((TextView) view).getText().toString().trim());
        }
    }
}
