/*
 * Shows one forum post and its comments. A list header holds the post (author, like state, text
 * and images), the list rows hold paged comments, and a bottom bar sends replies. Every server
 * call has the same shape: build a request with the uid/sid session read from SpUtils, serialize
 * it under the "json" key of the shared params map, post it with a request code, and in the
 * callback check that code and the status bean before touching views. onCreate binds the views and
 * calls initData, which starts the detail, first-comment-page and report-type requests;
 * pull-to-refresh repeats all three. Callbacks share the reply target (isToHost, commentId), the
 * like target (agreeToHost), the page counter and commentList, which loadComment replaces and
 * onLoadMore appends to.
 */
package com.pm.enterprise.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.qrcode.swipeback.SwipeBackActivityBase;
import com.leading.im.qrcode.swipeback.SwipeBackActivityHelper;
import com.leading.im.qrcode.swipeback.SwipeBackLayout;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ArticleCommentListAdapter;
import com.pm.enterprise.adapter.RegulationImageAdapter;
import com.pm.enterprise.adapter.ReportListAdapter;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.RegulDetailHandleRequest;
import com.pm.enterprise.response.ArticleCommentListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.response.RegulArticleDetailResponse;
import com.pm.enterprise.response.ReportTypeResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyShareUtils;
import com.pm.enterprise.utils.StateBarTranslucentUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.dialog.ArticleSheetDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * Swipe-back support comes from SwipeBackActivityBase, whose methods all delegate to mHelper.
 * Refresh and load-more events reach this class through XListView.IXListViewListener, registered
 * in initData.
 */
