/*
 * Binds each attachment row to a numbered label, an underlined file name, and a colour and tap
 * action that depend on whether a file with that name exists in the app's external Downloads
 * folder. Taps only reach the listener set through setOnAttachDownloadListener, and with none set
 * they do nothing.
 */
package com.lantatro.module_app.mvp.ui.adapter;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.io.File;
import java.util.List;

public class AttachFileAdapter extends BaseQuickAdapter<AttachFileBean, BaseViewHolder> {
    private OnAttachDownloadListener downloadListener;

    public AttachFileAdapter(int layoutResId, @Nullable List<AttachFileBean> data) {
        super(layoutResId, data);
    }

    public AttachFileAdapter(@Nullable List<AttachFileBean> data) {
        super(data);
    }

    public AttachFileAdapter() {
        super(R.layout.item_attach_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachFileBean item) {
        // The label counts from one, so the first row reads 附件1：, and the same position is used to
        // read the item back and is passed to the listener.
        int position = helper.getPosition();

        //第几个附件
        helper.setText(R.id.tv_order, "附件" + (position + 1) + "：");

        AttachFileBean attachFileBean = getItem(position);
        String name = attachFileBean.getName();
        //判断文件在本地是否存在，存在则显示为可点击状态，否则为不可点击状态
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (!file.exists()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.public_color_999999));
            // Rows are recycled, so the listener has to be cleared here, or a view bound earlier
            // to a downloaded file would still open it.
            helper.getView(R.id.tv_name).setOnClickListener(null);
        } else {
            //已下载的文件点击后可打开
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPrimary))
                    .setOnClickListener(R.id.tv_name, view -> {
                        if (downloadListener != null)
                            downloadListener.openFile(attachFileBean, position);
                    });
        }
        helper.setText(R.id.tv_name, name);
        //设置下划线
        ARouterUtils.addTextviewUnderline(helper.getView(R.id.tv_name));

        //下载
        helper.setOnClickListener(R.id.iv_down, view -> {
            if (downloadListener != null)
                downloadListener.onDownload(attachFileBean, position);
        });

    }

    public void setOnAttachDownloadListener(OnAttachDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public interface OnAttachDownloadListener {
        void onDownload(AttachFileBean bean, int position);

        void openFile(AttachFileBean bean, int position);
    }

}
