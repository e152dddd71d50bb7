/*
 * Immutable event that carries whether a sign-in attempt succeeded. The flag is fixed at
 * construction.
 */
package com.pm.enterprise.bean;

/**
 * 登录状态变化事件（EventBus）
 */
public class LogInStateBean {

    private boolean success;

    public LogInStateBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
