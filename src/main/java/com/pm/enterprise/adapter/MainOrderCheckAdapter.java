/*
 * Lists the audit entries of a maintenance record, and each row shows an owner, a completion value
 * and a note. getView reuses rows through a ViewHolder stored in the view tag. Every field falls
 * back to "无" when its value is empty or null.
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
import com.pm.enterprise.response.MaintainListResponse;

import java.util.List;

public class MainOrderCheckAdapter extends BaseAdapter {
    private List<MaintainListResponse.NoteBean.AuditBean> auditList;

    public MainOrderCheckAdapter(List<MaintainListResponse.NoteBean.AuditBean> auditList) {
        this.auditList = auditList;
    }

    @Override
    public int getCount() {
        // Expects auditList to be non-null.
        return auditList.size();
    }

    @Override
    public MaintainListResponse.NoteBean.AuditBean getItem(int pos) {
        return auditList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View rootView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates item_order_check only when no row is offered for reuse, and tags it with its
        // holder.
        if (rootView == null) {
            rootView = View.inflate(EcmobileApp.application, R.layout.item_order_check, null);
            holder = new ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        MaintainListResponse.NoteBean.AuditBean note = getItem(pos);
        String prc_owner = note.getPrc_owner();
        // This sets text on every call, so a recycled row never keeps an earlier item's owner.
        holder.prcOwner.setText(TextUtils.isEmpty(prc_owner) ? "无" : prc_owner);

        String prc_over = note.getPrc_over();
        holder.prcOver.setText(TextUtils.isEmpty(prc_over) ? "无" : prc_over);

        String prc_note = note.getPrc_note();
        // The note follows the same rule: null or "" shows "无".
        holder.prcNote.setText(TextUtils.isEmpty(prc_note) ? "无" : prc_note);
        return rootView;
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
