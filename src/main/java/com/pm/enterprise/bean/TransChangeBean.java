/*
 * Carries one boolean flag, isChange, set through the constructor and later read with isChange or
 * replaced with setChange.
 */
package com.pm.enterprise.bean;

public class TransChangeBean {
    private boolean isChange;

    public TransChangeBean(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
