/*
 * Binds the layout views of TransSampleDetailActivity to its fields and sends taps on six views to
 * its onClick: the back icon, the detail selector, the accept text, both scan icons and the
 * scan-put row. unbind undoes both. Each clickable view is also kept in a field of its own, so
 * unbind can drop its listener after the target's fields have been nulled. The constructor binds
 * the views in order, and a missing id or a wrong view type throws at once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;

public class TransSampleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it; a null value marks the bindings as already
   * cleared.
   */
  private TransSampleDetailActivity target;

  /**
   * There is one field per clickable view, in the order they are bound. These are the only views
   * whose listeners unbind removes.
   */
  private View view7f090619;

  private View view7f090352;

  private View view7f090632;

  private View view7f0902a0;

  private View view7f0902a4;

  private View view7f090348;

  @UiThread
  public TransSampleDetailActivity_ViewBinding(TransSampleDetailActivity target) {
    // With no root given, every lookup searches the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransSampleDetailActivity_ViewBinding(final TransSampleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is fetched with findRequiredView and then cast, because the same view
    // object is needed for the field and for the listener. The description string names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view7f090619 = view;
    // Debouncing drops a tap that follows another too closely, so a double tap does not run
    // onClick twice. onClick receives the tapped view and tells the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings look the view up and check its type in one call. A mismatch between the
    // layout and the declared type throws instead of leaving a wrong or null field.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvOrid = Utils.findRequiredViewAsType(source, R.id.tv_orid, "field 'tvOrid'", TextView.class);
    target.tvTelTime = Utils.findRequiredViewAsType(source, R.id.tv_tel_time, "field 'tvTelTime'", TextView.class);
    target.ivTransClass = Utils.findRequiredViewAsType(source, R.id.iv_trans_class, "field 'ivTransClass'", ImageView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvGetOffice = Utils.findRequiredViewAsType(source, R.id.tv_get_office, "field 'tvGetOffice'", TextView.class);
    target.tvGetMan = Utils.findRequiredViewAsType(source, R.id.tv_get_man, "field 'tvGetMan'", TextView.class);
    target.tvGetPos = Utils.findRequiredViewAsType(source, R.id.tv_get_pos, "field 'tvGetPos'", TextView.class);
    target.llPutOffice = Utils.findRequiredViewAsType(source, R.id.ll_put_office, "field 'llPutOffice'", LinearLayout.class);
    target.tvPutOffice = Utils.findRequiredViewAsType(source, R.id.tv_put_office, "field 'tvPutOffice'", TextView.class);
    target.tvPutMan = Utils.findRequiredViewAsType(source, R.id.tv_put_man, "field 'tvPutMan'", TextView.class);
    target.tvPutPos = Utils.findRequiredViewAsType(source, R.id.tv_put_pos, "field 'tvPutPos'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The detail selector row is bound as a LinearLayout, so its element in the layout must be a
    // LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ll_select_detail, "field 'llSelectDetail' and method 'onClick'");
    target.llSelectDetail = Utils.castView(view, R.id.ll_select_detail, "field 'llSelectDetail'", LinearLayout.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lvDetail and lvPutInfo are bound as MyListView, so the layout must declare that class, or a
    // subclass, for these ids.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", MyListView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.rbStateOk = Utils.findRequiredViewAsType(source, R.id.rb_state_ok, "field 'rbStateOk'", RadioButton.class);
    target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The accept control is a TextView that takes taps and is handled by the same onClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llShowSelect = Utils.findRequiredViewAsType(source, R.id.ll_show_select, "field 'llShowSelect'", LinearLayout.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    // Both scan icons and the scan-put row share onClick, so what each one does is decided there
    // by view id.
    view = Utils.findRequiredView(source, R.id.iv_scan_get, "field 'ivScanGet' and method 'onClick'");
    target.ivScanGet = Utils.castView(view, R.id.iv_scan_get, "field 'ivScanGet'", ImageView.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeGet = Utils.findRequiredViewAsType(source, R.id.tv_code_get, "field 'tvCodeGet'", TextView.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.llGetInfo = Utils.findRequiredViewAsType(source, R.id.ll_get_info, "field 'llGetInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_put, "field 'ivScanPut' and method 'onClick'");
    target.ivScanPut = Utils.castView(view, R.id.iv_scan_put, "field 'ivScanPut'", ImageView.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodePut = Utils.findRequiredViewAsType(source, R.id.tv_code_put, "field 'tvCodePut'", TextView.class);
    target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.tv_put_time, "field 'tvPutTime'", TextView.class);
    target.llPutInfo = Utils.findRequiredViewAsType(source, R.id.ll_put_info, "field 'llPutInfo'", LinearLayout.class);
    target.lvPutInfo = Utils.findRequiredViewAsType(source, R.id.lv_put_info, "field 'lvPutInfo'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan_put, "field 'llScanPut' and method 'onClick'");
    target.llScanPut = Utils.castView(view, R.id.ll_scan_put, "field 'llScanPut'", LinearLayout.class);
    view7f090348 = view;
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
    TransSampleDetailActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call nulls target before
    // doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity no longer holds its views, and using any of them
    // afterwards throws a NullPointerException.
    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.scrollView = null;
    target.tvOrid = null;
    target.tvTelTime = null;
    target.ivTransClass = null;
    target.tvTransTime = null;
    target.tvTransType = null;
    target.tvGetOffice = null;
    target.tvGetMan = null;
    target.tvGetPos = null;
    target.llPutOffice = null;
    target.tvPutOffice = null;
    target.tvPutMan = null;
    target.tvPutPos = null;
    target.tvDetail = null;
    target.llSelectDetail = null;
    target.lvDetail = null;
    target.tvRemark = null;
    target.tvLinkman = null;
    target.rbStateOk = null;
    target.rbStateNo = null;
    target.rgMaintainState = null;
    target.llState = null;
    target.tvAccept = null;
    target.llDetail = null;
    target.tvState = null;
    target.llShowSelect = null;
    target.tvReceiveTime = null;
    target.ivScanGet = null;
    target.tvCodeGet = null;
    target.tvGetTime = null;
    target.llGetInfo = null;
    target.ivScanPut = null;
    target.tvCodePut = null;
    target.tvPutTime = null;
    target.llPutInfo = null;
    target.lvPutInfo = null;
    target.llScanPut = null;

    // Listeners are removed through the stored views, because the target's fields were just
    // nulled. Each stored view is then nulled as well.
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
  }
}
