/*
 * Feeds an adapter view with up to nine picked image entries, each a URL string, one row per
 * entry. getView reuses rows through a ViewHolder stored as the row tag. It shows the add-image
 * icon for the entry equal to "000000" and a loaded image with a remove button for any other
 * entry. Remove taps go to ImageAdapterCallback by position. The URL list is held by reference, so
 * changes to it or a list swapped in with setListUrls show only after the view is told the data
 * changed.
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

/**
 * 选择图片视图适配器
 */
public class ArticleSelectImageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> listUrls;// 地址集合

    private ImageAdapterCallback adapterCallback;

    public interface ImageAdapterCallback {
        void imageRemove(int position);
    }

    /**
     * Replaces the backing list by reference; getCount and getView read the new list from the next
     * layout pass.
     */
    public void setListUrls(ArrayList<String> listUrls) {
        this.listUrls = listUrls;
    }

    public ArticleSelectImageAdapter(Context context, ArrayList<String> listUrls,
                                     ImageAdapterCallback adapterCallback) {
        this.context = context;
        this.listUrls = listUrls;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public int getCount() {
        // Caps the count at nine: with 12 URLs only positions 0 to 8 are shown. getItem and
        // getView index the full list, so positions past the cap are never requested.
        if (listUrls.size() > 9)
            return 9;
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

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_post_addpic_article, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String url = listUrls.get(position);
        // The "000000" entry is drawn as the add-image tile with no remove button. A reused row
        // gets both its image and the button visibility reset here, so nothing carries over from
        // its earlier entry.
        if (url.equals("000000")) {
            holder.imageView1.setImageResource(R.drawable.icon_article_add_img);
            holder.ibRemove.setVisibility(View.GONE);
        } else {
            GlideUtils.autoLoad(context, holder.imageView1, url, false);
            holder.ibRemove.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so the captured position matches the entry now
        // shown in this reused row.
        holder.ibRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
