/*
 * Wires ServiceAskFragment to its layout. The constructor looks up each view by id, stores it in
 * the fragment's field, and gives five of them a debounced click listener. The five clickable
 * views are also held here, so unbind can detach their listeners before it nulls every field the
 * constructor set. Each binding can be released only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;

/**
 * Binds the views of fragment_service_ask to ServiceAskFragment's fields and sends clicks on
 * service_class_value, service_project_value, property_project_value, service_pos_value and
 * Service_date_value to its onClick.
 */
public class ServiceAskFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private ServiceAskFragment target;

  /**
   * This and the four view fields below are kept only so that unbind can remove the listener set
   * on each.
   */
  private View propertyProjectValueView;

  private View servicePosValueView;

  private View ServiceDateValueView;

  private View serviceClassValueView;

  private View serviceProjectValueView;

  /**
   * A missing id or a view of the wrong type throws at once, with the quoted description naming
   * the field. A layout change that breaks the binding therefore fails when the screen is bound,
   * not later as a null field.
   */
  @UiThread
  public ServiceAskFragment_ViewBinding(final ServiceAskFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, kept for
    // unbind, then given its listener.
    View view;
    target.repairNameText = Utils.findRequiredViewAsType(source, R.id.repair_name_text, "field 'repairNameText'", TextView.class);
    target.repairCompanyText = Utils.findRequiredViewAsType(source, R.id.repair_company_text, "field 'repairCompanyText'", TextView.class);
    target.repairPhoneText = Utils.findRequiredViewAsType(source, R.id.repair_phone_text, "field 'repairPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_project_value, "field 'propertyProjectValue' and method 'onClick'");
    target.propertyProjectValue = Utils.castView(view, R.id.property_project_value, "field 'propertyProjectValue'", TextView.class);
    propertyProjectValueView = view;
    // Debounced, so a quick double tap does not run onClick twice before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler; onClick tells them apart by the view it
        // is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_pos_value, "field 'servicePosValue' and method 'onClick'");
    target.servicePosValue = Utils.castView(view, R.id.service_pos_value, "field 'servicePosValue'", TextView.class);
    servicePosValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectPos = Utils.findRequiredViewAsType(source, R.id.iv_select_pos, "field 'ivSelectPos'", ImageView.class);
    target.repairDateText = Utils.findRequiredViewAsType(source, R.id.repair_date_text, "field 'repairDateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Service_date_value, "field 'ServiceDateValue' and method 'onClick'");
    target.ServiceDateValue = Utils.castView(view, R.id.Service_date_value, "field 'ServiceDateValue'", TextView.class);
    ServiceDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectScope = Utils.findRequiredViewAsType(source, R.id.iv_select_scope, "field 'ivSelectScope'", ImageView.class);
    target.repairContentText = Utils.findRequiredViewAsType(source, R.id.repair_content_text, "field 'repairContentText'", TextView.class);
    target.serviceDescValue = Utils.findRequiredViewAsType(source, R.id.service_desc_value, "field 'serviceDescValue'", EditText.class);
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    // The grid must be a MyGridView in the layout, or the cast fails at bind time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    target.ownerNameValue = Utils.findRequiredViewAsType(source, R.id.owner_name_value, "field 'ownerNameValue'", TextView.class);
    target.ownerPhoneValue = Utils.findRequiredViewAsType(source, R.id.owner_phone_value, "field 'ownerPhoneValue'", TextView.class);
    target.serviceCompanyValue = Utils.findRequiredViewAsType(source, R.id.service_company_value, "field 'serviceCompanyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_class_value, "field 'serviceClassValue' and method 'onClick'");
    target.serviceClassValue = Utils.castView(view, R.id.service_class_value, "field 'serviceClassValue'", TextView.class);
    serviceClassValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectType = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service_project_value, "field 'serviceProjectValue' and method 'onClick'");
    target.serviceProjectValue = Utils.castView(view, R.id.service_project_value, "field 'serviceProjectValue'", TextView.class);
    serviceProjectValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectProject = Utils.findRequiredViewAsType(source, R.id.iv_select_project, "field 'ivSelectProject'", ImageView.class);
  }

  /**
   * The target is cleared before any field, so a second call is caught by the null check and
   * throws instead of releasing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceAskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment keeps no view after unbind.
    target.repairNameText = null;
    target.repairCompanyText = null;
    target.repairPhoneText = null;
    target.propertyProjectValue = null;
    target.servicePosValue = null;
    target.ivSelectPos = null;
    target.repairDateText = null;
    target.ServiceDateValue = null;
    target.ivSelectScope = null;
    target.repairContentText = null;
    target.serviceDescValue = null;
    target.repairImgText = null;
    target.gridView = null;
    target.ownerNameValue = null;
    target.ownerPhoneValue = null;
    target.serviceCompanyValue = null;
    target.serviceClassValue = null;
    target.ivSelectType = null;
    target.serviceProjectValue = null;
    target.ivSelectProject = null;

    // Listeners are removed as well as references, since each anonymous listener holds the
    // fragment.
    propertyProjectValueView.setOnClickListener(null);
    propertyProjectValueView = null;
    servicePosValueView.setOnClickListener(null);
    servicePosValueView = null;
    ServiceDateValueView.setOnClickListener(null);
    ServiceDateValueView = null;
    serviceClassValueView.setOnClickListener(null);
    serviceClassValueView = null;
    serviceProjectValueView.setOnClickListener(null);
    serviceProjectValueView = null;
  }
}
