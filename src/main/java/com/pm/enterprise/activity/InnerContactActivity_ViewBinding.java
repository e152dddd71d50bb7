/*
 * Binds InnerContactActivity's views: the constructor looks up each required view by id, casts it
 * into the activity's fields and sends the back button's clicks to onClick. unbind later clears
 * those fields and detaches the listener.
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

public class InnerContactActivity_ViewBinding implements Unbinder {
    private InnerContactActivity target;

    /**
     * Holds the back button so unbind can still reach it to detach the click listener.
     */
    private View view2131296849;

    @UiThread
    public InnerContactActivity_ViewBinding(InnerContactActivity target) {
        // The lookup starts at the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InnerContactActivity_ViewBinding(final InnerContactActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the binding in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296849 = view;
        // DebouncingOnClickListener ignores a second tap that comes right after the first, so
        // onClick is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'mXListView'", XListView.class);
        target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerContactActivity target = this.target;
        // A second unbind is refused, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.layoutNotData = null;
        target.mXListView = null;
        target.bgHeadList = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        view2131296849.setOnClickListener(null);
        view2131296849 = null;

    }
}
