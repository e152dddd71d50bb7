/*
 * Shows a list of picture paths, each with a remove button that reports its position through
 * ImageAdapterCallback. An entry equal to "000000" is drawn with the gridview_addpic drawable and
 * never gets a remove button, while every other entry is loaded through GlideUtils. isCheckDone,
 * fixed at construction, keeps the remove buttons invisible but still taking space. The adapter
 * only reports removals: the callback's owner must change the list and refresh the view, and
 * setListUrls does not refresh on its own.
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

public class ShowLocalImageAdapter extends BaseAdapter {
    private FragmentActivity mActivity;
    private ArrayList<String> listUrls; //本地图片路径
    private boolean isCheckDone; //是否是查看完成状态
    /**
     * Receives remove clicks; when null, tapping remove does nothing.
     */
    private ImageAdapterCallback adapterCallback;

    public void setListUrls(ArrayList<String> listUrls) {
        this.listUrls = listUrls;
    }

    public ShowLocalImageAdapter(FragmentActivity activity, ArrayList<String> listUrls, boolean isCheckDone, ImageAdapterCallback adapterCallback) {
        mActivity = activity;
        this.listUrls = listUrls;
        this.isCheckDone = isCheckDone;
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
            convertView = View.inflate(EcmobileApp.application, R.layout.item_image_horizon_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String s = listUrls.get(position);
        // The stored string is the receiver of equals, so every entry must be non-null.
        if (s.equals("000000")) {
            // A fixed drawable is set directly, replacing whatever picture a reused row showed
            // before.
            holder.imageView1.setImageResource(R.drawable.gridview_addpic);
            holder.ibRemove.setVisibility(View.GONE);
        } else {
            GlideUtils.autoLoad(mActivity, holder.imageView1, s, false);
            holder.ibRemove.setVisibility(View.VISIBLE);
        }
        // The final visibility depends only on isCheckDone for picture entries. The "000000" cell
        // keeps its remove button hidden.
        holder.ibRemove.setVisibility(s.equals("000000") ? View.GONE : (isCheckDone ? View.INVISIBLE : View.VISIBLE));
        // Set on every bind so that a reused row reports its current position rather than the one
        // it was inflated for.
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

    /**
     * position is the index in listUrls of the entry whose remove button was tapped.
     */
    public interface ImageAdapterCallback {
        void imageRemove(int position);
    }
}
