/*
 * Fills the rows of a list of check items: item number, name, standard content, grade name, method
 * text, scan status and one thumbnail. The row view comes from buildConvertView, the holder from
 * buildHolder and the data from bindViewDatas. Two flags passed to the constructor decide whether
 * the scan-status block is hidden and whether grade colouring and special notes are used. Image
 * taps reach the caller only through a registered ImageAdapterCallback; with none set they do
 * nothing.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckPathListAdapter
        extends HolderAdapter<CheckDetailBean.CheckPathBean.CheckItemBean, CheckPathListAdapter.ViewHolder> {

    /**
     * Both colours are resolved once in the constructor, so each bind only applies a stored int.
     */
    private final int redColor;
    private final int lowColor;
    private boolean isHideQrCode;
    private ImageAdapterCallback adapterCallback;
    /**
     * When true, the method text is coloured by grade and the unscanned status includes the
     * special note.
     */
    private boolean isXinZhong;

    public CheckPathListAdapter(Context context, List<CheckDetailBean.CheckPathBean.CheckItemBean> data, boolean isHideQrCode, boolean isXinZhong) {
        super(context, data);
        this.isHideQrCode = isHideQrCode;
        redColor = context.getResources().getColor(R.color.red_text_color);
        lowColor = context.getResources().getColor(R.color.lower_text_color);
        this.isXinZhong = isXinZhong;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckDetailBean.CheckPathBean.CheckItemBean checkItemBean, int position) {
        return inflater.inflate(R.layout.item_check_check_list, null);
    }

    @Override
    public ViewHolder buildHolder(View item, CheckDetailBean.CheckPathBean.CheckItemBean checkItemBean, int position) {
        return new ViewHolder(item);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckDetailBean.CheckPathBean.CheckItemBean bean, int position) {
        // Position is zero-based, so the first row reads "检查项目1：".
        holder.tvNameTitle.setText("检查项目" + (position + 1) + "：");
        holder.tvName.setText(bean.getObj_name());
        holder.tvContent.setText(bean.getStandContent());
        String dg_name = bean.getDg_name();
        holder.tvDgName.setText(dg_name);
        String demo = bean.getDemo();
        // A null or empty demo shows "无" instead of a blank line.
        holder.tvMothod.setText(TextUtils.isEmpty(demo) ? "无" : demo);

        // When the flag is false the method colour is never set here, so it keeps the colour from
        // the layout.
        if (isXinZhong){
            // The constant comes first in the comparison, so a null grade name does not throw; it
            // simply takes the low colour.
            if ("重要".equals(dg_name)) {
                holder.tvMothod.setTextColor(redColor);
            } else {
                holder.tvMothod.setTextColor(lowColor);
            }
        }

        String qr_code = bean.getQr_code();
        if (TextUtils.isEmpty(qr_code)){
            String pa_Special_note = bean.getPa_Special_note();
            // Example: an empty qr_code with note "B" gives "未扫描，B" when isXinZhong is true. It
            // gives plain "未扫描" when the flag is false or the note is empty.
            holder.tvQrcode.setText(TextUtils.isEmpty(pa_Special_note) || !isXinZhong ? "未扫描" : "未扫描，" + pa_Special_note);
        } else {
            holder.tvQrcode.setText("已扫描");
        }

        // Only the block's visibility depends on the flag; the status text above is still filled
        // when it is hidden.
        holder.llQrCode.setVisibility(isHideQrCode ? View.GONE : View.VISIBLE);

        String image = bean.getImage();
        // Both branches set visibility, so the image's shown state always follows the current
        // bean.
        if (TextUtils.isEmpty(image)){
            holder.ivImage.setVisibility(View.GONE);
        } else {
            // only the first of the comma-separated images is shown
            String temp = image.split(",")[0];
            // The preview list holds only that first URL. For example, "a.jpg,b.jpg" loads and
            // previews just "a.jpg".
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(temp);
            GlideUtils.autoLoad(context,holder.ivImage,temp,false);
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback field is read when the tap happens, so a callback set after
                    // binding still receives taps.
                    if (adapterCallback != null)adapterCallback.imagePreview(imgList);
                }
            });
        }

    }

    /**
     * Replaces any earlier callback; passing null turns previews off.
     */
    public void setImageAdapterCallback(ImageAdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /**
     * Holds one row's views, looked up once by ButterKnife.bind when the holder is built.
     */
    class ViewHolder {
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.tv_dg_name)
        TextView tvDgName;
        @BindView(R.id.tv_mothod)
        TextView tvMothod;
        @BindView(R.id.tv_qrcode)
        TextView tvQrcode;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.ll_qr_code)
        LinearLayout llQrCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the image list of a tapped thumbnail; this adapter always passes a list with one
     * entry.
     */
    public interface ImageAdapterCallback{
        void imagePreview(ArrayList<String> imageList);
    }
}
