/*
 * Lists data-query menu entries by name on simple_list_item_1 rows and reports taps through
 * OnMenuListener. The listener lives in a field and is read only at click time, so one set after
 * the list is shown still receives taps. Each bind installs a fresh click listener that captures
 * that row's entry, so a recycled row reports the entry it now shows, not the one it showed
 * before.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.CheckDataMenuResponse;

import java.util.List;

/**
 * The data-query menu; tapping a row hands its entry to the menu listener.
 */
public class CheckDataHomeAdapter extends HolderAdapter<CheckDataMenuResponse.DataBean.NavBean, CheckDataHomeAdapter.ViewHolder> {

    /**
     * Null until setOnMenuListener is called; setting it to null again makes taps do nothing.
     */
    private OnMenuListener onMenuListener;

    public CheckDataHomeAdapter(Context context, List<CheckDataMenuResponse.DataBean.NavBean> nav) {
        super(context, nav);
    }

    public interface OnMenuListener {
        void onMenuClick(CheckDataMenuResponse.DataBean.NavBean navBean);
    }

    public void setOnMenuListener(OnMenuListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckDataMenuResponse.DataBean.NavBean data, int position) {
        // Inflated with no parent, so the root's layout params from the XML are dropped.
        return inflater.inflate(android.R.layout.simple_list_item_1, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckDataMenuResponse.DataBean.NavBean data, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final CheckDataMenuResponse.DataBean.NavBean data, int position) {
        holder.tvName.setText(data.getName());
        // The listener goes on the text view itself rather than through the list's item-click
        // callback, and replaces any listener left from an earlier bind.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until a listener is set.
                if (onMenuListener != null) {
                    onMenuListener.onMenuClick(data);
                }
            }
        });
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
