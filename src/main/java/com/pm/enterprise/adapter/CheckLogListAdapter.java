/*
 * Fills check-log rows from NoteBean entries by supplying the three hooks of HolderAdapter: the
 * row view, its holder, and the data binding. Each row shows four text values of the bean. It also
 * has a submit button that is visible only when FileUtils reports a file named
 * checkmodifysubmit.txt for this user and record. Taps on that button are forwarded, with the
 * row's bean, to the listener set through setOnSubmitListener.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.CheckLogListResponse;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.view.MyListView;

import java.util.List;

public class CheckLogListAdapter extends HolderAdapter<CheckLogListResponse.NoteBean, CheckLogListAdapter.ViewHolder> {

    /**
     * Receives submit taps; may stay null, in which case taps do nothing.
     */
    private OnSubmitListener submitListener;
    /**
     * Joined with each record's getPaid() value, with no separator, to form the second argument of
     * the file check; user "12" and record "3" give "123".
     */
    private String userid;

    /**
     * The data list goes to HolderAdapter; only userid is kept here, for the file check in
     * bindViewDatas.
     */
    public CheckLogListAdapter(Context mContext, List<CheckLogListResponse.NoteBean> mDatas,String userid) {
        super(mContext, mDatas);
        this.userid = userid;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckLogListResponse.NoteBean item, int pos) {
        // Inflated with no parent, so the list view supplies the layout params when it adds the
        // row.
        return inflater.inflate(R.layout.item_check_log, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckLogListResponse.NoteBean item, int pos) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(final ViewHolder holder, final CheckLogListResponse.NoteBean orderBean, final int pos) {

        holder.logId.setText(orderBean.getAr_name());
        holder.logDate.setText(orderBean.getPa_dateB());
        holder.orState.setText(orderBean.getSh_status());
        String po_name = orderBean.getPo_name();
        holder.poName.setText(po_name);

        // Visibility is decided on every bind, so a recycled row never keeps the previous record's
        // button state.
        if (FileUtils.fileIsExists(EcmobileApp.application, userid +orderBean.getPaid(), "checkmodifysubmit.txt")) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
        } else {
            holder.tvSubmit.setVisibility(View.GONE);
        }


        // A new listener replaces the recycled row's old one on each bind, so a tap always reports
        // the bean currently shown; submitListener is read at click time, so setting it after
        // binding still takes effect.
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    submitListener.onSubmit(holder.tvSubmit,orderBean);
                }
            }
        });


    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Callback for submit taps; gets the tapped button and the record bound to its row.
     */
    public interface OnSubmitListener {
        void onSubmit(View tvSubmit, CheckLogListResponse.NoteBean bean);
    }

    class ViewHolder {
        @BindView(R.id.log_id)
        TextView logId;
        @BindView(R.id.or_state)
        TextView orState;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.log_date)
        TextView logDate;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.check_name_value)
        TextView checkNameValue;
        @BindView(R.id.check_class_value)
        TextView checkClassValue;
        @BindView(R.id.check_pos_value)
        TextView checkPosValue;
        @BindView(R.id.check_man_value)
        TextView checkManValue;
        @BindView(R.id.lv_check)
        MyListView lvCheck;
        @BindView(R.id.ll_news_detail)
        LinearLayout llNewsDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
