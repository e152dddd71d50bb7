/*
 * Lists attachment entries, numbering each row and showing its file name, and marks whether a file
 * of that name already sits in the app's external Downloads folder. A row whose file exists gets
 * the primary color and opens through OnAttachDownloadListener.openFile on a name tap. Other rows
 * get the muted color and no name tap. The download icon calls onDownload on every row. The file
 * check runs on each getView, so a row changes color only when it is bound again.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.CommonUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.io.File;
import java.util.ArrayList;

public class AttachFileAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Colors read once in the constructor: unDownColor for names with no local file, downColor for
     * names whose file exists.
     */
    private int unDownColor;
    private int downColor;

    private OnAttachDownloadListener downloadListener;

    private ArrayList<AttachFileBean> fileList;


    public AttachFileAdapter(Context context, ArrayList<AttachFileBean> fileList) {
        mContext = context;
        unDownColor = mContext.getResources().getColor(R.color.lower_text_color);
        downColor = mContext.getResources().getColor(R.color.colorPrimary);
        this.fileList = fileList;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public AttachFileBean getItem(int position) {
        return fileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_attach_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label shows position + 1, so position 0 reads as the first attachment.
        holder.tvOrder.setText("附件" + (position + 1) + "：");
        final AttachFileBean fileBean = getItem(position);
        String name = fileBean.getName();
        // The file is looked up by the entry's name alone in the app-specific Downloads directory,
        // so two attachments with the same name share one local file and one state.
        File downFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (!downFile.exists()) {
            holder.tvName.setTextColor(unDownColor);
            // Clearing the listener matters for reused rows, which may still carry the open-file
            // handler of an earlier downloaded entry.
            holder.tvName.setOnClickListener(null);
        } else {
            holder.tvName.setTextColor(downColor);
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadListener != null) {
                        downloadListener.openFile(fileBean, position);
                    }
                }
            });
        }

        holder.tvName.setText(name);
        CommonUtils.addTextviewUnderline(holder.tvName);
        // Set on each bind so the captured bean and position belong to the entry shown. Taps do
        // nothing until setOnAttachDownloadListener is called.
        holder.ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadListener != null) {
                    downloadListener.onDownload(fileBean, position);
                }
            }
        });

        return convertView;
    }


    public void setOnAttachDownloadListener(OnAttachDownloadListener listener) {
        downloadListener = listener;
    }

    public interface OnAttachDownloadListener {
        void onDownload(AttachFileBean fileBean, int position);

        void openFile(AttachFileBean fileBean, int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_down)
        ImageView ivDown;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
