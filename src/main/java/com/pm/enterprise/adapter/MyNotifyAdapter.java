/*
 * Lists the newest notices but caps the row count at num, so at most num items from the front of
 * the list appear. Each row shows the HTML-filtered title and update date, plus the source text
 * after a "---" separator. The notice image is always hidden. Rows reuse a NotifyHolder kept in
 * the view tag.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import java.util.List;

public class MyNotifyAdapter extends BaseAdapter{
    private List<NewlyNotityBean> notifyList;
    /**
     * The initial 2 is always overwritten by the constructor argument.
     */
    private int num = 2;
    public MyNotifyAdapter(List<NewlyNotityBean> notifyList,int num){
        this.notifyList= notifyList;
        this.num = num;
    }
    public void setNotifyList(List<NewlyNotityBean> notifyList){
        // Only swaps the reference; no change notification is sent from here.
        this.notifyList = notifyList;
    }
    @Override
    public int getCount() {
        // Returns min(size, num). For example 5 notices with num 2 give 2 rows, and 1 notice gives
        // 1 row.
        if(notifyList.size()>num){
            return num;
        }
        return notifyList.size();
    }

    @Override
    public NewlyNotityBean getItem(int position) {
        return notifyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotifyHolder holder;
        if(convertView ==null){
            // Works with a null convertView because View.inflate is static.
            convertView = convertView.inflate(EcmobileApp.application,R.layout.item_head_list,null);
            holder = new NotifyHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (NotifyHolder) convertView.getTag();
        }
        NewlyNotityBean n = getItem(position);
        holder.tvHeadTitle.setText(PassHtmlUtils.filterHtml(n.getN_title()));
        holder.tvHeadDate.setText(PassHtmlUtils.filterHtml(n.getN_update()));
        String t = n.getN_source();
        // show only the part after the "---" separator
        try{
            String str = "---";
            // For example "abc---xyz" gives index 3, and the substring from 3 + 3 = 6 is "xyz".
            // Without a separator the whole source is kept.
            int index = t.indexOf(str);
            if(-1!=index){
                t = t.substring(index+str.length());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.tvHeadBy.setText(t);
        holder.ivHeadImg.setVisibility(View.GONE);
        return convertView;
    }
    class NotifyHolder{
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_head_title)
        TextView tvHeadTitle;
        @BindView(R.id.tv_head_by)
        TextView tvHeadBy;
        @BindView(R.id.tv_head_date)
        TextView tvHeadDate;
        NotifyHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
