/*
 * Connects TransManDetailActivity's fields to the views of its layout. Clicks on the back,
 * select-item, select-tool, accept and scan views all go to the activity's single onClick, which
 * tells them apart by view id. The constructor looks up every id under the source view and fails
 * if one is missing or has the wrong type. The five clickable views are kept so unbind can detach
 * their listeners; unbind nulls all fields, then the listeners, and throws if the binding was
 * already released.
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

public class TransManDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private TransManDetailActivity target;

  /**
   * The five clickable views, kept only so unbind can clear their listeners after the target
   * fields are gone.
   */
  private View topViewBackView;
  private View llSelectItemView;
  private View llSelectToolView;
  private View tvAcceptView;
  private View ivScanGetView;

  /**
   * Searches the whole decor view, so the activity's content view must be set before this binding
   * is created.
   */
  @UiThread
  public TransManDetailActivity_ViewBinding(TransManDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransManDetailActivity_ViewBinding(final TransManDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched and then cast because the uncast view is also saved for unbind.
    // Display-only fields use findRequiredViewAsType, which does both steps at once.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // Debouncing drops a click that arrives right after another, so a double tap on back runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // The scroll view and the order, requester and patient text views are display-only and get no
    // listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvOrid = Utils.findRequiredViewAsType(source, R.id.tv_orid, "field 'tvOrid'", TextView.class);
    target.tvTelTime = Utils.findRequiredViewAsType(source, R.id.tv_tel_time, "field 'tvTelTime'", TextView.class);
    target.ivTransClass = Utils.findRequiredViewAsType(source, R.id.iv_trans_class, "field 'ivTransClass'", ImageView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvGetOffice = Utils.findRequiredViewAsType(source, R.id.tv_get_office, "field 'tvGetOffice'", TextView.class);
    target.tvGetMan = Utils.findRequiredViewAsType(source, R.id.tv_get_man, "field 'tvGetMan'", TextView.class);
    target.tvGetPos = Utils.findRequiredViewAsType(source, R.id.tv_get_pos, "field 'tvGetPos'", TextView.class);
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_man_num, "field 'tvManNum'", TextView.class);
    target.tvManName = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tvManName'", TextView.class);
    target.tvManPos = Utils.findRequiredViewAsType(source, R.id.tv_man_pos, "field 'tvManPos'", TextView.class);
    target.tvManBed = Utils.findRequiredViewAsType(source, R.id.tv_man_bed, "field 'tvManBed'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Clicks on the item row reach onClick with the row itself as argument, so the activity's
    // switch must handle R.id.ll_select_item.
    view = Utils.findRequiredView(source, R.id.ll_select_item, "field 'llSelectItem' and method 'onClick'");
    target.llSelectItem = Utils.castView(view, R.id.ll_select_item, "field 'llSelectItem'", LinearLayout.class);
    llSelectItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view behind lv_item must be a MyListView, or the cast fails here.
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", MyListView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvTool = Utils.findRequiredViewAsType(source, R.id.tv_tool, "field 'tvTool'", TextView.class);
    // The tool row follows the same pattern: its field, saved view and listener all refer to
    // ll_select_tool.
    view = Utils.findRequiredView(source, R.id.ll_select_tool, "field 'llSelectTool' and method 'onClick'");
    target.llSelectTool = Utils.castView(view, R.id.ll_select_tool, "field 'llSelectTool'", LinearLayout.class);
    llSelectToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read either
    // the group or each button.
    target.rbStateOk = Utils.findRequiredViewAsType(source, R.id.rb_state_ok, "field 'rbStateOk'", RadioButton.class);
    target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The accept view is both a field and a click source routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShowSelect = Utils.findRequiredViewAsType(source, R.id.ll_show_select, "field 'llShowSelect'", LinearLayout.class);
    target.ivSelectTool = Utils.findRequiredViewAsType(source, R.id.iv_select_tool, "field 'ivSelectTool'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    // The scan image is the last click source; its listener is also the last one removed in
    // unbind.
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
    // Bound as a plain View with no cast, so any view type in the layout fits this field.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  /**
   * May run at most once; any later call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransManDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call sees null and throws rather than running
    // twice.
    this.target = null;

    // Every field set by the constructor is reset, so the activity keeps no view references after
    // unbind.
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
    target.tvManNum = null;
    target.tvManName = null;
    target.tvManPos = null;
    target.tvManBed = null;
    target.tvDetail = null;
    target.llSelectItem = null;
    target.lvItem = null;
    target.llItem = null;
    target.tvTool = null;
    target.llSelectTool = null;
    target.tvLinkman = null;
    target.tvRemark = null;
    target.rbStateOk = null;
    target.rbStateNo = null;
    target.rgMaintainState = null;
    target.llState = null;
    target.tvAccept = null;
    target.llShowSelect = null;
    target.ivSelectTool = null;
    target.tvState = null;
    target.tvReceiveTime = null;
    target.ivScanGet = null;
    target.tvCodeGet = null;
    target.tvGetTime = null;
    target.llGetInfo = null;
    target.viewDivider = null;

    // The saved views hold the listeners, so the listeners are removed through them and each saved
    // view is then dropped.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llSelectItemView.setOnClickListener(null);
    llSelectItemView = null;
    llSelectToolView.setOnClickListener(null);
    llSelectToolView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    ivScanGetView.setOnClickListener(null);
    ivScanGetView = null;
  }
}
