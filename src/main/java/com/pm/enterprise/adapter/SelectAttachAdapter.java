/*
 * Lists attachment slots, each an AttachFileBean, as rows with a file name and an icon, and
 * reports taps to an OnAttachListener. When the bean reports a file, the icon shows delete: an
 * icon tap asks for deletion and a name tap asks to view the file. Otherwise the icon shows
 * select, and both taps ask to select a file. An empty list still shows one row, backed by a fresh
 * AttachFileBean.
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
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectAttachAdapter extends BaseAdapter {

    /**
     * Must be non-null for getCount and getItem. It is replaced through setFileList without
     * refreshing the list.
     */
    private ArrayList<AttachFileBean> fileList;
    private OnAttachListener onAttachListener;

    public void setFileMap(HashMap<Integer, AttachFileBean> fileMap) {
    }

    public void setPosList(ArrayList<Integer> posList) {
    }

    /**
     * Each callback receives the bean shown in the tapped row and that row's position.
     */
    public interface OnAttachListener {
        void onSelect(AttachFileBean bean, int pos);

        void onDelete(AttachFileBean bean, int pos);

        void onLookFile(AttachFileBean bean, int pos);
    }


    public SelectAttachAdapter(ArrayList<AttachFileBean> fileList) {
        this.fileList = fileList;
    }

    public void setFileList(ArrayList<AttachFileBean> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int getCount() {
        // An empty list reports one row so a select slot is still shown; otherwise the count is
        // the list size.
        return fileList.size() == 0 ? 1 : fileList.size();
    }

    @Override
    public AttachFileBean getItem(int i) {
        // In the empty case a new bean is built on each call, so that row's listeners hold a bean
        // that is not in fileList.
        return fileList.size() == 0 ? new AttachFileBean() : fileList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public SelectAttachAdapter(ArrayList<Integer> posList, HashMap<Integer, AttachFileBean> fileMap) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_select_attach, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttachFileBean fileBean = getItem(position);
        holder.tvAttachName.setText(fileBean.getName());
        // Both click listeners are replaced on every bind, so a recycled row never keeps the
        // actions of its previous position.
        if (fileBean.isHasFile()) {
            //有已选取文件
            holder.ivAddAttach.setImageResource(R.drawable.icon_delete_attach);
            holder.ivAddAttach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAttachListener != null) {
                        // fileBean and position are captured at bind time, but onAttachListener is
                        // read at click time. So setOnAttachListener also takes effect for rows
                        // that are already shown.
                        onAttachListener.onDelete(fileBean, position);
                    }
                }
            });
            //文件名点击监听事件
            holder.tvAttachName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAttachListener != null) {
                        onAttachListener.onLookFile(fileBean, position);
                    }
                }
            });
        } else {
            //没有已选取文件
            holder.ivAddAttach.setImageResource(R.drawable.icon_select_attach);
            holder.ivAddAttach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAttachListener != null) {
                        onAttachListener.onSelect(fileBean, position);
                    }
                }
            });
            //文件名点击监听事件
            holder.tvAttachName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAttachListener != null) {
                        onAttachListener.onSelect(fileBean, position);
                    }
                }
            });

        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_attach_name)
        TextView tvAttachName;
        @BindView(R.id.iv_select_attach)
        ImageView ivAddAttach;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    public void setOnAttachListener(OnAttachListener onAttachListener) {
        this.onAttachListener = onAttachListener;
    }
}
