/*
 * Lists maintenance items, and each row shows a numbered title, the item name, an optional status
 * and a note. Rows are reused through a ViewHolder kept in the view tag, so every branch in
 * getView sets each view's text and visibility again.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.MaintainListResponse;

import java.util.List;

public class MainLogAdapter extends BaseAdapter {
    private List<MaintainListResponse.NoteBean.ContentNoteBean> logList;

    public MainLogAdapter(List<MaintainListResponse.NoteBean.ContentNoteBean> logList) {
        this.logList = logList;
    }

    @Override
    public int getCount() {
        // Expects logList to be non-null.
        return logList.size();
    }

    @Override
    public MaintainListResponse.NoteBean.ContentNoteBean getItem(int pos) {
        return logList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View rootView, ViewGroup parent) {
        ViewHolder holder;
        if (rootView == null) {
            rootView = View.inflate(EcmobileApp.application, R.layout.item_main_log, null);
            holder = new ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        MaintainListResponse.NoteBean.ContentNoteBean note = getItem(pos);
        // The number counts from 1, so position 0 shows "保养项目1：" and position 2 shows "保养项目3：".
        holder.tvNameTitle.setText("保养项目" + (pos + 1) + "：");
        holder.tvName.setText(note.getPm_name());
        String status = note.getStatus();
        // An empty or null status hides the whole state row with GONE, so the row takes up no
        // space.
        if (TextUtils.isEmpty(status)) {
            holder.llState.setVisibility(View.GONE);
        } else {
            // This must reset to VISIBLE, because a recycled row may have been hidden for an
            // earlier item.
            holder.llState.setVisibility(View.VISIBLE);
            holder.tvState.setText(status);
        }
        String demo = note.getDemo();
        // An empty or null note shows "无".
        holder.tvLog.setText(TextUtils.isEmpty(demo) ? "无" : demo);
        return rootView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_state)
        LinearLayout llState;
        @BindView(R.id.tv_log)
        TextView tvLog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
