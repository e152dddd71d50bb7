/*
 * Activity base for a paged, pull-to-refresh list. initRecyclerView wires the list, the refresh
 * gesture and adapter load-more back to this class. onRefresh resets to page 1 and
 * onLoadMoreRequested advances the page; both write "page" into the inherited dataMap and call the
 * subclass's onRefreshData. The subclass passes each response to updateUI, which replaces or
 * appends rows and works out mTotalPage from the first page. The callbacks use mAdapter, not the
 * adapter given to initRecyclerView, so a subclass has to assign mAdapter before any refresh or
 * load-more fires.
 */
package com.lantatro.component.commonres.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.component.commonres.R;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.entity.PageBean;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IPresenter;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

import java.util.List;

/**
 * RecyclerView基类
 *
 */
public abstract class BaseActivityRecyclerView<P extends IPresenter> extends BaseActivity<P> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // ============ 总页数和当前页数  ============ //
    protected int mCurrentPage = 1;
    /**
     * Page count worked out only when a page-1 result arrives; it stays 0 before that or when the
     * response has no pagination, so the first load-more request ends the list.
     */
    protected int mTotalPage;

    // ============ Adapter  ============ //
    protected BaseQuickAdapter mAdapter;

    // ============ View  ============ //
    protected Toolbar mToolbar;
    protected RecyclerView publicRlv;
    protected SwipeRefreshLayout publicSrl;
    protected TextView mToolbarTitle;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must hold the ids public_rlv, public_srl and public_toolbar that
        // initRecyclerView looks up.
        return R.layout.public_activity_recyclerview;
    }

    /**
     * Calls findViewById, so it must run after the layout from initView is set; the adapter passed
     * here is bound but not stored in mAdapter.
     */
    public void initRecyclerView(@NonNull BaseQuickAdapter adapter){
        publicRlv =(RecyclerView) findViewById(R.id.public_rlv);
        publicSrl = (SwipeRefreshLayout) findViewById(R.id.public_srl);
        // 使用线性布局
        publicRlv.setLayoutManager(new LinearLayoutManager(mContext));
        publicSrl.setOnRefreshListener(this);
        ArmsUtils.setColorSchemeColors(publicSrl);
        mToolbar = (Toolbar) findViewById(R.id.public_toolbar);
        adapter.setEmptyView(R.layout.public_view_empty, publicRlv);
        adapter.bindToRecyclerView(publicRlv);
        // 自动上拉加载使能
        adapter.setOnLoadMoreListener(this, publicRlv);
    }

    /**
     * Needs public_toolbar_title in the layout; it sets the title first and then does the same
     * wiring as the one-argument version.
     */
    public void initRecyclerView(@NonNull BaseQuickAdapter adapter, String title){
        mToolbarTitle = (TextView) findViewById(R.id.public_toolbar_title);
        mToolbarTitle.setText(title);
        initRecyclerView(adapter);
    }

    /**
     * Load-more is switched off while page 1 reloads, so a scroll-triggered request for another
     * page cannot start during the reset.
     */
    @Override
    public void onRefresh() {
        // 禁用加载更多
        mAdapter.setEnableLoadMore(false);

        mCurrentPage = 1;

        dataMap.put("page", mCurrentPage);

        onRefreshData();
    }

    /**
     * 请求更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Example: with mTotalPage 3 and page 3 shown, the page becomes 4, which is greater than
        // 3, so the list is ended. mCurrentPage stays at 4 until the next onRefresh resets it.
        mCurrentPage = mCurrentPage + 1;
        if (mCurrentPage > mTotalPage) {
            mAdapter.setEnableLoadMore(false);
            mAdapter.loadMoreEnd();
        } else {
            dataMap.put("page", mCurrentPage);
            onRefreshData();
        }
    }

    /**
     * 更新当面UI
     */
    public void updateUI(ResultBean resultBean) {
        if (mCurrentPage == 1) {
            if (resultBean.getPaginated() != null) {
                PageBean paginated = resultBean.getPaginated();
                // Ceiling division: total 25 with count 10 gives 2 + 1 = 3 pages, and total 20
                // gives exactly 2. A count of 0 throws ArithmeticException.
                mTotalPage = paginated.getTotal() / paginated.getCount() + (paginated.getTotal() % paginated.getCount() == 0 ? 0 : 1);
            } else {
                mTotalPage = 0;
            }
            // getData must return a List or the raw cast fails; on page 1 the new data replaces
            // all earlier rows.
            mAdapter.setNewData((List) resultBean.getData());
            mAdapter.disableLoadMoreIfNotFullPage();
            // Only the page-1 branch stops the refresh spinner, because only onRefresh starts it.
            publicSrl.setRefreshing(false);
        } else {
            mAdapter.addData((List) resultBean.getData());
            // Later pages are appended, and the adapter is told the load finished so it can ask
            // for the next page.
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 请求数据
     */
    protected abstract void onRefreshData();
}
