/*
 * ButterKnife binding for LiveRepairDetailsActivity: it looks up the toolbar, its title and eleven
 * detail text views, stores each in the activity's matching field, and attaches a click listener
 * only to the state view. unbind clears every field and that one listener.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class LiveRepairDetailsActivity_ViewBinding implements Unbinder {
  private LiveRepairDetailsActivity target;

  private View tvStateView;

  @UiThread
  public LiveRepairDetailsActivity_ViewBinding(LiveRepairDetailsActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRepairDetailsActivity_ViewBinding(final LiveRepairDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is missing from the layout or the view is not
    // the requested class, so all thirteen views are required.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    // Kept only so unbind can detach the listener later. The other views need no such handle.
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked takes no arguments, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRepairMan = Utils.findRequiredViewAsType(source, R.id.tv_repair_man, "field 'tvRepairMan'", TextView.class);
    target.tvRepairManPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_man_phone, "field 'tvRepairManPhone'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvRepairAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'tvRepairAddress'", TextView.class);
    target.tvRepairState = Utils.findRequiredViewAsType(source, R.id.tv_repair_state, "field 'tvRepairState'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.tvRepairDes = Utils.findRequiredViewAsType(source, R.id.tv_repair_des, "field 'tvRepairDes'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRepairDetailsActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.tvName = null;
    target.tvState = null;
    target.tvNumber = null;
    target.tvRepairMan = null;
    target.tvRepairManPhone = null;
    target.tvProjectName = null;
    target.tvRepairAddress = null;
    target.tvRepairState = null;
    target.tvRepairTime = null;
    target.tvRepairType = null;
    target.tvRepairDes = null;
    target.publicToolbar = null;

    // The listener is removed after the fields are nulled. This still works because the view is
    // held here, not on the target.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
