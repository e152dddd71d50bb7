/*
 * Draws contact-list group headers and separators for a RecyclerView from a list of ContactBean
 * records grouped by index tag. getItemOffsets reserves a title-height gap above row 0 and above
 * each row whose tag differs from the previous row, and a thin gap elsewhere; onDraw paints a
 * title bar or a line into that gap. onDrawOver paints a pinned header showing the first visible
 * row's tag. setDatas must supply the list first, and its positions must match the adapter's.
 */
package com.pm.enterprise.recycle.contacts_recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.R;
import com.pm.enterprise.bean.ContactBean;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

/**
 * 自定义ItemDecoration类
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rectangle shared by both drawing helpers; each refills it from the child's decorated
     * bounds before reading it.
     */
    private final Rect mBounds = new Rect();
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 标题栏高度
     */
    private int dividerHeight;

    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 全部数据
     */
    private List<ContactBean> mBeans;
    /**
     * Ordered string of tags; onDraw passes each header tag's offset in it to drawTitleBar.
     */
    private String tagsStr;

    public CustomItemDecoration(Context context) {
        this.mContext = context;
        // The same 26dp sizes the gap reserved in getItemOffsets, so the drawn bar matches the
        // reserved space.
        dividerHeight = DensityUtils.dip2px(mContext, 26);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // With centered alignment, the x passed to drawText is the midpoint of the tag text, not
        // its left edge.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置数据
     */
    public void setDatas(List<ContactBean> beans, String tags) {
        this.mBeans = beans;
        tagsStr = tags;
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null) return;
        c.save();
        int pos;
        View view;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);
            pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            // Skips every child when no data is set, and any child whose position lies outside the
            // list, including -1.
            if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= pos || pos < 0) continue;
            // Row 0 always gets a title bar, even with an empty tag, matching the top offset
            // getItemOffsets gives it.
            if (pos == 0) {
                drawTitleBar(c, parent, view, mBeans.get(pos),
                        tagsStr.indexOf(mBeans.get(pos).getIndexTag()));
            } else if (pos > 0) {
                if (TextUtils.isEmpty(mBeans.get(pos).getIndexTag())) continue;

                // A tag change from the previous row starts a new group: for tags A, A, B the
                // third row gets a title bar and the second a divider.
                if (!mBeans.get(pos).getIndexTag()
                        .equals(mBeans.get(pos - 1).getIndexTag())) {
                    drawTitleBar(c, parent, view, mBeans.get(pos),
                            tagsStr.indexOf(mBeans.get(pos).getIndexTag()));
                } else {
                    drawaDivider(c, parent, view);
                }
            }

        }
        c.restore();
    }

    /**
     * 画分隔线
     *
     * @param c
     * @param parent
     * @param child
     */
    private void drawaDivider(Canvas c, RecyclerView parent, View child) {
        // The decorated bounds include the 4px top offset, so the 3px line drawn from mBounds.top
        // fits inside that gap.
        parent.getDecoratedBoundsWithMargins(child, mBounds);
        int left = 0;
        int right = parent.getWidth();
        final int top = mBounds.top;
        int bottom = mBounds.top + 3;
        mPaint.setColor(mContext.getResources().getColor(R.color.bg_contact_title));
        c.drawRect(left, top, right, bottom, mPaint);
    }

    /**
     * 绘制标题栏信息
     *
     * @param c
     * @param parent
     * @param child
     * @param bean
     * @param postion
     */
    private void drawTitleBar(Canvas c, RecyclerView parent, View child, ContactBean bean, int postion) {
        parent.getDecoratedBoundsWithMargins(child, mBounds);
        int left = 0;
        int right = parent.getWidth();
        final int top = mBounds.top;
        // Adding the child's vertical translation lets the bar follow a row that is moving during
        // an animation.
        final int bottom = mBounds.top + Math.round(ViewCompat.getTranslationY(child)) + dividerHeight;
        mPaint.setColor(mContext.getResources().getColor(R.color.bg_contact_title));
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setTextSize(DensityUtils.sp2px(mContext, 11));
        mPaint.setColor(mContext.getResources().getColor(R.color.lower_text_color));
        // The baseline sits a third of the bar height above its bottom: at density 3 a 78px bar
        // puts it 26px up.
        c.drawText(bean.getIndexTag(), DensityUtils.dip2px(mContext, 15), bottom - (dividerHeight / 3), mPaint);

    }


    /**
     * 在所有item绘制完成后调用，绘制悬浮的标题栏
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取可见范围第一个item的position
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // No pinned header is drawn without data, or when nothing is visible and the first visible
        // position is -1.
        if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= pos || pos < 0) return;
        final int top = parent.getPaddingTop() + dividerHeight;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int bottom = parent.getPaddingTop() + dividerHeight;
        //标题背景
        mPaint.setColor(mContext.getResources().getColor(R.color.bg_contact_title));
        // Drawn after the rows, so this bar covers whatever row content scrolls under the top
        // padding.
        c.drawRect(left, parent.getPaddingTop(), right, bottom, mPaint);
        //写字
        mPaint.setTextSize(DensityUtils.sp2px(mContext, 11));
        mPaint.setColor(mContext.getResources().getColor(R.color.lower_text_color));
        c.drawText(mBeans.get(pos).getIndexTag(), DensityUtils.dip2px(mContext, 15), top - (dividerHeight / 3), mPaint);

    }

    /**
     * 重写ItemDecoration的getItemOffsets方法，为传递过来的是第一个item或者要显示标题的item设置偏移距离
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position yields -1, which the guard below sends to the default
        // offsets.
        int pos = parent.getChildAdapterPosition(view);
        if (mBeans == null || mBeans.size() == 0 || mBeans.size() <= pos || pos < 0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        if (pos == 0) {
            //第一项，设置顶部偏移
            outRect.set(0, dividerHeight, 0, 0);
        } else if (pos > 0) {
            // Rows with an empty tag get no extra spacing, and onDraw draws nothing for them
            // either.
            if (TextUtils.isEmpty(mBeans.get(pos).getIndexTag())) return;
            if (!mBeans.get(pos).getIndexTag().equals(mBeans.get(pos - 1).getIndexTag())) {
                outRect.set(0, dividerHeight, 0, 0);
            } else {
                // 4px gap between rows of one group; drawaDivider fills 3px of it.
                outRect.set(0, 4, 0, 0);
            }
        }
    }
}
