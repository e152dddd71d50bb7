/*
 * Fills the four view fields of HostInfoActivity.HomeViewHolder from the header view passed in,
 * and clears them again on unbind. Each lookup is required, so a header layout missing one of
 * these ids fails at bind time rather than later.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class HostInfoActivity$HomeViewHolder_ViewBinding implements Unbinder {
    private HostInfoActivity.HomeViewHolder target;

    @UiThread
    public HostInfoActivity$HomeViewHolder_ViewBinding(HostInfoActivity.HomeViewHolder target, View source) {
        this.target = target;

        // The avatar must be a ShapeImageView; a view of another type under this id fails the type
        // check.
        target.ivHostHead = Utils.findRequiredViewAsType(source, R.id.iv_host_head, "field 'ivHostHead'", ShapeImageView.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
        target.tvHostPos = Utils.findRequiredViewAsType(source, R.id.tv_host_pos, "field 'tvHostPos'", TextView.class);
        target.tvNoPost = Utils.findRequiredViewAsType(source, R.id.tv_no_post, "field 'tvNoPost'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostInfoActivity.HomeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHostHead = null;
        target.tvHostName = null;
        target.tvHostPos = null;
        target.tvNoPost = null;
    }
}
