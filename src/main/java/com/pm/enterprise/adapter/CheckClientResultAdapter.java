/*
 * Fills the shared work-order-check row with each client communication result: client name,
 * disposal, recording person and record memo date, in that slot order. The list is held by
 * reference and never copied. getView reuses recycled rows and keeps each row's ViewHolder in its
 * tag, so the four text views are looked up once per inflated row and all four are rewritten on
 * every bind.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.CheckClientResultResponse;

import java.util.List;

/**
 * Client communication results: client, disposal, recorder and date.
 */
public class CheckClientResultAdapter extends BaseAdapter {
    /**
     * Must not be null, since getCount reads its size without a check.
     */
    private List<CheckClientResultResponse.NoteBean> dataList;

    public CheckClientResultAdapter(Context context, List<CheckClientResultResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CheckClientResultResponse.NoteBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent and the application context, so the root's layout params
            // from the XML are not applied.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CheckClientResultResponse.NoteBean bean = getItem(position);
        viewHolder.content.setText(bean.getSe_CuName());
        viewHolder.result.setText(bean.getSe_disposal());
        // Set visible on each bind so a recycled row always shows the disposal text.
        viewHolder.result.setVisibility(View.VISIBLE);
        viewHolder.man.setText(bean.getSe_RecMan());
        viewHolder.date.setText(bean.getSe_RecMemo_Date());
        return convertView;
    }

    static class ViewHolder {
        TextView content;
        TextView result;
        TextView man;
        TextView date;

        ViewHolder(View view) {
            content = (TextView) view.findViewById(R.id.content);
            result = (TextView) view.findViewById(R.id.result);
            man = (TextView) view.findViewById(R.id.man);
            date = (TextView) view.findViewById(R.id.date);
        }
    }
}
