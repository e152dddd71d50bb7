/*
 * Finds each required view in the inflated layout by id and expected type and stores it in the
 * matching fragment field, then sets those fields back to null on unbind. One binding object
 * serves exactly one bind and one unbind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

/**
 * Binds the views of fragment_e0_user to E0_UserFragment's fields.
 */
public class E0_UserFragment_ViewBinding implements Unbinder {
  private E0_UserFragment target;

  @UiThread
  public E0_UserFragment_ViewBinding(E0_UserFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing, so layout ids and
    // field types must match these lookups.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.profile_list, "field 'mXListView'", XListView.class);
    target.profileSetting = Utils.findRequiredViewAsType(source, R.id.profile_setting, "field 'profileSetting'", ImageView.class);
    target.profileNotify = Utils.findRequiredViewAsType(source, R.id.profile_notify, "field 'profileNotify'", FrameLayout.class);
    target.notifyNumBg = Utils.findRequiredViewAsType(source, R.id.notify_num_bg, "field 'notifyNumBg'", LinearLayout.class);
    target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    E0_UserFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    // Nulling the fields drops the fragment's references to a view hierarchy that is being torn
    // down.
    target.tvTitle = null;
    target.flTitle = null;
    target.mXListView = null;
    target.profileSetting = null;
    target.profileNotify = null;
    target.notifyNumBg = null;
    target.notifyNum = null;
  }
}
