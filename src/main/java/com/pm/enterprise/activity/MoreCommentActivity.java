/*
 * Shows one comment and its replies in a list. The comment arrives as a sticky EventBus event
 * caught by onEvent. loadInfo copies its fields into a header view held by HomeHolder and hands
 * its reply list to a CommentReplyAdapter. Each reply row reads "name：text", or "name回复name2：text"
 * when the two names differ, with the names colored. Both pull gestures are switched off, so the
 * list is filled once; onDestroy cancels requests tied to this activity and unregisters it from
 * EventBus.
 */
package com.pm.enterprise.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CommentListResponse;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @描述：查看更多评论
 */
public class MoreCommentActivity extends PropertyBaseActivity implements XListView.IXListViewListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.comment_list)
    XListView mXListView;

    private View headerView;
    private HomeHolder mHolder;

    private CommentListResponse.NoteBean commentBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_more_comment);
        ButterKnife.bind(this);
        // Sticky registration delivers the last posted NoteBean through onEvent, and that is what
        // fills commentBean; it has to happen before loadInfo reads the bean.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        mXListView.setPullLoadEnable(false);
        mXListView.setPullRefreshEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        // The header is inflated without a parent and added above the rows, so it scrolls with the
        // replies; HomeHolder binds its child views once here for loadInfo to fill.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_more_comment, null);
        mXListView.addHeaderView(headerView);
        mHolder = new HomeHolder(headerView);
        // The dialog shown here is dismissed at the end of loadInfo, which runs straight through,
        // so it stays up only while the header and adapter are being set.
        pd.show();
        loadInfo();
    }

    /**
     * 加载评论的详细信息
     */
    private void loadInfo() {
        mHolder.tvCommentName.setText(commentBean.getUsername1());
        mHolder.tvCommentContent.setText(commentBean.getContent());
        mHolder.tvCommentDate.setText(commentBean.getAdd_time());
        mHolder.tvCommentZanCount.setText(commentBean.getCollect_count());
        mHolder.tvCommentCommentCount.setText(commentBean.getComment_count());
        // An Is_collect value of "0" selects the plain like icon; any other value, null included,
        // selects the filled one.
        if (TextUtils.equals("0", commentBean.getIs_collect())) {
            mHolder.ibCommentZan.setBackgroundResource(R.drawable.icon_zan);
        } else {
            mHolder.ibCommentZan.setBackgroundResource(R.drawable.icon_zan_ed);
        }
        List<CommentListResponse.NoteBean.CommentBean> comment = commentBean.getComment();
        // This adapter replaces the null one set in initData; its row count is the size of this
        // reply list.
        CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(comment);
        mXListView.setAdapter(commentReplyAdapter);
        pd.dismiss();

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    public void onRefresh(int id) {

    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * EventBus subscriber for the comment to display; it only stores the bean, and loadInfo does
     * the rendering.
     */
    public void onEvent(CommentListResponse.NoteBean bean) {
        commentBean = bean;
    }

    /**
     * Holds the header's views, filled by ButterKnife from the header layout that initData
     * inflates.
     */
    static class HomeHolder {
        @BindView(R.id.iv_comment_head)
        ShapeImageView ivCommentHead;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.ib_comment_zan)
        TextView ibCommentZan;
        @BindView(R.id.tv_comment_zan_count)
        TextView tvCommentZanCount;
        @BindView(R.id.ib_comment_comment)
        TextView ibCommentComment;
        @BindView(R.id.tv_comment_comment_count)
        TextView tvCommentCommentCount;

        HomeHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Adapter over the comment's replies; position i maps straight to list index i, which also
     * serves as the item id.
     */
    class CommentReplyAdapter extends BaseAdapter {
        private List<CommentListResponse.NoteBean.CommentBean> replyList;

        public List<CommentListResponse.NoteBean.CommentBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<CommentListResponse.NoteBean.CommentBean> replyList) {
            this.replyList = replyList;
        }

        public CommentReplyAdapter(List<CommentListResponse.NoteBean.CommentBean> replyList) {
            this.replyList = replyList;
        }

        @Override
        public int getCount() {
            return replyList.size();
        }

        @Override
        public CommentListResponse.NoteBean.CommentBean getItem(int position) {
            return replyList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ReplyHolder holder;
            // Rows are recycled: a new row is inflated and its ReplyHolder stored as the view's
            // tag only when no old row is passed in; otherwise the stored holder is reused.
            if (view == null) {
                view = View.inflate(EcmobileApp.application, R.layout.item_comment, null);
                holder = new ReplyHolder(view);
                view.setTag(holder);
            } else {
                holder = (ReplyHolder) view.getTag();
            }
            CommentListResponse.NoteBean.CommentBean commentBean = getItem(i);
            String un1 = commentBean.getUsername1();
            String un2 = commentBean.getUsername2();
            int unlength = un1.length();
            String content1 = un1 + "：" + commentBean.getContent();
            // Both strings are built for every row, but only one is shown. With un1 "Ann", un2
            // "Bob" and content "hi" they are "Ann：hi" and "Ann回复Bob：hi".
            String content2 = un1 + "回复" + un2 + "：" + commentBean.getContent();
            SpannableStringBuilder contentStr = new SpannableStringBuilder(content1);
            SpannableStringBuilder contentStr2 = new SpannableStringBuilder(content2);
      /*
        设置字体颜色
         */
            if (TextUtils.equals(un1, un2)) {
                contentStr.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")), 0, unlength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvCommentReply.setText(contentStr);
            } else {
                contentStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")), 0, unlength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The second name starts after the first name plus the two characters of 回复. For
                // "Ann回复Bob：hi", unlength is 3, so the span runs from 5 to 8, covering exactly
                // "Bob".
                contentStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")), unlength + 2, un2.length() + unlength + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvCommentReply.setText(contentStr2);
            }
            return view;
        }
    }

    /**
     * Holds the one text view of a reply row and is kept in the row's tag, so recycled rows skip
     * the lookup.
     */
    static class ReplyHolder {
        @BindView(R.id.tv_comment_reply)
        TextView tvCommentReply;

        ReplyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network requests registered under this activity and drops the EventBus
        // subscription, so no later event reaches it.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }
}
