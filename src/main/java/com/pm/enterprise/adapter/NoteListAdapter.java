/*
 * Binds each forum post to an item_post_note row: title, a time line and a type mark. Both flags
 * are fixed at construction, so every row of one adapter follows the same rules; only the list can
 * be swapped, through setDataList. getView recycles rows and keeps each row's ViewHolder in its
 * tag, rewriting all three views on every bind so nothing from an earlier post remains.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.BbsNoteListResponse;

import java.util.List;

/**
 * Forum posts of one section: title, and the post time with the author when showAuthor is set.
 * The type mark beside the title shows only when showType is set.
 */
public class NoteListAdapter extends BaseAdapter {
    private Context context;
    private List<BbsNoteListResponse.NoteBean> dataList;
    /**
     * Applies to every row alike: the type mark is either shown or gone for the whole list.
     */
    private boolean showType;
    private boolean showAuthor;

    public NoteListAdapter(Context context, List<BbsNoteListResponse.NoteBean> dataList, boolean showType, boolean showAuthor) {
        this.context = context;
        this.dataList = dataList;
        this.showType = showType;
        this.showAuthor = showAuthor;
    }

    /**
     * Swaps the list reference only; notifyDataSetChanged must follow for the view to redraw.
     */
    public void setDataList(List<BbsNoteListResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before the posts arrive.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public BbsNoteListResponse.NoteBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_post_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BbsNoteListResponse.NoteBean bean = getItem(position);
        holder.postTitle.setText(bean.getTitle());
        String username = bean.getUsername();
        // The author prefix needs both showAuthor and a non-empty username; TextUtils.isEmpty
        // treats null and an empty string alike. With showAuthor true and username u, the line
        // reads u, a wide space, then the add time; with showAuthor false, or username null or
        // empty, it holds the add time alone.
        if (showAuthor && !TextUtils.isEmpty(username)) {
            holder.postTime.setText(username + "　" + bean.getAdd_time());
        } else {
            holder.postTime.setText(bean.getAdd_time());
        }
        // Set on every bind, so recycled rows always match the adapter's flag.
        holder.ivPostType.setVisibility(showType ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView postTitle;
        ImageView ivPostType;
        TextView postTime;

        ViewHolder(View view) {
            postTitle = (TextView) view.findViewById(R.id.post_title);
            ivPostType = (ImageView) view.findViewById(R.id.iv_post_type);
            postTime = (TextView) view.findViewById(R.id.post_time);
        }
    }
}
