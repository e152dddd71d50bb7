/*
 * Shows security log entries in a list widget, one row per SecurityBean from the list given to the
 * constructor. getView recycles rows: it inflates a new row only when no convertView is offered,
 * and it parks the row's ViewHolder in the view tag so later reuse skips the id lookups. Each call
 * then writes all five bean fields into the holder's text views.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.SecurityLogResponse;

import java.util.List;

/**
 * @Description: 协同安监日志列表适配器
 */
public class SecurityLogAdapter extends BaseAdapter {

    /**
     * Held as passed, not copied. It must be non-null, because getCount calls size() on it
     * directly.
     */
    private List<SecurityLogResponse.NoteBean.SecurityBean> securityList;

    public SecurityLogAdapter(List<SecurityLogResponse.NoteBean.SecurityBean> list) {
        this.securityList = list;
    }

    @Override
    public int getCount() {
        return securityList.size();
    }

    @Override
    public SecurityLogResponse.NoteBean.SecurityBean getItem(int position) {
        return securityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_security_log, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so the else branch can fetch it when this view comes
            // back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SecurityLogResponse.NoteBean.SecurityBean securityBean = getItem(position);
        // All five fields are set on every call, so a reused row never shows text left from an
        // earlier position.
        holder.stidDay.setText(securityBean.getStid_day());
        holder.exNameDay.setText(securityBean.getEx_name_day());
        holder.scDetail.setText(securityBean.getSc_detail());
        holder.scMan.setText(securityBean.getSc_man());
        holder.scPubdateDay.setText(securityBean.getSc_pubdate_day());
        return convertView;
    }

    /**
     * A non-static inner class whose five fields are filled by ButterKnife.bind in the constructor
     * through SecurityLogAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.stid_day)
        TextView stidDay;
        @BindView(R.id.sc_man)
        TextView scMan;
        @BindView(R.id.sc_detail)
        TextView scDetail;
        @BindView(R.id.sc_pubdate_day)
        TextView scPubdateDay;
        @BindView(R.id.ex_name_day)
        TextView exNameDay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
