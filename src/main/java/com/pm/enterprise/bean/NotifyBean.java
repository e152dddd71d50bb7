/*
 * Carries one boolean flag, isNewly, fixed at construction and changeable later through setNewly.
 */
package com.pm.enterprise.bean;

public class NotifyBean {
    private boolean isNewly;

    public NotifyBean(boolean isNewly) {
        this.isNewly = isNewly;
    }

    public boolean isNewly() {
        return isNewly;
    }

    public void setNewly(boolean newly) {
        isNewly = newly;
    }
}
