package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.NotifyListResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

/**
 * Lists notifications with a thumbnail, title, date and an unread marker.
 */
public class NotifyListAdapter extends HolderAdapter<NotifyListResponse.DataBean, NotifyListAdapter.ViewHolder> {

    private final int widthPx;

    public NotifyListAdapter(Context context, List<NotifyListResponse.DataBean> dataBeanList) {
        super(context, dataBeanList);
        // 45dp in pixels, used as the maximum decode width and height for the thumbnail; at
        // density 2.0 this is 90px.
        this.widthPx = DensityUtils.dip2px(context, 45);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, NotifyListResponse.DataBean goods, int position) {
        return inflater.inflate(R.layout.item_notify_list, null);
    }

    @Override
    public ViewHolder buildHolder(View itemView, NotifyListResponse.DataBean notifyBean, int index) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHeader, NotifyListResponse.DataBean dataBean, int position) {
        viewHeader.tvHeadTitle.setText(dataBean.getDesc());
        viewHeader.tvHeadDate.setText(dataBean.getAdd_time());
        viewHeader.tvHeadBy.setText(dataBean.getTitle());
        // The same default image is used while loading and on failure, so the previous thumbnail
        // of a recycled row is replaced until the new one arrives.
        if (viewHeader.imageContainer != null) {
            viewHeader.imageContainer.cancelRequest();
        }
        viewHeader.imageContainer = HttpLoader.getImageLoader().get(dataBean.getIndex_img(),
                ImageLoader.getImageListener(viewHeader.ivHeadImg, R.drawable.default_image, R.drawable.default_image),
                widthPx, widthPx);
        int isRead = dataBean.getIs_read();
        // Only is_read == 0 shows the marker; INVISIBLE keeps its space so the row text does not
        // shift between read and unread.
        viewHeader.ivTipRead.setVisibility(isRead == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder {
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.iv_tip_read)
        ImageView ivTipRead;
        @BindView(R.id.fl_image)
        FrameLayout flImage;
        @BindView(R.id.tv_head_title)
        TextView tvHeadTitle;
        @BindView(R.id.tv_head_date)
        TextView tvHeadDate;
        @BindView(R.id.tv_head_by)
        TextView tvHeadBy;
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
