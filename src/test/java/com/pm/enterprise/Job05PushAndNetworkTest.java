/*
 * Covers push messages and the offline banner on the main screen. push sends the push library's
 * message-received broadcast with a title, a text and extras naming the screen and page to open;
 * the tests then read notifications from the notification manager and the badge from the last
 * badge broadcast. Opening a notification clears the badge and starts that screen on the named
 * page, and a later push must not replace an unread notification. The banner test creates the
 * network state service the main screen started and flips the shadow connectivity between
 * disconnected and connected.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pm.enterprise.activity.InnerEmailActivity;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.service.NetworkStateService;
import com.pm.enterprise.utils.BadgeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Job 5: a push message becomes a notification and a badge and opens its screen; the network banner. */
@RunWith(RobolectricTestRunner.class)
public class Job05PushAndNetworkTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void pushMessageNotifiesBadgesAndOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(SignIn.STAFF);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        TextView count = OfficeTab.count(main); // the office tab counts the staff member's unread notice
        Screens.waitFor(() -> count.isShown() && "1".equals(count.getText().toString()));
        push(app, "您有一封新邮件");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // One push gives exactly one notification, with the pushed text as content and a badge of
        // 1.
        assertEquals(1, shown.size());
        assertEquals("您有一封新邮件", shadowOf(shown.get(0)).getContentText().toString());
        assertEquals(1, lastBadge(app));

        push(app, "您有两封新邮件");
        // The second push raises the badge to 2, so counts add up across pushes.
        assertEquals(2, lastBadge(app));
        // Sending the second notification's content intent stands for a tap: it resets the badge
        // to 0 and starts the mail screen.
        shown(manager, "您有两封新邮件").contentIntent.send();
        Screens.waitFor(() -> true);
        assertEquals(0, lastBadge(app));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InnerEmailActivity.class.getName(), opened.getComponent().getClassName());
        InnerEmailActivity mail = Robolectric.buildActivity(InnerEmailActivity.class, opened).setup().get();
        // The page value 1 in the push extras selects the mail screen's second pager page.
        assertEquals(1, ((ViewPager) mail.findViewById(R.id.viewpager)).getCurrentItem());

        // the badge began again at 1, but the next push does not take the unread notification's place
        push(app, "您有三封新邮件");
        // The first notification must still be listed after the third push, so a new push is shown
        // beside it rather than over it.
        assertNotNull(shown(manager, "您有一封新邮件"));
    }

    @Test
    public void pushNotificationGoesToACreatedChannel() {
        Application app = RuntimeEnvironment.getApplication();
        push(app, "您有一封新邮件");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = shown(manager, "您有一封新邮件").getChannelId(); // Android 8 and later drop a notification without one
        assertNotNull(channel);
        // The channel id must name a channel that was actually created with the manager.
        assertNotNull(manager.getNotificationChannel(channel));
    }

    private static void push(Application app, String message) {
        // The extra is JSON whose attribute value is itself a JSON string, hence the doubled
        // escapes; android_class names the screen and page the pager page.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_TITLE, "内部邮件")
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA,
                        "{\"android_class\":\"com.pm.enterprise.activity.InnerEmailActivity\",\"attribute\":\"{\\\"page\\\":1}\"}"));
        Screens.waitFor(() -> true);
    }

    /**
     * Returns the first notification whose content text equals the message, or null when none
     * does.
     */
    private static Notification shown(NotificationManager manager, String message) {
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (message.equals(shadowOf(notification).getContentText().toString())) {
                return notification;
            }
        }
        return null;
    }

    private static int lastBadge(Application app) {
        // Scans every broadcast sent so far and keeps the last badge count, so the result is the
        // newest update; -1 means no badge broadcast was sent or it carried no count.
        int badge = -1;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (BadgeUtils.ACTION_BADGE_COUNT_UPDATE.equals(sent.getAction())) {
                badge = sent.getIntExtra("badge_count", -1);
            }
        }
        return badge;
    }

    @Test
    public void bannerShowsWhileTheNetworkIsDown() {
        Application app = RuntimeEnvironment.getApplication();
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        // Robolectric only records service starts, so the service the main screen asked for is
        // built and created here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkStateService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NetworkStateService.class, started).create();
        View banner = main.findViewById(R.id.tip_not_network);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi info plus a connectivity broadcast stands for the network going
        // down; the banner must show, and clicking it opens system settings.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Going back to connected with another broadcast must hide the banner fully, GONE rather
        // than INVISIBLE.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.waitFor(() -> banner.getVisibility() == View.GONE);
    }
}
