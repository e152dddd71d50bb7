/*
 * Binds the views of VehicleViolationActivity by id and routes clicks on the back, clear and check
 * views to its onClick, then undoes it in unbind. The two-argument constructor looks each id up
 * under source, casts it to the field's type and stores it in the activity. Views that get click
 * handlers are also kept in fields here, so unbind can detach their listeners. unbind works only
 * once, because a second call finds target already null and throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class VehicleViolationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private VehicleViolationActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View ivBackView;
  private View flCleanCarNumView;
  private View flCleanEngineNumView;
  private View flCleanClassNumView;
  private View tvCheckView;

  @UiThread
  public VehicleViolationActivity_ViewBinding(VehicleViolationActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleViolationActivity_ViewBinding(final VehicleViolationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click handler forwards the clicked view to the activity's onClick, where its id picks
    // the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.spiProvince = Utils.findRequiredViewAsType(source, R.id.spi_province, "field 'spiProvince'", Spinner.class);
    target.spiCity = Utils.findRequiredViewAsType(source, R.id.spi_city, "field 'spiCity'", Spinner.class);
    target.spiNumHead = Utils.findRequiredViewAsType(source, R.id.spi_num_head, "field 'spiNumHead'", Spinner.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_car_num, "field 'flCleanCarNum' and method 'onClick'");
    target.flCleanCarNum = Utils.castView(view, R.id.fl_clean_car_num, "field 'flCleanCarNum'", FrameLayout.class);
    flCleanCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEngineNum = Utils.findRequiredViewAsType(source, R.id.et_engine_num, "field 'etEngineNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_engine_num, "field 'flCleanEngineNum' and method 'onClick'");
    target.flCleanEngineNum = Utils.castView(view, R.id.fl_clean_engine_num, "field 'flCleanEngineNum'", FrameLayout.class);
    flCleanEngineNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etClassNum = Utils.findRequiredViewAsType(source, R.id.et_class_num, "field 'etClassNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_class_num, "field 'flCleanClassNum' and method 'onClick'");
    target.flCleanClassNum = Utils.castView(view, R.id.fl_clean_class_num, "field 'flCleanClassNum'", FrameLayout.class);
    flCleanClassNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEngine = Utils.findRequiredViewAsType(source, R.id.ll_engine, "field 'llEngine'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleViolationActivity target = this.target;
    // The field is nulled right after the check, so a repeated unbind fails here instead of
    // reaching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spiProvince = null;
    target.spiCity = null;
    target.spiNumHead = null;
    target.etCarNum = null;
    target.flCleanCarNum = null;
    target.etEngineNum = null;
    target.flCleanEngineNum = null;
    target.etClassNum = null;
    target.flCleanClassNum = null;
    target.tvCheck = null;
    target.llEngine = null;
    target.llClass = null;

    // Listeners are removed through the views held here, because the activity's own fields are
    // already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flCleanCarNumView.setOnClickListener(null);
    flCleanCarNumView = null;
    flCleanEngineNumView.setOnClickListener(null);
    flCleanEngineNumView = null;
    flCleanClassNumView.setOnClickListener(null);
    flCleanClassNumView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
