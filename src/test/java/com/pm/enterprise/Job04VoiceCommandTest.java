/*
 * Tests voice commands on the main screen: the speech button opens a popup, holding its talk
 * button feeds a preset phrase through the speech engine double, and the server's answer decides
 * what happens. A phrase with no matching function shows the server's reply and starts nothing,
 * while a phrase naming a screen starts that screen and echoes the phrase. say sets the phrase
 * before pressing, holds for about 900 ms of wall-clock time and then releases.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;
import com.pm.enterprise.activity.InnerEmailActivity;
import com.pm.enterprise.activity.PmMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 4: hold to talk on the main screen; the phrase goes to the server and the screen that it names opens. */
@RunWith(RobolectricTestRunner.class)
public class Job04VoiceCommandTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void spokenPhraseOpensTheScreenThatTheServerNames() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignIn.as(SignIn.STAFF);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        main.findViewById(R.id.btn_speech).performClick();
        // The popup is read from the main screen's private popupWindow field by reflection, since
        // no view id reaches it; renaming that field breaks this test.
        PopupWindow popup = ReflectionHelpers.getField(main, "popupWindow");
        Screens.waitFor(popup::isShowing);

        // a phrase that names no screen: the server's answer shows, nothing opens
        say(popup, "今天天气");
        TextView answer = popup.getContentView().findViewById(R.id.tv_tip2);
        Screens.waitFor(() -> answer.getText().toString().equals("没有找到与\"今天天气\"对应的功能"));
        // Nothing may have started after the unmatched phrase, so the later wait can only see the
        // second phrase's screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        say(popup, "打开内部邮件");
        Screens.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && InnerEmailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        TextView said = popup.getContentView().findViewById(R.id.tv_tip1);
        assertEquals("打开内部邮件", said.getText().toString());
    }

    /** Holds the popup's talk button for most of a second while the user says the text. */
    private static void say(PopupWindow popup, String text) {
        View talk = popup.getContentView().findViewById(R.id.btn_speech);
        // The spoken text is set on the speech double before the press, so the recognition started
        // by the press returns it.
        EventManagerFactory.setSpokenText(text);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The hold is timed by the wall clock rather than SystemClock, so the wait runs until 900
        // real milliseconds have passed.
        long held = System.currentTimeMillis() + 900;
        Screens.waitFor(() -> System.currentTimeMillis() > held);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
