/*
 * Turns DeviceInfo4Response.NoteBean records into rows on top of HolderAdapter. buildConvertView
 * inflates item_device_info4. buildHolder binds seven TextViews from that row into a ViewHolder.
 * bindViewDatas copies seven getters of the record into those views. Adding a column means
 * changing the layout, the holder field and bindViewDatas together.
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
import com.pm.enterprise.response.DeviceInfo4Response;

import java.util.List;

public class DeviceInfo4Adapter extends HolderAdapter<DeviceInfo4Response.NoteBean,DeviceInfo4Adapter.ViewHolder> {

    public DeviceInfo4Adapter(Context mContext, List<DeviceInfo4Response.NoteBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, DeviceInfo4Response.NoteBean dataModel, int pos) {
        // Inflated with no parent, so the row gets no container layout parameters here.
        return inflater.inflate(R.layout.item_device_info4, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, DeviceInfo4Response.NoteBean dataModel, int pos) {
        // Needs a row from item_device_info4, because the holder's fields are looked up by IDs
        // from that layout.
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, DeviceInfo4Response.NoteBean dataModel, int pos) {
        // All seven views are set on each call, so a holder reused for another record keeps none
        // of the old text.
        holder.asName.setText(dataModel.getAs_name());
        holder.orid.setText(dataModel.getOrid());
        holder.wsRequesttime.setText(dataModel.getWs_requesttime());
        holder.wsOtherdesc.setText(dataModel.getWs_otherdesc());
        holder.wsOver.setText(dataModel.getWs_over());
        holder.wsWorker.setText(dataModel.getWs_worker());
        holder.wsCompletetime.setText(dataModel.getWs_completetime());
    }


    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.as_name)
        TextView asName;
        @BindView(R.id.orid)
        TextView orid;
        @BindView(R.id.ws_requesttime)
        TextView wsRequesttime;
        @BindView(R.id.ws_otherdesc)
        TextView wsOtherdesc;
        @BindView(R.id.ws_over)
        TextView wsOver;
        @BindView(R.id.ws_worker)
        TextView wsWorker;
        @BindView(R.id.ws_completetime)
        TextView wsCompletetime;
        ViewHolder(View view) {
            // Runs DeviceInfo4Adapter$ViewHolder_ViewBinding's constructor through ButterKnife,
            // which fills all seven fields or throws if one view is missing.
            ButterKnife.bind(this, view);
        }
    }

}
