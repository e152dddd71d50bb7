/*
 * Read-only menu entry from the server, holding a display name, a keyword and the screen to open.
 */
package com.pm.enterprise.bean;

/**
 * 服务器下发的菜单项，android 指明要打开的界面
 */
public class MenuBean {

    private String name;
    private String keyword;
    private AndroidClassBean android;

    public String getName() {
        return name;
    }

    public String getKeyword() {
        return keyword;
    }

    public AndroidClassBean getAndroid() {
        return android;
    }
}
