/*
 * Shows the signed-in user's notification log as a paged, pull-to-refresh list and opens the
 * screen each entry points to. initData shows the progress dialog and calls loadData, which posts
 * page 1 with the stored uid and sid; onRefresh repeats that, and onLoadMore posts the next page
 * and appends it. Tapping a row sends it through judgeType to a native screen or a web page, then
 * reports the entry as read, and a successful report reloads page 1. The page counter, the params
 * map, dataList and listAdapter are shared by all these callbacks, and notData puts the list back
 * into its empty state.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.NotifyListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.AndroidClassBean;
import com.pm.enterprise.engine.NotifyBackNetwork;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NotifyListResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class G1_NotifyListActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    private Intent intent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.head_list)
    XListView mXListView;

    /**
     * Null until the first non-empty page arrives, and set back to null by notData, so the next
     * non-empty load builds a new adapter and attaches the row click listener again.
     */
    private NotifyListAdapter listAdapter;
    /**
     * Replaced by each page-1 response and extended by onLoadMore; row clicks read from it with a
     * one-row offset.
     */
    private List<NotifyListResponse.DataBean> dataList = new ArrayList<>();
    /**
     * Rebuilt by every request method just before posting; only the json entry is ever set.
     */
    private HashMap<String, String> params;
    /**
     * Last page requested: reset to 1 by loadData, raised before a load-more request and lowered
     * again when that request fails or returns a missing or unsuccessful status.
     */
    private int page;


    @Override
    protected void initView() {
        // The layout must be set before binding, so that the bound ids can be found in it.
        setContentView(R.layout.activity_head_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Load-more stays off until a response reports that another page exists.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setSelector(R.drawable.common_selector_trans);
        // The activity listens to its own pull gestures; the id given here is passed back to
        // onRefresh and onLoadMore, which ignore it.
        mXListView.setXListViewListener(this, 1);
        tvTitle.setText("消息中心");
        // The dialog is dismissed in both callbacks of loadData's request.
        pd.show();
        loadData();
    }

    private void loadData() {
        // Any reload starts again from the first page, and the response then replaces the appended
        // rows.
        page = 1;
        params = new HashMap<>();
        OnlySessionRequest sessionRequest = new OnlySessionRequest();
        // Session values are read from shared preferences on every call, so the next request picks
        // up a changed login.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionRequest.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        sessionRequest.setPagination(pagination);
        // The whole request object is sent as one JSON string under the json form key.
        params.put("json", GsonUtils.toJson(sessionRequest));
        // 708 marks the first-page request; the success handler checks for it before it casts the
        // response.
        int requestCode = 708;
        // The request is tagged with this activity so that onDestroy can cancel it.
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=push/log/list", params, NotifyListResponse.class,
                requestCode, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // The refresh header is stopped whatever the response holds, so a
                        // pull-down never stays spinning.
                        mXListView.setRefreshTime();
                        mXListView.stopRefresh();
                        // A different code or response type falls to notData and shows the
                        // empty-state image.
                        if (requestCode == 708 && response instanceof NotifyListResponse) {
                            NotifyListResponse notifyListResponse = (NotifyListResponse) response;
                            LoginResponse.StatusBean statusBean = notifyListResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succeed = statusBean.getSucceed();// 是否成功的标志，1：成功。0：失败
                                if (1 == succeed) {
                                    ALog.i("获取通知列表成功");
                                    GoodsSearchResponse.PaginatedBean paginatedBean = notifyListResponse.getPaginated();
                                    // When paginated is absent, the load-more setting keeps its
                                    // previous value.
                                    if (paginatedBean != null) {
                                        int more = paginatedBean.getMore();//后面是否还有下一页更多,1：有，0：没有
                                        if (more == 0) {
                                            mXListView.setPullLoadEnable(false);
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }
                                    // The response's list becomes the shared list that onLoadMore
                                    // appends to and that row clicks read.
                                    dataList = notifyListResponse.getData();
                                    if (dataList == null || dataList.size() == 0) {
                                        notData();
                                    } else {
                                        layoutNotData.setVisibility(View.GONE);
                                        // 设置item点击操作
                                        if (listAdapter == null) {
                                            listAdapter = new NotifyListAdapter(EcmobileApp.application, dataList);
                                            mXListView.setAdapter(listAdapter);
                                            mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    // Position 0 is not a data row, so rows are shifted
                                                    // by one: position 3 reads dataList index 2.
                                                    if (position < 1) {
                                                        return;
                                                    }
                                                    E0_UserFragment.isRefresh = true;
                                                    int index = position - 1;
                                                    final NotifyListResponse.DataBean bean = dataList.get(index);
                                                    // judgeType starts the target screen before the read
                                                    // reports are sent.
                                                    judgeType(bean);
                                                    final String log_id = bean.getLog_id();
                                                    final String uid = SpUtils.getString("uid", "");
                                                    final String sid = SpUtils.getString("sid", "");
                                                    // Two read reports go out for the same log_id: this
                                                    // one through NotifyBackNetwork, whose success
                                                    // reloads page 1, and notifyBack below, which also
                                                    // reloads on success.
                                                    NotifyBackNetwork.toBack(uid, sid, log_id, G1_NotifyListActivity.this, new NotifyBackNetwork.NotifyCallBack() {
                                                        @Override
                                                        public void loginBefore() {

                                                        }

                                                        @Override
                                                        public void loginFailure(String failureMsg) {

                                                        }

                                                        @Override
                                                        public void loginSucceedCallBack() {
                                                            loadData();
                                                        }
                                                    });
                                                    notifyBack(log_id);
                                                }
                                            });
                                        } else {
                                            listAdapter.setListData(dataList);
                                            listAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // A failed status shows the server's description as a toast
                                    // and clears the list to the empty state.
                                    int Error_code = statusBean.getError_code();
                                    String Error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + Error_code + ", Error_desc:" + Error_desc);
                                    ECToastUtils.showEctoast(Error_desc);
                                    notData();
                                }
                            }
                        } else {
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Only stopRefresh runs here, without setRefreshTime, so the shown refresh
                        // time stays at the last successful load.
                        mXListView.stopRefresh();
                        ECToastUtils.showNetworkFail();
                        notData();
                    }
                }, false).setTag(this);
    }

    /**
     * Marks one log entry as read and reloads page 1 when the status succeeds; a failed status is
     * only logged and a network error is ignored.
     */
    private void notifyBack(String log_id) {
        // Replaces the shared params map; each list request builds its own map before it uses it.
        params = new HashMap<>();
        NotifyBackRequest sessionRequest = new NotifyBackRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionRequest.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        sessionRequest.setLog_id(log_id);
        params.put("json", GsonUtils.toJson(sessionRequest));
        // 709 keeps this read report apart from the list requests.
        int requestCode = 709;
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=push/log/read", params, OnlyStatusResponse.class,
                requestCode, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 709 && response instanceof OnlyStatusResponse) {
                            OnlyStatusResponse onlyStatusResponse = (OnlyStatusResponse) response;
                            LoginResponse.StatusBean statusBean = onlyStatusResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succeed = statusBean.getSucceed();// 是否成功的标志，1：成功。0：失败
                                if (1 == succeed) {
                                    ALog.i("反馈成功");
                                    loadData();
                                } else {
                                    int Error_code = statusBean.getError_code();
                                    String Error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + Error_code + ", Error_desc:" + Error_desc);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 跳转到通知对应的页面
     *
     * @param dataBean 通知条目
     */
    private void judgeType(NotifyListResponse.DataBean dataBean) {
        // A structured android target comes first; ClassJumpUtils handles it, and the flat fields
        // below are not read.
        AndroidClassBean bean = dataBean.getAndroid();
        if (bean != null) {
            ClassJumpUtils.jumpClass(this, bean);
        } else {
            // type only matters when open_type is "0" and android_class is empty; gztx, xyj,
            // zyjcxgd and sbbyxgd match ignoring case, the later codes match only exactly, and an
            // unknown type leaves intent null.
            String type = dataBean.getType();
            String type_id = dataBean.getType_id();
            String android_class = dataBean.getAndroid_class();
            String attribute = dataBean.getAttribute();

            String open_type = dataBean.getOpen_type();
            String open_url = dataBean.getOpen_url();
            String open_title = dataBean.getOpen_title();
            Intent intent = null;
            // Any open_type other than "0", null included, opens open_url in MyWebViewActivity.
            if ("0".equals(open_type)) {
                // 原生
                if (!TextUtils.isEmpty(android_class)) {
                    // The class is loaded by name through reflection; if it is not found, the
                    // trace is printed and intent stays null, so nothing opens.
                    try {
                        Class clazz = Class.forName(android_class);
                        intent = new Intent(EcmobileApp.application, clazz);
                        // Extras are only added when they are present: type_id under id and
                        // attribute under attribute.
                        if (!TextUtils.isEmpty(type_id)) {
                            intent.putExtra("id", type_id);
                        }
                        if (!TextUtils.isEmpty(attribute)) {
                            intent.putExtra("attribute", attribute);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 工作提醒
                    if ("gztx".equalsIgnoreCase(type)) {
                        intent = new Intent(EcmobileApp.application, WorkRemindActivity.class);
                    } else if ("xyj".equalsIgnoreCase(type)) {
                        // 内部邮件
                        intent = new Intent(EcmobileApp.application, InnerEmailActivity.class);
                    } else if ("zyjcxgd".equalsIgnoreCase(type)) {
                        // 执业检查整改单
                        intent = new Intent(EcmobileApp.application, SpecCheckActivity.class);
                    } else if ("sbbyxgd".equalsIgnoreCase(type)) {
                        // 设备保养整改单
                        intent = new Intent(EcmobileApp.application, DeviceMaintainActivity.class);
                    } else if ("hydt".equals(type)) {
                        // 行业动态
                        intent = new Intent(EcmobileApp.application, IndustryNewsActivity.class);
                    } else if ("qydt".equals(type)) {
                        // 企业动态
                        intent = new Intent(EcmobileApp.application, FirmNewsActivity.class);
                    } else if ("zxtzygg".equals(type)) {
                        // 最新通知与公告
                        intent = new Intent(EcmobileApp.application, NewlyNotifyActivity.class);
                    } else if ("gqgd".equals(type)) {
                        // gqgd opens the same screen as khgd, and neither passes an id extra.
                        intent = new Intent(EcmobileApp.application, RepairOrderHomeActivity.class);
                    } else if ("khgd".equals(type)) {
                        // 客户工单
                        intent = new Intent(EcmobileApp.application, RepairOrderHomeActivity.class);
                    } else if ("zyzl".equals(type)) {
                        // 职业资料
                        intent = new Intent(EcmobileApp.application, ProfessionActivity.class);
                    } else if ("yjya".equals(type)) {
                        // 应急预案
                        intent = new Intent(EcmobileApp.application, EmergencyActivity.class);
                    } else if ("gzzd".equals(type)) {
                        // 工作制度
                        intent = new Intent(EcmobileApp.application, RegularActivity.class);
                    } else if ("zcfg".equals(type)) {
                        // 政策法规
                        intent = new Intent(EcmobileApp.application, PolicyActivity.class);
                    }
                }
            } else {
                // 其他网页
                intent = new Intent(EcmobileApp.application, MyWebViewActivity.class);
                // Both extras are passed even when they are null.
                intent.putExtra("url", open_url);
                intent.putExtra("title", open_title);
            }

            // A null intent means that no route matched or that the class was missing, so the tap
            // opens nothing.
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        }
    }

    /**
     * Puts the screen into its empty state: dropping the adapter makes the next non-empty load
     * rebuild it, and load-more is turned off because there is nothing to extend.
     */
    private void notData() {
        listAdapter = null;
        mXListView.setPullLoadEnable(false);
        mXListView.setAdapter(null);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        // A pull-down always starts again from page 1.
        loadData();
    }

    @Override
    public void onLoadMore(int id) {
        // The page is raised before sending and lowered on each failure path, so a retry asks for
        // the same page again.
        page += 1;
        params = new HashMap<>();
        OnlySessionRequest sessionRequest = new OnlySessionRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionRequest.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        sessionRequest.setPagination(pagination);
        params.put("json", GsonUtils.toJson(sessionRequest));
        // Each page gets its own request code, for example 1417 for page 2 and 2125 for page 3,
        // and the listener only accepts a response carrying its own code.
        final int code = 708 * page + 1;
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=push/log/list", params, NotifyListResponse.class,
                code, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // No progress dialog is used here; only the footer state is reset.
                        mXListView.stopLoadMore();
                        if (requestCode == code && response instanceof NotifyListResponse) {
                            NotifyListResponse notifyListResponse = (NotifyListResponse) response;
                            LoginResponse.StatusBean statusBean = notifyListResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                page -= 1;
                            } else {
                                int succeed = statusBean.getSucceed();// 是否成功的标志，1：成功。0：失败
                                if (1 == succeed) {
                                    ALog.i("获取更多通知列表成功");
                                    GoodsSearchResponse.PaginatedBean paginatedBean = notifyListResponse.getPaginated();
                                    if (paginatedBean != null) {
                                        int more = paginatedBean.getMore();//后面是否还有下一页更多,1：有，0：没有
                                        if (more == 0) {
                                            mXListView.setPullLoadEnable(false);
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }
                                    List<NotifyListResponse.DataBean> moreList = notifyListResponse.getData();
                                    // An empty page turns off load-more without lowering page.
                                    if (moreList == null || moreList.size() == 0) {
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        // New rows are added to the end of the shared list, and
                                        // the list is handed back to the adapter.
                                        dataList.addAll(moreList);
                                        listAdapter.setListData(dataList);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    int Error_code = statusBean.getError_code();
                                    String Error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + Error_code + ", Error_desc:" + Error_desc);
                                    ECToastUtils.showEctoast(Error_desc);
                                    page -= 1;
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                        page -= 1;
                        mXListView.stopLoadMore();
                    }
                }, false).setTag(this);
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing uses the left-sliding animation pair, the reverse of the right-sliding
                // pair that judgeType uses when it opens a screen.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever list or read requests are still tagged with this activity.
        HttpLoaderForPost.cancelRequest(this);
    }
}
