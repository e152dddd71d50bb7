/*
 * Shows menu entries in a list, with a name and a remote image in each row. getView reuses rows
 * through a tagged MenuHolder and forces the image to a square whose side is the pixel value of
 * width. A reused row cancels its pending image request before it starts a new one.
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
import com.pm.enterprise.response.PropertyMenuResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

public class LiveMenuAdapter extends BaseAdapter {
    private List<PropertyMenuResponse.NoteBean> dataList;
    /**
     * Side length in pixels for every menu image, taken once per adapter from 46dp. For example, a
     * density of 2.0 gives 92 px.
     */
    int width = DensityUtils.dip2px(EcmobileApp.application, 46.0F);

    /**
     * Only the reference is swapped here, so the list shows the new data after
     * notifyDataSetChanged is called.
     */
    public void setDataList(List<PropertyMenuResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    public LiveMenuAdapter(List<PropertyMenuResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Expects dataList to be non-null, because size() is called on it directly.
        return dataList.size();
    }

    @Override
    public PropertyMenuResponse.NoteBean getItem(int pos) {
        return dataList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View rootView, ViewGroup parent) {
        MenuHolder holder;
        // A null rootView means nothing can be recycled, so the row is inflated and its holder is
        // stored in the tag for later reuse.
        if (rootView == null) {
            rootView = View.inflate(EcmobileApp.application, R.layout.item_property, null);
            holder = new MenuHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (MenuHolder) rootView.getTag();
        }
        PropertyMenuResponse.NoteBean note = getItem(pos);
        holder.tvItemName.setText(note.getName());

        // This cast needs the image's parent in item_property to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivItemImg.getLayoutParams();
        layoutParams.width = layoutParams.height =width;
        holder.ivItemImg.setLayoutParams(layoutParams);

        ImageLoader imageLoader = HttpLoader.getImageLoader();
        // A recycled row may still have a request in flight for an earlier item, and cancelling it
        // keeps a late response from overwriting this row's image.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
        }
        // default_image is shown both while loading and on error, and the bitmap is requested at
        // width by width pixels.
        holder.imageContainer = imageLoader.get(note.getImgurl(), ImageLoader.getImageListener(holder.ivItemImg, R.drawable.default_image, R.drawable.default_image),width,width);
        return rootView;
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
