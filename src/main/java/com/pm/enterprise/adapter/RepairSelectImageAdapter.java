/*
 * Feeds a grid or list of chosen repair images from a list of URL strings, showing at most four
 * cells. Each cell loads its URL through GlideUtils, except an entry equal to "000000", which is
 * drawn as the add-image icon with no remove button. The remove button appears only when deletion
 * is allowed and reports the cell position to ImageAdapterCallback. The adapter never edits the
 * list itself, so removing the URL and refreshing are left to the caller.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.GlideUtils;

import java.util.ArrayList;

public class RepairSelectImageAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<String> listUrls;

    /**
     * When false, remove buttons stay hidden on every cell, image cells included.
     */
    private boolean isCanDel;

    private ImageAdapterCallback adapterCallback;

    /**
     * Only swaps the reference and does not notify, so the shown cells change on the next refresh
     * the caller triggers.
     */
    public void setListUrls(ArrayList<String> listUrls) {
        this.listUrls = listUrls;
    }

    public RepairSelectImageAdapter(Context context, ArrayList<String> listUrls, boolean isCanDel, RepairSelectImageAdapter.ImageAdapterCallback adapterCallback) {
        this.context = context;
        this.listUrls = listUrls;
        this.isCanDel = isCanDel;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Caps the count at four: with six URLs only positions 0 to 3 are requested, so entries past
     * index 3 are never shown.
     */
    public int getCount() {
        return listUrls.size() > 4 ? 4:listUrls.size();
    }

    public String getItem(int position) {
        return listUrls.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with the application context and no parent, so the row root's XML layout
            // params are not applied.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_add_image_repair, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The entry is compared with equals, so listUrls must hold no null entries within the
        // first four positions.
        String url = listUrls.get(position);
        if(url.equals("000000")){
            holder.imageView1.setImageResource(R.drawable.icon_add_image_repair);
            holder.ibRemove.setVisibility(View.GONE);
        }else{
            GlideUtils.autoLoad(context,holder.imageView1, url, false);

            holder.ibRemove.setVisibility(isCanDel ? View.VISIBLE:View.GONE);
        }

        // A new listener is set on every bind, replacing the one from a recycled row, so the
        // captured position always matches the cell now shown.
        holder.ibRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapterCallback != null){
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ImageAdapterCallback{
        void imageRemove(int position);
    }

}
