/*
 * Shows a checkable list of RepairSampleResponse.NoteBean items with price, name, spec, number and
 * a Fu_stufffrom cell, and keeps each item's selection inside the bean itself. The HolderAdapter
 * base is given the row layout, a ButterKnife holder and the per-row binding. Clicks on the
 * checkbox, number and Fu_stufffrom cells go to a single OnSelectChangeListener along with the row
 * position. getSelectItem later collects the checked beans from the base class's listData, so a
 * selection survives row recycling because it lives in the data, not the views.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.RepairSampleResponse;

import java.util.ArrayList;

public class RepairSelectItemAdapter extends HolderAdapter<RepairSampleResponse.NoteBean, RepairSelectItemAdapter.ViewHolder> {

    /**
     * Only one listener at a time; with none set, a checkbox click still updates the bean, but
     * number and type clicks do nothing.
     */
    private OnSelectChangeListener changeListener;

    public RepairSelectItemAdapter(Context mContext, ArrayList<RepairSampleResponse.NoteBean> listData) {
        super(mContext, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater mInflater, RepairSampleResponse.NoteBean mData, int position) {
        // Inflated with no parent, so the row root's XML layout params are not applied.
        return mInflater.inflate(R.layout.item_selsect_item, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, RepairSampleResponse.NoteBean mData, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(final ViewHolder holder, final RepairSampleResponse.NoteBean noteBean, final int position) {
        // The price goes through %s, so it appears exactly as getFe_price returns it after a ¥
        // sign; for example "12.5" reads ¥12.5.
        holder.tvPrice.setText(String.format("¥%s",noteBean.getFe_price()));
        holder.tvName.setText(noteBean.getFe_name());
        holder.tvSpec.setText(noteBean.getFe_type());

        // 设置是否能更改数据
        boolean isCan = noteBean.isCanChange();
        // A bean with canChange false gets a disabled, unfocusable checkbox, so the user can't
        // toggle it, but it still shows the bean's current state.
        holder.cbCheck.setFocusable(isCan);
        holder.cbCheck.setEnabled(isCan);

        // CompoundButton toggles before calling the click listener, so isChecked already holds the
        // new state when it is written into the bean and passed on.
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteBean.setSelect(holder.cbCheck.isChecked());
                if(changeListener != null){
                    changeListener.onChangeState(position,holder.cbCheck.isChecked());
                }
            }
        });
        // Calling setChecked here does not fire the click listener, so binding a row never writes
        // back into the bean or notifies the listener.
        holder.cbCheck.setChecked(noteBean.isSelect());

        // The number and type cells change nothing themselves; they hand over the bean and
        // position, and any change to the bean happens in the listener.
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeListener != null){
                    changeListener.onChangeNum(position,noteBean);
                }
            }
        });

        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeListener != null){
                    changeListener.onChangeType(position,noteBean);
                }
            }
        });

        holder.tvNum.setText(String.valueOf(noteBean.getNum()));
        String fromType = noteBean.getFu_stufffrom();
        // A null or empty Fu_stufffrom shows a fixed prompt asking the user to choose, so the cell
        // never appears blank.
        holder.tvType.setText(TextUtils.isEmpty(fromType) ? "请选择" : fromType);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public static class ViewHolder {

        @BindView(R.id.cb_check)
        public CheckBox cbCheck;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_spec)
        public TextView tvSpec;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_type)
        public TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectChangeListener{
        void onChangeState(int position, boolean select);
        void onChangeNum(int position, RepairSampleResponse.NoteBean noteBean);
        void onChangeType(int position, RepairSampleResponse.NoteBean noteBean);
    }

    /**
     * Builds a new list on each call by scanning all of listData in order; it is empty when
     * nothing is selected, and it holds the same bean objects the adapter shows.
     */
    public ArrayList<RepairSampleResponse.NoteBean> getSelectItem(){
        ArrayList<RepairSampleResponse.NoteBean> selectList = new ArrayList<>();
        for(RepairSampleResponse.NoteBean noteBean : listData){
            if(noteBean.isSelect()){
                selectList.add(noteBean);
            }
        }
        return selectList;
    }

}
