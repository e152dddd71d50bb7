/*
 * Shows a read-only grid of images from a list of URL strings. Rows are inflated from
 * griditem_addpic and reused through a ViewHolder stored in the view tag. Each bind hides the
 * row's remove button and hands the URL to GlideUtils.autoLoad with the activity given at
 * construction. The list must be non-null and is read as given.
 */
package com.pm.enterprise.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.GlideUtils;

import java.util.List;

public class Show3ImageAdapter extends BaseAdapter {
    /**
     * Passed to GlideUtils.autoLoad, while rows themselves are inflated from the application
     * context.
     */
    private  Activity mActivity;
    private List<String> imgurlList;

    public Show3ImageAdapter(Activity activity, List<String> imgurlList) {
        mActivity=activity;
        this.imgurlList = imgurlList;
    }

    @Override
    public int getCount() {
        return imgurlList.size();
    }

    @Override
    public String getItem(int position) {
        return imgurlList.get(position);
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

        // The shared layout carries a remove button, but this adapter hides it on every bind,
        // including on reused rows.
        holder.ibRemove.setVisibility(View.GONE);
        String url = getItem(position);
        GlideUtils.autoLoad(mActivity,holder.imageView1, url, false);

        return convertView;

    }

    class ViewHolder {
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.ib_remove)
        ImageView ibRemove;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
