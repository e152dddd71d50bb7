/*
 * Feeds an ExpandableListView with a payment history that is grouped by house. Each NoteBean is
 * one group, and its getNote() list supplies that group's DetailBean rows. Group headers are
 * rebuilt with findViewById on every call and show the same owner name for every group. Child rows
 * reuse a tag-stored ViewHolder whose fields ButterKnife fills. Expand and collapse events are
 * logged and then passed to the base class.
 */
package com.pm.enterprise.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.PaymentLogResponse.NoteBean;
import com.pm.enterprise.response.PaymentLogResponse.NoteBean.DetailBean;

import java.util.List;

public class MyExpandableListViewAdapter2 extends BaseExpandableListAdapter {
    private List<NoteBean> houseList;
    private List<DetailBean> childList;
    private String ownerName;
    /**
     * Only houseList and ownerName are read by the methods below; the lists are stored as given,
     * not copied.
     */
    public MyExpandableListViewAdapter2(List<NoteBean> houseList,List<DetailBean> childList, String ownerName){
        this.houseList = houseList;
        this.childList = childList;
        this.ownerName = ownerName;
    }
    @Override
    public int getGroupCount() {
        return houseList.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group's own note list, so an empty list gives a group
        // with no rows.
        return houseList.get(groupPosition).getNote().size();
    }
    @Override
    public NoteBean getGroup(int groupPosition) {
        return houseList.get(groupPosition);
    }
    @Override
    public DetailBean getChild(int groupPosition, int childPosition) {
        return houseList.get(groupPosition).getNote().get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, for example row 0 in every group gets id 0. hasStableIds
        // returning false tells the list not to rely on them.
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(convertView==null){
            // View.inflate is static, so calling it through the null convertView reference does
            // not dereference it. The app context is used and no parent is attached.
            convertView = convertView.inflate(EcmobileApp.application,R.layout.elv_gruop_view,null);
        }
        TextView ownerNameValue = (TextView) convertView.findViewById(R.id.owner_name_value);
        TextView ownerRoomValue = (TextView) convertView.findViewById(R.id.owner_room_value);
        TextView ownerSquareText = (TextView) convertView.findViewById(R.id.owner_square_text);
        TextView ownerSquareValue = (TextView) convertView.findViewById(R.id.owner_square_value);

        // Both square fields are hidden on every bind, so a recycled header never shows them.
        ownerSquareText.setVisibility(View.GONE);
        ownerSquareValue.setVisibility(View.GONE);
        // Every group header shows the single owner name passed to the constructor; only the room
        // text varies per group.
        ownerNameValue.setText(ownerName);
        ownerRoomValue.setText(getGroup(groupPosition).getPo_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets a holder stored as its tag. A recycled row must carry that tag from
        // this method, otherwise the cast below fails.
        if(convertView==null){
            convertView = convertView.inflate(EcmobileApp.application, R.layout.item_pay_log,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        DetailBean c = getChild(groupPosition, childPosition);
        holder.payProjectValue.setText(c.getIt_name());
        holder.payBeginTime.setText(c.getFr_beginT());
        holder.payEndTime.setText(c.getFr_endT());
        holder.payDateTime.setText(c.getFa_date());
        // The amount is shown with the yuan suffix appended. For example an amount of 120.5
        // displays as "120.5元".
        holder.paySumValue.setText(c.getFr_amou()+"元");
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder{
        @BindView(R.id.pay_project_value)
        TextView payProjectValue;
        @BindView(R.id.pay_sum_value)
        TextView paySumValue;
        @BindView(R.id.pay_begin_time)
        TextView payBeginTime;
        @BindView(R.id.pay_end_time)
        TextView payEndTime;
        @BindView(R.id.pay_date_time)
        TextView payDateTime;
        @BindView(R.id.layout)
        LinearLayout layout;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d("ExpandableListView", "onGroupCollapsed is called, groupPositoin: " + groupPosition);
        super.onGroupCollapsed(groupPosition);
    }
    @Override
    public void onGroupExpanded(int groupPosition) {
        Log.d("ExpandableListView", "onGroupExpanded is called, groupPositoin: " + groupPosition);
        super.onGroupExpanded(groupPosition);
    }
}
