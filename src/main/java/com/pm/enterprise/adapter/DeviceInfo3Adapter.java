/*
 * Turns each DeviceInfo3Response.NoteBean record into a list row on top of the shared
 * HolderAdapter base. buildConvertView inflates the item_device_info3 row. buildHolder wraps that
 * row in a ViewHolder whose constructor binds ten TextViews by ID. bindViewDatas copies ten
 * getters of the record into those views. Because the holder depends on the row layout, a new
 * field needs three matching changes: an ID in the layout, an annotated field here, and a setText
 * call in bindViewDatas.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.DeviceInfo3Response;

import java.util.List;

public class DeviceInfo3Adapter extends HolderAdapter<DeviceInfo3Response.NoteBean,DeviceInfo3Adapter.ViewHolder> {

    public DeviceInfo3Adapter(Context mContext, List<DeviceInfo3Response.NoteBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, DeviceInfo3Response.NoteBean dataModel, int pos) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against a
        // container at this point.
        return inflater.inflate(R.layout.item_device_info3, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, DeviceInfo3Response.NoteBean dataModel, int pos) {
        // The holder binds by ID, so convertView must be a row built from item_device_info3.
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, DeviceInfo3Response.NoteBean dataModel, int pos) {
        // All ten views are rewritten on every call, so a reused holder shows nothing from its
        // previous record.
        holder.asName.setText(dataModel.getAs_name());
        holder.asLocaName.setText(dataModel.getAs_loca_name());
        holder.ycrTime.setText(dataModel.getYcr_time());
        holder.ycrNextdate.setText(dataModel.getYcr_nextdate());
        holder.ycrMan.setText(dataModel.getYcr_man());
        holder.ycrDept.setText(dataModel.getYcr_dept());
        holder.ycrResult.setText(dataModel.getYcr_result());
        holder.ycrQualityId.setText(dataModel.getYcr_qualityId());
        holder.ycrFilesaveman.setText(dataModel.getYcr_filesaveman());
        holder.ycrRemark.setText(dataModel.getYcr_remark());
    }


    /**
     * Its fields are filled by ButterKnife. Being static, it keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.as_name)
        TextView asName;
        @BindView(R.id.as_loca_name)
        TextView asLocaName;
        @BindView(R.id.ycr_time)
        TextView ycrTime;
        @BindView(R.id.ycr_nextdate)
        TextView ycrNextdate;
        @BindView(R.id.ycr_man)
        TextView ycrMan;
        @BindView(R.id.ycr_dept)
        TextView ycrDept;
        @BindView(R.id.ycr_result)
        TextView ycrResult;
        @BindView(R.id.ycr_qualityId)
        TextView ycrQualityId;
        @BindView(R.id.ycr_filesaveman)
        TextView ycrFilesaveman;
        @BindView(R.id.ycr_remark)
        TextView ycrRemark;

        ViewHolder(View view) {
            // ButterKnife.bind finds DeviceInfo3Adapter$ViewHolder_ViewBinding for this class and
            // runs its constructor, which assigns the ten fields; they stay null until this
            // returns.
            ButterKnife.bind(this, view);
        }
    }

}
