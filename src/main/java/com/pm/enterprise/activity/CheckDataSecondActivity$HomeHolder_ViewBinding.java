/*
 * Binds the thirteen header-row views of CheckDataSecondActivity.HomeHolder to their layout ids
 * and later clears them. The constructor looks up every view in the given source view and stores
 * it in the matching holder field. unbind nulls those same fields and drops its reference to the
 * holder. Any field added to or removed from the holder has to be changed in both places.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataSecondActivity$HomeHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null by the first unbind call, which is how a second
     * call is detected.
     */
    private CheckDataSecondActivity.HomeHolder target;

    @UiThread
    public CheckDataSecondActivity$HomeHolder_ViewBinding(CheckDataSecondActivity.HomeHolder target, View source) {
        this.target = target;

        // Each lookup is required. ButterKnife's findRequiredViewAsType throws if the id is
        // missing from source or the view is not of the given class, and puts the quoted field
        // name in the error.
        target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        target.llCheckProperty = Utils.findRequiredViewAsType(source, R.id.ll_check_property, "field 'llCheckProperty'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llCheckDate = Utils.findRequiredViewAsType(source, R.id.ll_check_date, "field 'llCheckDate'", LinearLayout.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.tvSysClass = Utils.findRequiredViewAsType(source, R.id.tv_sys_class, "field 'tvSysClass'", TextView.class);
        target.llSelectSysClass = Utils.findRequiredViewAsType(source, R.id.ll_select_sys_class, "field 'llSelectSysClass'", LinearLayout.class);
        target.llSystemClass = Utils.findRequiredViewAsType(source, R.id.ll_system_class, "field 'llSystemClass'", LinearLayout.class);
        target.tvSysForm = Utils.findRequiredViewAsType(source, R.id.tv_sys_form, "field 'tvSysForm'", TextView.class);
        target.llSelectSysForm = Utils.findRequiredViewAsType(source, R.id.ll_select_sys_form, "field 'llSelectSysForm'", LinearLayout.class);
        target.llSystemForm = Utils.findRequiredViewAsType(source, R.id.ll_system_form, "field 'llSystemForm'", LinearLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDataSecondActivity.HomeHolder target = this.target;
        // unbind may run only once; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor set, so the holder no longer keeps the header
        // views alive.
        target.tvPropertyName = null;
        target.llCheckProperty = null;
        target.tvDate = null;
        target.llCheckDate = null;
        target.tvCheck = null;
        target.layoutNotData = null;
        target.tvSysClass = null;
        target.llSelectSysClass = null;
        target.llSystemClass = null;
        target.tvSysForm = null;
        target.llSelectSysForm = null;
        target.llSystemForm = null;
        target.llTime = null;
    }
}
