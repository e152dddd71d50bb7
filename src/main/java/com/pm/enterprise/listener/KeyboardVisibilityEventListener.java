/*
 * Implemented by screens reacting to keyboard changes; `isOpen` is true when shown.
 */
package com.pm.enterprise.listener;

/**
 * 软键盘弹出或收起
 */
public interface KeyboardVisibilityEventListener {

    void onVisibilityChanged(boolean isOpen);
}
