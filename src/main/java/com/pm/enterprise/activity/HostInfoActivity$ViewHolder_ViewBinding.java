/*
 * Fills the title, type icon and time fields of HostInfoActivity.ViewHolder from one list row
 * view, and nulls them on unbind. The constructor runs once per inflated row, when the adapter
 * creates a new holder.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class HostInfoActivity$ViewHolder_ViewBinding implements Unbinder {
    private HostInfoActivity.ViewHolder target;

    @UiThread
    public HostInfoActivity$ViewHolder_ViewBinding(HostInfoActivity.ViewHolder target, View source) {
        this.target = target;

        target.postTitle = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'postTitle'", TextView.class);
        target.ivPostType = Utils.findRequiredViewAsType(source, R.id.iv_post_type, "field 'ivPostType'", ImageView.class);
        target.postTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'postTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostInfoActivity.ViewHolder target = this.target;
        // Guards against a second unbind: target is cleared first, so any repeat call throws
        // instead of touching the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postTitle = null;
        target.ivPostType = null;
        target.postTime = null;
    }
}
