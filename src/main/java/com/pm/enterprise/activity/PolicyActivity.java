/*
 * Shows a pull-to-refresh list of policy notices for the stored company and user ids, with a
 * no-data image when there is nothing to show. initData prepares the list, calls pd.show() and
 * starts the first request. onRefresh reloads the list, and the response callback switches between
 * list, empty and failure layouts. The adapter is created on the first non-empty result and reused
 * after that. Tapping a row reports the notice as read through two requests, posts it as a sticky
 * EventBus event and opens NotifyDetailActivity. A successful read report reloads the list.
 * Requests are tagged with the activity so onDestroy can cancel them.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.engine.NotifyBackNetwork;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 政策法规列表(界面)
 *
 */
public class PolicyActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    /*****************控件****************/
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 背景(头)
     */
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;

    /**
     * 政策法规列表
     */
    @BindView(R.id.notify_list)
    XListView mXListView;

    /**
     * 无数据背景
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /*****************变量****************/

    private Intent intent;

    /**
     * 请求参数
     */
    private HashMap<String, String> params;

    /**
     * Stays null until the first non-empty response. Its non-null state is what decides between
     * creating a new adapter and swapping in a new list.
     */
    private MyNotifyAdapter newsAdapter;

    /**
     * coid
     */
    private String coid;

    /**
     * usid
     */
    private String usid;

    /**
     * Shared by every row adapter call and loaded once in initData. Rows reuse this one instance
     * rather than loading the resource per row.
     */
    private Drawable newDraw;

    /*****************各种方法****************/

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notify_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("政策法规");
        // Only pull-to-refresh is used, which is why onLoadMore has no body.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        // Both ids are read once, so later refreshes keep sending these values even if the stored
        // ones change.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        newDraw = mResources.getDrawable(R.drawable.icon_new_item);
        //网络请求并初始化数据
        pd.show();
        // The pd.show() just above is matched by the dismiss calls in both callbacks of
        // initNewsList, including on empty and failed results.
        initNewsList(false);

        //条目点击跳转到最新通知详情界面
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener's positions run one ahead of the adapter index, so position 1 maps
                // to item 0. Once the adapter exists, the listener set in initNewsList replaces
                // this one.
                NewlyNotityBean notifyBean = newsAdapter.getItem(position - 1);
                // A sticky post is kept by EventBus after delivery, so NotifyDetailActivity can
                // still receive the bean after it starts.
                EventBus.getDefault().postSticky(notifyBean);
                intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * 获取政策法规信息
     */
    private void initNewsList(final boolean isRefresh) {
        // The shared params field is replaced on every call, and notifyBack also overwrites it.
        // Each request therefore gets its own fresh map.
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "5");//标识为政策法规的类型
        params.put("coid", coid);
        params.put("usid", usid);
        // The setTag(this) at the end of this chain is what lets onDestroy cancel the request.
        com.pm.enterprise.network.HttpLoader.post(
                "https://203.0.113.1/weixin/", params, NewlyNotityResponse.class, 1410, new com.pm.enterprise.network.HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Any other code or response type falls to the outer else and shows the
                        // no-data layout.
                        if (requestCode == 1410 && response instanceof NewlyNotityResponse) {
                            NewlyNotityResponse notifyResponse = (NewlyNotityResponse) response;
                            String error = notifyResponse.getError(); //"0"返回成功
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<NewlyNotityBean> newsList = notifyResponse.getNote();
                                if (newsList == null || newsList.size() == 0) {//无通知
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                    bgHeadList.setVisibility(View.GONE);
                                } else {
                                    // The header background is shown only for short lists. For
                                    // example, 2 notices make it visible and 5 notices hide it.
                                    if (newsList.size() <= 3)
                                        bgHeadList.setVisibility(View.VISIBLE);
                                    else
                                        bgHeadList.setVisibility(View.GONE);
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    ALog.i("newsList.size()" + newsList.size());
                                    // Adapter and click listener are created once. Later responses
                                    // only swap the list into the existing adapter.
                                    if (newsAdapter == null) {
                                        newsAdapter = new MyNotifyAdapter(newsList);
                                        mXListView.setAdapter(newsAdapter);
                                        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Position 0 has no matching bean, so without this
                                                // check getItem(-1) would be called.
                                                if (position < 1) return;
                                                // Sets the static flag on E0_UserFragment before
                                                // this activity leaves for the detail screen.
                                                E0_UserFragment.isRefresh = true;
                                                NewlyNotityBean bean = newsAdapter.getItem(position - 1);
                                                // Sends the stored uid and sid with the notice's log
                                                // id. Only the success callback does anything, and
                                                // it reloads the list.
                                                NotifyBackNetwork.toBack(SpUtils.getString("uid", ""), SpUtils.getString("sid", ""), bean.getLog_id(), PolicyActivity.this, new NotifyBackNetwork.NotifyCallBack() {
                                                    @Override
                                                    public void loginSucceedCallBack() {
                                                        initNewsList(false);
                                                    }

                                                    @Override
                                                    public void loginBefore() {

                                                    }

                                                    @Override
                                                    public void loginFailure(String content) {

                                                    }
                                                });
                                                // A second read report for the same log id. Its own
                                                // success path also calls initNewsList(false).
                                                notifyBack(bean.getLog_id());
                                                EventBus.getDefault().postSticky(bean);
                                                startActivity(new Intent(EcmobileApp.application, NotifyDetailActivity.class));
                                                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                            }
                                        });
                                    } else {
                                        // The adapter keeps the new list reference, and
                                        // notifyDataSetChanged redraws the rows from it.
                                        newsAdapter.setNotifyList(newsList);
                                        newsAdapter.notifyDataSetChanged();
                                    }
                                    if (pd.isShowing())
                                        pd.dismiss();
                                }
                                // This runs for both empty and non-empty results, so the refresh
                                // header always stops after a refresh-triggered success.
                                if (isRefresh) {
                                    mXListView.setRefreshTime();
                                    mXListView.stopRefresh();
                                }
                            } else {
                                // A non-"0" error code shows the note as toast text and falls back
                                // to the empty layout.
                                if (pd.isShowing())
                                    pd.dismiss();
                                ECToastUtils.showEctoast(notifyResponse.getNote() + "");
                                if (isRefresh)
                                    mXListView.stopRefresh();

                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                                bgHeadList.setVisibility(View.GONE);
                            }
                        } else {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            bgHeadList.setVisibility(View.GONE);
                        }
                        // This covers the empty-list path, where the dismiss inside the non-empty
                        // branch is never reached.
                        if (pd.isShowing())
                            pd.dismiss();
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // On a network error the empty layout is shown even when a list was
                        // already on screen.
                        if (pd.isShowing())
                            pd.dismiss();
                        if (isRefresh)
                            mXListView.stopRefresh();
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        bgHeadList.setVisibility(View.GONE);
                    }
                }).setTag(this);
    }

    /**
     * 适配器
     */
    class MyNotifyAdapter extends BaseAdapter {

        /**
         * Holds the list reference it is given, and getCount and getItem read it directly.
         */
        private List<NewlyNotityBean> notifyList;

        public void setNotifyList(List<NewlyNotityBean> notifyList) {
            this.notifyList = notifyList;
        }

        public MyNotifyAdapter(List<NewlyNotityBean> notifyList) {
            this.notifyList = notifyList;
        }

        @Override
        public int getCount() {
            return notifyList.size();
        }

        @Override
        public NewlyNotityBean getItem(int i) {
            return notifyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row index serves as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            NotifyHolder holder;
            // Recycled rows keep their holder in the view tag, so inflating and binding only
            // happen for new rows.
            if (null == view) {
                view = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
                holder = new NotifyHolder(view);
                view.setTag(holder);
            } else {
                holder = (NotifyHolder) view.getTag();
            }
            NewlyNotityBean notifyBean = getItem(i);
            // Rows 0 to 2 get the shared icon. The explicit GONE for other rows matters because a
            // recycled row may still show the icon from earlier.
            if (i < 3) {
                holder.ivNotify.setImageDrawable(newDraw);
                holder.ivNotify.setVisibility(View.VISIBLE);
            } else
                holder.ivNotify.setVisibility(View.GONE);
            holder.tvNotifyTitle.setText(PassHtmlUtils.filterHtml(notifyBean.getN_title()));
            holder.tvNotifyContent.setText(PassHtmlUtils.filterHtml(notifyBean.getN_text()));
            String source = notifyBean.getN_source();
            try {
                // Only the text after the first "---" is kept, so "A---B" becomes "B" and a source
                // without "---" is shown whole. A null source throws inside the try, and the null
                // value is then passed to setText.
                int index = source.indexOf("---");// 来源可能含“---”，只取其后部分
                if (-1 != index)
                    source = source.substring(index + "---".length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvClass.setText(source);
            holder.tvTime.setText(notifyBean.getN_update());//显示更新时间
            return view;
        }
    }

    /**
     * Holder视图
     */
    static
    class NotifyHolder {

        /**
         * 头图标
         */
        @BindView(R.id.iv_notify)
        ImageView ivNotify;

        /**
         * 标题
         */
        @BindView(R.id.tv_notify_title)
        TextView tvNotifyTitle;

        /**
         * 内容
         */
        @BindView(R.id.tv_notify_content)
        TextView tvNotifyContent;

        /**
         * 类型
         */
        @BindView(R.id.tv_class)
        TextView tvClass;

        /**
         * 时间
         */
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Fills the annotated fields from the row view, so a holder must be built from an inflated
         * item_newly_notify row.
         */
        NotifyHolder(View view) {
            ButterKnife.bind(this, view);//初始化控件视图
        }
    }

    /**
     * 下拉刷新，上拉加载
     */
    @Override
    public void onRefresh(int id) {
        // The true flag makes the response handler stop the refresh header and update the refresh
        // time.
        initNewsList(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // This method is only registered for iv_back, and the check keeps any other view from
        // closing the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, including the read reports, so no
        // callback touches views after destroy.
        super.onDestroy();
        //取消网络请求对象
        com.pm.enterprise.network.HttpLoader.cancelRequest(this);
    }

    /**
     * Reports one notice as read. The stored uid and sid go in a session object, serialized with
     * the log id as JSON under the "json" key. If the server returns succeed == 1, the list is
     * reloaded, and every other outcome is only logged.
     */
    private void notifyBack(String log_id) {
        params = new HashMap<>();
        NotifyBackRequest request = new NotifyBackRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setLog_id(log_id);
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.2/wwzs/ecmobile/?url=push/log/read", params, OnlyStatusResponse.class, 709, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 709 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse onlyStatusResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = onlyStatusResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        // Any succeed value other than 1 is treated as failure, and the server's
                        // error code and description are logged.
                        if (1 == statusBean.getSucceed()) {
                            ALog.i("反馈成功");
                            initNewsList(false);
                        } else
                            ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }, false).setTag(this);
    }
}
