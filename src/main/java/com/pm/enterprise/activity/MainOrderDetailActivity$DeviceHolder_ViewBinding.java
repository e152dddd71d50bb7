/*
 * Binds the three text views of one device-list row into a DeviceHolder and later clears them. The
 * constructor looks each view up by id inside the row view, and a missing or wrongly typed view
 * throws. unbind nulls the fields and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MainOrderDetailActivity$DeviceHolder_ViewBinding implements Unbinder {
  private MainOrderDetailActivity.DeviceHolder target;

  @UiThread
  public MainOrderDetailActivity$DeviceHolder_ViewBinding(MainOrderDetailActivity.DeviceHolder target,
      View source) {
    this.target = target;

    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDevicePos = Utils.findRequiredViewAsType(source, R.id.tv_device_pos, "field 'tvDevicePos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderDetailActivity.DeviceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above.
    this.target = null;

    target.tvDeviceId = null;
    target.tvDeviceName = null;
    target.tvDevicePos = null;
  }
}
