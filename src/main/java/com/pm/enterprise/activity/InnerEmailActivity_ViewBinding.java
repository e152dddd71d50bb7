/*
 * Binds InnerEmailActivity's views: the back button and the two tab labels are looked up and cast
 * into fields, and the pager is bound as a NoScrollViewPager. The write button gets only a
 * listener and no field. All four clickable views send clicks to the activity's onClick, and
 * unbind clears the fields and detaches each listener.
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
import com.pm.enterprise.view.NoScrollViewPager;

public class InnerEmailActivity_ViewBinding implements Unbinder {
    private InnerEmailActivity target;

    /**
     * One field per clickable view, kept only so unbind can reach it; view2131296983 holds the
     * write button, which has no field in the activity.
     */
    private View view2131296849;
    private View view2131297787;
    private View view2131297788;
    private View view2131296983;

    @UiThread
    public InnerEmailActivity_ViewBinding(InnerEmailActivity target) {
        // The lookup starts at the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InnerEmailActivity_ViewBinding(final InnerEmailActivity target, View source) {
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
        // findRequiredView fails with an error naming 'textLeft' if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
        target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
        view2131297787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
        view2131297788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        // Bound for its click only, so the error text names just the method.
        view = Utils.findRequiredView(source, R.id.iv_write, "method 'onClick'");
        view2131296983 = view;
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
        InnerEmailActivity target = this.target;
        // Calling unbind twice throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.textLeft = null;
        target.textRight = null;
        target.viewpager = null;

        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131297787.setOnClickListener(null);
        view2131297787 = null;
        view2131297788.setOnClickListener(null);
        view2131297788 = null;
        // The write button's listener is detached like the others, even though no activity field
        // refers to it.
        view2131296983.setOnClickListener(null);
        view2131296983 = null;

    }
}
