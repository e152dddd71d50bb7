/*
 * Connects the list screen's views to ForumListActivity's fields and sends clicks on the back and
 * post buttons to its onClick method. The one-argument constructor binds against the window's
 * decor view. unbind nulls all five fields and removes both listeners, and calling it a second
 * time throws.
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

public class ForumListActivity_ViewBinding implements Unbinder {
    private ForumListActivity target;

    /**
     * View bound to ivBack, held so unbind can remove its click listener. The next field does the
     * same for ivBottomPost.
     */
    private View view2131296849;

    private View view2131296852;

    @UiThread
    public ForumListActivity_ViewBinding(ForumListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumListActivity_ViewBinding(final ForumListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296849 = view;
        // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_post, "field 'ivBottomPost' and method 'onClick'");
        target.ivBottomPost = Utils.castView(view, R.id.iv_bottom_post, "field 'ivBottomPost'", ImageView.class);
        view2131296852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_not_data and head_list must exist in the layout with these types, or binding
        // throws.
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'mXListView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivBottomPost = null;
        target.layoutNotData = null;
        target.mXListView = null;

        // Listeners are removed before the view references are dropped.
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
    }
}
