/*
 * Connects a MainRecordExpandAdapter.ChildHolder to its inflated child row: the constructor finds
 * the log edit field by id and stores it in the holder, and unbind() later clears it. Calls must
 * come in that order.
 */
package com.pm.enterprise.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class MainRecordExpandAdapter$ChildHolder_ViewBinding implements Unbinder {
    private MainRecordExpandAdapter.ChildHolder target;

    @UiThread
    public MainRecordExpandAdapter$ChildHolder_ViewBinding(MainRecordExpandAdapter.ChildHolder target,
                                                           View source) {
        this.target = target;
        // Throws if the row has no view with this id or the view is not an XWEditText; the quoted
        // field name is used in that error.
        target.maintainLogValue = Utils.findRequiredViewAsType(source, R.id.maintain_log_value,
                "field 'maintainLogValue'", XWEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainRecordExpandAdapter.ChildHolder target = this.target;
        // A second unbind() finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.maintainLogValue = null;
    }
}
