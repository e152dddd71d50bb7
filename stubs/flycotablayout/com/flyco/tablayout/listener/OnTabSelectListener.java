// Small working replacement of FlycoTabLayout, written from this project's callers.
package com.flyco.tablayout.listener;

/** Told when the user taps a tab: a new one (onTabSelect) or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
