/*
 * Connects F1_AddressManagerActivity's view fields and click handlers to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. The back and add-address views get click listeners, both routed to the
 * activity's onClick. Those two views are kept in fields so unbind can detach their listeners.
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

public class F1_AddressManagerActivity_ViewBinding implements Unbinder {
    private F1_AddressManagerActivity target;

    private View topViewBackView;
    private View tvAddAddressView;

    @UiThread
    public F1_AddressManagerActivity_ViewBinding(F1_AddressManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public F1_AddressManagerActivity_ViewBinding(final F1_AddressManagerActivity target, View source) {
        this.target = target;

        View view;
        // Lookup fails with an error naming this field and method if the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        topViewBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mXListView'", XListView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressView = view;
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
        F1_AddressManagerActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topViewBack = null;
        target.topViewText = null;
        target.topViewShare = null;
        target.tvManage = null;
        target.layoutNotData = null;
        target.mXListView = null;
        target.tvAddAddress = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
    }
}
