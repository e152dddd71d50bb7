/*
 * Shows office menu entries as image-only rows. Each image is fetched from the entry's image URL
 * through the shared Volley ImageLoader. The caller owns the list and may swap it with
 * setMenuList. Rows are recycled, and each holder keeps its pending image request so a reused row
 * can cancel it before it starts the next one.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.OfficeMenuResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

public class OfficeMenuTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<OfficeMenuResponse.DataBean> menuList;
    /**
     * Pixel size for decoded menu images, converted once from 100 dp in the constructor. It is
     * used as both the maximum width and the maximum height.
     */
    int width;

    /**
     * Only the reference is swapped; the view redraws only after notifyDataSetChanged.
     */
    public void setMenuList(List<OfficeMenuResponse.DataBean> menuList) {
        this.menuList = menuList;
    }

    public OfficeMenuTypeAdapter(Context context, List<OfficeMenuResponse.DataBean> menuList) {
        this.mContext = context;
        this.width = DensityUtils.dip2px(context, 100);
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public OfficeMenuResponse.DataBean getItem(int i) {
        return menuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_office_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置数据
        OfficeMenuResponse.DataBean menuBreadCrumbsBean = getItem(i);
        ImageLoader imageLoader = HttpLoader.getImageLoader();
        // A recycled row may still have a request running for the entry it showed before.
        // Cancelling it stops that late image from overwriting this entry's.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
        }
        // The listener shows color_bg_pressed until a bitmap arrives and default_image if loading
        // fails. The bitmap is scaled to fit a width-by-width box.
        holder.imageContainer = imageLoader.get(menuBreadCrumbsBean.getImgurl(),
                ImageLoader.getImageListener(holder.ivMenu, R.drawable.color_bg_pressed, R.drawable.default_image),
                width, width);
        return convertView;
    }

    /**
     * imageContainer is not bound by ButterKnife and is null until the first getView on this row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
