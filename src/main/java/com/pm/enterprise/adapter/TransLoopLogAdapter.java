/*
 * Fills one list row per loop order with its name, date and point name. HolderAdapter calls
 * buildConvertView to inflate a row and buildHolder to wrap it. It then calls bindViewDatas to
 * copy three fields of the ArrBean into the holder's text views.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransLoopOrderResponse;

import java.util.List;

public class TransLoopLogAdapter extends HolderAdapter<TransLoopOrderResponse.ArrBean, TransLoopLogAdapter.ViewHolder> {
    public TransLoopLogAdapter(Context context, List<TransLoopOrderResponse.ArrBean> datas) {
        super(context, datas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, TransLoopOrderResponse.ArrBean item, int position) {
        return inflater.inflate(R.layout.item_check_log, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, TransLoopOrderResponse.ArrBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final TransLoopOrderResponse.ArrBean item, int position) {
        // logId shows getAr_name and logDate shows getPa_dateB. Each value is set on every bind,
        // so recycled rows are overwritten.
        holder.logId.setText(item.getAr_name());
        holder.logDate.setText(item.getPa_dateB());
        String poName = item.getPo_name();
        holder.poName.setText(poName);
    }

    static class ViewHolder {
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
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
