/*
 * Lists cart categories by name, one reusable row per entry, and shows a next arrow only for
 * categories that have child categories. Rows come from a layout inflated with the application
 * context and are reused through a ViewHolder stored as the row's tag. The category list is held
 * by reference and must not be null, since getCount reads its size directly.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.CartCreateResponse;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter {

    private ArrayList<CartCreateResponse.CategoryBean> categoryList;

    public CategoryListAdapter(ArrayList<CartCreateResponse.CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CartCreateResponse.CategoryBean getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_auth_project, null);
            holder = new ViewHolder(convertView);
            // The holder is kept as the tag so a recycled row skips the view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CartCreateResponse.CategoryBean categoryBean = getItem(position);
        holder.authProjectValue.setText(categoryBean.getName());

        ArrayList<CartCreateResponse.CategoryBean> children = categoryBean.getChildren();
        // Null and empty child lists are treated alike. INVISIBLE rather than GONE keeps the
        // arrow's space reserved in the row.
        if (children == null || children.size() == 0) {
            holder.ivNext.setVisibility(View.INVISIBLE);
        } else {
            holder.ivNext.setVisibility(View.VISIBLE);
        }

        return convertView;

    }

    class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
