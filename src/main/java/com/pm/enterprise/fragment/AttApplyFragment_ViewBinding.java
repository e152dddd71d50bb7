/*
 * Binds AttApplyFragment's form views through ButterKnife and routes clicks on the type row, both
 * time rows, the submit button and the clear-hours button to its onClick. Each clickable view is
 * kept in its own view field so that unbind can remove its listener as well as null the fragment's
 * fields. Unbinding twice throws IllegalStateException.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class AttApplyFragment_ViewBinding implements Unbinder {
  private AttApplyFragment target;

  /**
   * The five view fields hold the clickable views so unbind can detach their listeners; they are
   * set only in the constructor.
   */
  private View view7f090359;

  private View view7f090355;

  private View view7f090353;

  private View view7f0901bf;

  private View view7f090652;

  @UiThread
  public AttApplyFragment_ViewBinding(final AttApplyFragment target, View source) {
    this.target = target;

    // view is reused: each clickable view is found once, cast into its field, and kept for
    // listener cleanup.
    View view;
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tv_att_type, "field 'tvAttType'", TextView.class);
    // findRequiredView and castView split lookup from type checking, so the same View can be
    // stored untyped and given a listener; both throw if the id is absent or the type is wrong.
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onClick'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    view7f090359 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the next main-thread post, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_start, "field 'llSelectStart' and method 'onClick'");
    target.llSelectStart = Utils.castView(view, R.id.ll_select_start, "field 'llSelectStart'", LinearLayout.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_end, "field 'llSelectEnd' and method 'onClick'");
    target.llSelectEnd = Utils.castView(view, R.id.ll_select_end, "field 'llSelectEnd'", LinearLayout.class);
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etApplyState = Utils.findRequiredViewAsType(source, R.id.et_apply_state, "field 'etApplyState'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_submit, "field 'tvApplySubmit' and method 'onClick'");
    target.tvApplySubmit = Utils.castView(view, R.id.tv_apply_submit, "field 'tvApplySubmit'", TextView.class);
    view7f090652 = view;
    // The submit button gets this debouncing on top of the setEnabled(false) that toSubmit
    // applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_hour, "field 'flCleanHour' and method 'onClick'");
    target.flCleanHour = Utils.castView(view, R.id.fl_clean_hour, "field 'flCleanHour'", FrameLayout.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttApplyFragment target = this.target;
    // The null check makes a second unbind fail loudly instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttType = null;
    target.llSelectType = null;
    target.tvStartTime = null;
    target.llSelectStart = null;
    target.tvEndTime = null;
    target.llSelectEnd = null;
    target.etApplyState = null;
    target.tvApplySubmit = null;
    target.etHour = null;
    target.flCleanHour = null;
    target.scrollView = null;

    // Removing the listeners stops these views from holding the fragment through the captured
    // target.
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