public class ForumDetailActivity extends FragmentActivity implements SwipeBackActivityBase, XListView.IXListViewListener {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_menu)
    ImageView topViewMenu;
    /**
     * Pull-to-refresh list whose header is the post view and whose rows are comments. Its adapter
     * switches between commentAdapter and null as comments appear and disappear.
     */
    @BindView(R.id.comment_list)
    XListView xListView;
    /**
     * Full-screen empty-state image shown by notData when the post cannot be loaded. Tapping it
     * retries loadInfo only.
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Bottom reply bar. It is hidden while no post is shown, so no reply can be typed for a post
     * that failed to load.
     */
    @BindView(R.id.ll_post_content)
    LinearLayout llPostContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private MyProgressDialog pd;
    /**
     * Page size sent with every comment list request, for both the first page and later pages.
     */
    private int count = 12;
    /**
     * Number of the last comment page requested. loadComment resets it to 1, and onLoadMore
     * increments it before sending and decrements it on any failure.
     */
    private int page;
    /**
     * Request map. Most calls replace it with a new map, but toReport and toDelete only overwrite
     * the "json" entry of whichever map is current.
     */
    private HashMap<String, String> params;
    private Resources mResources;
    private Intent intent;
    private SwipeBackActivityHelper mHelper;
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * The like button on the header also overwrites this with the id the server returned for the
     * post.
     */
    private String id; // 文章的id
    private RegulArticleDetailResponse.DataBean detailBean;
    /**
     * When false, commentId names the comment being answered. It returns to true after a
     * successful reply, or when a scroll happens while the box is empty.
     */
    private boolean isToHost = true; // 默认回复楼主
    private InputMethodManager inputMethodManager;
    private ArticleCommentListAdapter commentAdapter;
    private List<ArticleCommentListResponse.DataBean> commentList = new ArrayList<>();
    /**
     * Comment id chosen by tapping a comment row. It is sent only while isToHost is false.
     */
    private String commentId;
    /**
     * Read both in addLike and in its response callback, to choose between patching a comment row
     * locally and reloading the post.
     */
    private boolean agreeToHost = true; // 默认给楼主点赞
    /**
     * Stored uid, compared with the post author's id to decide whether the menu offers delete.
     */
    private String userid;
    private boolean isShowDeleteMenu;
    private boolean isShowShareMenu;
    /**
     * Built only after report types arrive, so it stays null until then. While it is null, the
     * menu's report item does nothing.
     */
    private Dialog reportDialog;

    private InfoViewHolder mHolder;
    private Drawable regulAgree;
    private Drawable regulAgreed;
    /**
     * Pixel width forced onto the two-column image grid. It is computed once in initData from the
     * screen width.
     */
    private int gridview_width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regul_article_detail);
        ButterKnife.bind(this);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivtyCreate();

        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StateBarTranslucentUtils.setStateBarDrawable(this, getResources().getDrawable(R.drawable.bg_statusbar));
        initData();
    }

    /**
     * Adds the header before any adapter is set, because ListView on older Android accepts header
     * views only before setAdapter. Passing null to setAdapter then leaves the list showing just
     * its headers until comments load. The three requests started at the end are asynchronous, so
     * their callbacks can arrive in any order.
     */
    protected void initData() {
        View header = View.inflate(EcmobileApp.application, R.layout.header_regul_article_detail, null);
        xListView.addHeaderView(header);
        mHolder = new InfoViewHolder(header);

        xListView.setPullLoadEnable(false);
        xListView.setRefreshTime();
        xListView.setDivider(null);
        xListView.setXListViewListener(this, 1);
        xListView.setAdapter(null);

        pd = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
        mResources = getResources();
        topViewText.setText("详情");
        etContent.setHint("回复楼主");
        userid = SpUtils.getString("uid", "");
        id = getIntent().getStringExtra("id");

        regulAgree = mResources.getDrawable(R.drawable.icon_regul_agree);
        regulAgreed = mResources.getDrawable(R.drawable.icon_regul_agree_ed);
        // Integer division truncates. For a 1080-pixel-wide screen, (1080 - 70) / 3 = 336, times 2
        // gives 672, plus 20 gives 692 pixels.
        gridview_width = (DensityUtils.getScreenWidthPixels(EcmobileApp.application) - 70) / 3 * 2 + 20;

        initListener();
        // Tapping the header's "no comments" area opens the keyboard on the reply box, which still
        // targets the post itself.
        mHolder.llNotData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
        loadInfo();
        loadComment(false);
        loadReportType();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * The three swipe-back methods all go through mHelper's layout, so they work only after
     * onCreate has built the helper.
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * Submit trims the text and refuses an empty result with a toast, so a reply of only spaces is
     * never sent. The menu button is disabled until the sheet's dismiss callback re-enables it,
     * which stops repeated taps from opening stacked sheets. The empty-state image retries the
     * post detail but not the comments.
     */
    @OnClick({R.id.tv_submit, R.id.top_view_menu, R.id.top_view_back, R.id.layout_not_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                String content = etContent.getText().toString().trim();
                ALog.i("isToHost: " + isToHost);
                if (TextUtils.isEmpty(content)) {
                    ECToastUtils.showEctoast("请输入内容");
                    return;
                }
                if (isToHost) {
                    addComment(content, "");
                } else {
                    addComment(content, commentId);
                }

                break;
            case R.id.top_view_menu:
                topViewMenu.setEnabled(false);
                toAlertMenu();
                break;
            case R.id.top_view_back:
                exit();
                break;
            case R.id.layout_not_data:
                loadInfo();
                break;
        }
    }

    /**
     * Fetches the list of report reasons and builds the report dialog from it. Any failure,
     * including a transport error (which is ignored), leaves reportDialog unchanged. On the first
     * load that means it stays null and reporting is unavailable.
     */
    private void loadReportType() {
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/report/type", params, ReportTypeResponse.class, 570, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // The callback acts only when the code matches the one passed to post and the
                // response has the expected type; anything else is dropped silently.
                if (requestCode == 570 && response instanceof ReportTypeResponse) {
                    ReportTypeResponse tempResponse = (ReportTypeResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("举报选项获取成功");
                        List<ReportTypeResponse.DataBean> data = tempResponse.getData();
                        initReportDialog(data);
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }, false).setTag(this);
    }

    /**
     * Builds a dialog anchored to the bottom-left corner with zero offsets. Its content's minimum
     * width is the screen width, so it spans the screen. For a null or empty list the dialog is
     * still created but has no rows and no click handler. Tapping a row closes the dialog before
     * submitting that row's report type.
     */
    private void initReportDialog(final List<ReportTypeResponse.DataBean> reportList) {
        reportDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(EcmobileApp.application).inflate(R.layout.view_report_bottom_sheet, null);
        inflate.setMinimumWidth(DensityUtils.getScreenWidthPixels(EcmobileApp.application));
        reportDialog.setContentView(inflate);
        reportDialog.setCancelable(true);
        reportDialog.setCanceledOnTouchOutside(true);
        Window mWindow = reportDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams mWLayoutParams = mWindow.getAttributes();
        mWLayoutParams.x = 0;
        mWLayoutParams.y = 0;
        mWindow.setAttributes(mWLayoutParams);

        final ListView lvItem = (ListView) inflate.findViewById(R.id.lv_item);

        if (reportList == null || reportList.size() == 0) {
            lvItem.setAdapter(null);
            return;
        }
        ReportListAdapter adapter = new ReportListAdapter(ForumDetailActivity.this, reportList);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                reportDialog.dismiss();
                toReport(reportList.get(position).getId());
            }
        });
    }

    /**
     * Sends the chosen report type together with the post id. The progress dialog shown first is
     * dismissed on every callback path. A server error that CommonUtils marks as session expiry
     * opens the sign-in screen instead of showing the server's message.
     */
    private void toReport(String reportType) {
        pd.show();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setReport_type(reportType);
        request.setId(id);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/report/submit", params, OnlyStatusResponse.class, 571, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // An unexpected response code or type is reported with the generic "submit failed"
                // toast rather than ignored.
                if (requestCode == 571 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse tempResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("举报成功");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("举报成功");
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            return;
                        }
                        ECToastUtils.showEctoast(error_desc);
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            // On a transport error, a missing connection gets the network message and any other
            // cause gets the generic failure toast.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                    return;
                }
                ECToastUtils.showEctoast("提交失败，请稍后再试");
            }
        }, false).setTag(this);
    }

    /**
     * Builds a new action sheet on each tap, showing the delete and share items according to flags
     * set in setContent. Share does nothing if the detail or its share data is null. Report opens
     * reportDialog only when it exists and is not already showing. Dismiss re-enables the menu
     * button that onClick disabled.
     */
    private void toAlertMenu() {
        new ArticleSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setIsShowDelete(isShowDeleteMenu)
                .setIsShowShare(isShowShareMenu)
                .setOnSheetItemClickListener(new ArticleSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void share() {
                        if (detailBean != null) {
                            RegulArticleDetailResponse.DataBean.ShareBean share = detailBean.getShare();
                            if (share != null) {
                                String share_title = share.getTitle();
                                String sharecontent = share.getContent();
                                String share_picurl = share.getImgurl();
                                String share_expecthref = share.getUrl();
                                MyShareUtils.showShare(EcmobileApp.application, null, true, share_title, sharecontent, share_picurl, share_expecthref);
                            }
                        }
                    }

                    @Override
                    public void delete() {
                        toAlertDelete();
                    }

                    @Override
                    public void tips() {
                        if (reportDialog != null && !reportDialog.isShowing()) {
                            reportDialog.show();
                        }
                    }

                    @Override
                    public void dismiss() {
                        topViewMenu.setEnabled(true);
                    }
                }).show();
    }

    /**
     * Asks for confirmation first. The negative button has a null listener, so it only closes the
     * dialog; the positive button calls toDelete.
     */
    private void toAlertDelete() {
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "确认删除此条贴子？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                toDelete();
            }
        }, null).show();
    }

    /**
     * Deletes the post by sending the post id as the article id, with the same session fields used
     * elsewhere, and reuses the current params map. On success the screen finishes; on session
     * expiry it opens sign-in.
     */
    private void toDelete() {
        pd.show();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setArticle_id(id);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/post/delete", params, OnlyStatusResponse.class, 415, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 415 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse tempResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("删除成功");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("删除成功");

                        // Finishing is delayed 1500 ms so the success toast stays visible.
                        // RESULT_OK lets a caller that started this screen for a result see that
                        // the delete succeeded.
                        topViewMenu.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK, new Intent());
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }, 1500);
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            return;
                        }
                        ECToastUtils.showEctoast(error_desc);
                    }
                } else {
                    ECToastUtils.showEctoast("删除失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                    return;
                }
                ECToastUtils.showEctoast("删除失败，请稍后再试");
            }
        }, false).setTag(this);
    }

    /**
     * Enables submit whenever the raw text is non-empty, so text of only spaces still enables it;
     * that is why onClick trims the text and checks again. The input manager is fetched here
     * because the keyboard helpers below depend on it.
     */
    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // On a finger-driven scroll, the keyboard is hidden. The reply target falls
                    // back to the post only if it already was the post or the box is empty, so a
                    // half-typed reply to a comment keeps its target.
                    case SCROLL_STATE_TOUCH_SCROLL:
                        hideSoftInput();
                        if (isToHost || TextUtils.isEmpty(etContent.getText())) {
                            etContent.setHint("回复楼主");
                            isToHost = true;
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Disables submit so a second tap cannot send the same reply twice; both callbacks re-enable
     * it. comment_id is added only when replying to a comment. On success the box is cleared, the
     * target returns to the post, and the first page reloads and jumps to the top.
     */
    private void addComment(String content, String commentId) {
        if (!pd.isShowing()) {
            pd.show();
        }
        tvSubmit.setEnabled(false);
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        request.setId(id);
        request.setComment_content(content);
        if (!isToHost) {
            request.setComment_id(commentId);
        }
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/comment/add", params, OnlyStatusResponse.class, 400, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvSubmit.setEnabled(true);
                if (requestCode == 400 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse tempResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("评论成功");
                        etContent.setText("");
                        hideSoftInput();
                        etContent.setHint("回复楼主");
                        isToHost = true;
                        loadComment(true);
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            return;
                        }
                        ECToastUtils.showEctoast(error_desc);
                    }
                } else {
                    ECToastUtils.showEctoast("回复失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvSubmit.setEnabled(true);
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                    return;
                }
                ECToastUtils.showEctoast("回复失败，请稍后再试");
            }
        }, false).setTag(this);
    }

    /**
     * Always requests page 1 with the fixed page size, and the response replaces the whole comment
     * list. isToTop decides whether the list then jumps to the first comment; only a successful
     * reply passes true.
     */
    private void loadComment(final boolean isToTop) {
        page = 1;
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        request.setId(id);
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setCount(count);
        pagination.setPage(page);
        request.setPagination(pagination);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/comment/list", params, ArticleCommentListResponse.class, 402, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 402 && response instanceof ArticleCommentListResponse) {
                    ArticleCommentListResponse tempResponse = (ArticleCommentListResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("获取评论列表成功");
                        GoodsSearchResponse.PaginatedBean paginated = tempResponse.getPaginated();
                        int more = 0;
                        // Pull-up loading is turned on when the server reports a non-zero "more"
                        // flag. If the paginated block is missing, the previous setting is kept.
                        if (paginated != null) {
                            more = paginated.getMore();
                            if (more == 0) {
                                xListView.setPullLoadEnable(false);
                            } else {
                                xListView.setPullLoadEnable(true);
                            }
                        }
                        // The response list becomes commentList itself, and onLoadMore later
                        // appends to this same list.
                        commentList = tempResponse.getData();
                        if (commentList == null || commentList.size() == 0) {
                            notComment();
                        } else {
                            mHolder.llNotData.setVisibility(View.GONE);
                            // The first non-empty result creates the adapter and attaches the like
                            // and row-tap listeners once. Later loads reuse them and only swap in
                            // the new list.
                            if (commentAdapter == null) {
                                commentAdapter = new ArticleCommentListAdapter(ForumDetailActivity.this, commentList);
                                xListView.setAdapter(commentAdapter);
                                commentAdapter.setOnCommentListListener(new ArticleCommentListAdapter.OnCommentListListener() {
                                    @Override
                                    public void toAgree(ArticleCommentListResponse.DataBean clickItem, int position) {
                                        agreeToHost = false; // 不给楼主点赞，只给评论点赞
                                        addLike(clickItem.getComment_id(), position);
                                    }
                                });

                                xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 评论
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position < 2) { // 点击的itemview不是评论
                                            return;
                                        }
                                        // The first two positions are not comments, so position 2
                                        // maps to adapter item 0. Tapping a comment puts its
                                        // author's name in the hint, records its id, and sends the
                                        // next reply to it.
                                        ArticleCommentListResponse.DataBean item = commentAdapter.getItem(position - 2);
                                        etContent.setHint("回复" + item.getUser_name());
                                        commentId = item.getComment_id();
                                        isToHost = false;
                                        showSoftInput();
                                    }
                                });
                            } else {
                                commentAdapter.setCommentList(commentList);
                                // With header views, setAdapter(null) leaves a wrapper, so the
                                // wrapped adapter tells whether notComment removed the comments.
                                if (((HeaderViewListAdapter) xListView.getAdapter()).getWrappedAdapter() == null) {
                                    xListView.setAdapter(commentAdapter);
                                }
                                commentAdapter.notifyDataSetChanged();
                            }
                            // Position 2 is the first comment row. The jump happens only when a
                            // third child view exists, so a list with no comment rows laid out is
                            // left where it is.
                            if (isToTop && xListView.getChildAt(2) != null) {
                                xListView.setSelection(2);
                            }
                        }
                    } else {
                        // After a server error, session expiry opens sign-in and any other error
                        // shows the server's text. Either way, the comment area switches to its
                        // empty state.
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                        notComment();
                    }
                } else {
                    notComment();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
                notComment();
            }
        }, false).setTag(this);
    }

    /**
     * Shows the header's "no comments" area and detaches the comments. The header itself stays
     * visible because the list keeps its header wrapper.
     */
    private void notComment() {
        mHolder.llNotData.setVisibility(View.VISIBLE);
        xListView.setAdapter(null);
    }

    /**
     * Loads the post detail. Every path that stops early also stops the refresh spinner, either
     * directly or through notData. Data present makes the menu visible and fills the header; a
     * null body hides the menu and shows the empty state.
     */
    private void loadInfo() {
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        request.setId(id);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/post/detail", params, RegulArticleDetailResponse.class, 401, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 401 && response instanceof RegulArticleDetailResponse) {
                    RegulArticleDetailResponse tempResponse = (RegulArticleDetailResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        xListView.stopRefresh();
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("获取帖子详情成功");
                        xListView.stopRefresh();
                        xListView.setRefreshTime();
                        detailBean = tempResponse.getData();
                        if (detailBean != null) {
                            topViewMenu.setVisibility(View.VISIBLE);
                            setContent(detailBean);
                        } else {
                            topViewMenu.setVisibility(View.INVISIBLE);
                            notData();
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
                notData();
            }
        }, false).setTag(this);
    }

    /**
     * Replaces the whole screen with the retry image and hides the reply bar, so nothing can be
     * sent for a post that is not shown.
     */
    private void notData() {
        xListView.stopRefresh();
        xListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
        llPostContent.setVisibility(View.GONE);
    }

    /**
     * Fills the header from the detail. The like flag is compared as the string "0": "0" shows the
     * not-liked icon, and any other value, including null, shows the liked icon.
     */
    private void setContent(final RegulArticleDetailResponse.DataBean detailBean) {
        mHolder.tvNoteName.setText(detailBean.getUser_name());
        mHolder.tvNoteDate.setText(detailBean.getAdd_time());
        mHolder.tvNoteContent.setText(detailBean.getContent());
        mHolder.tvZanCount.setText(detailBean.getAgree_count());
        if ("0".equals(detailBean.getIs_agree())) {
            mHolder.ibZan.setImageDrawable(regulAgree);
        } else {
            mHolder.ibZan.setImageDrawable(regulAgreed);
        }
        // Sets id to the post's own id and marks the like as going to the post. No comment id is
        // passed, and position -1 is used because no comment row is affected.
        mHolder.ibZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = detailBean.getId();
                agreeToHost = true; // 给楼主点赞
                addLike("", -1);
            }
        });

        // Delete is offered only when the stored uid equals the post author's id. Share is offered
        // only when the post carries share data.
        isShowDeleteMenu = TextUtils.equals(userid, detailBean.getUser_id());
        isShowShareMenu = detailBean.getShare() != null;

        GlideUtils.loadHeadImage(this, mHolder.ivNoteHead, detailBean.getHeadimage());
        // Picks a layout by image count. One image uses the single view; two or four use gvImage2;
        // three, or five and more, use gvImage3. For example, four images go to the two-column
        // grid. Each tap opens the preview at the tapped index.
        final ArrayList<String> imgurl = detailBean.getImgurl();
        if (imgurl == null || imgurl.size() == 0) {
            mHolder.flImage.setVisibility(View.GONE);
        } else {
            mHolder.flImage.setVisibility(View.VISIBLE);
            int size = imgurl.size();
            if (1 == size) {
                mHolder.ivImage1.setVisibility(View.VISIBLE);
                mHolder.gvImage2.setVisibility(View.GONE);
                mHolder.gvImage3.setVisibility(View.GONE);
                String path = imgurl.get(0);
                GlideUtils.autoLoad(this, mHolder.ivImage1, path, false);
                mHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBigImg(0, imgurl);
                    }
                });
            } else if (2 == size || 4 == size) {
                mHolder.ivImage1.setVisibility(View.GONE);
                mHolder.gvImage2.setVisibility(View.VISIBLE);
                mHolder.gvImage3.setVisibility(View.GONE);
                RegulationImageAdapter imageAdapter = new RegulationImageAdapter(ForumDetailActivity.this, imgurl);
                mHolder.gvImage2.setAdapter(imageAdapter);
                mHolder.gvImage2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showBigImg(position, imgurl);
                    }
                });
            } else {
                mHolder.ivImage1.setVisibility(View.GONE);
                mHolder.gvImage2.setVisibility(View.GONE);
                mHolder.gvImage3.setVisibility(View.VISIBLE);
                RegulationImageAdapter imageAdapter = new RegulationImageAdapter(ForumDetailActivity.this, imgurl);
                mHolder.gvImage3.setAdapter(imageAdapter);
                mHolder.gvImage3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showBigImg(position, imgurl);
                    }
                });
            }
        }
        // The two-column grid's width is set whether or not that grid is visible. This depends on
        // the layout params it received when the header was inflated.
        ViewGroup.LayoutParams layoutParams = mHolder.gvImage2.getLayoutParams();
        layoutParams.width = gridview_width;
        mHolder.gvImage2.setLayoutParams(layoutParams);
        // Makes the post, list and reply bar visible and hides the retry image, undoing an earlier
        // notData after a successful retry.
        mHolder.llInfo.setVisibility(View.VISIBLE);

        xListView.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        llPostContent.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the image preview at the given index, passing the whole URL list so the viewer can
     * page through it, with deletion turned off.
     */
    private void showBigImg(int position, ArrayList<String> imgurl) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(ForumDetailActivity.this);
        intent.setCurrentItem(position);
        intent.setPhotoPaths(imgurl);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    /**
     * Sends a like for the post (id). comment_id is added only when a comment is being liked. The
     * like is a toggle, and the success callback mirrors that toggle locally for comments.
     */
    private void addLike(final String comment_id, final int position) {
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        request.setId(id);
        if (!agreeToHost) { // 评论点赞
            request.setComment_id(comment_id);
        }
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/agree/add_agree", params, OnlyStatusResponse.class, 403, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 403 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse tempResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("点赞成功");
                        // 本地修改数据
                        if (!agreeToHost) {
                            try {
                                // Flips the row's like state in memory. For example, is_agree 0
                                // with count "5" becomes 1 with "6". is_agree 1 with count "0"
                                // becomes 0 and stays "0", because the decrement is floored at
                                // zero.
                                int isPraise = commentList.get(position).getIs_agree();
                                int praiseCount = Integer.parseInt(commentList.get(position).getAgree_count());
                                if (isPraise == 0) {
                                    commentList.get(position).setIs_agree(1);
                                    commentList.get(position).setAgree_count("" + (praiseCount + 1));
                                } else {
                                    commentList.get(position).setIs_agree(0);
                                    commentList.get(position).setAgree_count("" + (praiseCount == 0 ? 0 : praiseCount - 1));
                                }
                                commentAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An out-of-range position or a non-numeric count ends here, and
                                // the fallback reloads the first page so the rows match the
                                // server.
                                loadComment(false);
                            }
                        } else {
                            // Likes on the post are not patched locally; the detail is reloaded so
                            // the icon and count come from the server.
                            loadInfo();
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            return;
                        }
                        ECToastUtils.showEctoast(error_desc);
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // A transport error only shows a toast; no local like state has been changed at
                // this point.
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * A null result is ignored. When the result carries a true "login" extra, request code 1
     * reloads the post and request code 2 reloads the first comment page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            boolean login = data.getBooleanExtra("login", false);
            ALog.i("login: " + login);
            if (login) {
                loadInfo();
            }
        } else if (requestCode == 2) {
            boolean login = data.getBooleanExtra("login", false);
            ALog.i("login: " + login);
            if (login) {
                loadComment(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit so it uses the same slide animation as the top back
        // button. Returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onRefresh(int id) {
        // Reloads the post, the first comment page and the report types. Each successful
        // report-type response builds a new reportDialog.
        loadInfo();
        loadComment(false);
        loadReportType();
    }

    @Override
    public void onLoadMore(int id) {
        // The page is incremented before sending, so every failure path below must decrement it to
        // ask for the same page again next time.
        page++;
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(sessionBean);
        request.setId(this.id);
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setCount(count);
        pagination.setPage(page);
        request.setPagination(pagination);
        params.put("json", GsonUtils.toJson(request));
        // Each page gets its own request code, and the callback accepts only the code it captured.
        // For example, page 2 gives 2 * 402 + 1 = 805 and page 3 gives 1207.
        final int code = page * 402 + 1;
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=forum/comment/list", params, ArticleCommentListResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == code && response instanceof ArticleCommentListResponse) {
                    ArticleCommentListResponse tempResponse = (ArticleCommentListResponse) response;
                    LoginResponse.StatusBean statusBean = tempResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        xListView.stopLoadMore();
                        // Rolls the page back because this page was not added to the list.
                        page--;
                        return;
                    }
                    int ret_code = statusBean.getSucceed();
                    if (1 == ret_code) {
                        ALog.i("获取更多评论列表成功");
                        xListView.stopLoadMore();

                        GoodsSearchResponse.PaginatedBean paginated = tempResponse.getPaginated();
                        int more = 0;
                        if (paginated != null) {
                            more = paginated.getMore();
                            if (more == 0) {
                                xListView.setPullLoadEnable(false);
                            } else {
                                xListView.setPullLoadEnable(true);
                            }
                        }

                        List<ArticleCommentListResponse.DataBean> data = tempResponse.getData();
                        // An empty page turns off pull-up even if the "more" flag was non-zero. A
                        // non-empty page is appended to commentList and handed back to the
                        // adapter.
                        if (data == null || data.size() == 0) {
                            xListView.setPullLoadEnable(false);
                            return;
                        } else {
                            commentList.addAll(data);
                            commentAdapter.setCommentList(commentList);
                            commentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                        xListView.stopLoadMore();
                        // A server error also rolls the page back, after the same session-expiry
                        // or message handling as the first page.
                        page--;
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
                xListView.stopLoadMore();
                // A transport error rolls the page back as well, so the next pull asks for the
                // same page.
                page--;
            }
        }, false).setTag(this);
    }

    /**
     * Hides the keyboard for whichever view has focus. It does nothing when no view is focused or
     * the focused view has no window token yet.
     */
    private void hideSoftInput() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Makes the reply box focusable and focused first, because showSoftInput targets that view and
     * needs it to hold focus.
     */
    private void showSoftInput() {
        etContent.setFocusable(true);
        etContent.setEnabled(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        etContent.findFocus();
        inputMethodManager.showSoftInput(etContent, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every post call was tagged with setTag(this), and the same tag is passed here to cancel
        // those requests when the screen goes away.
        HttpLoaderForPost.cancelRequest(this);
    }

    /**
     * Holds the post header's views. Its constructor lets ButterKnife fill the fields from the
     * header through the matching _ViewBinding class. The fields are package-private so that
     * class, in the same package, can assign them.
     */
    static class InfoViewHolder {

        @BindView(R.id.iv_note_head)
        ShapeImageView ivNoteHead;
        @BindView(R.id.tv_note_name)
        TextView tvNoteName;
        /**
         * Like button for the post. setContent swaps its icon and installs its click handler.
         */
        @BindView(R.id.ib_zan)
        ImageView ibZan;
        @BindView(R.id.tv_zan_count)
        TextView tvZanCount;
        @BindView(R.id.tv_note_date)
        TextView tvNoteDate;
        @BindView(R.id.iv_note_hot)
        ImageView ivNoteHot;
        @BindView(R.id.tv_note_content)
        TextView tvNoteContent;
        @BindView(R.id.iv_image_1)
        ImageView ivImage1;
        /**
         * Two-column grid used for two or four images. Its width is forced to gridview_width.
         */
        @BindView(R.id.gv_image_2)
        MyGridView gvImage2;
        @BindView(R.id.gv_image_3)
        MyGridView gvImage3;
        @BindView(R.id.fl_image)
        FrameLayout flImage;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        /**
         * Shown by notComment and hidden when comments arrive. Tapping it opens the keyboard on
         * the reply box.
         */
        @BindView(R.id.ll_not_data)
        LinearLayout llNotData;

        InfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
