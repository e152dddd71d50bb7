/*
 * Connects PowerLogFragment's submit button and list to the views in its layout, and sends submit
 * taps to onViewClicked(). unbind() may run only once: it nulls both fields and detaches the
 * listener through the stored view reference.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class PowerLogFragment_ViewBinding implements Unbinder {
    private PowerLogFragment target;
    private View view2131427976;

    @UiThread
    public PowerLogFragment_ViewBinding(final PowerLogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131427976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The submit listener calls onViewClicked() without the view, since only one view
                // uses this handler.
                target.onViewClicked();
            }
        });
        target.publicRlv = Utils.findRequiredViewAsType(source, R.id.public_rlv, "field 'publicRlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PowerLogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.publicRlv = null;

        // The stored view is used here because target.tvSubmit was just set to null; removing the
        // listener drops the view's reference back to the fragment.
        view2131427976.setOnClickListener(null);
        view2131427976 = null;
    }
}
