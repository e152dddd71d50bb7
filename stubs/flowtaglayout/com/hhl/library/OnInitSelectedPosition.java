// Small working replacement of FlowTagLayout (com.hhl.library), written from this project's callers.
package com.hhl.library;

/** Implemented by a tag adapter: which positions start out selected. */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
