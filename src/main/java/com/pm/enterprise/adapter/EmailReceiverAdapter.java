/*
 * Lists receiver candidates as checkbox rows in a BaseAdapter. Rows are recycled: getView inflates
 * item_email_receiver only when convertView is null and keeps its ViewHolder in the view's tag.
 * When a row is reused, getView reads the holder back from that tag. Each row's check state
 * mirrors the item's isChcked flag, and its label prefers the alias over the name.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ReceiverInfoResponse;

import java.util.List;

public class EmailReceiverAdapter extends BaseAdapter {


    /**
     * Only replaces the reference; notifyDataSetChanged is not called here, so attached views are
     * not told of the change.
     */
    public void setPersonList(List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> personList) {
        this.personList = personList;
    }

    /**
     * Held by reference, so later changes to this list show up in the next getCount or getView.
     */
    private List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> personList;

    public EmailReceiverAdapter(List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> list) {
        personList = list;
    }

    @Override
    public int getCount() {
        return personList.size();
    }

    @Override
    public ReceiverInfoResponse.NoteBean.SecondBean.PerBean getItem(int position) {
        return personList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as IDs, so an ID follows the slot, not the person, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Inflated from the application context with no parent attached.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_email_receiver, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        ReceiverInfoResponse.NoteBean.SecondBean.PerBean item = getItem(position);
        // The check state is set on every call, so a recycled row never keeps the previous item's
        // tick.
        holder.cbItem.setChecked(item.isChcked());
        String us_alias = item.getUs_alias();
        // A null or empty alias falls back to us_name. For example, alias "" shows the name, while
        // alias "ops" shows "ops".
        if(TextUtils.isEmpty(us_alias)){
            holder.cbItem.setText(item.getUs_name());
        }else{
            holder.cbItem.setText(us_alias);
        }


        return convertView;
    }

    /**
     * One holder per inflated row, stored in that row's tag.
     */
    class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
