/*
 * Feeds a grid of image URLs into griditem_addpic cells and loads each one through
 * GlideUtils.autoLoad. The cell layout carries a remove button, which getView hides on every bind,
 * so the grid only displays images. A positive column width forces each image's layout params to a
 * square of that width. The two-argument constructor passes 0, which keeps the layout's own size.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.GlideUtils;

import java.util.List;

/**
 * Read-only image grid of an article. With a column width each image is a square of that width;
 * without one the item layout decides the size.
 */
public class RegulationImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgurl;
    private int columnWidth;

    public RegulationImageAdapter(Context context, List<String> imgurl) {
        // Zero turns off the square sizing in getView.
        this(context, imgurl, 0);
    }

    public RegulationImageAdapter(Context context, List<String> imgurl, int columnWidth) {
        this.context = context;
        this.imgurl = imgurl;
        this.columnWidth = columnWidth;
    }

    @Override
    public int getCount() {
        return imgurl.size();
    }

    @Override
    public String getItem(int position) {
        return imgurl.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.griditem_addpic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so a recycled cell never brings back the remove control.
        holder.ibRemove.setVisibility(View.GONE);
        // With a width of 240 px, both width and height become 240 px; 0 or a negative value skips
        // this block.
        if (columnWidth > 0) {
            ViewGroup.LayoutParams params = holder.imageView1.getLayoutParams();
            params.width = columnWidth;
            params.height = columnWidth;
            // The changed params are set back on the view so it is laid out at the new size.
            holder.imageView1.setLayoutParams(params);
        }
        GlideUtils.autoLoad(context, holder.imageView1, getItem(position), true);
        return convertView;
    }

    static class ViewHolder {
        ImageView imageView1;
        ImageView ibRemove;

        ViewHolder(View view) {
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            ibRemove = (ImageView) view.findViewById(R.id.ib_remove);
        }
    }
}
