/*
 * Binds RepairCancelActivity's views and click handlers and implements Unbinder to release them.
 * The constructor looks up each annotated id in the source view and stores the result in the
 * activity's fields. It gives the back and submit views debounced listeners that forward to
 * target.onClick. The one-argument form uses the window's decor view as the source. unbind
 * reverses all of this and may be called only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class RepairCancelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private RepairCancelActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View backClickView;
    private View submitClickView;

    @UiThread
    public RepairCancelActivity_ViewBinding(RepairCancelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairCancelActivity_ViewBinding(final RepairCancelActivity target, View source) {
        this.target = target;

        View localView;
        // The description string names the field and method for the error raised when the required
        // view is missing.
        localView = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(localView, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        backClickView = localView;
        // The debouncing listener ignores further clicks until the current click has been handled,
        // so a double tap calls onClick once.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views with no click handler are looked up and cast to the field's type in one step.
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);

        localView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(localView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitClickView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", XWEditText.class);
    }

    @CallSuper
    public void unbind() {
        RepairCancelActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topViewBack = null;
        target.topViewText = null;
        target.topViewShare = null;
        target.tvManage = null;
        target.layoutNotData = null;
        target.tvSubmit = null;
        target.llInfo = null;
        target.etReason = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        backClickView.setOnClickListener(null);
        backClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
