/*
 * Wires six views from D0_ControlFragment's layout into its fields on construction and sets them
 * back to null on unbind. Each lookup is required. A layout that lacks one of the ids, or holds
 * another view type there, fails at bind time, and the message names the quoted field.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class D0_ControlFragment_ViewBinding implements Unbinder {
    private D0_ControlFragment target;

    @UiThread
    public D0_ControlFragment_ViewBinding(D0_ControlFragment target, View source) {
        this.target = target;

        // The quoted text only labels the field in a failure message; it plays no part in the
        // lookup.
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.property_list, "field 'mXListView'", XListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
        target.notifyNumBg = Utils.findRequiredViewAsType(source, R.id.notify_num_bg, "field 'notifyNumBg'", LinearLayout.class);
        target.profileNotify = Utils.findRequiredViewAsType(source, R.id.profile_notify, "field 'profileNotify'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        D0_ControlFragment target = this.target;
        // target is cleared before the fields, so a second unbind always throws instead of nulling
        // them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXListView = null;
        target.tvTitle = null;
        target.flTitle = null;
        target.notifyNum = null;
        target.notifyNumBg = null;
        target.profileNotify = null;
    }
}
