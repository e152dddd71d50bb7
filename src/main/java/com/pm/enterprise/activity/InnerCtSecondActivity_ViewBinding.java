/*
 * Binds InnerCtSecondActivity's views: required views are looked up by id and cast into the
 * activity's fields. The back button and the department selector both send clicks to the same
 * onClick, which tells them apart by view id. unbind clears the fields and both listeners.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class InnerCtSecondActivity_ViewBinding implements Unbinder {
    private InnerCtSecondActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View view2131296849;
    private View view2131297039;

    @UiThread
    public InnerCtSecondActivity_ViewBinding(InnerCtSecondActivity target) {
        // The lookup starts at the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InnerCtSecondActivity_ViewBinding(final InnerCtSecondActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        // The selector is wired the same way as the back button; the text in quotes names both the
        // field and the method in any lookup error.
        view = Utils.findRequiredView(source, R.id.ll_check_type, "field 'llCheckType' and method 'onClick'");
        target.llCheckType = Utils.castView(view, R.id.ll_check_type, "field 'llCheckType'", LinearLayout.class);
        view2131297039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", ListView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerCtSecondActivity target = this.target;
        // Refuses a second unbind, so the bindings are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTypeName = null;
        target.llCheckType = null;
        target.lvContact = null;
        target.layoutNotData = null;

        // Removing each listener ends that listener's hold on the activity.
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131297039.setOnClickListener(null);
        view2131297039 = null;

    }
}
