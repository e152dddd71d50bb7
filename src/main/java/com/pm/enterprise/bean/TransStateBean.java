/*
 * Immutable event holding the state a delivery order moved to, set once at construction.
 */
package com.pm.enterprise.bean;

/**
 * 运送单状态变化事件（EventBus），state 为变化后的状态
 */
public class TransStateBean {

    private int state;

    public TransStateBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
