/*
 * Lists ScanInfoBean entries, each row showing its Sd_name and its Show_time text, through the
 * HolderAdapter base. A row is inflated from item_scan_code_trans, wrapped in a ButterKnife
 * ViewHolder and filled in bindViewDatas. No click handling is set here.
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
import com.pm.enterprise.bean.ScanInfoBean;

import java.util.List;

public class ScanCodeInfoAdapter extends HolderAdapter<ScanInfoBean, ScanCodeInfoAdapter.ViewHolder> {
    public ScanCodeInfoAdapter(Context mContext, List<ScanInfoBean> listData) {
        super(mContext, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater mInflater, ScanInfoBean mData, int position) {
        // Inflated with no parent, so the row root's XML layout params are not applied.
        return mInflater.inflate(R.layout.item_scan_code_trans, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, ScanInfoBean mData, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ScanInfoBean mData, int position) {
        // Both values go to setText unchanged, so the row shows them exactly as the bean returns
        // them.
        holder.tvPutOffice.setText(mData.getSd_name());
        holder.tvPutPos.setText(mData.getShow_time());
    }
    /**
     * Its fields are package-private; ButterKnife's binding class writes them from the same
     * package.
     */
    static class ViewHolder {
        @BindView(R.id.tv_put_office)
        TextView tvPutOffice;
        @BindView(R.id.tv_put_pos)
        TextView tvPutPos;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
