package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.bean.MenuBean;

import java.util.List;

/**
 * Text menu in a grid of the given column count. The last row is filled up with empty cells, so
 * positions past the list's end show nothing and are ignored by the callers' click handlers.
 */
public class WorkDealMenuAdapter extends BaseAdapter {
    private Context context;
    private List<MenuBean> navList;
    private int column;

    public WorkDealMenuAdapter(Context context, List<MenuBean> navList, int column) {
        this.context = context;
        this.navList = navList;
        // GridView.getNumColumns() is AUTO_FIT (-1) before the first layout; one column then.
        this.column = column > 0 ? column : 1;
    }

    @Override
    public int getCount() {
        int size = navList == null ? 0 : navList.size();
        int remainder = size % column;
        return remainder == 0 ? size : size + column - remainder;
    }

    @Override
    public MenuBean getItem(int position) {
        if (navList != null && position < navList.size()) {
            return navList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, android.R.layout.simple_list_item_1, null);
            holder = new ViewHolder(convertView);
            holder.tvName.setGravity(Gravity.CENTER);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MenuBean menuBean = getItem(position);
        holder.tvName.setText(menuBean == null ? "" : menuBean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
