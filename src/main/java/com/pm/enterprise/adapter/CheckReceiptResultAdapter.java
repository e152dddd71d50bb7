/*
 * Fills the rows of a result list from CheckReceiptResultResponse.NoteBean items. It uses the
 * item_work_order_check layout, the same one CheckPosSetResultAdapter uses. The row view comes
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
import com.pm.enterprise.response.CheckReceiptResultResponse;

import java.util.List;

public class CheckReceiptResultAdapter extends HolderAdapter<CheckReceiptResultResponse.NoteBean,CheckReceiptResultAdapter.ViewHolder> {

    public CheckReceiptResultAdapter(Context context, List<CheckReceiptResultResponse.NoteBean> data) {
        super(context, data);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckReceiptResultResponse.NoteBean noteBean, int position) {
        // Inflated with no parent view; the holder then finds its four text views inside this row.
        return inflater.inflate(R.layout.item_work_order_check,null);
    }

    @Override
    public ViewHolder buildHolder(View item, CheckReceiptResultResponse.NoteBean noteBean, int position) {
        return new ViewHolder(item);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckReceiptResultResponse.NoteBean bean, int position) {
        // it_name goes to content, fa_man to man and fr_endT to date, each as plain text with no
        // formatting.
        holder.content.setText(bean.getIt_name());
        holder.man.setText(bean.getFa_man());
        holder.date.setText(bean.getFr_endT());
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
