/*
 * Searches forum posts by keyword and shows the user's server-side search history as tappable
 * tags. Typing updates the keyword field through a text watcher, and pressing Enter runs
 * checkKeyword, which fetches page 1 and fills an XListView. Scrolling to the end calls
 * onLoadMore, which appends further pages to the shared dataList. List items open a detail screen,
 * and their like and image callbacks call addLike and showBigImg. Every request is built from the
 * stored uid/sid session, tagged with this activity, and cancelled in onDestroy. Voice-recognition
 * hooks from the base class are routed to a MyRecognizer.
 */
package com.pm.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.NoteListAdapter;
import com.pm.enterprise.adapter.RegulationHomeListAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.ForumListRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.RegulDetailHandleRequest;
import com.pm.enterprise.response.BbsSearchLogResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.response.RegulationHomeListResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.ZhyFlowLayout;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 帖子搜索
 */
public class NoteSearchActivity extends SpeechBaseActivity implements XListView.IXListViewListener {

    /**
     * Request code passed to startActivityForResult when toDetail opens a post.
     */
    private static final int REQUEST_CODE_DEAL_ARTICLE = 1;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_search_value)
    EditText etSearchValue;
    @BindView(R.id.fl_clean_word)
    FrameLayout flCleanWord;
    @BindView(R.id.flow_layout)
    ZhyFlowLayout flowLayout;
    @BindView(R.id.tv_search_clear)
    TextView tvSearchClear;
    @BindView(R.id.scroll_log)
    ScrollView scrollLog;
    @BindView(R.id.search_list)
    XListView mXListView;
    @BindView(R.id.tv_not_found)
    TextView tvNotFound;


    /**
     * Reused for each navigation: the post detail screen and the sign-in screen opened on session
     * expiry.
     */
    private Intent intent;

    /**
     * Mirrors the edit text and is rewritten on every text change. The Enter handler and both
     * paging requests read this field, not the EditText.
     */
    private String keyword; // 搜索关键字

    /**
     * Replaced with a fresh map at the start of every request, so requests never share form
     * parameters.
     */
    private HashMap<String, String> params;

    /**
     * The history-tag styling values below are filled once by initFlowData. They must be set
     * before showSearchLog builds any tag.
     */
    private int text_color;
    private int textPaddingH;
    private int textPaddingV;
    /**
     * One layout-params object shared by every history tag added to the flow layout.
     */
    private ViewGroup.MarginLayoutParams lp;

    /**
     * 1-based page of the current search. checkKeyword resets it to 1, onLoadMore increments it
     * before requesting, and every onLoadMore failure path decrements it so a retry asks for the
     * same page.
     */
    private int page;
    private NoteListAdapter mListAdapter;
    /**
     * Created lazily on the first non-empty result and then reused. Later searches only swap its
     * list, so the item-click and like listeners are attached only once.
     */
    private RegulationHomeListAdapter listAdapter;
    /**
     * The first page replaces this list and later pages are appended to it. The adapter is handed
     * the same list, and addLike indexes into it by position.
     */
    private List<RegulationHomeListResponse.DataBean> dataList = new ArrayList<>();

    /*百度语音识别*/
    /**
     * 识别控制器，使用MyRecognizer控制识别的流程
     */
    private MyRecognizer myRecognizer;
    /**
     * 识别状态消息的回调
     */
    private MessageStatusRecogListener mRecogListener;
    /**
     * 识别参数
     */
    protected CommonRecogParams apiParams;
    /**
     * 当前的识别状态
     */
    protected int status;
    /**
     * 是否加载离线资源
     */
    protected boolean enableOffline = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_note_search);
        ButterKnife.bind(this);

        // 关闭加载更多
        mXListView.setPullLoadEnable(false);
        // 关闭下拉刷新
        mXListView.setPullRefreshEnable(false);
        mXListView.setRefreshTime();// 刷新时间
        // The id 1 registered here comes back as the id argument of onLoadMore and onRefresh.
        mXListView.setXListViewListener(this, 1);
        // No adapter until the first search returns data.
        mXListView.setAdapter(null);

        setIsSetMargin(false);
    }

    @Override
    protected void initData() {
        // Order matters here. Listeners come first, then the tag styling, then the history
        // request, so the styling fields are ready before the history response builds tags.
        super.initData();

        initListener();
        initFlowData();
        checkSearchLog();
    }

    @Override
    protected void initBaiduSpeech() {
        // Both the logger and the status listener report to the base class's speechHandler.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        // apiParams must be set here before startSpeech, which reads from it.
        apiParams = getApiParams();
        status = 2;
        // enableOffline defaults to false, so the offline engine is only loaded if that flag is
        // changed.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        // Recognition parameters are read from the default shared preferences on each start, so
        // preference changes apply to the next session.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> map = apiParams.fetch(preferences);
        myRecognizer.start(map);
    }

    @Override
    protected void stopSpeech() {
        // stopSpeech, cancelSpeech and releaseSpeech delegate straight to the recognizer created
        // in initBaiduSpeech.
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    @Override
    protected void getSpeechResult(String speechText) {

    }

    @Override
    protected void getTempSpeechText(String speechText) {

    }

    private void initFlowData() {
        // Builds the history-tag styling from one 5dp base. For example, if dip2px gives 10 px,
        // the vertical padding is 10, the horizontal padding is 20, the side margins are 20 and
        // the top and bottom margins are 10.
        text_color = mResources.getColor(R.color.common_text_color);
        textPaddingV = DensityUtils.dip2px(EcmobileApp.application, 5);
        // Horizontal padding is double the vertical padding.
        textPaddingH = textPaddingV * 2;
        lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = textPaddingV * 2;
        lp.rightMargin = textPaddingV * 2;
        lp.topMargin = textPaddingV;
        lp.bottomMargin = textPaddingV;
    }

    private void initListener() {
        // 搜索框的键盘回车键回调
        etSearchValue.setOnKeyListener(new View.OnKeyListener() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {// 修改回车键功能
                // 先隐藏键盘
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // keyword is the value the text watcher last stored. An empty value shows a
                    // toast and sends no request.
                    if (TextUtils.isEmpty(keyword)) {
                        ECToastUtils.showEctoast("\u8bf7\u8f93\u5165\u5173\u952e\u5b57");
                    } else {
                        // The progress dialog shown here is dismissed in both checkKeyword
                        // callbacks.
                        pd.show();
                        checkKeyword();
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still gets its
                // normal Enter handling.
                return false;
            }
        });
        // 输入框监听
        etSearchValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear button is shown only while there is text, so clearing the field hides
                // it again.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    flCleanWord.setVisibility(View.VISIBLE);
                } else {
                    flCleanWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 关键字搜索帖子列表
     */
    private void checkKeyword() {
        // A new search always restarts from page 1.
        page = 1;
        params = new HashMap<>();
        ForumListRequest request = new ForumListRequest(); // 常规参数

        // The session comes from the stored uid and sid. Missing values become empty strings
        // instead of null.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        GoodsSearchRequest.PaginationBean mPaginationBean = new GoodsSearchRequest.PaginationBean();

        mPaginationBean.setPage(page);
        request.setPagination(mPaginationBean);

        request.setKeyword(keyword);

        // The whole request is serialized to JSON and sent as a single "json" form field.
        params.put("json", GsonUtils.toJson(request));
        // The success callback only handles a response whose request code equals this flag and
        // whose type is the expected one. Anything else shows the no-data view.
        final int flag = 410;
        HttpLoaderForPost.post("https://203.0.113.10/ecmobile/?url=forum/post/list", params, RegulationHomeListResponse.class,
                flag, new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        // The dialog is dismissed whatever the outcome, before the response is
                        // examined.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        if (requestCode == flag && ecResponse instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse response = (RegulationHomeListResponse) ecResponse;

                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                // 返回正确
                                ALog.i("\u83b7\u53d6\u5e16\u5b50\u6210\u529f");
                                // 分页
                                GoodsSearchResponse.PaginatedBean mPaginatedBean = response.getPaginated();
                                // When the server says there is no more data, load-more is
                                // disabled. With no pagination block, the previous load-more
                                // setting stays.
                                if (mPaginatedBean != null) {
                                    if (mPaginatedBean.getMore() == 0) {// 是否还有更多数据
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        mXListView.setPullLoadEnable(true);
                                    }
                                }
                                // 结束下拉刷新
                                mXListView.setRefreshTime();
                                mXListView.stopRefresh();

                                // The response list replaces dataList outright. A null or empty
                                // list falls through to the not-found view.
                                dataList = response.getData();

                                if (dataList == null || dataList.size() == 0) {
                                    notData();
                                } else {
                                    // Results, the not-found text and the history area are
                                    // mutually exclusive. Here only the list is shown.
                                    mXListView.setVisibility(View.VISIBLE);
                                    tvNotFound.setVisibility(View.GONE);
                                    scrollLog.setVisibility(View.GONE);
                                    if (listAdapter == null) {
                                        listAdapter = new RegulationHomeListAdapter(NoteSearchActivity.this, dataList);
                                        mXListView.setAdapter(listAdapter);

                                        // 跳转详情
                                        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                                    long id) {
                                                // Clicks below position 1 are ignored. toDetail then
                                                // subtracts 1, so position 1 maps to adapter item 0.
                                                if (position < 1) {
                                                    return;
                                                }
                                                // 去详情
                                                toDetail(position);
                                            }
                                        });

                                        // 点赞、展示大图监听
                                        listAdapter.setOnRegulListListener(new RegulationHomeListAdapter.OnRegulListListener() {
                                            @Override
                                            public void toAgree(RegulationHomeListResponse.DataBean dataBean, int position) {
                                                //去点赞
                                                addLike(dataBean.getId(), position);
                                            }

                                            @Override
                                            public void toShowImg(ArrayList<String> imgs, int position) {
                                                showBigImg(imgs, position);
                                            }
                                        });
                                    } else {
                                        // Later searches reuse the adapter and only swap its list.
                                        listAdapter.setDataList(dataList);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A server failure shows the server's error description and the
                                // not-found view.
                                int error_code = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                                notData();
                            }

                        } else {
                            // A mismatched request code or response type is treated as no data.
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                        notData();
                    }
                }, false).setTag(this);
    }

    /**
     * 无数据时
     */
    private void notData() {
        // Hides both the result list and the history area and shows only the not-found text.
        mXListView.setVisibility(View.GONE);
        tvNotFound.setVisibility(View.VISIBLE);
        scrollLog.setVisibility(View.GONE);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(int id) {
        // The page is incremented before the request. Each failure branch below rolls it back.
        page++;
        params = new HashMap<>();
        ForumListRequest request = new ForumListRequest(); // 常规参数

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        GoodsSearchRequest.PaginationBean mPaginationBean = new GoodsSearchRequest.PaginationBean();
        mPaginationBean.setPage(page);
        request.setPagination(mPaginationBean);

        request.setKeyword(keyword);

        params.put("json", GsonUtils.toJson(request));
        // Each page gets its own flag, checked in the callback. Page 2 gives 821 and page 3 gives
        // 1231.
        final int flag = 410 * page + 1;
        HttpLoaderForPost.post("https://203.0.113.10/ecmobile/?url=forum/post/list", params, RegulationHomeListResponse.class,
                flag, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == flag && ecResponse instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse response = (RegulationHomeListResponse) ecResponse;

                            LoginResponse.StatusBean statusBean = response.getStatus();
                            // A missing status rolls the page back and stops the footer's loading
                            // state.
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                page--;
                                mXListView.stopLoadMore();
                            } else if (1 == statusBean.getSucceed()) {
                                // 返回正确
                                ALog.i("\u83b7\u53d6\u66f4\u591a\u5e16\u5b50\u6210\u529f");
                                // The footer is stopped before the list is updated, on success.
                                mXListView.stopLoadMore();

                                // 分页
                                GoodsSearchResponse.PaginatedBean mPaginatedBean = response.getPaginated();
                                if (mPaginatedBean != null) {
                                    if (mPaginatedBean.getMore() == 0) {// 是否还有更多数据
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        mXListView.setPullLoadEnable(true);
                                    }
                                }

                                List<RegulationHomeListResponse.DataBean> list = response.getData();
                                // An empty page disables load-more even if the pagination block
                                // said there was more.
                                if (list == null || list.size() == 0) {
                                    mXListView.setPullLoadEnable(false);
                                } else {
                                    // Appends to the same list the adapter holds, then refreshes
                                    // the list view.
                                    dataList.addAll(list);
                                    listAdapter.setDataList(dataList);
                                    listAdapter.notifyDataSetChanged();
                                }
                            } else {
                                int error_code = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                                page--;
                                mXListView.stopLoadMore();
                            }

                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        // On a network error the page is rolled back so the next pull requests the
                        // same page again.
                        page--;
                        ECToastUtils.showNetworkFail();
                        mXListView.stopLoadMore();
                    }
                }, false).setTag(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(int id) {

    }

    private void showBigImg(ArrayList<String> imgs, int position) {
        // Opens the image preview at the tapped image's index, with deletion turned off.
        PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
        intent.setCurrentItem(position);
        intent.setPhotoPaths(imgs);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    /**
     * 点赞
     */
    private void addLike(String id, final int position) {
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest(); // 常规参数

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        request.setId(id);
        params.put("json", GsonUtils.toJson(request));
        // Flag checked by the success callback to match the like request.
        final int flag = 403;
        HttpLoaderForPost.post("https://203.0.113.10/ecmobile/?url=forum/agree/add_agree", params, OnlyStatusResponse.class, flag,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == flag && ecResponse instanceof OnlyStatusResponse) {
                            LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) ecResponse).getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                // 返回正确
                                ALog.i("\u70b9\u8d5e\u6210\u529f");
                                try {
                                    // position comes from the adapter callback and indexes
                                    // dataList directly. The like state is toggled locally. For
                                    // example, is_agree "0" with count "4" becomes "1" and "5",
                                    // while is_agree "1" with count "0" becomes "0" and stays "0",
                                    // because the count is floored at zero.
                                    String isAgree = dataList.get(position).getIs_agree();
                                    int count = Integer.parseInt(dataList.get(position).getAgree_count());
                                    if ("0".equals(isAgree)) {
                                        dataList.get(position).setIs_agree("1");
                                        dataList.get(position).setAgree_count((count + 1) + "");
                                    } else {
                                        dataList.get(position).setIs_agree("0");
                                        dataList.get(position).setAgree_count(count == 0 ? "0" : (count - 1) + "");
                                    }
                                    listAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    checkKeyword();
                                }
                            } else {
                                int error_code = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + errorDesc);
                                // An expired session shows the tip and opens the sign-in screen
                                // with the bottom slide animation. Other errors only show the
                                // server's description.
                                if (CommonUtils.isSessionExpires(error_code)) {
                                    ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                    intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_buttom_in,
                                            R.anim.push_buttom_out);
                                } else {
                                    ECToastUtils.showEctoast(errorDesc);
                                }
                            }

                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        // On a network failure the local like state is left unchanged.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void toDetail(int position) {
        intent = new Intent(EcmobileApp.application, ForumDetailActivity.class);
        // The list position is converted to an adapter index by subtracting 1, and the post id is
        // passed as the "id" extra.
        intent.putExtra("id", listAdapter.getItem(position - 1).getId());
        startActivityForResult(intent, REQUEST_CODE_DEAL_ARTICLE);
        // The detail screen slides in from the right.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_search_clear, R.id.fl_clean_word})
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the screen with the left slide animation.
            case R.id.tv_search_cancel:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            // Clearing the text also fires the text watcher, which empties keyword and hides this
            // button. The results and not-found views are then hidden and the history is fetched
            // again.
            case R.id.fl_clean_word:
                //清除搜索框内容
                etSearchValue.setText("");
                // 隐藏搜索结果列表
                mXListView.setVisibility(View.GONE);
                tvNotFound.setVisibility(View.GONE);
                checkSearchLog();
                break;
            case R.id.tv_search_clear:
                // Clears the history on the server. The local tags are hidden only if that request
                // succeeds.
                clearSearchLog();
                break;
        }
    }

    /**
     * 清空历史记录
     */
    private void clearSearchLog() {
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest(); // 常规参数

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        params.put("json", GsonUtils.toJson(request));
        // Flag checked by the success callback to match the clear-history request.
        final int flag = 412;
        HttpLoaderForPost.post("https://203.0.113.10/ecmobile/?url=forum/search/delete", params, OnlyStatusResponse.class, flag,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == flag && ecResponse instanceof OnlyStatusResponse) {
                            LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) ecResponse).getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                // 返回正确
                                ALog.i("\u5220\u9664\u641c\u7d22\u5386\u53f2\u6210\u529f");
                                // Only the history area is hidden. The tag views stay in the flow
                                // layout until showSearchLog rebuilds them.
                                scrollLog.setVisibility(View.GONE);
                            } else {
                                int error_code = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + errorDesc);
                                if (CommonUtils.isSessionExpires(error_code)) {
                                    ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                    intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_buttom_in,
                                            R.anim.push_buttom_out);
                                } else {
                                    ECToastUtils.showEctoast(errorDesc);
                                }
                            }

                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 搜索历史
     */
    private void checkSearchLog() {
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest(); // 常规参数

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));

        params.put("json", GsonUtils.toJson(request));
        // Flag checked by the success callback to match the history request.
        final int flag = 411;
        HttpLoaderForPost.post("https://203.0.113.10/ecmobile/?url=forum/search/list", params, BbsSearchLogResponse.class,
                flag, new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == flag && ecResponse instanceof BbsSearchLogResponse) {
                            BbsSearchLogResponse response = (BbsSearchLogResponse) ecResponse;

                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                // 返回正确
                                ALog.i("\u83b7\u53d6\u641c\u7d22\u5386\u53f2\u6210\u529f");
                                List<String> list = response.getData();
                                // An empty or missing history hides the history area entirely.
                                if (list == null || list.size() == 0) {
                                    scrollLog.setVisibility(View.GONE);
                                } else {
                                    scrollLog.setVisibility(View.VISIBLE);
                                    showSearchLog(list);
                                }
                            } else {
                                // Server errors here are only logged, with no toast shown.
                                int error_code = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + errorDesc);
                            }

                        }
                    }

                    // Network errors for the history are ignored, so the history area keeps its
                    // current visibility.
                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                    }
                }, false).setTag(this);
    }

    private void showSearchLog(List<String> list) {
        // All existing tags are removed first, so repeated history loads do not duplicate them.
        flowLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView view = new TextView(EcmobileApp.application);
            view.setBackgroundResource(R.drawable.shape_bg_text);
            // Each tag captures its own text for its click listener.
            final String text = list.get(i);
            view.setText(text);
            view.setTextColor(text_color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setGravity(Gravity.CENTER);
            view.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the text fires the text watcher, which updates keyword. No search
                    // runs until the user presses Enter.
                    etSearchValue.setText(text);
                    etSearchValue.setFocusable(true);
                    etSearchValue.setFocusableInTouchMode(true);
                    etSearchValue.requestFocus();
                    openKeyBoard();
                    // The cursor is placed at the end of the inserted text after the keyboard
                    // opens.
                    etSearchValue.setSelection(text.length());
                }
            });

            // Every tag uses the shared margins built in initFlowData.
            flowLayout.addView(view, lp);
        }
    }

    private void openKeyBoard() {
        //切换软键盘显示
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it opens the keyboard if it is hidden and
        // closes it if it is already shown.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests by the tag each request was given, which is this activity.
        HttpLoaderForPost.cancelRequest(this);
    }


}
