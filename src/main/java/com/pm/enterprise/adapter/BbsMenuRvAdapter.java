/*
 * Supplies a RecyclerView with forum category menu items, each showing a name and an image loaded
 * from the category's image URL. Rows are created from one horizontal menu layout and bound by
 * position from menuDataList, which is held by reference and may be null, giving zero items. Click
 * and long-click handlers are attached only when a listener was set before binding. They report
 * the holder's current layout position instead of the bound position.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.listener.OnRecyclerItemListener;
import com.pm.enterprise.response.ForumCategoryResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.view.ShapeImageView;

import java.util.List;

/**
 * BBS菜单适配器
 */
public class BbsMenuRvAdapter extends RecyclerView.Adapter<BbsMenuRvAdapter.MyViewHolder> {

    private Context context;
    private List<ForumCategoryResponse.DataBean> menuDataList;
    private OnRecyclerItemListener onItemClickListener;

    /**
     * Thirty dp converted to pixels with the application's display density when the adapter is
     * created.
     */
    int width = DensityUtils.dip2px(EcmobileApp.application, 30.0F);

    public BbsMenuRvAdapter(Context context, List<ForumCategoryResponse.DataBean> menuDataList) {
        this.context = context;
        this.menuDataList = menuDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_menu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ForumCategoryResponse.DataBean menuBean = menuDataList.get(position);
        holder.tvMenuTitle.setText(menuBean.getName());
        GlideUtils.autoLoad(context, holder.ivMenu, menuBean.getImgurl(), false);

        // Listeners are attached during binding, so a listener set after rows are bound reaches
        // those rows only when they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the reported index follows moves
                    // and inserts made since binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClicked(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClicked(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the item's click
                    // handler can also fire when the press is released.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return menuDataList == null ? 0 : menuDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ShapeImageView ivMenu;
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.rl_item_menu)
        LinearLayout rlItemMenu;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnRecyclerItemListener listener) {
        this.onItemClickListener = listener;
    }
}
