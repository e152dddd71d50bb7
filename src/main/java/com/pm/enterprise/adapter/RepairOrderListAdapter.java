/*
 * Shows repair orders in a list through HolderAdapter, supplying the row layout, a ButterKnife
 * holder and the per-row binding. The type given to the constructor is fixed for the adapter's
 * life and decides how every row shows its state and action button. Fields shared by all types are
 * set after the type-specific branch. The remaining-time row appears only when
 * EcmobileApp.IS_DAREN_PPT is set. Button taps go to the MyListener set with setMyListener, which
 * is read only at tap time.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECCommonUtils;

import java.util.List;

public class RepairOrderListAdapter extends HolderAdapter<RepairOrderBean, RepairOrderListAdapter.ViewHolder> {
    /**
     * Icon shown when the visit should happen at once (type1) or when a service time is set
     * (type2).
     */
    private final Drawable type1;
    private final Drawable type2;

    public RepairOrderListAdapter(Context context, List<RepairOrderBean> list, int type) {
        super(context, list);
        // The type is fixed here, so every row of this adapter goes through the same switch
        // branch. Views that branches 1 and 2 hide are never needed visible again on a recycled
        // row.
        this.type = type;
        type1 = context.getResources().getDrawable(R.drawable.icon_repair_type1);
        type2 = context.getResources().getDrawable(R.drawable.icon_repair_type2);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, RepairOrderBean item, int position) {
        // Inflated without a parent, so the row uses the layout's default params.
        return layoutInflater.inflate(R.layout.item_repair_order, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, RepairOrderBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(
            final ViewHolder holder, final RepairOrderBean dataBean,
            int position) {
        switch (type) {
            case 0:
                // If cleaning the service time leaves an empty string, the order is treated as
                // urgent; otherwise the remaining time string is inserted into the "visit at"
                // prompt.
                String or_servertime = ECCommonUtils.removeInvalidDate(dataBean.getOr_servertime());
                if (TextUtils.isEmpty(or_servertime)) {
                    holder.ivType.setImageDrawable(type1);
                    holder.tvStateTip.setText("请立即上门维修");
                } else {
                    holder.ivType.setImageDrawable(type2);
                    holder.tvStateTip.setText(String.format("请于%s上门维修", or_servertime));
                }
                holder.tvStartRush.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // The tapped button itself is passed along, so the listener can update
                            // it, for example its text or enabled state.
                            mListener.toRush(holder.tvStartRush, dataBean);
                        }
                    }
                });
                break;
            case 1:
                holder.ivType.setVisibility(View.GONE);
                holder.tvToWrite.setVisibility(View.GONE);
                // In this state the same button is relabelled as a return-order action, and its
                // tap goes to toCancel instead of toRush.
                holder.tvStartRush.setText("退单");
                holder.tvStateTip.setText("正在维修中...");
                holder.tvDoneTime.setVisibility(View.VISIBLE);
                holder.tvDoneTime.setText("记录");
                holder.ivArrow.setVisibility(View.GONE);
                holder.tvStartRush.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // toCancel receives the holder's tvCancel view, not the button that
                            // was tapped.
                            mListener.toCancel(holder.tvCancel, dataBean);
                        }
                    }
                });
                break;
            case 2:
                holder.ivType.setVisibility(View.GONE);
                // For finished orders the whole action area is hidden and no click listener is
                // set; the done-time label shows the completion time instead.
                holder.flDeal.setVisibility(View.GONE);
                holder.tvDoneTime.setVisibility(View.VISIBLE);
                holder.tvDoneTime.setText(dataBean.getWs_completetime());
                holder.ivArrow.setVisibility(View.GONE);
                holder.tvStateTip.setText("维修已完成");
                break;
            // Any other type value leaves the state area exactly as inflated.
            default:
                break;
        }
        holder.tvOrid.setText(dataBean.getOrid());
        holder.tvName.setText(dataBean.getOr_linkman());
        holder.tvLocation.setText(dataBean.getOr_location());
        holder.tvContent.setText(dataBean.getEr_desc());
        holder.tvRequesttime.setText(dataBean.getOr_requestTime());
        holder.tvCategory.setText(dataBean.getEm_type());
        // The category row is always made visible, whatever the type.
        holder.llCategory.setVisibility(View.VISIBLE);
        if (EcmobileApp.IS_DAREN_PPT) {
            holder.llRemainTime.setVisibility(View.VISIBLE);
            String remain_time = dataBean.getRemain_time();
            // An empty value, the literal "无", or any value that is not all digits shows "无";
            // otherwise the value is taken as minutes, so "90" goes to getFormatFromMinute(90). A
            // digit string too large for an int makes parseInt throw.
            if (TextUtils.isEmpty(remain_time) || TextUtils.equals("无", remain_time) || !TextUtils.isDigitsOnly(remain_time)) {
                remain_time = "无";
            } else {
                remain_time = DateUtils.getFormatFromMinute(Integer.parseInt(remain_time));
            }
            holder.tvRemainTime.setText(remain_time);
        } else {
            holder.llRemainTime.setVisibility(View.GONE);
        }
        // The urgency text is set for every type, after the shared fields.
        holder.tvInstancy.setText(dataBean.getOr_instancy());
    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are filled by ButterKnife
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_state_tip)
        TextView tvStateTip;
        @BindView(R.id.tv_done_time)
        TextView tvDoneTime;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_deal)
        LinearLayout llDeal;
        @BindView(R.id.tv_start_rush)
        TextView tvStartRush;
        @BindView(R.id.tv_to_call)
        TextView tvToCall;
        @BindView(R.id.tv_start_work)
        TextView tvStartWork;
        @BindView(R.id.ll_work)
        LinearLayout llWork;
        @BindView(R.id.tv_to_write)
        TextView tvToWrite;
        @BindView(R.id.fl_deal)
        FrameLayout flDeal;
        @BindView(R.id.tv_requesttime)
        TextView tvRequesttime;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.ll_category)
        LinearLayout llCategory;
        @BindView(R.id.tv_remain_time)
        TextView tvRemainTime;
        @BindView(R.id.ll_remain_time)
        LinearLayout llRemainTime;
        @BindView(R.id.tv_instancy)
        TextView tvInstancy;
        @BindView(R.id.tv_orid)
        TextView tvOrid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Selects which bindViewDatas branch every row uses; 0, 1 and 2 are the handled values.
     */
    private int type;  //0（新接单）, 1（正在维修）, 2（维修完成）,

    /**
     * The interface My listener.
     */
    public interface MyListener {
        /**
         * To rush.
         *
         * @param v    the v
         * @param bean the bean
         */
        void toRush(View v, RepairOrderBean bean);

        /**
         * To cancel.
         *
         * @param v    the v
         * @param bean the bean
         */
        void toCancel(View v, RepairOrderBean bean);
    }

    /**
     * While this is null, taps on the action button are ignored.
     */
    private MyListener mListener;

    /**
     * Sets my listener.
     *
     * @param listener the listener
     */
    public void setMyListener(MyListener listener) {
        this.mListener = listener;
    }
}
