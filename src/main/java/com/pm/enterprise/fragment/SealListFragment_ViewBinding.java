/*
 * Wires SealListFragment's empty-state image and list view from its layout and routes clicks on
 * the image to the fragment's onClick; unbind clears the fields and detaches the listener.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class SealListFragment_ViewBinding implements Unbinder {
    private SealListFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View layoutNotDataView;

    @UiThread
    public SealListFragment_ViewBinding(final SealListFragment target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click binding, which is why the failure
        // message names both.
        view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
        target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        layoutNotDataView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // one tap does not start several reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.document_list, "field 'mXListView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SealListFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNotData = null;
        target.mXListView = null;

        // Removing the listener drops its reference to the fragment held by the view.
        layoutNotDataView.setOnClickListener(null);
        layoutNotDataView = null;
    }
}
