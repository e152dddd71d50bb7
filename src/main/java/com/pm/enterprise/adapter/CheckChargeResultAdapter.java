/*
 * Fills acceptance-result rows from NoteBean entries through the HolderAdapter methods it
 * overrides: buildConvertView inflates the work-order check layout, buildHolder binds its views
 * and bindViewDatas copies four bean fields into them.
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
import com.pm.enterprise.response.CheckChargeResultResponse;

import java.util.List;

/**
 * 验收结果 ListView条目适配器
 */

public class CheckChargeResultAdapter extends HolderAdapter<CheckChargeResultResponse.NoteBean,
        CheckChargeResultAdapter.ViewHolder> {

    public CheckChargeResultAdapter(Context context, List<CheckChargeResultResponse.NoteBean> list) {
        super(context, list);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckChargeResultResponse.NoteBean data, int position) {
        // Inflated with no parent, so the root's XML layout params are dropped.
        return inflater.inflate(R.layout.item_work_order_check, null);
    }

    @Override
    public ViewHolder buildHolder(View view, CheckChargeResultResponse.NoteBean data, int position) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, CheckChargeResultResponse.NoteBean bean, int position) {
        viewHolder.content.setText(bean.getIt_name());
        viewHolder.tvName.setText(bean.getCu_name());
        // The name view is made visible on each bind, so it shows even if the layout hides it by
        // default. The result view is bound but given no text here.
        viewHolder.tvName.setVisibility(View.VISIBLE);
        viewHolder.man.setText(bean.getPo_name());
        viewHolder.date.setText(bean.getFa_date());
    }

    class ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.man)
        TextView man;
        @BindView(R.id.date)
        TextView date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
