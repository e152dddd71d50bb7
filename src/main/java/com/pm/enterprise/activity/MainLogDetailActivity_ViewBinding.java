/*
 * Connects the view fields of MainLogDetailActivity to views in a layout and sends clicks on the
 * back icon and the order-check text to the activity's onClick. The constructor finds each view by
 * resource id under one root view, casts it to the field's type and stores it in the activity. It
 * also keeps its own references to the two clickable views. unbind is called once when the views
 * are no longer needed: it nulls every bound activity field and detaches both click listeners, and
 * a second call throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

public class MainLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it stays non-null until unbind runs, and unbind uses null as
   * the sign that bindings were already cleared.
   */
  private MainLogDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's ivBack field has been
   * nulled.
   */
  private View ivBackView;

  /**
   * Same role as ivBackView, for the order-check text view.
   */
  private View tvOrderCheckView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  @UiThread
  public MainLogDetailActivity_ViewBinding(MainLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLogDetailActivity_ViewBinding(final MainLogDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this one onClick, so the activity has to tell them apart by
        // the view it is passed.
        target.onClick(p0);
      }
    });
    // Each lookup below finds and casts in one call; it throws if the id is absent or the view is
    // not of the requested class, so a layout change breaks binding immediately rather than
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.logDeviceid = Utils.findRequiredViewAsType(source, R.id.log_deviceid, "field 'logDeviceid'", TextView.class);
    target.logBgdateText = Utils.findRequiredViewAsType(source, R.id.log_bgdate_text, "field 'logBgdateText'", TextView.class);
    target.logBgdateValue = Utils.findRequiredViewAsType(source, R.id.log_bgdate_value, "field 'logBgdateValue'", TextView.class);
    target.logTypeText = Utils.findRequiredViewAsType(source, R.id.log_type_text, "field 'logTypeText'", TextView.class);
    target.logTypeValue = Utils.findRequiredViewAsType(source, R.id.log_type_value, "field 'logTypeValue'", TextView.class);
    target.orNameText = Utils.findRequiredViewAsType(source, R.id.or_name_text, "field 'orNameText'", TextView.class);
    target.orNameValue = Utils.findRequiredViewAsType(source, R.id.or_name_value, "field 'orNameValue'", TextView.class);
    target.orBetimeText = Utils.findRequiredViewAsType(source, R.id.or_betime_text, "field 'orBetimeText'", TextView.class);
    target.orBetimeValue = Utils.findRequiredViewAsType(source, R.id.or_betime_value, "field 'orBetimeValue'", TextView.class);
    target.orEdtimeText = Utils.findRequiredViewAsType(source, R.id.or_edtime_text, "field 'orEdtimeText'", TextView.class);
    target.orEdtimeValue = Utils.findRequiredViewAsType(source, R.id.or_edtime_value, "field 'orEdtimeValue'", TextView.class);
    target.logRunText = Utils.findRequiredViewAsType(source, R.id.log_run_text, "field 'logRunText'", TextView.class);
    target.logRunValue = Utils.findRequiredViewAsType(source, R.id.log_run_value, "field 'logRunValue'", TextView.class);
    target.logStatesText = Utils.findRequiredViewAsType(source, R.id.log_states_text, "field 'logStatesText'", TextView.class);
    target.logStatesValue = Utils.findRequiredViewAsType(source, R.id.log_states_value, "field 'logStatesValue'", TextView.class);
    target.logRecordText = Utils.findRequiredViewAsType(source, R.id.log_record_text, "field 'logRecordText'", TextView.class);
    target.logRecordValue = Utils.findRequiredViewAsType(source, R.id.log_record_value, "field 'logRecordValue'", TextView.class);
    target.logTotalText = Utils.findRequiredViewAsType(source, R.id.log_total_text, "field 'logTotalText'", TextView.class);
    target.logTotalValue = Utils.findRequiredViewAsType(source, R.id.log_total_value, "field 'logTotalValue'", TextView.class);
    target.logRedateText = Utils.findRequiredViewAsType(source, R.id.log_redate_text, "field 'logRedateText'", TextView.class);
    target.logRedateValue = Utils.findRequiredViewAsType(source, R.id.log_redate_value, "field 'logRedateValue'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    // The same local variable is reused because this view needs both a typed field and a listener,
    // as the back icon did.
    view = Utils.findRequiredView(source, R.id.tv_order_check, "field 'tvOrderCheck' and method 'onClick'");
    target.tvOrderCheck = Utils.castView(view, R.id.tv_order_check, "field 'tvOrderCheck'", TextView.class);
    tvOrderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lvLog'", MyListView.class);
    target.llLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'llLog'", LinearLayout.class);
    target.sbNumber = Utils.findRequiredViewAsType(source, R.id.sb_number, "field 'sbNumber'", TextView.class);
    target.sbNumberValue = Utils.findRequiredViewAsType(source, R.id.sb_number_value, "field 'sbNumberValue'", TextView.class);
    target.sbName = Utils.findRequiredViewAsType(source, R.id.sb_name, "field 'sbName'", TextView.class);
    target.sbNameValue = Utils.findRequiredViewAsType(source, R.id.sb_name_value, "field 'sbNameValue'", TextView.class);
    target.sbAddress = Utils.findRequiredViewAsType(source, R.id.sb_address, "field 'sbAddress'", TextView.class);
    target.sbAddressValue = Utils.findRequiredViewAsType(source, R.id.sb_address_value, "field 'sbAddressValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field first so that it can be cleared right away while the local copy is still
    // used to null the activity's fields.
    MainLogDetailActivity target = this.target;
    // A second unbind finds target already null and fails here, so this method must run at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.logDeviceid = null;
    target.logBgdateText = null;
    target.logBgdateValue = null;
    target.logTypeText = null;
    target.logTypeValue = null;
    target.orNameText = null;
    target.orNameValue = null;
    target.orBetimeText = null;
    target.orBetimeValue = null;
    target.orEdtimeText = null;
    target.orEdtimeValue = null;
    target.logRunText = null;
    target.logRunValue = null;
    target.logStatesText = null;
    target.logStatesValue = null;
    target.logRecordText = null;
    target.logRecordValue = null;
    target.logTotalText = null;
    target.logTotalValue = null;
    target.logRedateText = null;
    target.logRedateValue = null;
    target.listview = null;
    target.tvOrderName = null;
    target.tvOrderCheck = null;
    target.gridView = null;
    target.llImg = null;
    target.lvLog = null;
    target.llLog = null;
    target.sbNumber = null;
    target.sbNumberValue = null;
    target.sbName = null;
    target.sbNameValue = null;
    target.sbAddress = null;
    target.sbAddressValue = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer hold a path back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderCheckView.setOnClickListener(null);
    tvOrderCheckView = null;
  }
}
