/*
 * Shows each image URL of a post as one grid cell, loaded through GlideUtils with the activity
 * given at construction. getView hides the cell's remove button on every bind, so a reused cell
 * never exposes it. Cells are recycled through a ViewHolder kept in the view's tag, so both image
 * views are looked up once per inflated cell.
 */
package com.pm.enterprise.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.GlideUtils;

import java.util.List;

/**
 * Read-only image grid of a forum post, on the add-picture item layout without its remove button.
 */
public class NoteImageAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Must not be null; getCount reads its size directly. The cell count equals the list size, so
     * an empty list gives an empty grid.
     */
    private List<String> imageUrls;

    public NoteImageAdapter(Activity activity, List<String> imageUrls) {
        mActivity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the application context and no parent, so the root's layout params
            // from the XML are not applied.
            convertView = View.inflate(EcmobileApp.application, R.layout.griditem_addpic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ibRemove.setVisibility(View.GONE);
        // The activity, not the application context used for inflation, is handed to the image
        // loader along with the URL for this position.
        GlideUtils.autoLoad(mActivity, holder.imageView1, getItem(position), true);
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
