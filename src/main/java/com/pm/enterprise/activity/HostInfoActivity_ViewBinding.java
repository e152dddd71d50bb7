/*
 * Binds HostInfoActivity's list, back icon and post button from a root view. Taps on both icons go
 * to the activity's single onClick, which switches on the view id. unbind clears the three fields
 * and detaches both listeners, and it throws if run twice.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class HostInfoActivity_ViewBinding implements Unbinder {
    private HostInfoActivity target;

    /**
     * These two fields keep the clickable views so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View view7f090251;
    private View view7f0900d0;

    @UiThread
    public HostInfoActivity_ViewBinding(HostInfoActivity target) {
        // Defaults the root to the window's decor view, which holds the layout once setContentView
        // has run; HostInfoActivity binds right after setContentView in initView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HostInfoActivity_ViewBinding(final HostInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.post_list, "field 'mXListView'", XListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
        target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", ImageView.class);
        view7f0900d0 = view;
        // The debouncing listener drops taps that follow one another too closely, so a double tap
        // starts one PostNoteActivity instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HostInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXListView = null;
        target.ivBack = null;
        target.btnPost = null;

        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
    }
}
