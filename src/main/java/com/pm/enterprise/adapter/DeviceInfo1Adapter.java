/*
 * Fills one row per DeviceInfo1Response.NoteBean with that record's text fields. HolderAdapter
 * calls buildConvertView and buildHolder to create a row, then bindViewDatas. That method copies
 * each getter into its TextView in turn. Two fields are coded as strings and shown as 否 or 是, and
 * the as_numb value is turned into text before it is set.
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
import com.pm.enterprise.response.DeviceInfo1Response;

import java.util.List;

/**
 * 设备信息1
 */
public class DeviceInfo1Adapter extends HolderAdapter<DeviceInfo1Response.NoteBean, DeviceInfo1Adapter.ViewHolder> {

    public DeviceInfo1Adapter(Context context, List<DeviceInfo1Response.NoteBean> list) {
        super(context, list);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, DeviceInfo1Response.NoteBean item, int position) {
        // Inflated without a parent view, so the root layout_ attributes of item_device_info1 are
        // not applied.
        return inflater.inflate(R.layout.item_device_info1, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, DeviceInfo1Response.NoteBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, DeviceInfo1Response.NoteBean note, int position) {
        // Every field is written on each bind, so no TextView keeps text from an earlier call.
        viewHolder.asidc.setText(note.getAsidc());
        viewHolder.asSerial.setText(note.getAs_serial());
        viewHolder.asName.setText(note.getAs_name());
        viewHolder.obNameObType.setText(note.getOb_type());
        viewHolder.asNo.setText(note.getAs_no());
        viewHolder.asServer.setText(note.getAs_server());
        viewHolder.asidc.setText(note.getAsidc());
        // Concatenating with "" turns whatever getAs_numb returns into text, e.g. 3 becomes "3".
        // If the value is numeric, passing it straight to setText would be read as a string
        // resource id.
        viewHolder.asNumb.setText(note.getAs_numb()+"");
        viewHolder.obSyid.setText(note.getOb_syid());
        viewHolder.obClid.setText(note.getOb_clid());
        viewHolder.obName.setText(note.getOb_name());
        viewHolder.asLocaName.setText(note.getAs_loca_name());
        viewHolder.qrCode.setText(note.getQr_code());
        viewHolder.maName.setText(note.getMa_name());
        viewHolder.maAddress.setText(note.getMa_address());
        viewHolder.maZipcode.setText(note.getMa_zipcode());
        viewHolder.maPhone.setText(note.getMa_phone());
        viewHolder.maFax.setText(note.getMa_fax());
        viewHolder.maContact.setText(note.getMa_contact());
        // Only the exact string "0" shows 否 (no). Any other value, including null or empty, shows
        // 是 (yes).
        if ("0".equals(note.getAs_fire())){
            viewHolder.asFire.setText("否");
        }else {
            viewHolder.asFire.setText("是");
        }

        // Same rule as as_fire: "0" gives 否, and everything else gives 是.
        if ("0".equals(note.getAs_yearCheck())){
            viewHolder.asYearCheck.setText("否");
        }else {
            viewHolder.asYearCheck.setText("是");
        }
        viewHolder.asRecorder.setText(note.getAs_recorder());
        viewHolder.asRecordtime.setText(note.getAs_recordtime());
    }

    static class ViewHolder {
        @BindView(R.id.asidc)
        TextView asidc;
        @BindView(R.id.as_serial)
        TextView asSerial;
        @BindView(R.id.as_name)
        TextView asName;
        @BindView(R.id.ob_name_ob_type)
        TextView obNameObType;
        @BindView(R.id.as_no)
        TextView asNo;
        @BindView(R.id.as_server)
        TextView asServer;
        @BindView(R.id.as_numb)
        TextView asNumb;
        @BindView(R.id.ob_syid)
        TextView obSyid;
        @BindView(R.id.ob_clid)
        TextView obClid;
        @BindView(R.id.ob_name)
        TextView obName;
        @BindView(R.id.as_loca_name)
        TextView asLocaName;
        @BindView(R.id.qr_code)
        TextView qrCode;
        @BindView(R.id.ma_name)
        TextView maName;
        @BindView(R.id.ma_address)
        TextView maAddress;
        @BindView(R.id.ma_zipcode)
        TextView maZipcode;
        @BindView(R.id.ma_phone)
        TextView maPhone;
        @BindView(R.id.ma_fax)
        TextView maFax;
        @BindView(R.id.ma_contact)
        TextView maContact;
        @BindView(R.id.as_fire)
        TextView asFire;
        @BindView(R.id.as_yearCheck)
        TextView asYearCheck;
        @BindView(R.id.as_recorder)
        TextView asRecorder;
        @BindView(R.id.as_recordtime)
        TextView asRecordtime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
