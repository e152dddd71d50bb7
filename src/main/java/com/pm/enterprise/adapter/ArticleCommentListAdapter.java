/*
 * Shows a list of article comments with author, date, text, like count and avatar, plus a quoted
 * parent comment when one exists. Rows are recycled through a ViewHolder kept in the view tag, and
 * getView rebinds every field so a reused row shows no leftover data. A tap on the like icon hands
 * the comment and its position to the registered OnCommentListListener; the adapter itself changes
 * nothing on that tap.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ArticleCommentListResponse;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.view.ShapeImageView;

import java.util.List;

public class ArticleCommentListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must not be null, because getCount and getItem read it directly.
     */
    private List<ArticleCommentListResponse.DataBean> commentList;
    /**
     * Both like icons are loaded once in the constructor and shared by all rows, instead of being
     * loaded in each getView call.
     */
    private final Drawable regulAgree;
    private final Drawable regulAgreed;
    private OnCommentListListener listListener;

    public ArticleCommentListAdapter(Context context, List<ArticleCommentListResponse.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
        regulAgree = context.getResources().getDrawable(R.drawable.icon_regul_agree);
        regulAgreed = context.getResources().getDrawable(R.drawable.icon_regul_agree_ed);
    }

    /**
     * Replaces the backing list by reference; the screen changes only once the caller notifies the
     * adapter.
     */
    public void setCommentList(List<ArticleCommentListResponse.DataBean> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public ArticleCommentListResponse.DataBean getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none can be recycled; otherwise the holder saved in the tag
        // is reused.
        if (null == convertView) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_regul_article_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ArticleCommentListResponse.DataBean commentBean = getItem(position);
        viewHolder.tvCommentName.setText(commentBean.getUser_name());
        viewHolder.tvCommentContent.setText(commentBean.getComment_content());
        viewHolder.tvCommentDate.setText(commentBean.getAdd_time());
        viewHolder.tvZanCount.setText(commentBean.getAgree_count());
        // Appending an empty string turns the flag into text whatever its type. Example: 0 gives
        // "0" and the not-liked icon, while 1 gives "1" and the liked icon, as does any other
        // value.
        if ("0".equals(commentBean.getIs_agree() + "")) {
            viewHolder.ibZan.setImageDrawable(regulAgree);
        } else {
            viewHolder.ibZan.setImageDrawable(regulAgreed);
        }
        viewHolder.ibZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentBean.getComment_id();
                //去点赞
                if (null != listListener) {
                    // The position lets the listener find the row. The icon and count change only
                    // after the data is updated and the list redrawn.
                    listListener.toAgree(commentBean, position);
                }
            }
        });
        ArticleCommentListResponse.ParentInfo parentInfo = commentBean.getParent_info();
        // Visibility is set in both branches because a recycled row may still show the reply block
        // of an earlier comment.
        if (null == parentInfo) {
            viewHolder.llReply.setVisibility(View.GONE);
        } else {
            viewHolder.llReply.setVisibility(View.VISIBLE);
            viewHolder.tvReplyName.setText(parentInfo.getUser_name());
            viewHolder.tvReplyContent.setText(parentInfo.getComment_content());
        }
        // The avatar is loaded with the adapter's context, while rows are inflated with the
        // application instance.
        GlideUtils.loadHeadImage(context,viewHolder.ivCommentHead,commentBean.getHeadimage());
        return convertView;
    }

    public void setOnCommentListListener(OnCommentListListener listListener) {
        this.listListener = listListener;
    }

    class ViewHolder {

        @BindView(R.id.iv_comment_head)
        ShapeImageView ivCommentHead;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.ib_zan)
        ImageView ibZan;
        @BindView(R.id.tv_zan_count)
        TextView tvZanCount;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_reply_name)
        TextView tvReplyName;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its one method receives the comment's bean and its list position when the like icon is
     * tapped.
     */
    public interface OnCommentListListener {
        void toAgree(ArticleCommentListResponse.DataBean comment, int pos);
    }
}
