/*
 * Wires an OnlineComplainFragment to its complaint form layout. The constructor looks up every
 * required view in source, casts it to the declared widget type and stores it in the fragment. In
 * the project, position, scope and type rows, both the value text and the select icon get click
 * forwarding. That gives eight views sharing the fragment's one onClick, which receives the tapped
 * view. Each of those eight views is also kept here so unbind can detach its listener. unbind may
 * run only once, and afterwards every bound field on the fragment is null.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;

/**
 * Binds the views of fragment_online_comp to OnlineComplainFragment's fields and sends clicks on
 * iv_select_project, repair_project_value, iv_select_pos, repair_pos_value, iv_select_scope,
 * repair_scope_value, iv_select_type and repair_type_value to its onClick.
 */
public class OnlineComplainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private OnlineComplainFragment target;

  /**
   * The eight view fields from here on exist only so unbind can reach the clickable views and
   * remove their listeners. They are set in the constructor and nulled in unbind.
   */
  private View repairProjectValueView;

  private View ivSelectProjectView;

  private View repairPosValueView;

  private View ivSelectPosView;

  private View repairScopeValueView;

  private View ivSelectScopeView;

  private View repairTypeValueView;

  private View ivSelectTypeView;

  @UiThread
  public OnlineComplainFragment_ViewBinding(final OnlineComplainFragment target, View source) {
    this.target = target;

    View view;
    // Plain labels and values are bound with findRequiredViewAsType. It throws if the id is
    // missing from source or the view is not a TextView, so layout drift is caught when the
    // fragment binds.
    target.ownerNameText = Utils.findRequiredViewAsType(source, R.id.owner_name_text, "field 'ownerNameText'", TextView.class);
    target.ownerNameValue = Utils.findRequiredViewAsType(source, R.id.owner_name_value, "field 'ownerNameValue'", TextView.class);
    target.repairPhoneText = Utils.findRequiredViewAsType(source, R.id.repair_phone_text, "field 'repairPhoneText'", TextView.class);
    target.repairPhoneValue = Utils.findRequiredViewAsType(source, R.id.repair_phone_value, "field 'repairPhoneValue'", TextView.class);
    target.repairCompanyText = Utils.findRequiredViewAsType(source, R.id.repair_company_text, "field 'repairCompanyText'", TextView.class);
    target.repairCompanyValue = Utils.findRequiredViewAsType(source, R.id.repair_company_value, "field 'repairCompanyValue'", TextView.class);
    target.repairProjectText = Utils.findRequiredViewAsType(source, R.id.repair_project_text, "field 'repairProjectText'", TextView.class);
    // Both the value text and the select icon of a row forward to the same onClick. The view
    // passed as p0 is therefore the only thing that distinguishes the eight sources there.
    view = Utils.findRequiredView(source, R.id.repair_project_value, "field 'repairProjectValue' and method 'onClick'");
    target.repairProjectValue = Utils.castView(view, R.id.repair_project_value, "field 'repairProjectValue'", TextView.class);
    repairProjectValueView = view;
    // Debounced: a second click that arrives before the first has been handled is dropped, so one
    // tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_project, "field 'ivSelectProject' and method 'onClick'");
    target.ivSelectProject = Utils.castView(view, R.id.iv_select_project, "field 'ivSelectProject'", ImageView.class);
    ivSelectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The position, scope and type rows repeat the project pattern. The label is bound plainly,
    // then the value text and the icon are each bound and hooked to onClick.
    target.repairPosText = Utils.findRequiredViewAsType(source, R.id.repair_pos_text, "field 'repairPosText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_pos_value, "field 'repairPosValue' and method 'onClick'");
    target.repairPosValue = Utils.castView(view, R.id.repair_pos_value, "field 'repairPosValue'", TextView.class);
    repairPosValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_pos, "field 'ivSelectPos' and method 'onClick'");
    target.ivSelectPos = Utils.castView(view, R.id.iv_select_pos, "field 'ivSelectPos'", ImageView.class);
    ivSelectPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairScopeText = Utils.findRequiredViewAsType(source, R.id.repair_scope_text, "field 'repairScopeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_scope_value, "field 'repairScopeValue' and method 'onClick'");
    target.repairScopeValue = Utils.castView(view, R.id.repair_scope_value, "field 'repairScopeValue'", TextView.class);
    repairScopeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_scope, "field 'ivSelectScope' and method 'onClick'");
    target.ivSelectScope = Utils.castView(view, R.id.iv_select_scope, "field 'ivSelectScope'", ImageView.class);
    ivSelectScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairTypeText = Utils.findRequiredViewAsType(source, R.id.repair_type_text, "field 'repairTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_type_value, "field 'repairTypeValue' and method 'onClick'");
    target.repairTypeValue = Utils.castView(view, R.id.repair_type_value, "field 'repairTypeValue'", TextView.class);
    repairTypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_type, "field 'ivSelectType' and method 'onClick'");
    target.ivSelectType = Utils.castView(view, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairContentText = Utils.findRequiredViewAsType(source, R.id.repair_content_text, "field 'repairContentText'", TextView.class);
    // The content value is the only view in this binding taken as an EditText; every other value
    // is a TextView.
    target.repairContentValue = Utils.findRequiredViewAsType(source, R.id.repair_content_value, "field 'repairContentValue'", EditText.class);
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    // The field gridView is bound to the id gridView1, so renaming either side needs this lookup
    // changed too.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    // The root layout is bound last; like every lookup here it throws if rl_rootview is missing
    // from source.
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplainFragment target = this.target;
    // Guard for a second unbind; the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no views, so any later access to these fields in
    // the fragment sees null.
    target.ownerNameText = null;
    target.ownerNameValue = null;
    target.repairPhoneText = null;
    target.repairPhoneValue = null;
    target.repairCompanyText = null;
    target.repairCompanyValue = null;
    target.repairProjectText = null;
    target.repairProjectValue = null;
    target.ivSelectProject = null;
    target.repairPosText = null;
    target.repairPosValue = null;
    target.ivSelectPos = null;
    target.repairScopeText = null;
    target.repairScopeValue = null;
    target.ivSelectScope = null;
    target.repairTypeText = null;
    target.repairTypeValue = null;
    target.ivSelectType = null;
    target.repairContentText = null;
    target.repairContentValue = null;
    target.repairImgText = null;
    target.gridView = null;
    target.rlRootview = null;

    // Each clickable view loses its listener before its field here is nulled. The listeners
    // capture target, so leaving them would keep the fragment reachable from the views.
    repairProjectValueView.setOnClickListener(null);
    repairProjectValueView = null;
    ivSelectProjectView.setOnClickListener(null);
    ivSelectProjectView = null;
    repairPosValueView.setOnClickListener(null);
    repairPosValueView = null;
    ivSelectPosView.setOnClickListener(null);
    ivSelectPosView = null;
    repairScopeValueView.setOnClickListener(null);
    repairScopeValueView = null;
    ivSelectScopeView.setOnClickListener(null);
    ivSelectScopeView = null;
    repairTypeValueView.setOnClickListener(null);
    repairTypeValueView = null;
    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
  }
}
