/*
 * Binds SecondMenuFragment's title TextView and menu GridView from its layout and clears both
 * fields on unbind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SecondMenuFragment_ViewBinding implements Unbinder {
    private SecondMenuFragment target;

    @UiThread
    public SecondMenuFragment_ViewBinding(SecondMenuFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view has a different
        // type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.gridviewSecond = Utils.findRequiredViewAsType(source, R.id.gridview_second, "field 'gridviewSecond'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondMenuFragment target = this.target;
        // A second unbind throws, which is why the fragment nulls its Unbinder after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.gridviewSecond = null;
    }
}
