/*
 * Holds two strings, android_class and attribute. The two-argument constructor sets both at once,
 * while the empty constructor leaves both null until the setters fill them.
 */
package com.pm.enterprise.bean;

public class AndroidClassBean {

    private String android_class;
    private String attribute;

    public AndroidClassBean() {
    }

    public AndroidClassBean(String android_class, String attribute) {
        this.android_class = android_class;
        this.attribute = attribute;
    }

    public String getAndroid_class() {
        return android_class;
    }

    public void setAndroid_class(String android_class) {
        this.android_class = android_class;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
