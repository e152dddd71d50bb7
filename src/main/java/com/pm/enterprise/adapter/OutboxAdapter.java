/*
 * Binds a list of sent-mail beans to item_email_list rows for a list view. getView inflates a row
 * and its ViewHolder only when no recycled convertView is given. Otherwise it reuses the holder
 * stored in the view's tag. It then fills the subject, receiver label, time and attachment icon
 * from the bean at that position. The list is held by reference, and setEmailList replaces that
 * reference.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.OutboxListResponse;

import java.util.List;

/**
 * Sent mails: subject, receivers, time, and a clip when the mail has attachments.
 */
public class OutboxAdapter extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView, so it must be non-null once the adapter is
     * attached to a view.
     */
    private List<OutboxListResponse.OutboxBean> emailList;

    public OutboxAdapter(List<OutboxListResponse.OutboxBean> emailList) {
        this.emailList = emailList;
    }

    /**
     * Swaps the list reference only; notifyDataSetChanged must follow for the view to redraw.
     */
    public void setEmailList(List<OutboxListResponse.OutboxBean> emailList) {
        this.emailList = emailList;
    }

    @Override
    public int getCount() {
        return emailList.size();
    }

    @Override
    public OutboxListResponse.OutboxBean getItem(int position) {
        return emailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same mail while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_email_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag set when the row was first inflated holds the cached child views, so no
            // findViewById runs on a rebind.
            holder = (ViewHolder) convertView.getTag();
        }
        OutboxListResponse.OutboxBean bean = getItem(position);
        holder.tvSubject.setText(bean.getMsg_subject());
        holder.tvName.setText("收件人：" + bean.getInb_owner());
        holder.tvTime.setText(bean.getMsg_time());
        // An attachment counts as present only when the path list is non-null and non-empty; a
        // null list and an empty list both hide the clip.
        boolean hasAttach = bean.getMsg_path() != null && bean.getMsg_path().size() != 0;
        // GONE lets the row reclaim the icon's space. Visibility is set both ways on each bind
        // because a recycled row keeps its last state.
        holder.ivAttach.setVisibility(hasAttach ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Caches the four child views, found once per inflated row.
     */
    static class ViewHolder {
        TextView tvSubject;
        TextView tvName;
        TextView tvTime;
        ImageView ivAttach;

        ViewHolder(View view) {
            tvSubject = (TextView) view.findViewById(R.id.tv_subject);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivAttach = (ImageView) view.findViewById(R.id.iv_attach);
        }
    }
}
