/*
 * Feeds a list of repair results to a list view, one row per element, showing its description,
 * state text, contact person and request time. getView reuses rows through a holder kept in the
 * row's tag, and ButterKnife fills the holder's fields when a row is first inflated. setRepairList
 * only swaps the reference, so the caller must refresh the list view afterwards.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.CheckRepairResultResponse;

import java.util.List;

public class CheckRepairResultAdapter extends BaseAdapter {
    private List<CheckRepairResultResponse.DataBean> repairList;

    public void setRepairList(List<CheckRepairResultResponse.DataBean> repairList) {
        this.repairList = repairList;
    }

    public CheckRepairResultAdapter(List<CheckRepairResultResponse.DataBean> repairList) {
        this.repairList = repairList;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; the count follows the list's size at each call.
        return repairList.size();
    }

    @Override
    public CheckRepairResultResponse.DataBean getItem(int position) {
        return repairList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot, not a particular repair record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // Only a freshly inflated row gets a new holder; a recycled row reuses the one stored in
        // its tag.
        if (convertView==null){
            // Inflated with the application context and no parent view.
            convertView=View.inflate(EcmobileApp.application, R.layout.item_work_order_check,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        CheckRepairResultResponse.DataBean dataBean=getItem(position);

        viewHolder.content.setText(dataBean.getEr_desc());
        viewHolder.result.setText(dataBean.getSStates());
        // The state view is set visible on every bind, whatever its visibility in the layout.
        viewHolder.result.setVisibility(View.VISIBLE);
        viewHolder.man.setText(dataBean.getOr_linkman());
        viewHolder.date.setText(dataBean.getOr_requesttime());
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.man)
        TextView man;
        @BindView(R.id.date)
        TextView date;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
