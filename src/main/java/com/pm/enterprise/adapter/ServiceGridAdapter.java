/*
 * Backs a grid of service images with a list of URL strings. getCount and getItem read that list
 * directly, so it must be non-null, and setServiceUrlList swaps it without telling the view to
 * refresh. getView reuses rows through a ServiceHolder kept in the view tag, forces every image to
 * one fixed size, and loads it with Volley's ImageLoader at that size.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.view.ShapeImageView;

import java.util.List;

public class ServiceGridAdapter extends BaseAdapter {

    private List<String> serviceUrlList;

    public void setServiceUrlList(List<String> serviceUrlList) {
        this.serviceUrlList = serviceUrlList;
    }

    public ServiceGridAdapter(List<String> serviceUrlList) {
        this.serviceUrlList = serviceUrlList;
    }

    @Override
    public int getCount() {
        return serviceUrlList.size();
    }

    @Override
    public String getItem(int position) {
        return serviceUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_home_service, null);
            holder = new ServiceHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ServiceHolder) convertView.getTag();
        }
        // The cast assumes the image's parent in item_home_service is a LinearLayout; any other
        // parent type makes it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivItem.getLayoutParams();
        // The same pixel sizes feed both the layout params and the image request below, so the
        // bitmap is decoded no larger than the view that shows it.
        int w = DensityUtils.dip2px(EcmobileApp.application, 170);
        int h = DensityUtils.dip2px(EcmobileApp.application, 86.5f);
        layoutParams.width = w;
        layoutParams.height = h;
        holder.ivItem.setLayoutParams(layoutParams);
        // A reused row may still have a request pending for the URL it showed before; cancelling
        // it keeps that older image from landing on this row after the new one.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
        }
        // The listener shows default_image while loading and on error, and w and h cap the decoded
        // bitmap size.
        holder.imageContainer = HttpLoader.getImageLoader().get(getItem(position), ImageLoader.getImageListener(holder.ivItem, R.drawable.default_image, R.drawable.default_image), w, h);
        return convertView;
    }

    static class ServiceHolder {
        @BindView(R.id.iv_item)
        ShapeImageView ivItem;
        /**
         * Handle of the row's last image request, kept so getView can cancel it when the row is
         * reused.
         */
        ImageLoader.ImageContainer imageContainer;

        ServiceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
