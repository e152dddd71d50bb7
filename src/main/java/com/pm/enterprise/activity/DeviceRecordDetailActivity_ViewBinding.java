/*
 * Assigns all twelve annotated view fields of DeviceRecordDetailActivity from a source view and
 * sends clicks on top_view_back to its onClick. Only that view gets a listener, so it is the only
 * view kept for unbinding. unbind nulls every field and can succeed only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.NoScrollViewPager;

public class DeviceRecordDetailActivity_ViewBinding implements Unbinder {
  private DeviceRecordDetailActivity target;

  private View topViewBackView;

  @UiThread
  public DeviceRecordDetailActivity_ViewBinding(DeviceRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRecordDetailActivity_ViewBinding(final DeviceRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // Debounced so that a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType both finds and casts, failing if the view is missing or of another
    // type; vp_content must therefore be a NoScrollViewPager in the layout.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.topViewMenu = Utils.findRequiredViewAsType(source, R.id.top_view_menu, "field 'topViewMenu'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rbBase = Utils.findRequiredViewAsType(source, R.id.rb_base, "field 'rbBase'", RadioButton.class);
    target.rbMain = Utils.findRequiredViewAsType(source, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    target.rbInspect = Utils.findRequiredViewAsType(source, R.id.rb_inspect, "field 'rbInspect'", RadioButton.class);
    target.rbRepair = Utils.findRequiredViewAsType(source, R.id.rb_repair, "field 'rbRepair'", RadioButton.class);
    target.rgDevice = Utils.findRequiredViewAsType(source, R.id.rg_device, "field 'rgDevice'", RadioGroup.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecordDetailActivity target = this.target;
    // Nulling target before the fields are cleared makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.topViewMenu = null;
    target.tvManage = null;
    target.progressBar = null;
    target.rbBase = null;
    target.rbMain = null;
    target.rbInspect = null;
    target.rbRepair = null;
    target.rgDevice = null;
    target.vpContent = null;

    // Only the back view was given a listener, so only it needs clearing.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
