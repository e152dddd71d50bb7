/*
 * Works in two phases. The constructor resolves each required view from the given root, stores it
 * on the activity field of the same type, and wires six of them to one onClick through debounced
 * listeners. unbind reverses this by nulling every field and then detaching those six listeners.
 * The click views are also held here, because the activity's fields are already null by the time
 * the listeners come off.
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
import com.pm.enterprise.view.CustomExpandableListView;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;

/**
 * Binds the views of activity_trans_loop_second to TransLoopSecondActivity's fields and sends
 * clicks on top_view_back, iv_scan_get, iv_scan_put, tv_save, tv_accept and ll_select_detail to
 * its onClick.
 */
public class TransLoopSecondActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TransLoopSecondActivity target;

  /**
   * These six are the only views whose listeners must be removed, so they are the only ones kept
   * beyond the activity's own fields.
   */
  private View topViewBackView;

  private View ivScanGetView;

  private View ivScanPutView;

  private View tvSaveView;

  private View tvAcceptView;

  private View llSelectDetailView;

  @UiThread
  public TransLoopSecondActivity_ViewBinding(TransLoopSecondActivity target) {
    // Uses the decor view as the root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransLoopSecondActivity_ViewBinding(final TransLoopSecondActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException naming the field if top_view_back is missing. The
    // view is then cast and given its listener without a second search.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debounced listener ignores a tap that comes before its shared re-enable post has run,
    // and that applies to taps on any of the six click views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views are found and type-checked in a single call, with no listener attached.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvOrid = Utils.findRequiredViewAsType(source, R.id.tv_orid, "field 'tvOrid'", TextView.class);
    // The get and put scan buttons both report to the same onClick, which receives the tapped
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_scan_get, "field 'ivScanGet' and method 'onClick'");
    target.ivScanGet = Utils.castView(view, R.id.iv_scan_get, "field 'ivScanGet'", ImageView.class);
    ivScanGetView = view;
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
    ivScanPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodePut = Utils.findRequiredViewAsType(source, R.id.tv_code_put, "field 'tvCodePut'", TextView.class);
    target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.tv_put_time, "field 'tvPutTime'", TextView.class);
    target.llPutInfo = Utils.findRequiredViewAsType(source, R.id.ll_put_info, "field 'llPutInfo'", LinearLayout.class);
    target.llShowSelect = Utils.findRequiredViewAsType(source, R.id.ll_show_select, "field 'llShowSelect'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // Save and accept are also routed to onClick, and only the view argument separates them.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTodo = Utils.findRequiredViewAsType(source, R.id.ll_todo, "field 'llTodo'", LinearLayout.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", MyListView.class);
    // A LinearLayout is bound as a click target here, so a tap anywhere inside its bounds that no
    // child handles reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_select_detail, "field 'llSelectDetail' and method 'onClick'");
    target.llSelectDetail = Utils.castView(view, R.id.ll_select_detail, "field 'llSelectDetail'", LinearLayout.class);
    llSelectDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // The two radio buttons and their group are separate lookups, so each must exist with the
    // declared type for construction to succeed.
    target.rbStateOk = Utils.findRequiredViewAsType(source, R.id.rb_state_ok, "field 'rbStateOk'", RadioButton.class);
    target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.tvTelTime = Utils.findRequiredViewAsType(source, R.id.tv_tel_time, "field 'tvTelTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The cast checks for CustomExpandableListView, so a plain ExpandableListView under this id
    // fails the constructor.
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", CustomExpandableListView.class);
    // rgCheckMan is typed as MultiLineRadioGroup, not RadioGroup, and the cast enforces that.
    target.rgCheckMan = Utils.findRequiredViewAsType(source, R.id.rg_check_man, "field 'rgCheckMan'", MultiLineRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSecondActivity target = this.target;
    // Unbinding twice throws here instead of reaching the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on the view hierarchy.
    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvOrid = null;
    target.ivScanGet = null;
    target.tvCodeGet = null;
    target.tvGetTime = null;
    target.llGetInfo = null;
    target.ivScanPut = null;
    target.tvCodePut = null;
    target.tvPutTime = null;
    target.llPutInfo = null;
    target.llShowSelect = null;
    target.llDetail = null;
    target.tvSave = null;
    target.tvAccept = null;
    target.llTodo = null;
    target.lvDetail = null;
    target.llSelectDetail = null;
    target.scrollView = null;
    target.tvManage = null;
    target.rbStateOk = null;
    target.rbStateNo = null;
    target.rgMaintainState = null;
    target.tvTelTime = null;
    target.tvReceiveTime = null;
    target.llState = null;
    target.tvRemark = null;
    target.tvDetail = null;
    target.tvState = null;
    target.expandablelistview = null;
    target.rgCheckMan = null;

    // Removing each listener drops the anonymous class that captures the activity, and the view
    // reference is then cleared as well.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    ivScanGetView.setOnClickListener(null);
    ivScanGetView = null;
    ivScanPutView.setOnClickListener(null);
    ivScanPutView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    llSelectDetailView.setOnClickListener(null);
    llSelectDetailView = null;
  }
}
