/*
 * Joins the non-empty title, content, image address and link, one per line, into a single
 * plain-text ACTION_SEND intent. The title also goes in as the subject. Whether a chooser is shown
 * depends on platform and silent.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享链接：用系统分享发出 标题、内容与链接（图片地址附在内容后）。
 * platform 为要分享到的应用包名，null 时由用户选择；silent 且指定了 platform 时直接分享，不弹选择框。
 */
public class MyShareUtils {

    public static void showShare(Context context, String platform, boolean silent, String title,
                                 String content, String imageUrl, String url) {
        // Example: title "T", empty content, no image and url "u" give "T\nu".
        StringBuilder text = new StringBuilder();
        appendLine(text, title);
        appendLine(text, content);
        appendLine(text, imageUrl);
        appendLine(text, url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent start;
        if (!TextUtils.isEmpty(platform)) {
            intent.setPackage(platform);
            // silent only matters when a package is given. Without a package, the chooser is
            // always used.
            start = silent ? intent : Intent.createChooser(intent, title);
        } else {
            start = Intent.createChooser(intent, title);
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the share screen.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }

    /**
     * Adds a newline only between lines, so empty or null parts leave no blank lines and there is
     * no leading newline.
     */
    private static void appendLine(StringBuilder builder, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
    }
}
