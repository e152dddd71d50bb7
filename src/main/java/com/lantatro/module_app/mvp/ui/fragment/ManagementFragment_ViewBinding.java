/*
 * Connects a ManagementFragment to the views inside an inflated layout. The constructor looks up
 * each view by its resource id, casts it to the expected widget type and stores it in a field of
 * the fragment. It also attaches click listeners that all forward to the fragment's single
 * onViewClicked(View) method. Views that get a listener are kept in this object's own fields so
 * unbind() can detach those listeners later. unbind() nulls the fragment's view fields, removes
 * the listeners and forgets the fragment, so it can run only once per binding.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.component.commonres.view.MarqueeView;
import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;

/**
 * Each instance serves one fragment and one view tree; after unbind() it holds no references and
 * cannot be reused.
 */
public class ManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * cleared.
   */
  private ManagementFragment target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the nine fields below do the
   * same for their own views.
   */
  private View cltAreaRepairClickView;

  private View cltRepairRecordClickView;

  private View cltEquipmentMaintenanceClickView;

  private View cltProfessionalInspectionClickView;

  private View tvMaintenanceOfDispatchingClickView;

  private View tvEnergyMeterReadingClickView;

  private View tvBeOnDutyClickView;

  private View tvCleaningWorkClickView;

  private View mCardViewClickView;

  /**
   * Holds the view for R.id.tv_devInfo, which gets a click listener but has no matching field on
   * the fragment.
   */
  private View devInfoClickView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Every lookup is
   * required: if source has no view with a given id, or the view has another type, the library
   * call throws IllegalStateException. The message includes the quoted description, such as field
   * 'ivAreaRepair', so a layout change that drops or retypes a view fails here rather than later
   * with a null field.
   */
  @UiThread
  public ManagementFragment_ViewBinding(final ManagementFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener; it carries the raw
    // View from the lookup to the cast and then to the listener setup.
    View view;
    target.ivAreaRepair = Utils.findRequiredViewAsType(source, R.id.iv_area_repair, "field 'ivAreaRepair'", ImageView.class);
    target.tvAreaRepair = Utils.findRequiredViewAsType(source, R.id.tv_area_repair, "field 'tvAreaRepair'", TextView.class);
    target.tvAreaRepairApproved = Utils.findRequiredViewAsType(source, R.id.tv_area_repair_approved, "field 'tvAreaRepairApproved'", TextView.class);
    // Looked up as a plain View first because the same object must be cast into the fragment field
    // and also receive the listener. The description names both uses, so a failure points at
    // either one.
    view = Utils.findRequiredView(source, R.id.clt_area_repair, "field 'cltAreaRepair' and method 'onViewClicked'");
    target.cltAreaRepair = Utils.castView(view, R.id.clt_area_repair, "field 'cltAreaRepair'", ConstraintLayout.class);
    cltAreaRepairClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click clears
    // the flag and posts a re-enable to the view's message queue, so a second tap on this or any
    // other bound view is dropped until that runs. All listeners call the same fragment method
    // with the clicked view, so the fragment must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRepairRecord = Utils.findRequiredViewAsType(source, R.id.iv_repair_record, "field 'ivRepairRecord'", ImageView.class);
    target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
    target.tvRepairRecordApproved = Utils.findRequiredViewAsType(source, R.id.tv_repair_record_approved, "field 'tvRepairRecordApproved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clt_repair_record, "field 'cltRepairRecord' and method 'onViewClicked'");
    target.cltRepairRecord = Utils.castView(view, R.id.clt_repair_record, "field 'cltRepairRecord'", ConstraintLayout.class);
    cltRepairRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEquipmentMaintenance = Utils.findRequiredViewAsType(source, R.id.iv_equipment_maintenance, "field 'ivEquipmentMaintenance'", ImageView.class);
    target.tvEquipmentMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_equipment_maintenance, "field 'tvEquipmentMaintenance'", TextView.class);
    target.tvEquipmentMaintenanceApproved = Utils.findRequiredViewAsType(source, R.id.tv_equipment_maintenance_approved, "field 'tvEquipmentMaintenanceApproved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clt_equipment_maintenance, "field 'cltEquipmentMaintenance' and method 'onViewClicked'");
    target.cltEquipmentMaintenance = Utils.castView(view, R.id.clt_equipment_maintenance, "field 'cltEquipmentMaintenance'", ConstraintLayout.class);
    cltEquipmentMaintenanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProfessionalInspection = Utils.findRequiredViewAsType(source, R.id.iv_professional_inspection, "field 'ivProfessionalInspection'", ImageView.class);
    target.tvProfessionalInspection = Utils.findRequiredViewAsType(source, R.id.tv_professional_inspection, "field 'tvProfessionalInspection'", TextView.class);
    target.tvProfessionalInspectionApproved = Utils.findRequiredViewAsType(source, R.id.tv_professional_inspection_approved, "field 'tvProfessionalInspectionApproved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clt_professional_inspection, "field 'cltProfessionalInspection' and method 'onViewClicked'");
    target.cltProfessionalInspection = Utils.castView(view, R.id.clt_professional_inspection, "field 'cltProfessionalInspection'", ConstraintLayout.class);
    cltProfessionalInspectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvContent is cast to MarqueeView, not TextView, so the layout must put that widget at
    // R.id.tv_content or the cast throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MarqueeView.class);
    target.rbCustomerRepair = Utils.findRequiredViewAsType(source, R.id.rb_customer_repair, "field 'rbCustomerRepair'", RadioButton.class);
    target.rbAreaRepair = Utils.findRequiredViewAsType(source, R.id.rb_area_repair, "field 'rbAreaRepair'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rlvRepair = Utils.findRequiredViewAsType(source, R.id.rlv_repair, "field 'rlvRepair'", RecyclerView.class);
    // These four text views act as buttons: each one gets both a fragment field and a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_maintenance_of_dispatching, "field 'tvMaintenanceOfDispatching' and method 'onViewClicked'");
    target.tvMaintenanceOfDispatching = Utils.castView(view, R.id.tv_maintenance_of_dispatching, "field 'tvMaintenanceOfDispatching'", TextView.class);
    tvMaintenanceOfDispatchingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_energy_meter_reading, "field 'tvEnergyMeterReading' and method 'onViewClicked'");
    target.tvEnergyMeterReading = Utils.castView(view, R.id.tv_energy_meter_reading, "field 'tvEnergyMeterReading'", TextView.class);
    tvEnergyMeterReadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_be_on_duty, "field 'tvBeOnDuty' and method 'onViewClicked'");
    target.tvBeOnDuty = Utils.castView(view, R.id.tv_be_on_duty, "field 'tvBeOnDuty'", TextView.class);
    tvBeOnDutyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cleaning_work, "field 'tvCleaningWork' and method 'onViewClicked'");
    target.tvCleaningWork = Utils.castView(view, R.id.tv_cleaning_work, "field 'tvCleaningWork'", TextView.class);
    tvCleaningWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.rbProfessionalInformation = Utils.findRequiredViewAsType(source, R.id.rb_professional_information, "field 'rbProfessionalInformation'", RadioButton.class);
    target.rbContingencyPlan = Utils.findRequiredViewAsType(source, R.id.rb_contingency_plan, "field 'rbContingencyPlan'", RadioButton.class);
    target.rgManage = Utils.findRequiredViewAsType(source, R.id.rg_manage, "field 'rgManage'", RadioGroup.class);
    target.rlvManage = Utils.findRequiredViewAsType(source, R.id.rlv_manage, "field 'rlvManage'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", CustomNestedScrollView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar field is bound from R.id.public_toolbar, so the id and the field name differ;
    // renaming either side must keep that mapping.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    // The card at R.id.Grab_a_single is stored as mCardView and also forwards its clicks to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.Grab_a_single, "field 'mCardView' and method 'onViewClicked'");
    target.mCardView = Utils.castView(view, R.id.Grab_a_single, "field 'mCardView'", CardView.class);
    mCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here. The description names no field, so the fragment holds no
    // reference to this view and unbind() has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_devInfo, "method 'onViewClicked'");
    devInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call sees the binding as finished even while the
    // rest of this method runs.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, 37 in all, so the fragment keeps
    // no reference to the old view tree and those fields read null afterwards.
    target.ivAreaRepair = null;
    target.tvAreaRepair = null;
    target.tvAreaRepairApproved = null;
    target.cltAreaRepair = null;
    target.ivRepairRecord = null;
    target.tvRepairRecord = null;
    target.tvRepairRecordApproved = null;
    target.cltRepairRecord = null;
    target.ivEquipmentMaintenance = null;
    target.tvEquipmentMaintenance = null;
    target.tvEquipmentMaintenanceApproved = null;
    target.cltEquipmentMaintenance = null;
    target.ivProfessionalInspection = null;
    target.tvProfessionalInspection = null;
    target.tvProfessionalInspectionApproved = null;
    target.cltProfessionalInspection = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rbCustomerRepair = null;
    target.rbAreaRepair = null;
    target.rgTab = null;
    target.rlvRepair = null;
    target.tvMaintenanceOfDispatching = null;
    target.tvEnergyMeterReading = null;
    target.tvBeOnDuty = null;
    target.tvCleaningWork = null;
    target.ivScan = null;
    target.tvScan = null;
    target.rbProfessionalInformation = null;
    target.rbContingencyPlan = null;
    target.rgManage = null;
    target.rlvManage = null;
    target.mNestedScrollView = null;
    target.mSwipeRefresh = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mCardView = null;

    // Each stored view has its listener removed before the reference is dropped. The listeners
    // capture the fragment, so leaving them in place would keep the fragment reachable from these
    // views.
    cltAreaRepairClickView.setOnClickListener(null);
    cltAreaRepairClickView = null;
    cltRepairRecordClickView.setOnClickListener(null);
    cltRepairRecordClickView = null;
    cltEquipmentMaintenanceClickView.setOnClickListener(null);
    cltEquipmentMaintenanceClickView = null;
    cltProfessionalInspectionClickView.setOnClickListener(null);
    cltProfessionalInspectionClickView = null;
    tvMaintenanceOfDispatchingClickView.setOnClickListener(null);
    tvMaintenanceOfDispatchingClickView = null;
    tvEnergyMeterReadingClickView.setOnClickListener(null);
    tvEnergyMeterReadingClickView = null;
    tvBeOnDutyClickView.setOnClickListener(null);
    tvBeOnDutyClickView = null;
    tvCleaningWorkClickView.setOnClickListener(null);
    tvCleaningWorkClickView = null;
    mCardViewClickView.setOnClickListener(null);
    mCardViewClickView = null;
    // The tv_devInfo view is released here even though the fragment never had a field for it.
    devInfoClickView.setOnClickListener(null);
    devInfoClickView = null;
  }
}
