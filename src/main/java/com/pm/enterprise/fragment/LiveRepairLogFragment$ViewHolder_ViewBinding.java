/*
 * Fills a LiveRepairLogFragment row holder with the fourteen views of one log row. Each view is
 * looked up by ID under the row's root and must exist with the stated type, or binding throws.
 * unbind clears those fields once; a second call throws.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class LiveRepairLogFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveRepairLogFragment.ViewHolder target;

  /**
   * Runs through ButterKnife.bind in the holder's constructor, so it runs once per inflated row,
   * not once per getView call, because holders are reused through the row's tag.
   */
  @UiThread
  public LiveRepairLogFragment$ViewHolder_ViewBinding(LiveRepairLogFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.orRequesttime = Utils.findRequiredViewAsType(source, R.id.or_requesttime, "field 'orRequesttime'", TextView.class);
    target.orState = Utils.findRequiredViewAsType(source, R.id.or_state, "field 'orState'", TextView.class);
    target.orIdValue = Utils.findRequiredViewAsType(source, R.id.or_id_value, "field 'orIdValue'", TextView.class);
    target.orNameValue = Utils.findRequiredViewAsType(source, R.id.or_name_value, "field 'orNameValue'", TextView.class);
    target.orPhoneValue = Utils.findRequiredViewAsType(source, R.id.or_phone_value, "field 'orPhoneValue'", TextView.class);
    target.orProValue = Utils.findRequiredViewAsType(source, R.id.or_pro_value, "field 'orProValue'", TextView.class);
    target.orLocValue = Utils.findRequiredViewAsType(source, R.id.or_loc_value, "field 'orLocValue'", TextView.class);
    target.orStatesValue = Utils.findRequiredViewAsType(source, R.id.or_states_value, "field 'orStatesValue'", TextView.class);
    target.orRequesttimeValue = Utils.findRequiredViewAsType(source, R.id.or_requesttime_value, "field 'orRequesttimeValue'", TextView.class);
    target.orCategoryValue = Utils.findRequiredViewAsType(source, R.id.or_category_value, "field 'orCategoryValue'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.orDescValue = Utils.findRequiredViewAsType(source, R.id.or_desc_value, "field 'orDescValue'", TextView.class);
    target.orServertimeValue = Utils.findRequiredViewAsType(source, R.id.or_servertime_value, "field 'orServertimeValue'", TextView.class);
    // llNewsDetail is the detail panel that item clicks and getView show or hide.
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.ll_news_detail, "field 'llNewsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target guards against a repeated unbind.
    LiveRepairLogFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orRequesttime = null;
    target.orState = null;
    target.orIdValue = null;
    target.orNameValue = null;
    target.orPhoneValue = null;
    target.orProValue = null;
    target.orLocValue = null;
    target.orStatesValue = null;
    target.orRequesttimeValue = null;
    target.orCategoryValue = null;
    target.rlCategory = null;
    target.orDescValue = null;
    target.orServertimeValue = null;
    target.llNewsDetail = null;
  }
}
