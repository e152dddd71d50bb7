/*
 * Fills the rows of a result list from CheckPosSetResultResponse.NoteBean items. It uses the
 * item_work_order_check layout, the same one CheckReceiptResultAdapter uses. The row view comes
 * from buildConvertView and the holder from buildHolder, and bindViewDatas writes the bean's
 * fields into that holder.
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
import com.pm.enterprise.response.CheckPosSetResultResponse;

import java.util.List;

public class CheckPosSetResultAdapter extends HolderAdapter<CheckPosSetResultResponse.NoteBean,CheckPosSetResultAdapter.ViewHolder> {

    public CheckPosSetResultAdapter(Context context, List<CheckPosSetResultResponse.NoteBean> data) {
        super(context, data);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckPosSetResultResponse.NoteBean noteBean, int position) {
        // Inflated with no parent view; the holder then finds its four text views inside this row.
        return inflater.inflate(R.layout.item_work_order_check,null);
    }

    @Override
    public ViewHolder buildHolder(View item, CheckPosSetResultResponse.NoteBean noteBean, int position) {
        return new ViewHolder(item);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckPosSetResultResponse.NoteBean bean, int position) {
        // le_name goes to content, st_name to man and sc_pubdate to date, each as plain text with
        // no formatting.
        holder.content.setText(bean.getLe_name());
        holder.man.setText(bean.getSt_name());
        holder.date.setText(bean.getSc_pubdate());
    }

    /**
     * Holds the four row views, found once by ButterKnife.bind when the holder is created.
     */
    class ViewHolder{

        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.man)
        TextView man;
        @BindView(R.id.date)
        TextView date;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
