/*
 * Shows a grid of picked local images from a list of path strings, together with an add-picture
 * cell. Each cell reuses a ViewHolder kept in the view tag. A path equal to the literal "000000"
 * shows the add-picture drawable with the remove button hidden. Any other path is loaded through
 * GlideUtils with the remove button visible. Tapping remove reports the cell position to the
 * ImageAdapterCallback.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.GlideUtils;

import java.util.ArrayList;

/**
 * @Description: 选中本地图片的适配器
 */
public class SelectLocalImageAdapter extends BaseAdapter {

    /**
     * Passed to GlideUtils for loading images. Inflation uses the application context instead.
     */
    private FragmentActivity mActivity;
    private ArrayList<String> listUrls;
    private ImageAdapterCallback adapterCallback;

    /**
     * Replaces the list without redrawing; notifyDataSetChanged is still needed before the grid
     * shows the new paths.
     */
    public void setListUrls(ArrayList<String> listUrls) {
        this.listUrls = listUrls;
    }

    public interface ImageAdapterCallback {
        void imageRemove(int pos);
    }

    public SelectLocalImageAdapter(FragmentActivity act, ArrayList<String> listUrls, ImageAdapterCallback adapterCallback) {
        this.mActivity = act;
        this.listUrls = listUrls;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public int getCount() {
        return listUrls.size();
    }

    @Override
    public String getItem(int position) {
        return listUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.griditem_addpic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path = listUrls.get(position);
        // The literal is checked before loading, so it is never handed to the image loader.
        if (path.equals("000000")) {
            //添加图片的显示
            holder.imageView1.setImageResource(R.drawable.gridview_addpic);
            holder.ibRemove.setVisibility(View.GONE);
        } else {
            GlideUtils.autoLoad(mActivity, holder.imageView1, path, false);
            holder.ibRemove.setVisibility(View.VISIBLE);
        }

        //删除点击事件
        holder.ibRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the tap does nothing.
                if (adapterCallback != null) {
                    adapterCallback.imageRemove(position);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {

    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.ib_remove)
    ImageView ibRemove;
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
