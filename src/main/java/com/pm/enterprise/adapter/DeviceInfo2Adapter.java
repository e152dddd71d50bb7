/*
 * Fills one row per DeviceInfo2Response.NoteBean. HolderAdapter creates the row with
 * buildConvertView and buildHolder, then calls bindViewDatas. That method copies the text fields
 * directly and turns the ep_states code into a status label.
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
import com.pm.enterprise.response.DeviceInfo2Response;

import java.util.List;

/**
 * 设备信息2
 */
public class DeviceInfo2Adapter extends HolderAdapter<DeviceInfo2Response.NoteBean, DeviceInfo2Adapter.ViewHolder> {

    public DeviceInfo2Adapter(Context context, List<DeviceInfo2Response.NoteBean> list) {
        super(context, list);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, DeviceInfo2Response.NoteBean item, int position) {
        // Inflated without a parent, so the root layout_ attributes of item_device_info2 are not
        // applied.
        return inflater.inflate(R.layout.item_device_info2, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, DeviceInfo2Response.NoteBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, DeviceInfo2Response.NoteBean note, int position) {
        viewHolder.asName.setText(note.getAs_name());
        viewHolder.pmName.setText(note.getPm_name());
        viewHolder.epBgDate.setText(note.getEp_bgDate());
        viewHolder.epBgDateNew.setText(note.getEp_bgDate_new());

        // Starts empty so an unknown or null code shows a blank status instead of the previous
        // text.
        String states = "";
        String ep_states = note.getEp_states();
        // Codes map to labels: "0" 已打印 (printed), "1" 已完成 (done), "5" 未完成 (not done), "9" 已作废
        // (voided). For example, "5" shows 未完成 and "2" shows nothing.
        if ("0".equals(ep_states)){
            states = "已打印";
        }else if ("1".equals(ep_states)){
            states = "已完成";
        }else if ("5".equals(ep_states)){
            states = "未完成";
        }else if ("9".equals(ep_states)){
            states = "已作废";
        }

        viewHolder.epStates.setText(states);
        viewHolder.epWorkName.setText(note.getEp_WorkName());
        viewHolder.epTotTime.setText(note.getEp_TotTime());
        viewHolder.epCurr.setText(note.getEp_Curr());
        viewHolder.epSartup.setText(note.getEp_sartup());
        viewHolder.epReUser.setText(note.getEp_ReUser());

    }

    static class ViewHolder {
        @BindView(R.id.as_name)
        TextView asName;
        @BindView(R.id.pm_name)
        TextView pmName;
        @BindView(R.id.ep_bgDate)
        TextView epBgDate;
        @BindView(R.id.ep_bgDate_new)
        TextView epBgDateNew;
        @BindView(R.id.ep_states)
        TextView epStates;
        @BindView(R.id.ep_WorkName)
        TextView epWorkName;
        @BindView(R.id.ep_TotTime)
        TextView epTotTime;
        @BindView(R.id.ep_Curr)
        TextView epCurr;
        @BindView(R.id.ep_sartup)
        TextView epSartup;
        @BindView(R.id.ep_ReUser)
        TextView epReUser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
