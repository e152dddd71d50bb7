/*
 * Lists the audit entries of a check detail, one row per AuditBean, showing owner, finish time and
 * note. Each null or empty value is replaced by the placeholder "无", so no row shows a blank
 * field. Rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.bean.CheckDetailBean;

import java.util.List;

public class CheckOrderCheckAdapter extends BaseAdapter {

    /**
     * Kept by reference and read directly by getCount and getItem, so it must be non-null; changes
     * show after notifyDataSetChanged.
     */
    private List<CheckDetailBean.AuditBean> auditList;

    public CheckOrderCheckAdapter(List<CheckDetailBean.AuditBean> auditList) {
        this.auditList = auditList;
    }


    @Override
    public int getCount() {
        return auditList.size();
    }

    @Override
    public CheckDetailBean.AuditBean getItem(int position) {
        return auditList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A holder is created only for a freshly inflated row; recycled rows get theirs back from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_order_check, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckDetailBean.AuditBean auditBean = getItem(position);

        String prc_owner = auditBean.getPrc_owner();
        // TextUtils.isEmpty covers both null and "", so a missing owner and a blank one both show
        // the placeholder.
        if (TextUtils.isEmpty(prc_owner)) {
            prc_owner = "无";
        }
        holder.prcOwner.setText(prc_owner);//处理人


        String prc_over = auditBean.getPrc_over();
        // Same fallback for the finish time; whitespace-only text is not empty and is shown as is.
        if (TextUtils.isEmpty(prc_over)) {
            prc_over = "无";
        }

        holder.prcOver.setText(prc_over);//完成时间

        String prc_note = auditBean.getPrc_note();
        // The note gets the same placeholder, so all three columns fall back the same way.
        if (TextUtils.isEmpty(prc_note)) {
            prc_note = "无";
        }
        holder.prcNote.setText(prc_note);//处理备注

        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.prc_owner)
        TextView prcOwner;
        @BindView(R.id.prc_over)
        TextView prcOver;
        @BindView(R.id.prc_note)
        TextView prcNote;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
