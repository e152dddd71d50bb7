// Small working replacement of FlowTagLayout (com.hhl.library), written from this project's callers.
package com.hhl.library;

import java.util.List;

/** Told the selected positions, in ascending order, after each tap on a tag. */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
