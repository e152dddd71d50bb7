/*
 * Parses the HTML, rewrites the size attributes and inline style of every img element, and
 * serialises the whole document again.
 */
package com.pm.enterprise.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 富文本中的图片按屏宽显示：每个 img 宽 100%、高自适应
 */
public class JsoupUtils {

    public static String formatImageSize(String html) {
        Document document = Jsoup.parse(html);
        for (Element img : document.select("img")) {
            img.attr("width", "100%").attr("height", "auto");
            img.attr("style", "max-width:100%;height:auto");
        }
        // Jsoup.parse wraps a fragment in html, head and body elements, so a fragment comes back
        // as a full document.
        return document.toString();
    }
}
