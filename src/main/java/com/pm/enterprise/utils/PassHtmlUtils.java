/*
 * Removes script and style blocks together with their content, strips every other tag, decodes
 * entities and trims the result. Null or empty input gives "".
 */
package com.pm.enterprise.utils;

import android.text.Html;
import android.text.TextUtils;

/**
 * 去掉文字中的 html 标签，并把实体（如 &amp;nbsp;）还原为文字
 */
public class PassHtmlUtils {

    public static String filterHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // (?is) makes the match case-insensitive and lets "." cross newlines. \1 requires the
        // closing tag to match the opening one, so a script's code goes with its tags. This must
        // run before the general tag removal, or that code would be left as text.
        String noTags = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "");
        // fromHtml decodes entities, and a non-breaking space (U+00A0) is turned into a normal
        // space so that trim() can remove it at the ends.
        return Html.fromHtml(noTags).toString().replace('\u00a0', ' ').trim();
    }
}
