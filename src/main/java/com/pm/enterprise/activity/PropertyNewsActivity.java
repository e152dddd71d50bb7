/*
 * Shows the community news list fetched from the server and opens a tapped item in
 * HeadDetailActivity. initData wires up the pull-to-refresh list and issues the first load.
 * initNewsList posts the request and, on success or failure, hands the result to showList.
 * showList toggles the list, the empty placeholder and a background image, and it creates the
 * adapter once and afterwards only swaps its data. A tapped item travels to the detail screen as a
 * sticky EventBus event, not as an intent extra.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.HeadLineResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 社区资讯列表，点击条目以粘性事件交给 HeadDetailActivity 显示详情（与今日头条同一结构）。
 */
public class PropertyNewsActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    private XListView mXListView;
    /**
     * Background image shown behind short lists of one to four items and hidden otherwise.
     */
    private ImageView bgHeadList;
    private ImageView layoutNotData;
    /**
     * Created on the first non-empty result and null until then, which is why the click handler
     * checks it.
     */
    private MyNewsAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_head_list);
        mXListView = findViewById(R.id.head_list);
        bgHeadList = findViewById(R.id.bg_head_list);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("社区资讯");
        // Only refresh is supported; loading more pages is disabled, so onLoadMore is left empty.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is ignored, and every other position is shifted down by one before it
                // indexes the adapter; tapping position 3 shows adapter item 2.
                if (mAdapter == null || position < 1) {
                    return;
                }
                // Sticky, so the detail screen can still receive the item when it registers after
                // this post.
                EventBus.getDefault().postSticky(mAdapter.getItem(position - 1));
                startActivity(new Intent(EcmobileApp.application, HeadDetailActivity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
        pd.show();
        initNewsList(false);
    }

    /**
     * isRefresh separates a pull-to-refresh, which must stop the list's refresh indicator, from
     * the first load, which relies on the progress dialog.
     */
    private void initNewsList(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("userid", userid);
        HttpLoader.post("https://www.property.example/mobile/api/Appinterface.php", params, HeadLineResponse.class, 105, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The refresh time is updated only on success; on error the indicator stops but
                // the old time stays.
                if (isRefresh) {
                    mXListView.setRefreshTime();
                    mXListView.stopRefresh();
                }
                if (requestCode == 105 && response instanceof HeadLineResponse) {
                    HeadLineResponse newsResponse = (HeadLineResponse) response;
                    ALog.i(newsResponse.getErr_no() + "");
                    if (newsResponse.getErr_no() == 0) {
                        // The early return skips the fallback below. Any other outcome, whether a
                        // server error after its toast or an unexpected response, ends in
                        // showList(null).
                        showList(newsResponse.getNote());
                        return;
                    }
                    ECToastUtils.showEctoast(newsResponse.getErr_msg());
                }
                showList(null);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                showList(null);
            }
        }).setTag(this);
    }

    private void showList(List<HeadLineResponse.NoteBean> newsList) {
        // Empty or missing data hides the list but keeps the old adapter and its items.
        if (newsList == null || newsList.size() == 0) {
            mXListView.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            bgHeadList.setVisibility(View.GONE);
            return;
        }
        // A list of 2 items shows the background image; a list of 5 hides it.
        bgHeadList.setVisibility(newsList.size() <= 4 ? View.VISIBLE : View.GONE);
        mXListView.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        if (mAdapter == null) {
            mAdapter = new MyNewsAdapter(newsList);
            mXListView.setAdapter(mAdapter);
        } else {
            // Reuses the existing adapter by swapping its list and notifying it, instead of
            // setting a new adapter on every refresh.
            mAdapter.newsList = newsList;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(int id) {
        initNewsList(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }

    class MyNewsAdapter extends BaseAdapter {
        private List<HeadLineResponse.NoteBean> newsList;
        /**
         * Pixel limits of 90 by 72 dp, passed to the image loader so the thumbnail is scaled down
         * to at most this size.
         */
        private final int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 90);
        private final int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 72);

        MyNewsAdapter(List<HeadLineResponse.NoteBean> newsList) {
            this.newsList = newsList;
        }

        @Override
        public int getCount() {
            return newsList.size();
        }

        @Override
        public HeadLineResponse.NoteBean getItem(int position) {
            return newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every field, including the image, is set again on each call.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_head_list, null);
            }
            HeadLineResponse.NoteBean noteBean = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_head_title)).setText(noteBean.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_head_date)).setText(noteBean.getAdd_time());
            ImageView ivHeadImg = convertView.findViewById(R.id.iv_head_img);
            List<String> imgurl = noteBean.getImgurl();
            if (imgurl == null || imgurl.size() == 0) {
                // Setting the default explicitly clears any image left over from a recycled row.
                ivHeadImg.setImageResource(R.drawable.default_image);
            } else {
                // Only the first URL is used; the default image shows while loading and on
                // failure.
                HttpLoader.getImageLoader().get(imgurl.get(0), ImageLoader.getImageListener(ivHeadImg,
                        R.drawable.default_image, R.drawable.default_image), maxWidth, maxHeight);
            }
            return convertView;
        }
    }
}
