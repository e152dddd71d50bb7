/*
 * Shows a list of contacts, one check box per row, with the box's label and checked state taken
 * from the contact entry. Rows are reused through a holder stored in each row's tag. setDealList
 * only replaces the list reference, so the caller must refresh the list view.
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
import com.pm.enterprise.response.WorkInfoResponse;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    private List<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> dealList;

    public void setDealList(List<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> dealList) {
        this.dealList = dealList;
    }

    public ContactListAdapter(List<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> dealList) {
        this.dealList = dealList;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; the count is read from its size at each call.
        return dealList.size();
    }

    @Override
    public WorkInfoResponse.NoteBean.PersonnelBean.NameBean getItem(int position) {
        return dealList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets a new holder bound to its check box; a recycled row reuses the holder in
        // its tag.
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView=View.inflate(EcmobileApp.application, R.layout.item_email_receiver,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        WorkInfoResponse.NoteBean.PersonnelBean.NameBean dataBean=getItem(position);
        // The checked state comes only from the entry's flag, and no listener is attached here, so
        // a tap changes the view but this adapter writes nothing back to the entry.
        viewHolder.cbItem.setChecked(dataBean.isChcked());
        String alias=dataBean.getUs_alias();
        // The alias wins when it is present. An entry with an empty or null alias falls back to
        // its us_name, so an alias of "" shows the user name.
        if (TextUtils.isEmpty(alias)){
            viewHolder.cbItem.setText(dataBean.getUs_name());
        }else {
            viewHolder.cbItem.setText(alias);
        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox cbItem;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
