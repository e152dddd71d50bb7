/*
 * Looks up each widget of one meeting-room list row inside the row's root view and stores it in
 * the matching ViewHolder field, then clears those same fields on unbind. The constructor runs on
 * the UI thread with an already inflated row. unbind may run only once per binding, because it
 * nulls its own target reference and a second call throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MeetingRoomReserveActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private MeetingRoomReserveActivity.ViewHolder target;

    @UiThread
    public MeetingRoomReserveActivity$ViewHolder_ViewBinding(MeetingRoomReserveActivity.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row layout
        // or the view there is not of the requested class, so the layout and the holder must stay
        // in step; all 18 fields are set before the constructor returns.
        target.tvPoName = Utils.findRequiredViewAsType(source, R.id.tv_po_name, "field 'tvPoName'", TextView.class);
        target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        target.orOrderidText = Utils.findRequiredViewAsType(source, R.id.or_orderid_text, "field 'orOrderidText'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.orProText = Utils.findRequiredViewAsType(source, R.id.or_pro_text, "field 'orProText'", TextView.class);
        target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
        target.orLocText = Utils.findRequiredViewAsType(source, R.id.or_loc_text, "field 'orLocText'", TextView.class);
        target.tvEpIsty = Utils.findRequiredViewAsType(source, R.id.tv_ep_isty, "field 'tvEpIsty'", TextView.class);
        target.orNameText = Utils.findRequiredViewAsType(source, R.id.or_name_text, "field 'orNameText'", TextView.class);
        target.tvEpIstv = Utils.findRequiredViewAsType(source, R.id.tv_ep_istv, "field 'tvEpIstv'", TextView.class);
        target.orApplyContent = Utils.findRequiredViewAsType(source, R.id.or_apply_content, "field 'orApplyContent'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.orPeopleText = Utils.findRequiredViewAsType(source, R.id.or_people_text, "field 'orPeopleText'", TextView.class);
        target.tvFeeSv = Utils.findRequiredViewAsType(source, R.id.tv_fee_sv, "field 'tvFeeSv'", TextView.class);
        target.feeSumText = Utils.findRequiredViewAsType(source, R.id.fee_sum_text, "field 'feeSumText'", TextView.class);
        target.tvFeeSum = Utils.findRequiredViewAsType(source, R.id.tv_fee_sum, "field 'tvFeeSum'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.ll_news_detail, "field 'llNewsDetail'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingRoomReserveActivity.ViewHolder target = this.target;
        // Guards against a second unbind, since the fields below would already be null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the holder's references to the row's views, so later access
        // through the holder fails instead of reaching detached views.
        target.tvPoName = null;
        target.tvDeal = null;
        target.orOrderidText = null;
        target.tvSize = null;
        target.orProText = null;
        target.tvSeat = null;
        target.orLocText = null;
        target.tvEpIsty = null;
        target.orNameText = null;
        target.tvEpIstv = null;
        target.orApplyContent = null;
        target.tvFee = null;
        target.orPeopleText = null;
        target.tvFeeSv = null;
        target.feeSumText = null;
        target.tvFeeSum = null;
        target.tvDetail = null;
        target.llNewsDetail = null;

        this.target = null;
    }
}
