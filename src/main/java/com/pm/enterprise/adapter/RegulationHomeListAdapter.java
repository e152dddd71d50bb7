/*
 * Shows regulation posts in a ListView-style list, one inflated row per DataBean. getView reuses
 * recycled rows through a ViewHolder stored in the row's tag, then fills in author, date, text,
 * counts, category and the agree icon. It also picks one of three image layouts from the number of
 * image URLs. Taps on the agree icon or an image go to the OnRegulListListener set with
 * setOnRegulListListener. The listener is read only when a tap happens, so it can be set after the
 * adapter is attached. Column widths for the image grids are computed once in the constructor from
 * the screen width.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.RegulationHomeListResponse.DataBean;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RegulationHomeListAdapter extends BaseAdapter {

    /**
     * getCount reads this list's size directly, so the list must be non-null while the adapter is
     * attached.
     */
    private List<DataBean> dataList;
    private Context context;
    /**
     * One third of the screen width left after an 82 dp margin, using integer division; if 834 px
     * remain, each column is 278 px (835 px would also give 278).
     */
    private final int column_width;
    /**
     * Width of the two-column grid: two columns plus a 7 dp gap, so with 278 px columns it is 556
     * px plus that gap.
     */
    private final int gridview_width;

    /**
     * Both agree icons are loaded once and the same Drawable instances are shared by every row.
     */
    private final Drawable regulAgree;
    private final Drawable regulAgreed;
    public RegulationHomeListAdapter(Context context, List<DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        regulAgree = context.getResources().getDrawable(R.drawable.icon_regul_agree);
        regulAgreed = context.getResources().getDrawable(R.drawable.icon_regul_agree_ed);
        int screenWidth = DensityUtils.getScreenWidthPixels(context) - DensityUtils.dip2px(context, 82);
        column_width = screenWidth / 3; // 每一列的宽
        gridview_width = 2 * column_width + DensityUtils.dip2px(context, 7);
    }

    /**
     * Only swaps the reference; the caller must still call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setDataList(List<DataBean> list) {
        dataList = list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public DataBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with the application context and no parent, so layout params come from the
            // row layout's defaults.
            view = View.inflate(EcmobileApp.application, R.layout.item_regulation_home, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so the ButterKnife lookups run
            // only once per row view.
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listeners below capture the item bound now, not whatever the
        // recycled row held before.
        final DataBean itemBean = getItem(position);
        holder.tvNoteName.setText(itemBean.getUser_name());
        holder.tvNoteDate.setText(itemBean.getAdd_time());
        holder.tvNoteContent.setText(itemBean.getContent());
        holder.tvZanCount.setText(itemBean.getAgree_count());
        holder.tvCommentCount.setText(itemBean.getComment());
        String cat_name = itemBean.getCat_name();
        holder.tvNoteCategory.setText(cat_name);
        // INVISIBLE rather than GONE keeps the category area's space, so rows with and without a
        // category line up.
        holder.llNamePos.setVisibility(TextUtils.isEmpty(cat_name) ? View.INVISIBLE : View.VISIBLE);
        // Only the exact string "0" shows the not-yet-agreed icon; null or any other value shows
        // the agreed icon.
        if ("0".equals(itemBean.getIs_agree())) {
            holder.ibZan.setImageDrawable(regulAgree);
        } else {
            holder.ibZan.setImageDrawable(regulAgreed);
        }
        // A fresh listener is set on every bind and replaces the old one, so a recycled row
        // reports its current item and position.
        holder.ibZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listListener != null) {
                    listListener.toAgree(itemBean, position);
                }
            }
        });
        GlideUtils.loadHeadImage(context, holder.ivNoteHead, itemBean.getHeadimage());
        final ArrayList<String> imgurl = itemBean.getImgurl();
        // A null or empty URL list hides the whole image frame.
        if (imgurl != null && imgurl.size() != 0) {
            holder.flImage.setVisibility(View.VISIBLE);
            // One image uses the single ImageView; two or four use the two-column grid (a 2x2
            // layout for four); three, five or more use the three-column grid.
            switch (imgurl.size()) {
                case 1:
                    holder.ivImage1.setVisibility(View.VISIBLE);
                    holder.gvImage2.setVisibility(View.GONE);
                    holder.gvImage3.setVisibility(View.GONE);
                    String s = imgurl.get(0);
                    GlideUtils.autoLoad(context, holder.ivImage1, s, false);
                    // With a single image, the tap always opens index 0 of the list.
                    holder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listListener != null) {
                                listListener.toShowImg(imgurl, 0);
                            }
                        }
                    });
                    break;
                case 2:
                case 4:
                    holder.ivImage1.setVisibility(View.GONE);
                    holder.gvImage2.setVisibility(View.VISIBLE);
                    holder.gvImage3.setVisibility(View.GONE);
                    // A new image adapter is built on every bind, sized by column_width, so the
                    // grid never shows a previous row's images.
                    final RegulationImageAdapter adapter2 = new RegulationImageAdapter(context, imgurl, column_width);
                    holder.gvImage2.setAdapter(adapter2);
                    holder.gvImage2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                            if (listListener != null) {
                                listListener.toShowImg(imgurl, index);
                            }
                        }
                    });
                    break;
                default:
                    holder.ivImage1.setVisibility(View.GONE);
                    holder.gvImage2.setVisibility(View.GONE);
                    holder.gvImage3.setVisibility(View.VISIBLE);
                    final RegulationImageAdapter adapter3 = new RegulationImageAdapter(context, imgurl, column_width);
                    holder.gvImage3.setAdapter(adapter3);
                    holder.gvImage3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                            if (listListener != null) {
                                listListener.toShowImg(imgurl, index);
                            }
                        }
                    });
                    break;
            }
        } else {
            holder.flImage.setVisibility(View.GONE);
        }
        // The two-column grid width is reset on every bind, even while that grid is hidden, so a
        // recycled row always has it at gridview_width.
        ViewGroup.LayoutParams layoutParams = holder.gvImage2.getLayoutParams();
        layoutParams.width = gridview_width;
        holder.gvImage2.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Holds the row's views; ButterKnife fills the fields in the constructor, so they are usable
     * as soon as construction returns.
     */
    class ViewHolder {
        @BindView(R.id.iv_note_head)
        ShapeImageView ivNoteHead;
        @BindView(R.id.tv_note_name)
        TextView tvNoteName;
        @BindView(R.id.tv_note_date)
        TextView tvNoteDate;
        @BindView(R.id.iv_note_hot)
        ImageView ivNoteHot;
        @BindView(R.id.tv_note_content)
        TextView tvNoteContent;
        @BindView(R.id.iv_image_1)
        ImageView ivImage1;
        @BindView(R.id.gv_image_2)
        MyGridView gvImage2;
        @BindView(R.id.gv_image_3)
        MyGridView gvImage3;
        @BindView(R.id.fl_image)
        FrameLayout flImage;
        @BindView(R.id.ib_zan)
        ImageView ibZan;
        @BindView(R.id.tv_zan_count)
        TextView tvZanCount;
        @BindView(R.id.ib_comment)
        ImageView ibComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_note_category)
        TextView tvNoteCategory;
        @BindView(R.id.ll_name_pos)
        LinearLayout llNamePos;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row taps: toAgree gets the tapped item and its list position, and toShowImg
     * gets the item's full URL list and the tapped index.
     */
    public interface OnRegulListListener {
        /**
         * To agree.
         *
         * @param bean     the bean
         * @param position the position
         */
        void toAgree(DataBean bean, int position);

        /**
         * To show img.
         *
         * @param imgUrls the img urls
         * @param index   the index
         */
        void toShowImg(ArrayList<String> imgUrls, int index);
    }

    /**
     * While this is null, taps on the agree icon and on images do nothing.
     */
    private OnRegulListListener listListener;

    /**
     * Set on regul list listener.
     *
     * @param listListener the list listener
     */
    public void setOnRegulListListener(OnRegulListListener listListener) {
        this.listListener = listListener;
    }
}
