/*
 * Binds the back icon, title and list of ClaimedPosActivity's layout into its fields, and forwards
 * back taps to onClick through a debounced listener that drops a quick repeat tap. A missing id or
 * wrong view type throws during construction. unbind clears the fields, removes the listener and
 * throws if called twice.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ClaimedPosActivity_ViewBinding implements Unbinder {
    private ClaimedPosActivity target;
    private View backView;

    /**
     * For an activity, ids are searched under the window's decor view.
     */
    @UiThread
    public ClaimedPosActivity_ViewBinding(ClaimedPosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClaimedPosActivity_ViewBinding(final ClaimedPosActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can remove the listener, whose captured target would otherwise stay
        // reachable from the view.
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lvName = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lvName'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimedPosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeated unbind throws instead of clearing twice.
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.lvName = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
