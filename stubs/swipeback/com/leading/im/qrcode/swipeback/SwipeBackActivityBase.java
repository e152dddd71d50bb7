// Small working replacement of the swipe-back classes of com.leading.im, written from this project's callers.
package com.leading.im.qrcode.swipeback;

/** Implemented by an activity that closes when swiped from its left edge. */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Slides the screen out to the right and finishes the activity. */
    void scrollToFinishActivity();
}
