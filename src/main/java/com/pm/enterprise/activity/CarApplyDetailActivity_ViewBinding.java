/*
 * Connects CarApplyDetailActivity's view fields and click handling to its layout, and undoes that
 * on unbind. The constructor finds nineteen views by id under a root view and stores each one in
 * the activity's field. Four of them, the back icon, the car and driver fields and the commit
 * text, send clicks to the activity's single onClick, which tells them apart by view id. unbind
 * clears every field and those four listeners, and a second call throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class CarApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and so rejects any later call.
   */
  private CarApplyDetailActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View view7f090251;

  private View view7f09082b;

  private View view7f0906b2;

  private View view7f09014a;

  @UiThread
  public CarApplyDetailActivity_ViewBinding(CarApplyDetailActivity target) {
    // Without an explicit root, the search covers the whole window through the decor view, so the
    // layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarApplyDetailActivity_ViewBinding(final CarApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and the click method, which points
    // straight to the layout that lacks it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090251 = view;
    // Debounced, so a rapid double tap on back or commit reaches onClick once; commit also
    // disables itself while its request runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeName = Utils.findRequiredViewAsType(source, R.id.tv_de_name, "field 'tvDeName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvOvSdate = Utils.findRequiredViewAsType(source, R.id.tv_ov_sdate, "field 'tvOvSdate'", TextView.class);
    target.tvOvEdate = Utils.findRequiredViewAsType(source, R.id.tv_ov_edate, "field 'tvOvEdate'", TextView.class);
    target.tvOvAim = Utils.findRequiredViewAsType(source, R.id.tv_ov_aim, "field 'tvOvAim'", TextView.class);
    target.tvOvEnd = Utils.findRequiredViewAsType(source, R.id.tv_ov_end, "field 'tvOvEnd'", TextView.class);
    target.tvOvMileage = Utils.findRequiredViewAsType(source, R.id.tv_ov_mileage, "field 'tvOvMileage'", TextView.class);
    target.tvOvDesc = Utils.findRequiredViewAsType(source, R.id.tv_ov_desc, "field 'tvOvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_veid, "field 'tvVeid' and method 'onClick'");
    target.tvVeid = Utils.castView(view, R.id.tv_veid, "field 'tvVeid'", TextView.class);
    view7f09082b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drid, "field 'tvDrid' and method 'onClick'");
    target.tvDrid = Utils.castView(view, R.id.tv_drid, "field 'tvDrid'", TextView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbOpinionOk = Utils.findRequiredViewAsType(source, R.id.rb_opinion_ok, "field 'rbOpinionOk'", RadioButton.class);
    target.rbOpinionNo = Utils.findRequiredViewAsType(source, R.id.rb_opinion_no, "field 'rbOpinionNo'", RadioButton.class);
    target.rgOpinionState = Utils.findRequiredViewAsType(source, R.id.rg_opinion_state, "field 'rgOpinionState'", RadioGroup.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    // findRequiredViewAsType also checks the class, so a plain EditText under this id would fail
    // here rather than at first use.
    target.opinionValue = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'opinionValue'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.document_commit, "field 'documentCommit' and method 'onClick'");
    target.documentCommit = Utils.castView(view, R.id.document_commit, "field 'documentCommit'", TextView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarApplyDetailActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDeName = null;
    target.tvClassName = null;
    target.tvOvSdate = null;
    target.tvOvEdate = null;
    target.tvOvAim = null;
    target.tvOvEnd = null;
    target.tvOvMileage = null;
    target.tvOvDesc = null;
    target.tvVeid = null;
    target.tvDrid = null;
    target.rbOpinionOk = null;
    target.rbOpinionNo = null;
    target.rgOpinionState = null;
    target.maintainStatusText = null;
    target.opinionValue = null;
    target.documentCommit = null;
    target.llOpinion = null;
    target.llInfo = null;

    // After this the views hold no callback into the activity, so a view that outlives the screen
    // cannot reach it.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f09082b.setOnClickListener(null);
    view7f09082b = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
