/*
 * Shows a list of articles with title, author, date and an optional lead image. When isShowTop is
 * true, the first row uses a separate top layout. getItemViewType picks the layout for each
 * position and getView builds or reuses the row to match, then fills the same four holder fields
 * for either layout. setDataList only swaps the reference, so the caller must refresh the list
 * view.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ArticleListResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.GlideUtils;

import java.util.List;

public class CityNewsAdapter extends BaseAdapter {
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 100);
    int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 75);
    private List<ArticleListResponse.DataBean> dataList;
    private Context mContext;
    /**
     * Set only in the constructor, so the view type count cannot change while the adapter is
     * attached, which a ListView requires.
     */
    private boolean isShowTop = false;
    private static final int TOP_STYLE = 0;
    private static final int NORMAL_STYLE = 1;
    public CityNewsAdapter(Context context,List<ArticleListResponse.DataBean> dataList, boolean isShowTop) {
        mContext = context;
        this.dataList=dataList;
        this.isShowTop = isShowTop;
    }

    public void setDataList(List<ArticleListResponse.DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ArticleListResponse.DataBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The top layout counts as its own type only when it is used, so normal rows never get
     * recycled into the top slot.
     */
    @Override
    public int getViewTypeCount() {
        if (isShowTop) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With isShowTop true and five items, position 0 is TOP_STYLE and positions 1 to 4 are
        // NORMAL_STYLE. With it false, all five are NORMAL_STYLE.
        if (isShowTop) {//头部viewType
            if (position == 0) {
                return TOP_STYLE;
            } else {
                return NORMAL_STYLE;
            }
        } else {
            return NORMAL_STYLE;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Holds the top row, which is built apart from convertView.
        View topView = null;
        ViewHolder viewHolder = null;
        int viewType = getItemViewType(i);
        switch (viewType) {
            case TOP_STYLE:
                // The top row is inflated again on every call. convertView is ignored and no tag
                // is set for it.
                topView = View.inflate(mContext, R.layout.item_head_list_top, null);
                viewHolder = new ViewHolder(topView);
                break;
            case NORMAL_STYLE:
                // Only normal rows reuse convertView. Their holder lives in the tag, so a recycled
                // row skips the lookups.
                if (convertView==null){
                    convertView=View.inflate(mContext, R.layout.item_head_list,null);
                    viewHolder=new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }else {
                    viewHolder= (ViewHolder) convertView.getTag();
                }
                break;
        }
        ArticleListResponse.DataBean cd = getItem(i);

        viewHolder.tvHeadTitle.setText(cd.getTitle());//标题
        viewHolder.tvHeadBy.setText(cd.getAuthor());//作者
        viewHolder.tvHeadDate.setText(cd.getAdd_time());//日期
        String url = cd.getIndex_img();
        // An empty or null URL hides the image. Otherwise the image is loaded and set visible
        // again, because a recycled row may have been hidden for an earlier article.
        if (TextUtils.isEmpty(url)) {
            viewHolder.ivHeadImg.setVisibility(View.GONE);//首图
        } else {
            GlideUtils.autoLoad(mContext, viewHolder.ivHeadImg, url, false);
            viewHolder.ivHeadImg.setVisibility(View.VISIBLE);//首图
        }

        // Returns the view that matches the branch taken above; for the top row, convertView is
        // still whatever was passed in.
        if (viewType == TOP_STYLE) {
            return topView;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_head_title)
        TextView tvHeadTitle;
        @BindView(R.id.tv_head_by)
        TextView tvHeadBy;
        @BindView(R.id.tv_head_date)
        TextView tvHeadDate;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
