/*
 * Shows the signed-in user's own forum posts in a pull-to-refresh list, ten per page. initData
 * sets up the list and calls loadData, which restarts at page 1, posts the stored uid/sid session
 * plus pagination as JSON, and replaces dataList with the result. onLoadMore moves page forward,
 * requests the next page and appends it, moving page back if the request fails. The adapter is
 * built once, on the first non-empty result; its callbacks lead to addLike, which flips the like
 * state of a row in dataList, and to the image preview. Coming back from the detail or new-post
 * screen with a result intent reloads page 1, and onDestroy passes this activity, the tag set on
 * every request here, to cancelRequest.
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
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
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

public class E6_MyNoteActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    /**
     * Request codes for startActivityForResult; onActivityResult reloads page 1 for either of
     * them.
     */
    private static final int REQUEST_CODE_DEAL_ARTICLE = 1;
    private static final int REQUEST_CODE_POST_ARTICLE = 2;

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

    /**
     * 1-based page number of the latest list request; loadData resets it to 1, onLoadMore raises
     * it before asking and lowers it again on every failure path.
     */
    private int page;
    /**
     * Page size sent with every list request, both first page and load-more.
     */
    private int count = 10;
    private Intent intent;
    private RegulationHomeListAdapter listAdapter;
    /**
     * Rows shown by the adapter; loadData replaces the whole list, onLoadMore appends to it, and
     * addLike indexes it by adapter position.
     */
    private List<RegulationHomeListResponse.DataBean> dataList = new ArrayList<>();
    /**
     * Form fields for the POST; a new map is made for each request, so requests never share
     * entries.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        // The layout must be set before binding, because the binding looks views up in the
        // window's content.
        setContentView(R.layout.activity_head_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Pull-up loading stays off until a successful response's paginated.more is non-zero.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setSelector(R.drawable.common_selector_trans);
        mXListView.setXListViewListener(this, 1);

        tvTitle.setText("我的发帖");
        ivBottomPost.setVisibility(View.VISIBLE);

        // The progress dialog opened here is closed in both the success and error callbacks of
        // loadData.
        pd.show();
        loadData();
    }

    private void loadData() {
        // Resetting page makes a pull-down refresh, or a reload after another screen, start over
        // from the first page even after several load-mores.
        page = 1;
        // Request code 416 is handed to the loader and checked again in the success callback, so a
        // response carrying another code is treated as empty.
        int code = 416;
        String url = "https://203.0.113.10/api/ecmobile/?url=forum/my/list";

        params = new HashMap<>();

        OnlySessionRequest request = new OnlySessionRequest();

        String uid = SpUtils.getString("uid", "");
        String session = SpUtils.getString("sid", "");
        // Session is rebuilt from stored preferences on each call; a missing key falls back to an
        // empty string.
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, session));

        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setCount(count);
        paginationBean.setPage(page);
        request.setPagination(paginationBean);

        String requestJson = GsonUtils.toJson(request);

        params.put("json", requestJson);
        // The response is parsed as RegulationHomeListResponse; setTag on the returned request
        // ties it to this activity for the cancel in onDestroy.
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, code
                , new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        // A wrong code or response type shows the empty view instead of the list.
                        if (requestCode != 416 || !(response instanceof RegulationHomeListResponse)) {
                            notData();
                            return;
                        }

                        RegulationHomeListResponse listResponse = (RegulationHomeListResponse) response;

                        LoginResponse.StatusBean statusBean = listResponse.getStatus();
                        // With no status the refresh spinner stops but whatever list is on screen
                        // stays as it was.
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            mXListView.stopRefresh();
                        } else if (1 == statusBean.getSucceed()) {
                            ALog.i("获取我的发帖成功");

                            GoodsSearchResponse.PaginatedBean paginated = listResponse.getPaginated();
                            if (paginated != null) {
                                // For example more = 1 turns pull-up loading on and more = 0 turns
                                // it off; with no paginated block the previous setting is kept.
                                if (paginated.getMore() == 0) {
                                    mXListView.setPullLoadEnable(false);
                                } else {
                                    mXListView.setPullLoadEnable(true);
                                }
                            }
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                            // The field now points at this response's list, so later appends and
                            // like toggles work on the same rows the adapter gets.
                            dataList = listResponse.getData();
                            if (dataList == null || dataList.size() == 0) {
                                notData();
                                return;
                            }
                            mXListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.GONE);
                            // Adapter and listeners are created only once; later reloads hand the
                            // new list over with setDataList and a refresh.
                            if (listAdapter == null) {
                                listAdapter = new RegulationHomeListAdapter(E6_MyNoteActivity.this, dataList);
                                mXListView.setAdapter(listAdapter);
                                mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // position 0 is the list header
                                        if (position < 1) {
                                            return;
                                        }
                                        // toDetail shifts the position by one to skip the header
                                        // row.
                                        toDetail(position);
                                    }
                                });
                                listAdapter.setOnRegulListListener(new RegulationHomeListAdapter.OnRegulListListener() {
                                    @Override
                                    public void toAgree(RegulationHomeListResponse.DataBean data, int position) {
                                        // The position comes straight from the adapter and is used
                                        // by addLike as an index into dataList.
                                        addLike(data.getId(), position);
                                    }

                                    @Override
                                    public void toShowImg(ArrayList<String> imgList, int position) {
                                        showBigImg(imgList, position);
                                    }
                                });
                            } else {
                                listAdapter.setDataList(dataList);
                                listAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failure status shows the server's description and switches to the
                            // empty view, hiding any list shown before.
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // A network error also hides the list and shows the empty view.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                        notData();
                    }

                }, false).setTag(E6_MyNoteActivity.this);
    }

    private void showBigImg(ArrayList<String> imgList, int position) {
        // The preview opens on the tapped image, with deleting turned off.
        PhotoPreviewIntent photoPreviewIntent = new PhotoPreviewIntent(this);
        photoPreviewIntent.setCurrentItem(position);
        photoPreviewIntent.setPhotoPaths(imgList);
        photoPreviewIntent.isCanDelete(false);
        startActivity(photoPreviewIntent);
    }

    /**
     * Sends a like request for one post and, on success, flips that row's like flag and count in
     * place rather than reloading.
     */
    private void addLike(final String id, final int position) {
        // Request code 403 is checked in the success callback; other responses are ignored without
        // feedback.
        int code = 403;
        String url = "https://203.0.113.10/api/ecmobile/?url=forum/agree/add_agree";

        params = new HashMap<>();

        RegulDetailHandleRequest request = new RegulDetailHandleRequest();

        String uid = SpUtils.getString("uid", "");
        String session = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, session));
        request.setId(id);
        String requestJson = GsonUtils.toJson(request);

        params.put("json", requestJson);
        HttpLoaderForPost.post(url, params, OnlyStatusResponse.class, code
                , new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 403 && response instanceof OnlyStatusResponse) {
                            OnlyStatusResponse result = (OnlyStatusResponse) response;
                            LoginResponse.StatusBean statusBean = result.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("点赞成功");
                                try {
                                    // Any exception here, such as a position outside dataList or
                                    // an agree_count that does not parse as an int, falls back to
                                    // a full reload from page 1.
                                    String is_agree = dataList.get(position).getIs_agree();
                                    int agree_count = Integer.parseInt(dataList.get(position).getAgree_count());
                                    // "0" means not yet liked: is_agree "0" with count "5" becomes
                                    // "1" and "6"; any other flag becomes "0" and the count drops
                                    // by one, never below 0.
                                    if ("0".equals(is_agree)) {
                                        dataList.get(position).setIs_agree("1");
                                        dataList.get(position).setAgree_count(agree_count + 1 + "");
                                    } else {
                                        dataList.get(position).setIs_agree("0");
                                        dataList.get(position).setAgree_count((agree_count == 0 ? 0 : agree_count - 1) + "");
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
                                // An expired session sends the user to the sign-in screen instead
                                // of showing the server's description.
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

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // On a network error only a toast appears; the row is left unchanged.
                        ECToastUtils.showNetworkFail();
                    }

                }, false).setTag(E6_MyNoteActivity.this);
    }


    private void toDetail(int position) {
        intent = new Intent(EcmobileApp.application, ForumDetailActivity.class);
        // Position 1, the first post under the header, maps to adapter item 0, whose id is passed
        // to the detail screen.
        intent.putExtra("id", listAdapter.getItem(position - 1).getId());
        startActivityForResult(intent, REQUEST_CODE_DEAL_ARTICLE);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void notData() {
        // Stopping the refresh here keeps the pull-down indicator from spinning on any error path;
        // INVISIBLE keeps the list's space in the layout.
        mXListView.stopRefresh();
        mXListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int position) {
        // Pull-down always restarts from the first page through loadData.
        loadData();
    }

    @Override
    public void onLoadMore(int position) {
        // Page is advanced before the request; every failure branch below undoes this, so the next
        // pull-up asks for the same page again.
        page++;
        // Each page gets its own code, for example page 2 gives 833 and page 3 gives 1249; since 1
        // + 416 * page always leaves remainder 1 when divided by 416, it never equals loadData's
        // 416.
        int code = 1 + 416 * page;
        String url = "https://203.0.113.10/api/ecmobile/?url=forum/my/list";

        params = new HashMap<>();

        OnlySessionRequest request = new OnlySessionRequest();

        String uid = SpUtils.getString("uid", "");
        String session = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, session));

        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setCount(count);
        paginationBean.setPage(page);
        request.setPagination(paginationBean);

        String requestJson = GsonUtils.toJson(request);

        params.put("json", requestJson);
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, code
                , new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Responses carrying another page's code or a different type are dropped
                        // here.
                        if (requestCode != code || !(response instanceof RegulationHomeListResponse)) {
                            return;
                        }

                        RegulationHomeListResponse listResponse = (RegulationHomeListResponse) response;

                        LoginResponse.StatusBean statusBean = listResponse.getStatus();
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            mXListView.stopLoadMore();
                            // Rolling back the page lets the same page be requested again on the
                            // next pull-up.
                            page--;
                        } else if (1 == statusBean.getSucceed()) {
                            ALog.i("获取更多发帖成功");


                            mXListView.stopLoadMore();

                            GoodsSearchResponse.PaginatedBean paginated = listResponse.getPaginated();
                            if (paginated != null) {
                                if (paginated.getMore() == 0) {
                                    mXListView.setPullLoadEnable(false);
                                } else {
                                    mXListView.setPullLoadEnable(true);
                                }
                            }

                            // Runs after the paginated check, so an empty page turns pull-up
                            // loading off even when more said otherwise.
                            List<RegulationHomeListResponse.DataBean> data = listResponse.getData();
                            if (data == null || data.size() == 0) {
                                mXListView.setPullLoadEnable(false);
                            } else {
                                // New rows are appended after the existing ones, so the indexes of
                                // rows already shown, used by addLike and toDetail, stay the same.
                                dataList.addAll(data);
                                listAdapter.setDataList(dataList);
                                listAdapter.notifyDataSetChanged();
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                            mXListView.stopLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                        mXListView.stopLoadMore();
                        page--;
                    }

                }, false).setTag(E6_MyNoteActivity.this);
    }

    @OnClick({R.id.iv_back, R.id.iv_bottom_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_bottom_post:
                // The new-post screen is opened for a result; the list reloads only if it returns
                // a data intent.
                intent = new Intent(EcmobileApp.application, ForumPostActivity.class);
                startActivityForResult(intent, REQUEST_CODE_POST_ARTICLE);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that finishes without setting a result intent gives null data, and then nothing
        // is reloaded.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_DEAL_ARTICLE:
                loadData();
                break;
            case REQUEST_CODE_POST_ARTICLE:
                loadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, passing this activity, the same object used as the tag on
        // each request here.
        HttpLoaderForPost.cancelRequest(E6_MyNoteActivity.this);
    }
}
