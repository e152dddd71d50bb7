/*
 * Adapts a list of TransSelectItemResponse.NoteBean rows for the item-check screen, using
 * HolderAdapter's build-view, build-holder and bind cycle. The transType fixed at construction
 * picks one of three row layouts in bindViewDatas: put info hidden, put info with a scan button,
 * or put info shown read-only. In the scan layout a tap is forwarded to the OnSelectChangeListener
 * set through setOnSelectChangeListener. getSelectItem collects the rows whose select flag is set.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransSelectItemResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @purpose 检验任务 项目列表
 */
public class TransManCheckItemAdapter extends HolderAdapter<TransSelectItemResponse.NoteBean,TransManCheckItemAdapter.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime; only the values 2, 3 and 4 change the row layout in
     * bindViewDatas.
     */
    private final int transType;
    private OnSelectChangeListener changeListener;

    public TransManCheckItemAdapter(Context context, List<TransSelectItemResponse.NoteBean> data,int transType){
        super(context,data);
        this.transType=transType;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater,TransSelectItemResponse.NoteBean responseBean,int position) {
        return inflater.inflate(R.layout.item_trans_item_scan,null);
    }

    @Override
    public ViewHolder buildHolder(final View convertView,final TransSelectItemResponse.NoteBean noteBean,final int position){
        return new ViewHolder(convertView);
    }
    /**
     * purpose:绑定控件
     */
    @Override
    public void bindViewDatas(final ViewHolder holder,final TransSelectItemResponse.NoteBean noteBean,int position){
        holder.tvItemName.setText(noteBean.getDrink());
        holder.tvItemNum.setText("("+noteBean.getDrink_num()+")");
        holder.tvItemPos.setText(noteBean.getPo_name());
        // The row number is 1-based, so position 0 shows "1".
        holder.tvItemNo.setText((position+1)+"");
        // Values other than 2, 3 or 4 skip the switch and leave llPutInfo, ivScanPut and their
        // texts as the view already had them.
        switch (transType){
            case 2:
                holder.llPutInfo.setVisibility(View.GONE);
                break;
            case 3:
                holder.llPutInfo.setVisibility(View.VISIBLE);
                holder.ivScanPut.setVisibility(View.VISIBLE);
                holder.tvCodePut.setText(noteBean.getMy_code());
                holder.tvPutTime.setText(noteBean.getMy_scan_code_time());
                // The listener is read at click time, so one set after binding still receives
                // taps, and with none set the tap does nothing. It is given the bean's QR code,
                // not my_code, plus the bind-time position.
                holder.ivScanPut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(changeListener!=null){
                            changeListener.onScanCode(noteBean.getQr_code(),position);
                        }
                    }
                });
                break;
            // This is the read-only variant: the scan icon is hidden and the QR code and scan time
            // fill the same text fields used by case 3.
            case 4:
                holder.llPutInfo.setVisibility(View.VISIBLE);
                holder.ivScanPut.setVisibility(View.GONE);
                holder.tvCodePut.setText(noteBean.getQr_code());
                holder.tvPutTime.setText(noteBean.getScanCodeTime());
                break;
        }
        String iscom=noteBean.getIscom();
        if(!"True".equalsIgnoreCase(iscom)){
            boolean isCheck="1".equals(iscom);
        }
    }
    /**
     * 获得选中的数据
     */
    public ArrayList<TransSelectItemResponse.NoteBean> getSelectItem(){
        // Walks listData in order, so the result keeps list order; an empty list, never null,
        // comes back when nothing is selected.
        ArrayList<TransSelectItemResponse.NoteBean> select=new ArrayList<>();
        for (int i=0;i<listData.size();i++){
            TransSelectItemResponse.NoteBean noteBean=listData.get(i);
            if(noteBean.isSelect()){
               select.add(noteBean);
            }
        }
        return select;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_no)
        TextView tvItemNo;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.tv_item_pos)
        TextView tvItemPos;
        @BindView(R.id.iv_scan_put)
        ImageView ivScanPut;
        @BindView(R.id.tv_code_put)
        TextView tvCodePut;
        @BindView(R.id.tv_put_time)
        TextView tvPutTime;
        @BindView(R.id.ll_put_info)
        LinearLayout llPutInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Callback for the scan icon shown in transType 3 rows.
     */
    public interface OnSelectChangeListener{
        public void onScanCode(String orderNo,int position);
    }
}
