/*
 * Binds DailyCheckFragment's empty-state image and list to its fields and sends clicks on that
 * image to the fragment's onClick. unbind clears the fields and the listener, and it may be called
 * only once.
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

public class DailyCheckFragment_ViewBinding implements Unbinder {
    private DailyCheckFragment target;

    private View layoutNotDataView;

    @UiThread
    public DailyCheckFragment_ViewBinding(final DailyCheckFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
        target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        layoutNotDataView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // burst of taps starts one reload.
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
        DailyCheckFragment target = this.target;
        // Clearing target before anything else makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNotData = null;
        target.mXListView = null;

        // Removing the listener stops the view from keeping a reference to the fragment through
        // it.
        layoutNotDataView.setOnClickListener(null);
        layoutNotDataView = null;
    }
}
