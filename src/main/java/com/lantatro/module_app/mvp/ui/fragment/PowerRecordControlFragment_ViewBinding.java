/*
 * Binds PowerRecordControlFragment's views. The constructor finds each required view by id under
 * source and assigns it to the matching fragment field. It also routes clicks on iv_scan, tv_save,
 * tv_submit and ll_search to onViewClicked through debouncing listeners. The clickable views are
 * kept in fields so that unbind can remove their listeners after clearing the fragment's view
 * fields.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lantatro.module_app.R;

public class PowerRecordControlFragment_ViewBinding implements Unbinder {
  private PowerRecordControlFragment target;

  private View ivScanView;

  private View tvSaveView;

  private View tvSubmitView;

  private View llSearchView;

  @UiThread
  public PowerRecordControlFragment_ViewBinding(final PowerRecordControlFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // Kept so that unbind can detach this view's listener.
    ivScanView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEnergyMeter = Utils.findRequiredViewAsType(source, R.id.tv_energy_meter, "field 'tvEnergyMeter'", TextView.class);
    target.tvMultiplyingPower = Utils.findRequiredViewAsType(source, R.id.tv_multiplying_power, "field 'tvMultiplyingPower'", TextView.class);
    target.tvPriorPeriod = Utils.findRequiredViewAsType(source, R.id.tv_prior_period, "field 'tvPriorPeriod'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.llSearchHit = Utils.findRequiredViewAsType(source, R.id.ll_search_hit, "field 'llSearchHit'", LinearLayout.class);
    target.llScanHit = Utils.findRequiredViewAsType(source, R.id.ll_scan_hit, "field 'llScanHit'", LinearLayout.class);
    // ll_search has no field on the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The fragment's fields are nulled so it
   * does not hold views, and listeners are removed from the views kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PowerRecordControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.tvAddress = null;
    target.tvEnergyMeter = null;
    target.tvMultiplyingPower = null;
    target.tvPriorPeriod = null;
    target.tvLastTime = null;
    target.tvType = null;
    target.tvSave = null;
    target.tvSubmit = null;
    target.mChart = null;
    target.llSearchHit = null;
    target.llScanHit = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
