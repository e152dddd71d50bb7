/*
 * Lists projects by their short company name, one DateBean per row. HolderAdapter creates each row
 * with buildConvertView and buildHolder, then calls bindViewDatas. That method writes only
 * co_simplename into the row's text view.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.InnerContactResponse;

import java.util.List;

public class ContactProjectAdapter extends HolderAdapter<InnerContactResponse.DateBean, ContactProjectAdapter.ViewHolder> {

    public ContactProjectAdapter(Context context, List<InnerContactResponse.DateBean> list) {
        super(context, list);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, InnerContactResponse.DateBean item, int position) {
        // Inflated without a parent, so the root's layout_ attributes in item_auth_project are not
        // applied.
        return inflater.inflate(R.layout.item_auth_project, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, InnerContactResponse.DateBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, InnerContactResponse.DateBean note, int position) {
        //截取项目名称
        String projectName = note.getCo_simplename();
        viewHolder.authProjectValue.setText(projectName);
    }

    /**
     * Holds the row's views; the fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
