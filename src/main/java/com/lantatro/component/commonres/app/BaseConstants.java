package com.lantatro.component.commonres.app;

/**
 * Event Type
 *
 */
public interface BaseConstants {

    /**
     * Event code asking listeners to refresh user info. Senders and receivers match on the number
     * 100, so a change must reach both sides.
     */
    int REFRESH_USERINFO = 100; //刷新用户信息
}
