/*
 * Binds DeviceInfo2Fragment's empty-state image and device list from the layout and fails at bind
 * time if either id is missing or holds another view type. unbind sets both fields back to null.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceInfo2Fragment_ViewBinding implements Unbinder {
    private DeviceInfo2Fragment target;

    @UiThread
    public DeviceInfo2Fragment_ViewBinding(DeviceInfo2Fragment target, View source) {
        this.target = target;

        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.lvDevice = Utils.findRequiredViewAsType(source, R.id.lv_device, "field 'lvDevice'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfo2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any second unbind throws instead of repeating the work.
        this.target = null;

        target.layoutNotData = null;
        target.lvDevice = null;
    }
}
