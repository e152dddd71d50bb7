/*
 * Binds the four TextView fields of a seal list row holder to the matching views in a row layout
 * and clears them again on unbind; ButterKnife locates this class by the holder's binary name plus
 * "_ViewBinding" when the holder's constructor calls ButterKnife.bind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SealListFragment$ViewHolder_ViewBinding implements Unbinder {
    private SealListFragment.ViewHolder target;

    @UiThread
    public SealListFragment$ViewHolder_ViewBinding(SealListFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row
        // layout or the view is not a TextView, so a layout change shows up as a crash when the
        // row is first inflated.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SealListFragment.ViewHolder target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.result = null;
        target.man = null;
        target.date = null;
    }
}
