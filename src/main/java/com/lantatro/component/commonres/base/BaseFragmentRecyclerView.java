/*
 * Fragment version of the paged-list base. It works like the activity base: refresh and load-more
 * set "page" in dataMap, call the subclass's onRefreshData, and the response goes to updateUI. The
 * differences are that views are looked up from the inflated root view, and that a refresh also
 * clears the search keys and fixes the page size. mAdapter must be set by the subclass before the
 * callbacks run.
 */
package com.lantatro.component.commonres.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.component.commonres.R;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.entity.PageBean;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IPresenter;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

import java.util.List;

/**
 * RecyclerView基类
 *
 */
public abstract class BaseFragmentRecyclerView<P extends IPresenter> extends BaseFragment<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // ============ 总页数和当前页数  ============ //
    protected int mCurrentPage = 1;
    /**
     * Stays 0 until a page-1 response with pagination arrives; while it is 0, any load-more
     * request ends the list.
     */
    protected int mTotalPage;

    // ============ Adapter  ============ //
    protected BaseQuickAdapter mAdapter;
    // ============ View  ============ //
    private View mRootView;
    protected RecyclerView publicRlv;
    protected SwipeRefreshLayout publicSrl;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept because initRecyclerView finds its views through it, not
        // through the activity.
        mRootView = inflater.inflate(R.layout.public_fragment_recyclerview, container, false);
        return mRootView;
    }

    /**
     * Must run after initView, or mRootView is null. The adapter is not stored in mAdapter.
     */
    public void initRecyclerView(@NonNull BaseQuickAdapter adapter){
        publicRlv =(RecyclerView) mRootView.findViewById(R.id.public_rlv);
        publicSrl = (SwipeRefreshLayout) mRootView.findViewById(R.id.public_srl);
        // 使用线性布局
        publicRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        publicSrl.setOnRefreshListener(this);
        ArmsUtils.setColorSchemeColors(publicSrl);
        adapter.setEmptyView(R.layout.public_view_empty, publicRlv);
        adapter.bindToRecyclerView(publicRlv);
        // 自动上拉加载使能
        adapter.setOnLoadMoreListener(this, publicRlv);
    }

    @Override
    public void onRefresh() {
        // 禁用加载更多
        mAdapter.setEnableLoadMore(false);

        mCurrentPage = 1;

        // A pull-to-refresh drops any search filter left in dataMap, so page 1 reloads the whole
        // list.
        dataMap.remove("search_text");
        dataMap.remove("search_content");
        // Requests 10 rows per page, but mTotalPage is derived from the count in the response, not
        // from this value.
        dataMap.put("pagesize", 10);

        dataMap.put("page", mCurrentPage);

        onRefreshData();
    }

    /**
     * 自动加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Example: with mTotalPage 2 and page 2 shown, the page becomes 3, which is greater than
        // 2, so load-more is ended instead of sending a request.
        mCurrentPage = mCurrentPage + 1;
        if (mCurrentPage > mTotalPage) {
            mAdapter.setEnableLoadMore(false);
            mAdapter.loadMoreEnd();
        } else {
            dataMap.put("page", mCurrentPage);
            onRefreshData();
        }
    }

    public void updateUI(ResultBean resultBean) {
        if (mCurrentPage == 1) {
            if (resultBean.getPaginated() != null) {
                PageBean paginated = resultBean.getPaginated();
                // Ceiling division: total 11 with count 10 gives 1 + 1 = 2 pages; a count of 0
                // throws ArithmeticException.
                mTotalPage = paginated.getTotal() / paginated.getCount() + (paginated.getTotal() % paginated.getCount() == 0 ? 0 : 1);
            } else {
                mTotalPage = 0;
            }
            mAdapter.setNewData((List) resultBean.getData());
            mAdapter.disableLoadMoreIfNotFullPage();
            // The spinner is cleared only on page-1 results, since only a refresh starts it.
            publicSrl.setRefreshing(false);
        } else {
            mAdapter.addData((List) resultBean.getData());
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 请求数据
     */
    protected abstract void onRefreshData();
}
