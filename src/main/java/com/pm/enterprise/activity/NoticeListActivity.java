/*
 * Shows one type of notice as a pull-to-refresh list. A subclass constructor fixes title, nType
 * and requestCode; initData calls pd.show(), runs the first load and turns load-more off.
 * initNewsList posts id 32 with n_type, coid and usid. Both callbacks dismiss pd and, on a
 * refresh, stop the header. showList then either fills the adapter or, on any failure or empty
 * result, swaps the list for the empty image. A tap posts the notice as a sticky event, which
 * EventBus keeps after delivery, and then starts NotifyDetailActivity.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 一类通知（通知类型 n_type）的列表，点击条目以粘性事件把通知交给 NotifyDetailActivity 显示；
 * 应急预案、行业动态、最新通知与公告、工作制度各是其中一类。
 */
public class NoticeListActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    private final String title;
    private final String nType;
    /**
     * Labels the request and is checked again in the success callback.
     */
    private final int requestCode;
    private XListView mXListView;
    private ImageView layoutNotData;
    private ImageView bgHeadList;
    private MyNotifyAdapter newsAdapter;
    /**
     * Fetched once in initData and shared by every row that shows the new badge.
     */
    private Drawable newDraw;

    /**
     * There is no no-argument constructor, so Android cannot start this class directly; each list
     * is started through a subclass that passes its own values.
     */
    protected NoticeListActivity(String title, String nType, int requestCode) {
        this.title = title;
        this.nType = nType;
        this.requestCode = requestCode;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notify_list);
        mXListView = findViewById(R.id.notify_list);
        layoutNotData = findViewById(R.id.layout_not_data);
        bgHeadList = findViewById(R.id.bg_head_list);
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
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Load-more stays off: the request has no page parameter and onLoadMore does nothing.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        newDraw = mResources.getDrawable(R.drawable.icon_new_item);
        pd.show();
        // false marks the first load, so no refresh header is stopped in the callbacks.
        initNewsList(false);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Data rows start at position 1, so tapping position 3 posts the notice at index
                // 2. Position 0, and any tap before an adapter exists, does nothing.
                if (newsAdapter == null || position < 1) {
                    return;
                }
                EventBus.getDefault().postSticky(newsAdapter.getItem(position - 1));
                startActivity(new Intent(EcmobileApp.application, NotifyDetailActivity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    private void initNewsList(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", nType);
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, requestCode, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a pull-to-refresh has a header to close; the refresh time is updated only
                // on success.
                if (isRefresh) {
                    mXListView.setRefreshTime();
                    mXListView.stopRefresh();
                }
                // The callback's requestCode parameter hides the field, so the check names
                // NoticeListActivity.this.requestCode.
                if (requestCode == NoticeListActivity.this.requestCode && response instanceof NewlyNotityResponse) {
                    NewlyNotityResponse newsResponse = (NewlyNotityResponse) response;
                    ALog.i(newsResponse.getError() + "");
                    // error is compared as a string; only "0" shows the list.
                    if ("0".equals(newsResponse.getError())) {
                        showList(newsResponse.getNote());
                        return;
                    }
                    ECToastUtils.showEctoast(newsResponse.getNote() + "");
                }
                // Every response that is not a successful NewlyNotityResponse ends with the empty
                // view.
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
                // A network error shows the empty view without a toast.
                showList(null);
            }
        }).setTag(this);
    }

    private void showList(List<NewlyNotityBean> newsList) {
        // An empty result also hides the head background, whatever it showed before.
        if (newsList == null || newsList.size() == 0) {
            mXListView.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            bgHeadList.setVisibility(View.GONE);
            return;
        }
        // 不超过3条时显示头部背景
        bgHeadList.setVisibility(newsList.size() <= 3 ? View.VISIBLE : View.GONE);
        mXListView.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        // Later loads keep the adapter and only replace its list before notifyDataSetChanged.
        if (newsAdapter == null) {
            newsAdapter = new MyNotifyAdapter(newsList);
            mXListView.setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyList = newsList;
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(int id) {
        // id is ignored; pull-to-refresh reloads with isRefresh true.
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

    /**
     * Reads newDraw from the activity. notifyList is always a non-empty list because showList
     * assigns only those.
     */
    class MyNotifyAdapter extends BaseAdapter {
        private List<NewlyNotityBean> notifyList;

        MyNotifyAdapter(List<NewlyNotityBean> notifyList) {
            this.notifyList = notifyList;
        }

        @Override
        public int getCount() {
            return notifyList.size();
        }

        @Override
        public NewlyNotityBean getItem(int position) {
            return notifyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every text and visibility below is set on each call.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
            }
            NewlyNotityBean notifyBean = getItem(position);
            ImageView ivNotify = convertView.findViewById(R.id.iv_notify);
            // The first three rows get the new badge: position 2 shows it and position 3 hides it.
            // The else branch matters because a recycled row may still show the badge.
            if (position < 3) {
                ivNotify.setImageDrawable(newDraw);
                ivNotify.setVisibility(View.VISIBLE);
            } else {
                ivNotify.setVisibility(View.GONE);
            }
            ((TextView) convertView.findViewById(R.id.tv_notify_title)).setText(PassHtmlUtils.filterHtml(notifyBean.getN_title()));
            ((TextView) convertView.findViewById(R.id.tv_notify_content)).setText(PassHtmlUtils.filterHtml(notifyBean.getN_text()));
            String source = notifyBean.getN_source();
            // Keeps the text after the first "---", so "abc---def" becomes "def"; null, or a
            // source without the marker, is shown unchanged.
            if (source != null && source.contains("---")) {
                source = source.substring(source.indexOf("---") + 3);
            }
            ((TextView) convertView.findViewById(R.id.tv_class)).setText(source);
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(notifyBean.getN_update());
            return convertView;
        }
    }
}
