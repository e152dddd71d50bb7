/*
 * Feeds an ExpandableListView with one group row per sample entry in detailList and, under each
 * group, the delivery records that childMap stores under that group's index. Group rows show the
 * entry's stand content and a scan icon; a click on the icon hands the group index and its record
 * list to the registered MyExpandListener. Child rows number each record and show its code and
 * time. Rows are recycled through holders kept in the view tag, and the isFromLog flag given at
 * construction hides the scan icon on every group row.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.bean.TransChildBean;
import com.pm.enterprise.response.TransLoopOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class TransLoopSampleExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> detailList;
    /**
     * Keyed by group position. Every index below detailList.size() needs an entry, since
     * getChildrenCount and getChild call methods on the lookup result without a null check.
     */
    private HashMap<Integer, ArrayList<TransChildBean>> childMap;
    private boolean isFromLog;

    /**
     * Only swaps the reference, without notifying the adapter of the change.
     */
    public void setDetailList(ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> detailList) {
        this.detailList = detailList;
    }

    public void setChildMap(HashMap<Integer, ArrayList<TransChildBean>> childMap) {
        this.childMap = childMap;
    }

    public TransLoopSampleExpandAdapter(Context mContext, ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> detailList, HashMap<Integer, ArrayList<TransChildBean>> childMap, boolean isFromLog) {
        this.mContext = mContext;
        this.detailList = detailList;
        this.childMap = childMap;
        this.isFromLog = isFromLog;
    }


    @Override
    public int getGroupCount() {
        return detailList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMap.get(groupPosition).size();
    }

    @Override
    public TransLoopOrderResponse.ArrBean.NoteBean getGroup(int groupPosition) {
        return detailList.get(groupPosition);
    }

    @Override
    public TransChildBean getChild(int groupPosition, int childPosition) {
        return childMap.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are just the child position, so the first child of every group shares id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_trans_sample_title, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // isFromLog is set only in the constructor, so every group row of one adapter is treated
        // alike and recycled rows never need the icon made visible again.
        if (isFromLog) {
            viewHolder.ivScanCode.setVisibility(View.GONE);
        }
        TransLoopOrderResponse.ArrBean.NoteBean bean = getGroup(groupPosition);
        viewHolder.tvSampleName.setText(bean.getStandContent());
        // A fresh listener is set on each bind so that a recycled row reports its current
        // groupPosition. It passes the list object held in childMap, not a copy.
        viewHolder.ivScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myExpandListener != null) {
                    myExpandListener.toScancode(groupPosition, childMap.get(groupPosition));
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_trans_sample_child, null);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        TransChildBean childBean = getChild(groupPosition, childPosition);
        // Numbered from 1: childPosition 0 shows the label followed by 1.
        childHolder.tvPutName.setText("送达科室" + (childPosition + 1));
        childHolder.tvPutCode.setText(childBean.getQr_code());
        childHolder.tvPutTime.setText("送达时间：" + childBean.getTime());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolder {
        @BindView(R.id.tv_sample_name)
        TextView tvSampleName;
        @BindView(R.id.iv_scan_code)
        ImageView ivScanCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills the three text fields from the row view.
     */
    static class ChildHolder {
        @BindView(R.id.tv_put_name)
        TextView tvPutName;
        @BindView(R.id.tv_put_code)
        TextView tvPutCode;
        @BindView(R.id.tv_put_time)
        TextView tvPutTime;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private TransLoopSampleExpandAdapter.MyExpandListener myExpandListener;

    public void setMyExpandListener(TransLoopSampleExpandAdapter.MyExpandListener myExpandListener) {
        this.myExpandListener = myExpandListener;
    }

    /**
     * Receives the tapped group's index and that group's record list from childMap.
     */
    public interface MyExpandListener {
        void toScancode(int groupPosition, ArrayList<TransChildBean> list);
    }
}
