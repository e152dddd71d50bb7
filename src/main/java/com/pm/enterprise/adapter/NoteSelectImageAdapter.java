/*
 * Backs an adapter view of picked note images, where each row shows either an add-image tile or a
 * loaded picture with a remove button. The caller owns the URL list and may swap it with
 * setListUrls. A tap on remove only reports the row position through ImageAdapterCallback, so
 * editing the list and refreshing stay with the caller. Rows are recycled through a ViewHolder
 * kept in each view's tag.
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

public class NoteSelectImageAdapter extends BaseAdapter {
    private ImageAdapterCallback adapterCallback;
    private ArrayList<String> listUrls;
    private FragmentActivity mActivity;

    /**
     * Only the reference is replaced, so nothing is redrawn until notifyDataSetChanged is called.
     */
    public void setListUrls(ArrayList<String> listUrls) {
        this.listUrls = listUrls;
    }

    public NoteSelectImageAdapter(FragmentActivity activity, ArrayList<String> listUrls,
                                  ImageAdapterCallback adapterCallback) {
        this.mActivity = activity;
        this.listUrls = listUrls;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public int getCount() {
        // At most four rows are shown: six URLs give a count of 4 and three give 3. Entries past
        // index 3 are never asked for by the view.
        return (listUrls.size() > 4) ? 4 : listUrls.size();
    }

    @Override
    public String getItem(int i) {
        return listUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row and holder are built only when no recycled view is offered; otherwise the
        // holder is read back from the tag set here.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_post_addpic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置数据
        String url = listUrls.get(position);
        // The sentinel entry draws the add icon and hides the remove button, since there is
        // nothing to remove.
        if (url.equals("000000")) {//添加图片按钮
            holder.imageView1.setImageResource(R.drawable.icon_note_add);
            holder.ibRemove.setVisibility(View.GONE);
        } else {
            GlideUtils.autoLoad(mActivity, holder.imageView1, url, false);
            holder.ibRemove.setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on every bind so it captures this call's position. A recycled
        // row then reports the slot it now shows, not the one it was first built for.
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


    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    class ViewHolder {
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.ib_remove)
        ImageView ibRemove;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ImageAdapterCallback {

        /**
         * @param position 位置
         */
        void imageRemove(int position);
    }
}
