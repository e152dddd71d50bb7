/*
 * Badge count and last notification id live in `SpUtils`, shared by all three action branches and
 * `showNotification`. Custom messages go through `showNotification`, whose content intent routes
 * the tap back to this receiver with `ACTION_NOTIFICATION_OPENED`. That way taps on self-built
 * notifications and on SDK-posted ones take the same open branch. Notifications the SDK posts
 * itself only raise the badge.
 */
package com.pm.enterprise.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.bean.AndroidClassBean;
import com.pm.enterprise.utils.BadgeUtils;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.GsonUtils;

import org.seny.android.utils.ALog;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的接收者：自定义消息转给前台的主界面，并发出通知、更新角标；点开通知时打开推送所指的页面。
 * 推送的附加字段（JSON）与服务器菜单相同：android_class 为页面，attribute 为其参数（PushTypeBean）。
 */
public class JpushReceiver extends BroadcastReceiver {

    private static final String BADGE_NUM = "pushBadgeNum";
    private static final String NOTIFICATION_ID = "pushNotificationId";
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        // `getExtras` may be null; an empty `Bundle` makes the reads below return null instead of
        // throwing.
        Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // Forwarded to the main screen only while it reports being in the foreground; the
            // notification below is posted either way.
            if (PmMainActivity.isForeground) {
                Intent msgIntent = new Intent(PmMainActivity.MESSAGE_RECEIVED_ACTION);
                msgIntent.putExtra(PmMainActivity.KEY_MESSAGE, message);
                if (!JpushUtil.isEmpty(extras)) {
                    msgIntent.putExtra(PmMainActivity.KEY_EXTRAS, extras);
                }
                context.sendBroadcast(msgIntent);
            }
            showNotification(context, bundle.getString(JPushInterface.EXTRA_TITLE), message, extras);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Self-built notifications raise the badge inside `showNotification`, so this branch
            // covers the SDK's own notifications.
            addBadge(context);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Opening any one notification resets both the stored count and the launcher badge to
            // 0.
            SpUtils.setInt(BADGE_NUM, 0);
            BadgeUtils.from(context).setBadgeNumber(0);
            if (!JpushUtil.isEmpty(extras)) {
                try {
                    // A parse or jump failure is logged with the raw extras and otherwise ignored,
                    // so a bad payload just opens nothing.
                    ClassJumpUtils.jumpClass(context, GsonUtils.fromJson(extras, AndroidClassBean.class));
                } catch (Exception e) {
                    ALog.e("push extras: " + extras);
                }
            }
        }
    }

    private void showNotification(Context context, String title, String message, String extras) {
        int badge = addBadge(context);
        int id = SpUtils.getInt(NOTIFICATION_ID, 0) + 1; // the badge returns to 0 when opened: each notification keeps its own id
        SpUtils.setInt(NOTIFICATION_ID, id);
        // The tap comes back here as `ACTION_NOTIFICATION_OPENED` with the same extras, reaching
        // the open branch above.
        Intent opened = new Intent(context, JpushReceiver.class).setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        // Using the id as request code gives each notification its own `PendingIntent`; with a
        // shared code, `FLAG_UPDATE_CURRENT` would overwrite older notifications' extras.
        // `FLAG_IMMUTABLE` is required when targeting Android 12 and later.
        PendingIntent pending = PendingIntent.getBroadcast(context, id, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.public_logo_ic_small)
                .setContentTitle(JpushUtil.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(message)
                .setNumber(badge)
                .setContentIntent(pending)
                .setAutoCancel(true);
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8; recreating one with an existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, notification);
    }

    private int addBadge(Context context) {
        // Example: a stored count of 4 becomes 5, which is saved, shown on the launcher and
        // returned for `setNumber`.
        int badge = SpUtils.getInt(BADGE_NUM, 0) + 1;
        SpUtils.setInt(BADGE_NUM, badge);
        BadgeUtils.from(context).setBadgeNumber(badge);
        return badge;
    }
}
