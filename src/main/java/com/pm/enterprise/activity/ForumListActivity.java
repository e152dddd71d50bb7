/*
 * Shows the posts of one forum category as a pull-to-refresh list, loaded page by page from the
 * server, where likes can be toggled in place. initData reads the category id and title from the
 * launching intent and runs loadData, which fetches page one and replaces the list. onLoadMore
 * appends the following pages, and onRefresh starts over. These paths share the page counter,
 * dataList and listAdapter with addLike, which edits the item at a list index after the server
 * accepts a like. Returning from the detail screen, or from the post screen with result data,
 * reloads the list, and onDestroy cancels requests still pending.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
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
import com.pm.enterprise.adapter.RegulationHomeListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.ForumListRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.RegulDetailHandleRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.response.RegulationHomeListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * Registers itself in initData as the list's refresh and load-more listener.
 */
public class ForumListActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bottom_post)
    ImageView ivBottomPost;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.head_list)
    XListView mXListView;
    private Intent intent;
    private HashMap<String, String> params;
    /**
     * Items currently shown. loadData replaces it with the server's first page, onLoadMore appends
     * to it, and addLike indexes into it by position.
     */
    private List<RegulationHomeListResponse.DataBean> dataList = new ArrayList<>();
    /**
     * Last page requested. loadData resets it to 1, and onLoadMore increments it before sending
     * and decrements it on any failure, so the next attempt asks for the same page again.
     */
    private int page;
    private RegulationHomeListAdapter listAdapter;
    /**
     * Request codes let onActivityResult tell a return from the detail screen apart from a return
     * from the post screen.
     */
    private static final int REQUEST_CODE_DEAL_ARTICLE = 1;
    private static final int REQUEST_CODE_POST_ARTICLE = 2;
    /**
     * Category id from the launching intent, sent with every page request.
     */
    private String cat_id;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_head_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Load-more stays off until a response reports more pages.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setSelector(R.drawable.common_selector_trans);
        mXListView.setXListViewListener(this, 1);

        ivBottomPost.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // Both values come from the caller's intent, and getStringExtra returns null for a missing
        // one.
        cat_id = intent.getStringExtra("cat_id");
        String name = intent.getStringExtra("name");
        tvTitle.setText(name);

        pd.show();
        loadData();
    }

    private void loadData() {
        // A fresh load always starts from page one, so its result replaces the list rather than
        // being appended.
        page = 1;

        params = new HashMap<>();
        ForumListRequest request = new ForumListRequest();

        // The session is read from stored preferences for every request, and missing values are
        // sent as empty strings.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        request.setPagination(pagination);

        request.setCat_id(cat_id);

        // The whole request travels as one JSON string in the json form field.
        String json = GsonUtils.toJson(request);
        params.put("json", json);

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/post/list";
        // The 5000 passed here comes back as code in the callbacks, and success handling requires
        // that exact value together with a RegulationHomeListResponse.
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, 5000,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int code, ECResponse response) {
                        // Checked because loadData also runs on refresh and after returning from
                        // other screens, when pd was not shown.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Ends the pull-to-refresh state whatever the outcome.
                        mXListView.stopRefresh();
                        if (code == 5000 && response instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse regulationHomeListResponse = (RegulationHomeListResponse) response;
                            LoginResponse.StatusBean statusBean = regulationHomeListResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                // succeed is 1 on success and 0 on failure.
                                if (1 == statusBean.getSucceed()) {// succeed 0 代表失败、1 代表成功
                                    ALog.i("获取帖子成功");

                                    GoodsSearchResponse.PaginatedBean paginatedBean = regulationHomeListResponse.getPaginated();
                                    // A more value of 0 turns load-more off and any other value
                                    // turns it on. Without a paginated block the previous setting
                                    // stays.
                                    if (paginatedBean != null) {
                                        int more = paginatedBean.getMore();
                                        if (more == 0) {
                                            mXListView.setPullLoadEnable(false);
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }
                                    mXListView.setRefreshTime();
                                    mXListView.stopRefresh();

                                    // The response list becomes the shared dataList, so later
                                    // likes and appended pages work on this same list.
                                    dataList = regulationHomeListResponse.getData();
                                    if (dataList == null || dataList.size() == 0) {
                                        notData();
                                    } else {
                                        mXListView.setVisibility(View.VISIBLE);
                                        layoutNotData.setVisibility(View.INVISIBLE);
                                        // The adapter and its listeners are created only on the
                                        // first non-empty result. Later results only swap in the
                                        // new data and redraw.
                                        if (listAdapter == null) {
                                            listAdapter = new RegulationHomeListAdapter(ForumListActivity.this, dataList);
                                            mXListView.setAdapter(listAdapter);
                                            mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Positions below 1 are ignored, and toDetail maps
                                                    // position i to adapter item i - 1.
                                                    if (i < 1) {
                                                        return;
                                                    }
                                                    toDetail(i);
                                                }
                                            });
                                            listAdapter.setOnRegulListListener(new RegulationHomeListAdapter.OnRegulListListener() {
                                                @Override
                                                public void toAgree(RegulationHomeListResponse.DataBean item, int pos) {
                                                    addLike(item.getId(), pos);
                                                }

                                                @Override
                                                public void toShowImg(ArrayList<String> list, int pos) {
                                                    showBigImg(list, pos);
                                                }
                                            });
                                        } else {
                                            listAdapter.setDataList(dataList);
                                            listAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // A server-side failure shows its description and the empty
                                    // placeholder.
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    ECToastUtils.showEctoast(error_desc);
                                    notData();
                                }
                            }
                        } else {
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int code, VolleyError error) {
                        // A network error shows a toast, ends the refresh and shows the empty
                        // placeholder.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                        mXListView.stopRefresh();
                        notData();
                    }
                }, false).setTag(this);
    }

    /**
     * Opens the photo preview at the tapped image of a post, with deletion turned off.
     */
    private void showBigImg(ArrayList<String> list, int pos) {
        PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(ForumListActivity.this);
        previewIntent.setCurrentItem(pos);
        previewIntent.setPhotoPaths(list);
        previewIntent.isCanDelete(false);
        startActivity(previewIntent);
    }

    /**
     * Sends a like toggle for the post id. Once the server accepts it, the method flips the local
     * item at pos instead of reloading, and pos is used directly as an index into dataList.
     */
    private void addLike(String id, final int pos) {
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        request.setId(id);

        String json = GsonUtils.toJson(request);
        params.put("json", json);

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/agree/add_agree";
        // Uses 403 as its request code, which the success callback requires before handling the
        // reply.
        HttpLoaderForPost.post(url, params, OnlyStatusResponse.class, 403,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int code, ECResponse response) {
                        if (code == 403 && response instanceof OnlyStatusResponse) {
                            OnlyStatusResponse onlyStatusResponse = (OnlyStatusResponse) response;
                            LoginResponse.StatusBean statusBean = onlyStatusResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                if (1 == statusBean.getSucceed()) {// succeed 0 代表失败、1 代表成功
                                    ALog.i("点赞成功");
                                    try {
                                        // Example: is_agree "0" with agree_count "4" becomes "1"
                                        // and "5", while is_agree "1" with "4" becomes "0" and
                                        // "3". A count of 0 stays 0 and never goes negative.
                                        String isAgree = dataList.get(pos).getIs_agree();
                                        int agreeCount = Integer.parseInt(dataList.get(pos).getAgree_count());
                                        if ("0".equals(isAgree)) {
                                            dataList.get(pos).setIs_agree("1");
                                            dataList.get(pos).setAgree_count("" + (agreeCount + 1));
                                        } else {
                                            dataList.get(pos).setIs_agree("0");
                                            dataList.get(pos).setAgree_count(agreeCount == 0 ? 0 + "" : (agreeCount - 1) + "");
                                        }
                                        listAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        loadData();
                                    }
                                } else {
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    // An expired session sends the user to the sign-in screen
                                    // instead of only showing the error.
                                    if (CommonUtils.isSessionExpires(error_code)) {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                    } else {
                                        ECToastUtils.showEctoast(error_desc);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int code, VolleyError error) {
                        // On a network error the local item is left unchanged.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Opens the detail screen for the tapped post, passing its id. The list reloads when that
     * screen returns.
     */
    private void toDetail(int i) {
        intent = new Intent(EcmobileApp.application, ForumDetailActivity.class);
        intent.putExtra("id", listAdapter.getItem(i - 1).getId());
        startActivityForResult(intent, REQUEST_CODE_DEAL_ARTICLE);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Hides the list and shows the empty placeholder. loadData uses it for empty results, server
     * failures, unexpected replies and network errors.
     */
    private void notData() {
        mXListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int i) {
        loadData();
    }

    @Override
    public void onLoadMore(int i) {
        page++;

        params = new HashMap<>();
        ForumListRequest request = new ForumListRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        request.setPagination(pagination);

        request.setCat_id(cat_id);

        String json = GsonUtils.toJson(request);
        params.put("json", json);

        // Each page gets its own code, for example 10001 for page 2 and 15001 for page 3. The
        // callback handles a reply only when it carries the code of this call.
        final int code = page * 5000 + 1;
        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/post/list";
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, code,
                new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int c, ECResponse response) {
                        if (c == code && response instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse regulationHomeListResponse = (RegulationHomeListResponse) response;
                            LoginResponse.StatusBean statusBean = regulationHomeListResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                // A reply without a status counts as a failure, so the page is
                                // rolled back and the load-more footer is stopped.
                                page--;
                                mXListView.stopLoadMore();
                            } else {
                                if (1 == statusBean.getSucceed()) {// succeed 0 代表失败、1 代表成功
                                    ALog.i("获取更多帖子成功");
                                    mXListView.stopLoadMore();
                                    GoodsSearchResponse.PaginatedBean paginatedBean = regulationHomeListResponse.getPaginated();
                                    if (paginatedBean != null) {
                                        int more = paginatedBean.getMore();
                                        if (more == 0) {
                                            mXListView.setPullLoadEnable(false);
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }
                                    // This local list shadows the field, so the field is reached
                                    // through ForumListActivity.this.
                                    List<RegulationHomeListResponse.DataBean> dataList = regulationHomeListResponse.getData();
                                    if (dataList == null || dataList.size() == 0) {
                                        // An empty page also turns load-more off, even if more
                                        // said there were further pages.
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        // New items are appended to the shared list, which is
                                        // handed to the adapter again before it redraws.
                                        ForumListActivity.this.dataList.addAll(dataList);
                                        listAdapter.setDataList(ForumListActivity.this.dataList);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    ECToastUtils.showEctoast(error_desc);
                                    page--;
                                    mXListView.stopLoadMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int code, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                        // Rolling back lets the next pull ask for the same page again.
                        page--;
                        mXListView.stopLoadMore();
                    }
                }, false).setTag(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_bottom_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_bottom_post:
                intent = new Intent(EcmobileApp.application, ForumPostActivity.class);
                startActivityForResult(intent, REQUEST_CODE_POST_ARTICLE);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DEAL_ARTICLE) {
            loadData();
        }
        if (data != null && requestCode == REQUEST_CODE_POST_ARTICLE) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending under this activity's tag, which each request method sets
        // when it posts.
        HttpLoaderForPost.cancelRequest(this);
    }
}
