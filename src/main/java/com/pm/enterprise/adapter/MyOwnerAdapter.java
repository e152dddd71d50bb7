/*
 * Backs a list with the menu entries, each row showing only its icon, loaded through the shared
 * Volley ImageLoader. Rows are recycled through a view holder that also keeps the row's running
 * image request, so a reused row can drop its old load before starting the next. setDataList only
 * swaps the list, so the caller must refresh the view after it.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.OfficeMenuResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

/**
 * Owner menu of the user tab; the caller opens each entry's android class. Each entry is the server's icon, decoded to at most a 100dp square.
 */
public class MyOwnerAdapter extends BaseAdapter {
    private List<OfficeMenuResponse.DataBean> menuList;
    private int width;

    public MyOwnerAdapter(List<OfficeMenuResponse.DataBean> menuList) {
        // 100dp is turned into pixels once for the screen density, for example 300 px at a density
        // of 3.
        this.width = DensityUtils.dip2px(EcmobileApp.application, 100);
        this.menuList = menuList;
    }

    public void setDataList(List<OfficeMenuResponse.DataBean> menuList) {
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return menuList == null ? 0 : menuList.size();
    }

    @Override
    public OfficeMenuResponse.DataBean getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_office_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeMenuResponse.DataBean menuBean = getItem(position);
        ImageLoader imageLoader = HttpLoader.getImageLoader();
        // Without this, a slow reply for the row's earlier position could reach the recycled
        // ImageView and show the wrong icon.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
        }
        // The first drawable shows while loading and the second on error.
        holder.imageContainer = imageLoader.get(menuBean.getImgurl(),
                ImageLoader.getImageListener(holder.ivMenu, R.drawable.color_bg_pressed, R.drawable.default_image),
                width, width);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivMenu;
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        }
    }
}
