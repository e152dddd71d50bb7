/*
 * Connects HeadListActivity's view fields to views found under a root view, and sends taps on the
 * back icon to the activity's onClick. The constructor fills the fields and installs the listener,
 * and unbind undoes both. unbind must run at most once, because a second call finds target already
 * cleared and throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class HeadListActivity_ViewBinding implements Unbinder {
    private HeadListActivity target;

    /**
     * Keeps the back icon so unbind can detach its click listener after the activity's own field
     * has been nulled.
     */
    private View view7f090251;

    @UiThread
    public HeadListActivity_ViewBinding(HeadListActivity target) {
        // With no explicit root, lookups search the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadListActivity_ViewBinding(final HeadListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the layout lacks
        // this id, so the field is never left null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'mXListView'", XListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.mXListView = null;
        target.tvTitle = null;
        target.layoutNotData = null;
        target.bgHeadList = null;

        view7f090251.setOnClickListener(null);
        view7f090251 = null;
    }
}
