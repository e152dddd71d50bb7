/*
 * Shows the audit trail of a work order, one row per WorkOrderAuditBean, through the three
 * HolderAdapter methods it overrides: buildConvertView inflates the row, buildHolder binds its
 * views and bindViewDatas fills them. Each row gives a numbered handler heading, an optional
 * finish time and note, and a result text worked out from two string flags.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.bean.WorkOrderAuditBean;

import java.util.List;

public class AuditListAdapter extends HolderAdapter<WorkOrderAuditBean, AuditListAdapter.ViewHolder> {

    public AuditListAdapter(Context context, List<WorkOrderAuditBean> list) {
        super(context, list);
    }


    @Override
    public View buildConvertView(LayoutInflater inflater, WorkOrderAuditBean data, int position) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        return inflater.inflate(R.layout.item_audit_list, null);
    }


    @Override
    public ViewHolder buildHolder(View view, WorkOrderAuditBean data, int position) {
        return new ViewHolder(view);
    }


    @Override
    public void bindViewDatas(ViewHolder viewHolder, WorkOrderAuditBean bean, int position) {
        viewHolder.tvMan.setText((position + 1) + ". " + bean.getPu_man() + "(" + bean.getUs_alias() + ")处理意见");
        String prc_donetime = bean.getPrc_donetime();
        viewHolder.tvPrcDonetime.setText(prc_donetime);
        // An empty or null value hides its view instead of leaving a blank line.
        viewHolder.tvPrcDonetime.setVisibility(TextUtils.isEmpty(prc_donetime) ? View.GONE : View.VISIBLE);

        String prc_note = bean.getPrc_note();
        viewHolder.tvPrcNote.setText(prc_note);
        viewHolder.tvPrcNote.setVisibility(TextUtils.isEmpty(prc_note) ? View.GONE : View.VISIBLE);
        String prc_over = bean.getPrc_over();
        String prc_result = bean.getPrc_result();

        // Result mapping is case-insensitive. If prc_over is not "True", the pending text shows
        // whatever prc_result says. If prc_over is "true" and prc_result is "TRUE", the agree text
        // shows. If prc_over is "True" and prc_result is "False" or null, the disagree text shows.
        String result = "未处理";
        if ("True".equalsIgnoreCase(prc_over)) {
            if ("True".equalsIgnoreCase(prc_result)) {
                result = "同意";
            } else {
                result = "不同意";
            }
        }
        viewHolder.tvPrcResult.setText(result);
    }

    static class ViewHolder {
        @BindView(R.id.tv_man)
        TextView tvMan;
        @BindView(R.id.tv_prc_donetime)
        TextView tvPrcDonetime;
        @BindView(R.id.tv_prc_result)
        TextView tvPrcResult;
        @BindView(R.id.tv_prc_note)
        TextView tvPrcNote;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
