/*
 * Shows one page of a menu in a grid. Each adapter keeps up to eight entries cut from the full
 * list, one cell per entry with a square icon and a name. getView reuses cells through MenuHolder,
 * sizes the icon from the screen width, and loads the image through the shared Volley image
 * loader. Taps are forwarded with the tapped entry to an optional OnMenuItemClickListener.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.StoreMenuResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单GridView适配器
 */
public class MenuGridAdapter extends BaseAdapter {
    private List<StoreMenuResponse.DataBean> menuList = new ArrayList<>();
    public static final int APP_PAGE_SIZE = 8;

    /**
     * Icon side length: one seventh of the screen width in pixels, computed once when the adapter
     * is built.
     */
    int px = DensityUtils.getScreenWidthPixels(EcmobileApp.application) / 7;

    public MenuGridAdapter(List<StoreMenuResponse.DataBean> data, int pagePosition) {
        menuList = new ArrayList<>();

        // Keeps only this page's slice. Example: pagePosition 2 with 20 items gives indices 16 to
        // 19, which is four items. A start at or past the end leaves the page empty.
        int startIndex = pagePosition * APP_PAGE_SIZE;
        int endIndex = startIndex + APP_PAGE_SIZE;
        for (int i = startIndex; i < data.size(); i++) {
            if (i >= endIndex)
                break;
            menuList.add(data.get(i));
        }
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public StoreMenuResponse.DataBean getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder menuHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_store_menu, null);
            menuHolder = new MenuHolder(convertView);
            convertView.setTag(menuHolder);
        } else {
            menuHolder = (MenuHolder) convertView.getTag();
        }

        final StoreMenuResponse.DataBean menuBean = getItem(position);
        menuHolder.tvItemName.setText(menuBean.getName());
        // The cast requires the icon's parent in item_store_menu to be a LinearLayout; the icon is
        // then forced to a px-by-px square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuHolder.ivItemImg.getLayoutParams();
        params.width = px;
        params.height = px;
        menuHolder.ivItemImg.setLayoutParams(params);

        ImageLoader mImageLoader = HttpLoader.getImageLoader();
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(menuHolder.ivItemImg, R.drawable.default_image, R.drawable.default_image);
        // A recycled cell may still have a pending load for its earlier entry. Cancelling it keeps
        // a late response from replacing this entry's icon.
        if (menuHolder.imageContainer != null) {
            menuHolder.imageContainer.cancelRequest();
        }
        // The default image shows while loading and on error. px is passed as the maximum width
        // and height, so the bitmap is decoded no larger than the icon.
        menuHolder.imageContainer = mImageLoader.get(menuBean.getImgurl(), listener, px, px);

        // The listener is set again on each bind, so a recycled cell reports the entry it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(menuItemClickListener!=null){
                    menuItemClickListener.onMenuClick(menuBean);
                }
            }
        });

        return convertView;
    }

    private OnMenuItemClickListener menuItemClickListener;
    public void setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public interface OnMenuItemClickListener{
        void onMenuClick(StoreMenuResponse.DataBean dataBean);
    }


    class MenuHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        ImageLoader.ImageContainer imageContainer;

        MenuHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
