/*
 * Connects the nineteen header views of the event detail screen to the fields of a ViewHolder, and
 * detaches them again. The constructor resolves every field from the inflated header by resource
 * id and casts it to the field's declared type. unbind reverses this by nulling every field, so
 * the holder stops referencing the views. The bindings here must match the @BindView fields
 * declared on ViewHolder and the ids present in the header layout.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ListViewForScrollView;
import com.pm.enterprise.view.MyImageView;

public class ActiveDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ActiveDetailActivity.ViewHolder target;

  @UiThread
  public ActiveDetailActivity$ViewHolder_ViewBinding(ActiveDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field when the id is absent
    // from source. A header layout missing any of these views therefore stops binding at that
    // line.
    target.tvTipActiveEnd = Utils.findRequiredViewAsType(source, R.id.tv_tip_active_end, "field 'tvTipActiveEnd'", TextView.class);
    target.tvTipApplyed = Utils.findRequiredViewAsType(source, R.id.tv_tip_applyed, "field 'tvTipApplyed'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvActiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
    target.tvActivePartake = Utils.findRequiredViewAsType(source, R.id.tv_active_partake, "field 'tvActivePartake'", TextView.class);
    target.ivActiveImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img, "field 'ivActiveImg'", MyImageView.class);
    target.tvActiveImgCount = Utils.findRequiredViewAsType(source, R.id.tv_active_img_count, "field 'tvActiveImgCount'", TextView.class);
    target.flActiveImg = Utils.findRequiredViewAsType(source, R.id.fl_active_img, "field 'flActiveImg'", FrameLayout.class);
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", TextView.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", EditText.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", EditText.class);
    target.etApplyPeople = Utils.findRequiredViewAsType(source, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    target.tvApplySubmit = Utils.findRequiredViewAsType(source, R.id.tv_apply_submit, "field 'tvApplySubmit'", TextView.class);
    target.llActiveApply = Utils.findRequiredViewAsType(source, R.id.ll_active_apply, "field 'llActiveApply'", LinearLayout.class);
    target.tvApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tvApplyCount'", TextView.class);
    target.lvApplyList = Utils.findRequiredViewAsType(source, R.id.lv_apply_list, "field 'lvApplyList'", ListViewForScrollView.class);
    target.llApplyList = Utils.findRequiredViewAsType(source, R.id.ll_applylist, "field 'llApplyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views. A repeated call
    // then trips the null check and throws, rather than quietly doing nothing.
    ActiveDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view set in the constructor is nulled here, so adding a binding means adding a line in
    // both places.
    target.tvTipActiveEnd = null;
    target.tvTipApplyed = null;
    target.tvActiveTitle = null;
    target.tvReleaseTime = null;
    target.tvActiveTime = null;
    target.tvActiveAddress = null;
    target.tvActivePartake = null;
    target.ivActiveImg = null;
    target.tvActiveImgCount = null;
    target.flActiveImg = null;
    target.tvActiveContent = null;
    target.etApplyName = null;
    target.etApplyPhone = null;
    target.etApplyPeople = null;
    target.tvApplySubmit = null;
    target.llActiveApply = null;
    target.tvApplyCount = null;
    target.lvApplyList = null;
    target.llApplyList = null;
  }
}
