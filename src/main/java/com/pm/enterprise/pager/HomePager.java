/*
 * Shows a list of generated placeholder strings below a banner header that holds four copies of
 * the launcher icon. initView builds the item list, the banner header and an ArrayAdapter over
 * that list, then registers this pager for pull-to-refresh and load-more. Each callback posts its
 * work to a Handler with a 2.5-second delay, then changes items, notifies the adapter and stops
 * the list's loading indicator. The counters mIndex and mRefreshIndex decide which numbers the
 * entries carry.
 */
package com.pm.enterprise.pager;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;

import com.pm.enterprise.R;
import com.pm.enterprise.base.BasePager;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.refreshview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePager extends BasePager implements XListView.IXListViewListener {

    /**
     * Created in initView without a Looper argument, so the delayed runnables run on the thread
     * that built the view, the same one that owns the list.
     */
    private Handler mHandler;
    //composed mListView item
    private ArrayList<String> items;

    private XListView mListView ;
    private ArrayAdapter<String> mAdapter;

    private int mIndex = 0;
    private int mRefreshIndex = 0;


    public HomePager(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        //composed mListView item
        items = new ArrayList<String>();
        // Items are generated before the adapter is built, so the first draw already shows entries
        // 1 to 20.
        geneItems();

        View view = View.inflate(mActivity, R.layout.pager_home, null);
        mListView  = (XListView) view.findViewById(R.id.lv_tab);

        View headerView = View.inflate(mActivity, R.layout.headerview_home, null);
        FlyBanner banner = (FlyBanner) headerView.findViewById(R.id.banner_home);

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(R.mipmap.ic_launcher);
        }

        banner.setImages(list);

        banner.setOnItemClickListener(null);

        mListView.addHeaderView(headerView);

        mAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, items);
        mListView.setAdapter(mAdapter);



        mHandler = new Handler();

        mListView.setPullRefreshEnable(true);

        mListView.setPullLoadEnable(true);

        mListView.setXListViewListener(this,1);

        mListView.setRefreshTime();

        return view;
    }

    @Override
    public void initData() {

    }

    private void geneItems() {
        // Appends 20 entries, each numbered with the next value of mIndex: starting from 0 this
        // gives 1..20, and a following load-more gives 21..40.
        for (int i = 0; i != 20; ++i) {
            items.add("Test XListView item " + (++mIndex));
        }
    }

    @Override
    public void onRefresh(int id) {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Each refresh moves the starting number up by one. The first refresh sets mIndex
                // to 1 and rebuilds the list as 2..21, and the second rebuilds it as 3..22.
                mIndex = ++mRefreshIndex;
                items.clear();
                geneItems();
                mAdapter.notifyDataSetChanged();
                mListView.stopRefresh();
            }
        }, 2500);
    }

    @Override
    public void onLoadMore(int id) {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                geneItems();
                mAdapter.notifyDataSetChanged();
                mListView.stopLoadMore();
            }
        }, 2500);
    }

    private String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }





}
