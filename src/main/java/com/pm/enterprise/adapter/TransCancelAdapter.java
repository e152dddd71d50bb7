/*
 * Shows cancel reasons as a list of check boxes and collects the ones marked as selected.
 * HolderAdapter calls the three hooks to inflate a row, wrap it in a ViewHolder and fill it from
 * one NoteBean. getSelectItem reads the same listData the rows are drawn from.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransCancelReasonResponse;

import java.util.ArrayList;
import java.util.List;

public class TransCancelAdapter extends HolderAdapter<TransCancelReasonResponse.NoteBean, TransCancelAdapter.ViewHolder> {

    public TransCancelAdapter(Context context, List<TransCancelReasonResponse.NoteBean> datas) {
        super(context, datas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, TransCancelReasonResponse.NoteBean item, int position) {
        // With a null parent, the layout parameters of the row root in the XML are not applied.
        return inflater.inflate(R.layout.item_trans_cancel, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, TransCancelReasonResponse.NoteBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final TransCancelReasonResponse.NoteBean item, int position) {
        // The check state comes from the bean each time, so a recycled row never keeps the
        // previous item's state.
        holder.cbItem.setChecked(item.isSelect());
        String text = item.getTSreason();
        holder.cbItem.setText(text);
    }



    /**
     * 获取选中项
     */
    public List<TransCancelReasonResponse.NoteBean> getSelectItem() {
        // Selected beans keep their list order, and an empty list comes back when none is
        // selected.
        List<TransCancelReasonResponse.NoteBean> selectItem = new ArrayList<>();
        for (TransCancelReasonResponse.NoteBean noteBean : listData) {
            if (noteBean.isSelect()) {
                selectItem.add(noteBean);
            }
        }
        return selectItem;
    }

    static
    class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
