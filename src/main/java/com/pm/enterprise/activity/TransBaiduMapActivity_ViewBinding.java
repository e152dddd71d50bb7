/*
 * Binds the views of the Baidu-map trace screen into a TransBaiduMapActivity and wires seven of
 * them to its single onClick handler. The two-argument constructor looks up every view under the
 * given root and stores each in the activity's matching field. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener later. unbind may run only once:
 * afterwards the activity's view fields are null, and the clickable views no longer hold a
 * listener that points back at the activity.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pm.enterprise.R;

public class TransBaiduMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private TransBaiduMapActivity target;

  /**
   * Kept apart from the activity's ivBack field so unbind can still remove the listener after that
   * field is nulled; the other View fields below serve the same purpose for their clickable views.
   */
  private View ivBackView;

  private View textLeftView;

  private View textRightView;

  private View llCheckDateView;

  private View btnPlayView;

  private View ivMapRefreshView;

  private View llPeopleView;

  @UiThread
  public TransBaiduMapActivity_ViewBinding(TransBaiduMapActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransBaiduMapActivity_ViewBinding(final TransBaiduMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // absent. A layout missing a bound view therefore fails here rather than later with a null
    // field; castView likewise throws if the found view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same onClick, which has to branch on the view id; the
    // debouncing base class suppresses a second click delivered before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    textLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast; no reference is kept for them
    // because unbind has no listener to remove.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.tracing_mapView, "field 'mMapView'", MapView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvWorkTime2 = Utils.findRequiredViewAsType(source, R.id.tv_work_time2, "field 'tvWorkTime2'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_date, "field 'llCheckDate' and method 'onClick'");
    target.llCheckDate = Utils.castView(view, R.id.ll_check_date, "field 'llCheckDate'", LinearLayout.class);
    llCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.llPicker = Utils.findRequiredViewAsType(source, R.id.ll_picker, "field 'llPicker'", LinearLayout.class);
    target.tvTraceTime = Utils.findRequiredViewAsType(source, R.id.tv_trace_time, "field 'tvTraceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_refresh, "field 'ivMapRefresh' and method 'onClick'");
    target.ivMapRefresh = Utils.castView(view, R.id.iv_map_refresh, "field 'ivMapRefresh'", ImageView.class);
    ivMapRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people, "field 'llPeople' and method 'onClick'");
    target.llPeople = Utils.castView(view, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    llPeopleView = view;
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
    TransBaiduMapActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is cleared first and
    // stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.mMapView = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvWorkTime2 = null;
    target.llInfo = null;
    target.tvDate = null;
    target.llCheckDate = null;
    target.tvWorkTime = null;
    target.llPicker = null;
    target.tvTraceTime = null;
    target.btnPlay = null;
    target.ivMapRefresh = null;
    target.tvPeople = null;
    target.llPeople = null;

    // Listeners are removed so that views outliving the activity's field references no longer hold
    // the anonymous listeners that capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    textLeftView.setOnClickListener(null);
    textLeftView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    llCheckDateView.setOnClickListener(null);
    llCheckDateView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    ivMapRefreshView.setOnClickListener(null);
    ivMapRefreshView = null;
    llPeopleView.setOnClickListener(null);
    llPeopleView = null;
  }
}
