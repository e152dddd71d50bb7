/*
 * Shows one forum post with its comments, and lets the user vote on the post, like comments, and
 * send comments or replies. On create it reads the post id from the intent and the user id from
 * preferences. It then sends three form posts to one endpoint: one for the user's name, one for
 * the post details that fill the list header, and one for page one of the comments. Each request
 * carries a numeric id that its callback checks, and each first replaces the shared params map.
 * COMMENTSTATE, commentBean, mReplyBean and currentPos record what the next sent text answers; row
 * taps set them, and a successful send returns the state to answering the post.
 */
package com.pm.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.leading.im.qrcode.swipeback.SwipeBackActivityBase;
import com.leading.im.qrcode.swipeback.SwipeBackActivityHelper;
import com.leading.im.qrcode.swipeback.SwipeBackLayout;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.NoteImageAdapter;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CommentListResponse;
import com.pm.enterprise.response.CommentListResponse.NoteBean;
import com.pm.enterprise.response.CommentListResponse.NoteBean.CommentBean;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.Common4Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.NoteDetailResponse;
import com.pm.enterprise.response.NoteUserInfoResponse;
import com.pm.enterprise.response.SingleCommentResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.StateBarTranslucentUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * The swipe-back interface lets the helper expose its layout. The XListView listener receives
 * pull-to-refresh and load-more calls from the comment list.
 */
public class NoteDetailActivity extends FragmentActivity implements SwipeBackActivityBase,XListView.IXListViewListener{

    /**
     * Every request on this screen posts to this one endpoint and differs only in the parameters
     * it sends.
     */
    private static final String F_URL = "https://www.forum-api.example/mobile/api/Appforum.php";

    /**
     * Runs the swipe-back gesture. It is created in onCreate and needs onActivtyCreate there and
     * onPostCreate later.
     */
    private SwipeBackActivityHelper mHelper;
    @BindView(R.id.detail_list)
    XListView mXListView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.parent)
    RelativeLayout parent;
    private boolean isEnabled = false;
    /**
     * Post id from the launching intent's articleid extra. It is sent with the detail, comment
     * list, vote and comment requests.
     */
    private String articleid;
    /**
     * Comment rows of every loaded page. A full reload replaces it with the server's list,
     * loadMoreComment appends to it, and toRefreshComment edits the entry at currentPos in place.
     */
    private List<NoteBean> dataList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Holder for the post header views. It is created once in initView and refilled by each
     * loadNoteInfo response.
     */
    private NoteViewHolder mHolder;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.et_comment_value)
    EditText etCommentValue;
    @BindView(R.id.tv_comment_send)
    TextView tvCommentSend;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.ll_comment_more)
    LinearLayout llCommentMore;
    /**
     * Current user's display name, set by loadUserInfo. toComment will not send while it is empty.
     */
    private String username;
    /**
     * Uid from the userInfo preferences, empty when missing. It is compared with comment and reply
     * authors to choose the hint and to decide whether a reply can be answered.
     */
    public String userid;
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    /**
     * Shared request parameter map. Each request method assigns a new map before filling it rather
     * than clearing the old one.
     */
    private HashMap<String, String> params;
    private boolean isNotMore = false;
    /**
     * Wait dialog shown while the first post detail loads. It is dismissed by that request's
     * success or error callback, or in onDestroy.
     */
    public MyProgressDialog pd;
    /**
     * 默认回复楼主，1为回复评论，2为回复评论的回复
     */
    private int COMMENTSTATE = STATE_TOHOST;

    /**
     * 回复楼主
     */
    public static final int STATE_TOHOST = 0;
    /**
     * 回复评论
     */
    public static final int STATE_TOCOMMENT = 1;
    /**
     * 回复对此评论的回复
     */
    public static final int STATE_TOREPLY = 2;

    /**
     * Request id of the latest vote: 403 for support, 404 for oppose. The vote callback compares
     * the incoming id with this field as it stands when the response arrives.
     */
    int requestcode;
    /**
     * Comment targeted while COMMENTSTATE is STATE_TOCOMMENT. The comment button of a row sets it.
     */
    private CommentListResponse.NoteBean commentBean;
    /**
     * Reply that the next send answers while COMMENTSTATE is STATE_TOREPLY. Tapping a reply
     * written by another user sets it.
     */
    private CommentListResponse.NoteBean.CommentBean mReplyBean;
    /**
     * Position in dataList of the row whose comment or reply was last chosen as the target.
     * toRefreshComment writes the refreshed replies into that entry.
     */
    private int currentPos;
    /**
     * Next comment page to fetch. Page 1 comes from loadCommentList, which resets this to 2; each
     * non-empty page from loadMoreComment raises it by one.
     */
    private int currentpage = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_detail);
        ButterKnife.bind(this);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivtyCreate();
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StateBarTranslucentUtils.setStateBarDrawable(this,getResources().getDrawable(R.drawable.bg_statusbar));
        pd = new MyProgressDialog(this,getResources().getString(R.string.hold_on));
        // Mode 0 is Context.MODE_PRIVATE. A missing uid is read as an empty string rather than
        // null.
        shared = getSharedPreferences("userInfo", 0);
        editor = shared.edit();
        userid = shared.getString("uid", "");
        initView();
        initData();
    }

    /**
     * Builds the list with the post header and no adapter. The comment adapter is attached by the
     * first successful loadCommentList.
     */
    private void initView() {
        View headerView = View.inflate(EcmobileApp.application, R.layout.header_note_detail, null);
        // The header is added before any adapter is set. mHolder is bound from the same inflated
        // view so that loadNoteInfo can fill it.
        mXListView.addHeaderView(headerView);
        mHolder = new NoteViewHolder(headerView);
        // Only pull-to-refresh is used. Further pages come from the footer row of CommentAdapter,
        // not from the list's own load-more.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // onRefresh receives the id given here but does not read it.
        mXListView.setXListViewListener(this,1);
        mXListView.setAdapter(null);
        articleid = getIntent().getStringExtra("articleid");
        final InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // A touch on the list while the input method manager reports active hides the keyboard and
        // switches back to answering the post. Returning false lets the list still scroll and take
        // clicks.
        mXListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (imm.isActive()) {
                     hideSoftInput(etCommentValue);
                    etCommentValue.setHint("回复楼主");
                    etCommentValue.setCursorVisible(false);
                    COMMENTSTATE = STATE_TOHOST;
                }
                return false;
            }
        });
    }

    /**
     * Starts the three first loads without chaining them, so their responses may arrive in any
     * order. Only the detail request dismisses the wait dialog it shows first.
     */
    private void initData() {
        pd.show();
        loadUserInfo();
        loadNoteInfo(false);
        loadCommentList(false);
        etCommentValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟
        MobclickAgent.onPause(this);
    }

    /**
     * Finishes the helper set-up that onCreate began.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * The swipe-back methods below all delegate to the layout held by mHelper.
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
     * 获取用户信息
     */
    private void loadUserInfo() {
        // On error number "0" it fills username from the response note; any other error number
        // shows the server's message. A network error is ignored, which leaves username empty so
        // that toComment asks for it again.
        params = new HashMap<>();
        params.put("type", "12");
        params.put("userid", userid);
        HttpLoader.post(F_URL, params, NoteUserInfoResponse.class, 407, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 407:
                        if (response instanceof NoteUserInfoResponse) {
                            final NoteUserInfoResponse userInfoResponse = (NoteUserInfoResponse) response;
                            String reason = userInfoResponse.getErr_no();
                            ALog.i(reason + "" );
                            if ("0".equals(reason)) {
                                final NoteUserInfoResponse.NoteBean note = userInfoResponse.getNote();
                                username = note.getUsername();
                            } else {
                                ALog.i("reason:" + userInfoResponse.getErr_no() + ",result:" + userInfoResponse.getErr_msg());
                                ECToastUtils.showEctoast(userInfoResponse.getErr_msg());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {

            }
        }).setTag(this);
    }

    /**
     * 获取帖子详情
     */
    private void loadNoteInfo(final boolean isRefresh) {
        // Each response rebuilds the whole header: texts, avatar, vote icon, counters, click
        // handlers and image grid. After a vote or a sent comment, the header therefore shows the
        // server's current counts.
        params = new HashMap<>();
        params.put("type", "6");
        params.put("articleid", articleid);
        params.put("userid", userid);
        HttpLoader.post(F_URL, params, NoteDetailResponse.class, 401, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 401:
                        if (response instanceof NoteDetailResponse) {
                            final NoteDetailResponse dataResponse = (NoteDetailResponse) response;
                            // Only initData shows the dialog, so later calls find it hidden and
                            // skip the dismiss.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            mHolder.tvNoteName.setText(dataResponse.getUsername());
                            mHolder.tvNoteDate.setText(dataResponse.getAdd_time());
                            mHolder.tvNoteTitle.setText(dataResponse.getTitle());
                            mHolder.tvNoteContent.setText(dataResponse.getContent());

                            // The avatar is requested as a 33.5 dp square converted to pixels. The
                            // default head image is shown while it loads and on error.
                            int dimen = DensityUtils.dip2px(EcmobileApp.application,33.5f);
                            HttpLoader.getImageLoader().get(dataResponse.getHeadimg(), ImageLoader.getImageListener(mHolder.ivNoteHead,
                                    R.drawable.default_head_img, R.drawable.default_head_img),dimen,dimen);
                            // An is_collect of "0" shows the empty like icon. Any other value,
                            // including null, shows the filled one.
                            if (TextUtils.equals("0",dataResponse.getIs_collect())) {
                                mHolder.ibZan.setBackgroundResource(R.drawable.icon_zan);
                            }else {
                                mHolder.ibZan.setBackgroundResource(R.drawable.icon_zan_ed);
                            }
                            // The like counter and the support counter both show collect; the
                            // oppose counter shows nocollect.
                            mHolder.tvZanCount.setText(dataResponse.getCollect());
                            mHolder.tvCommentCount.setText(dataResponse.getComment());

                            mHolder.tvSupportNum.setText(dataResponse.getCollect());
                            mHolder.tvOpposeNum.setText(dataResponse.getNocollect());


                            // Support and the like icon both send a supporting vote, and oppose
                            // sends the other one. Each vote goes through only when
                            // SpUtils.judgeIsSign returns true.
                            mHolder.rlSupport.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (SpUtils.judgeIsSign(NoteDetailActivity.this, -1)) {
                                        toDianZan(true);// 支持
                                    }
                                }
                            });
                            mHolder.rlOppose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (SpUtils.judgeIsSign(NoteDetailActivity.this, -1)) {
                                        toDianZan(false);// 反对
                                    }
                                }
                            });

                            mHolder.ibZan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (SpUtils.judgeIsSign(NoteDetailActivity.this, -1)) {
                                        toDianZan(true);
                                    }
                                }
                            });
                            // Opens the input for a comment on the post itself and resets the
                            // target to the post. The hint is left as it was.
                            mHolder.ibComment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    etCommentValue.setFocusable(true);
                                    etCommentValue.setEnabled(true);
                                    etCommentValue.setFocusableInTouchMode(true);
                                    etCommentValue.requestFocus();
                                    etCommentValue.findFocus();
                                    etCommentValue.setCursorVisible(true);
                                    openKeyBoard();
                                    COMMENTSTATE = STATE_TOHOST;
                                }
                            });
                            // Opens the author's profile, using the uid from this response.
                            mHolder.ivNoteHead.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(EcmobileApp.application, HostInfoActivity.class);
                                    intent.putExtra("userid",dataResponse.getUid());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                }
                            });


                            MyGridView gvNoteImage = mHolder.gvNoteImage;
                            gvNoteImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Keeps only non-empty image urls. For example, three entries with a
                            // blank second one give two urls, and the grid shows two cells.
                            final ArrayList<String> imageUrls = new ArrayList<>();
                            final List<NoteDetailResponse.ImgurlBean> imgurl = dataResponse.getImgurl();
                            if (null != imgurl && imgurl.size() != 0) {
                                for (int i = 0; i < imgurl.size(); i++) {
                                    final NoteDetailResponse.ImgurlBean imgurlBean = imgurl.get(i);
                                    if (!TextUtils.isEmpty(imgurlBean.getImgurl())) {
                                        imageUrls.add(imgurlBean.getImgurl());
                                    }
                                }
                            }
                            // With no usable url the whole grid container is hidden, although an
                            // empty adapter is still set.
                            if (imageUrls.size() == 0) {
                                mHolder.rlGrid.setVisibility(View.GONE);
                            }else {
                                mHolder.rlGrid.setVisibility(View.VISIBLE);
                            }
                            gvNoteImage.setAdapter(new NoteImageAdapter(NoteDetailActivity.this, imageUrls));
                            // The tapped cell index opens the preview at that image within the
                            // full url list, with deleting turned off.
                            gvNoteImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
                                    intent.setCurrentItem(i);
                                    intent.setPhotoPaths(imageUrls);
                                    intent.isCanDelete(false);
                                    startActivity(intent);
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                // On failure only the dialog is handled; the header keeps whatever it showed
                // before.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }).setTag(this);
    }

    /**
     * 获取帖子评论列表数据
     */
    private void loadCommentList(final boolean isRefresh) {
        // Always asks for page 1 and replaces the current list. The first success creates the
        // adapter; later successes swap its list. currentpage is reset to 2 so that the next
        // footer tap fetches page 2. isRefresh only decides whether the pull-to-refresh indicator
        // must stop, and it is stopped on success, server error and network error alike.
        params = new HashMap<>();
        params.put("type", "7");
        params.put("articleid", articleid);
        params.put("page", "1");
        params.put("userid", userid);
        HttpLoader.post(F_URL, params, CommentListResponse.class, 402, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 402:
                        if (response instanceof CommentListResponse) {
                            final CommentListResponse commentListResponse = (CommentListResponse) response;
                            String reason = commentListResponse.getErr_no();
                            ALog.i(reason + "" );
                            if ("0".equals(reason)) {
                                // Replaces the list reference, so rows added earlier by
                                // loadMoreComment are dropped.
                                dataList = commentListResponse.getNote();
                                currentpage = 2;
                                if (commentAdapter == null) {
                                    commentAdapter = new CommentAdapter(dataList);
                                    mXListView.setAdapter(commentAdapter);
                                }else {
                                    commentAdapter.setDataList(dataList);
                                    commentAdapter.notifyDataSetChanged();
                                }
                                if (isRefresh) {
                                    mXListView.setRefreshTime();// 刷新成功，更新刷新时间
                                    mXListView.stopRefresh();// 停止刷新
                                }
                            } else {
                                if (isRefresh) {
                                    mXListView.stopRefresh();
                                }
                                ALog.i("reason:" + commentListResponse.getErr_no() + ",result:" + commentListResponse.getErr_msg());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
            }
        }).setTag(this);
    }


    /**
     * Pull-to-refresh reloads the header and page 1 of the comments.
     */
    @Override
    public void onRefresh(int id) {
        loadNoteInfo(true);
        loadCommentList(true);
    }

    /**
     * Left empty because list load-more is turned off in initView; the footer row loads more pages
     * instead.
     */
    @Override
    public void onLoadMore(int id) {

    }


    /**
     * 对帖子的评论点赞
     * @param noteBean
     */
    private void toDianZanForComment(final CommentListResponse.NoteBean noteBean) {
        // Likes one comment. On error number 0 it marks the bean as liked, raises its count
        // locally and redraws, without reloading from the server. Error number 1 means the comment
        // is already liked and only shows a toast. A network failure shows the standard failure
        // toast.
        params = new HashMap<>();
        params.put("type", "11");
        params.put("userid",userid);
        params.put("commentid", noteBean.getId());
        HttpLoader.post(F_URL, params, Common2Response.class, 405, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 405:
                        if (response instanceof Common2Response) {
                            final Common2Response common2Response = (Common2Response) response;
                            final int reason = common2Response.getErr_no();
                            ALog.i(reason + "" );
                            switch (reason) {
                                case 0:
                                    noteBean.setIs_collect("1");
                                    // collect_count must parse as a decimal integer; for example,
                                    // "4" becomes "5".
                                    int shouzan = Integer.parseInt(noteBean.getCollect_count());
                                    noteBean.setCollect_count(shouzan + 1 + "");
                                    commentAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    ECToastUtils.showEctoast("请勿重复点击");
                                    break;
                                default:
                                    ALog.i("reason:" + common2Response.getErr_no() + ",result:" + common2Response.getErr_msg());
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * 对帖子点赞
     */
    private void toDianZan(final boolean isAgree) {
        // Votes on the post. isAgree true sends collect "0" with request id 403; false sends "1"
        // with 404. On error number 0 it reloads the whole post detail instead of patching
        // counters, so the header shows the server's counts. Error number 1 shows a
        // duplicate-click toast.
        params = new HashMap<>();
        params.put("type", "5");
        params.put("userid",userid);
        params.put("articleid", articleid);
        String collect = isAgree?"0":"1";
        params.put("collect", collect);
        requestcode = isAgree?403:404;
        HttpLoader.post(F_URL, params, Common2Response.class, requestcode, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {
                // Compares with the field, not a captured value, so only the id of the most recent
                // vote is accepted.
                if (requestID == requestcode) {
                        if (response instanceof Common2Response) {
                            final Common2Response common2Response = (Common2Response) response;
                            final int reason = common2Response.getErr_no();
                            ALog.i(reason + "" );
                            switch (reason) {
                                case 0:
                                    loadNoteInfo(false);
                                    break;
                                case 1:
                                    ECToastUtils.showEctoast("请勿重复点击");
                                    break;
                                default:
                                    ALog.i("reason:" + common2Response.getErr_no() + ",result:" + common2Response.getErr_msg());
                                    break;
                            }
                        }
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * Fetches page currentpage and appends it. The request id is 20000 plus the page, so page 2
     * uses 20002, and the callback accepts the response only if currentpage still equals that
     * page. A non-empty page is added to dataList, the adapter gets the same list, and currentpage
     * rises by one. An empty or null page only shows a toast, so another footer tap asks for the
     * same page again.
     */
    private void loadMoreComment() {
        params = new HashMap<>();
        params.put("type", "7");
        params.put("articleid", articleid);
        params.put("page", currentpage + "");
        params.put("userid", userid);
        HttpLoader.post(F_URL, params, CommentListResponse.class, 20000 + currentpage, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                if (requestID == 20000 + currentpage) {
                        if (response instanceof CommentListResponse) {
                            final CommentListResponse commentListResponse = (CommentListResponse) response;
                            String reason = commentListResponse.getErr_no();
                            ALog.i(reason + "" );
                            if ("0".equals(reason)) {
                                final List<CommentListResponse.NoteBean> note = commentListResponse.getNote();
                                if (null != note && note.size() != 0) {
                                    // commentAdapter is set here, because the footer row that
                                    // starts this load belongs to it.
                                    dataList.addAll(note);
                                    commentAdapter.setDataList(dataList);
                                    commentAdapter.notifyDataSetChanged();
                                    currentpage ++;
                                }else {
                                    ECToastUtils.showEctoast("没有更多了");
                                }
                            } else {
                                ALog.i("reason:" + commentListResponse.getErr_no() + ",result:" + commentListResponse.getErr_msg());
                            }
                        }
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * Views of the post header, looked up once from the header inflated in initView.
     */
    static class NoteViewHolder {
        @BindView(R.id.iv_note_head)
        ShapeImageView ivNoteHead;
        @BindView(R.id.tv_note_name)
        TextView tvNoteName;
        @BindView(R.id.tv_note_category)
        TextView tvNoteCategory;
        @BindView(R.id.ll_name_pos)
        LinearLayout llNamePos;
        @BindView(R.id.tv_note_title)
        TextView tvNoteTitle;
        @BindView(R.id.tv_note_content)
        TextView tvNoteContent;
        @BindView(R.id.gv_note_image)
        MyGridView gvNoteImage;
        @BindView(R.id.tv_note_date)
        TextView tvNoteDate;
        @BindView(R.id.ib_zan)
        TextView ibZan;
        @BindView(R.id.tv_zan_count)
        TextView tvZanCount;
        @BindView(R.id.ib_comment)
        TextView ibComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.view_line1)
        View viewLine1;
        @BindView(R.id.tv_support_num)
        TextView tvSupportNum;
        @BindView(R.id.rl_support)
        RelativeLayout rlSupport;
        @BindView(R.id.view_line2)
        View viewLine2;
        @BindView(R.id.tv_oppose_num)
        TextView tvOpposeNum;
        @BindView(R.id.rl_oppose)
        RelativeLayout rlOppose;
        @BindView(R.id.rl_grid)
        RelativeLayout rlGrid;

        NoteViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one comment row, kept in the row's tag so a recycled row can be refilled.
     */
    static class ViewHolder {
        @BindView(R.id.iv_comment_head)
        ShapeImageView ivCommentHead;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.ib_comment_zan)
        TextView ibCommentZan;
        @BindView(R.id.tv_comment_zan_count)
        TextView tvCommentZanCount;
        @BindView(R.id.ib_comment_comment)
        TextView ibCommentComment;
        @BindView(R.id.tv_comment_comment_count)
        TextView tvCommentCommentCount;
        @BindView(R.id.lv_comment_reply)
        MyListView lvCommentReply;
        @BindView(R.id.fl_reply)
        FrameLayout flReply;
        @BindView(R.id.tv_reply_more)
        TextView tvReplyMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The one text view of a reply line, kept in the reply row's tag.
     */
    static class ReplyHolder {
        @BindView(R.id.tv_comment_reply)
        TextView tvCommentReply;

        ReplyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists the top-level comments. Fewer than 10 comments give one row each. With 10 or more, one
     * footer row is added that loads the next page; for example, 12 comments give 13 rows, and
     * position 12 is the footer. Comment rows hold nested reply lists and set the activity's reply
     * target fields when tapped.
     */
    class CommentAdapter extends BaseAdapter {
        /**
         * A separate field from the activity's dataList, but every caller passes that same list
         * object, so appends made through one are seen by the other.
         */
        private List<NoteBean> dataList;

        public List<NoteBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<NoteBean> dataList) {
            this.dataList = dataList;
        }

        public CommentAdapter(List<NoteBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Two row types: 0 for a comment and 1 for the footer, matching getItemViewType.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Type 1 goes only to the position equal to the list size, and that position exists only
         * when getCount added the footer for 10 or more comments.
         */
        @Override
        public int getItemViewType(int position) {
            if (dataList.size() < 10)
                return 0;
            else return position == dataList.size()?1:0;
        }

        /**
         * Zero rows for a null or empty list, so no footer appears then.
         */
        @Override
        public int getCount() {
            if (null == dataList || dataList.size() == 0)
                return 0;
            if (dataList.size() < 10) {
                return dataList.size();
            }else {
                return dataList.size() + 1;
            }
        }

        /**
         * Valid only for comment positions. The footer position equals the list size and getView
         * never passes it here.
         */
        @Override
        public NoteBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Comment rows reuse a recycled view through its ViewHolder tag; the footer row is
         * inflated anew each time. Listeners are set again on every bind because they capture this
         * row's bean and position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            switch (getItemViewType(position)) {
                case 0:
                    final ViewHolder holder ;
                    // A recycled view that is not a LinearLayout is replaced by a newly inflated
                    // comment row instead of having its tag read.
                    if (null == view || !(view instanceof LinearLayout)) {
                        view = View.inflate(EcmobileApp.application, R.layout.item_note_comment, null);
                        holder = new ViewHolder(view);
                        view.setTag(holder);
                    }else {
                        holder = (ViewHolder)view.getTag();
                    }
                    final NoteBean noteBean = getItem(position);
                    holder.tvCommentName.setText(noteBean.getUsername1());
                    holder.tvCommentContent.setText(noteBean.getContent());
                    holder.tvCommentDate.setText(noteBean.getAdd_time());
                    holder.tvCommentZanCount.setText(noteBean.getCollect_count());
                    holder.tvCommentCommentCount.setText(noteBean.getComment_count());
                    // Same icon rule as the header: "0" means not liked, anything else means
                    // liked.
                    if (TextUtils.equals("0",noteBean.getIs_collect())) {
                        holder.ibCommentZan.setBackgroundResource(R.drawable.icon_zan);
                    }else {
                        holder.ibCommentZan.setBackgroundResource(R.drawable.icon_zan_ed);
                    }
                    // When a comment has replies, the nested list shows at most two and the link
                    // counts the rest; for example, 5 replies show two lines and a link announcing
                    // 3 more. With no replies, both the reply area and the link are hidden.
                    final List<CommentBean> comment = noteBean.getComment();
                    if (null != comment && comment.size() != 0) {
                        holder.flReply.setVisibility(View.VISIBLE);
                        // A new adapter is built on each bind, so a recycled row never shows
                        // another comment's replies.
                        final CommentReplyAdapter replyAdapter = new CommentReplyAdapter(comment);
                        if (comment.size() > 2) {
                            holder.tvReplyMore.setVisibility(View.VISIBLE);
                            holder.tvReplyMore.setText("查看更多" + (comment.size() - 2) + "条回复...");
                        }else {
                            holder.tvReplyMore.setVisibility(View.GONE);
                        }
                        // Posts the whole comment as a sticky event before the next screen starts,
                        // so a subscriber that registers later still receives it.
                        holder.tvReplyMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(EcmobileApp.application, MoreCommentActivity.class);
                                // 传递所有评论数据
                                EventBus.getDefault().postSticky(noteBean);
                                startActivity(intent);
                                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                            }
                        });
                        holder.lvCommentReply.setAdapter(replyAdapter);
                        holder.lvCommentReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Tapping another user's reply makes it the target. Tapping one's
                                // own reply does nothing.
                                CommentBean item;
                                item = replyAdapter.getItem(i);
                                if (!TextUtils.equals(userid, item.getUserid())) {
                                    etCommentValue.setFocusable(true);
                                    etCommentValue.setEnabled(true);
                                    etCommentValue.setFocusableInTouchMode(true);
                                    etCommentValue.requestFocus();
                                    etCommentValue.findFocus();
                                    etCommentValue.setHint("回复" + item.getUsername1());
                                    etCommentValue.setCursorVisible(true);
                                    openKeyBoard();
                                    // mReplyBean, COMMENTSTATE and currentPos are set together.
                                    // toComment reads the first two, and toRefreshComment uses
                                    // currentPos to find the row.
                                    mReplyBean = item;
                                    COMMENTSTATE = STATE_TOREPLY;
                                    currentPos = position;
                                }
                            }
                        });
                    }else {
                        holder.flReply.setVisibility(View.GONE);
                        holder.tvReplyMore.setVisibility(View.GONE);
                    }
                    // The like applies to this row's bean and goes through only when
                    // SpUtils.judgeIsSign returns true.
                    holder.ibCommentZan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (SpUtils.judgeIsSign(NoteDetailActivity.this, -1)) {
                                    toDianZanForComment(noteBean);
                                }
                            }
                        });
                        // Makes this comment the target of the next send. Own comments get an
                        // empty hint and others a hint with the author's name; the target is set
                        // either way.
                        holder.ibCommentComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etCommentValue.setFocusable(true);
                                etCommentValue.setEnabled(true);
                                etCommentValue.setFocusableInTouchMode(true);
                                etCommentValue.requestFocus();
                                etCommentValue.findFocus();
                                if (TextUtils.equals(userid,noteBean.getUserid())) {
                                    etCommentValue.setHint("");
                                }else {
                                    etCommentValue.setHint("回复" + noteBean.getUsername1());
                                }
                                etCommentValue.setCursorVisible(true);
                                openKeyBoard();
                                commentBean = noteBean;
                                COMMENTSTATE = STATE_TOCOMMENT;
                                currentPos = position;
                            }
                        });
                    break;
                case 1:
                    // Footer row: it is never recycled, and tapping it fetches the next page.
                    view = View.inflate(EcmobileApp.application,R.layout.item_more_comment,null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMoreComment();
                        }
                    });
                    break;
                default:
                    break;
            }
            return view;
        }
    }

    /**
     * Shows at most the first two replies of a comment. The full list is kept, and getItem serves
     * the shown positions from it.
     */
    class CommentReplyAdapter extends BaseAdapter {

        private List<CommentBean> replyList;

        public List<CommentBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<CommentBean> replyList) {
            this.replyList = replyList;
        }

        public CommentReplyAdapter(List<CommentBean> replyList) {
            this.replyList = replyList;
        }

        @Override
        public int getCount() {
            // Caps the count at 2: one reply gives 1 row, five give 2.
            return replyList.size() > 2 ? 2:replyList.size();
        }

        @Override
        public CommentBean getItem(int position) {
            return replyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds each line as a styled string with the author names in the highlight colour.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ReplyHolder holder;
            if (null == convertView) {
                view = View.inflate(EcmobileApp.application, R.layout.item_comment_reply, null);
                holder = new ReplyHolder(view);
                view.setTag(holder);
            }else {
                view = convertView;
                holder = (ReplyHolder) convertView.getTag();
            }
            final CommentBean item = getItem(position);
            String username1 = item.getUsername1();
            String username2 = item.getUsername2();
            final SpannableStringBuilder style;
            final SpannableStringBuilder style2;
            // Span offsets count characters. The text between the two names is two characters
            // long, so with both names three characters long the coloured ranges are 0 to 3 and 5
            // to 8.
            int firstNameLenth = username1.length();
            String wholeStr = username1 + "：" + item.getContent();
            String wholeStr2 = username1 + "回复" + username2 + "：" + item.getContent();
            style = new SpannableStringBuilder(wholeStr);
            style2 = new SpannableStringBuilder(wholeStr2);
            // When both names are equal, the short form with only the author and the content is
            // used, and just that name is coloured. Otherwise the longer form naming the person
            // answered is used, and both names are coloured.
            if (TextUtils.equals(username1,username2)) {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")), 0, firstNameLenth,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvCommentReply.setText(style);
            }else {
                style2.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")),
                        0, firstNameLenth, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style2.setSpan(new ForegroundColorSpan(Color.parseColor("#144b96")),
                        firstNameLenth + 2, firstNameLenth + 2 + username2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvCommentReply.setText(style2);
            }
            return view;
        }
    }

    /**
     * Back finishes the screen with the slide animation. Send trims the input, ignores blank text,
     * and posts only when SpUtils.judgeIsSign returns true.
     */
    @OnClick({R.id.iv_back, R.id.tv_comment_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
			//重载退出动画
                finish();
                // Called right after finish so that the exit uses these animations instead of the
                // default ones.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_comment_send:
                String commentValue = etCommentValue.getText().toString().trim();
                if (TextUtils.isEmpty(commentValue)) {
                    return;
                }
                if (SpUtils.judgeIsSign(NoteDetailActivity.this, -1)) {
                    toComment(commentValue);
                }
                break;
        }
    }


    /**
     * Sends the text as a comment on the post or as a reply, according to COMMENTSTATE. parentid
     * is "0" for the post, the comment's id for a comment, or the chosen reply's id for a reply;
     * username2 names the person answered.
     */
    private void toComment(final String content) {
        params = new HashMap<>();
        params.put("type", "9");
        params.put("articleid", articleid);
        params.put("userid", userid);
        params.put("content", content);
        // This check runs after the parameters are filled but before any request is made. While
        // username is empty the send is dropped, the text stays in the box, and loadUserInfo
        // starts again so that a later tap can succeed.
        if (TextUtils.isEmpty(username)) {
            ECToastUtils.showEctoast("正在获取个人信息，请稍候");
            loadUserInfo();
            return;
        }
        params.put("username1", username);
        switch (COMMENTSTATE) {
            case STATE_TOHOST:
                params.put("parentid", "0");
                break;
            case STATE_TOCOMMENT:
                params.put("username2",commentBean.getUsername1());
                params.put("parentid",commentBean.getId());
                break;
            case STATE_TOREPLY:
                params.put("username2", mReplyBean.getUsername1());
                params.put("parentid", mReplyBean.getId());
                break;
        }
        HttpLoader.post(F_URL, params, Common4Response.class, 400, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 400:
                        if (response instanceof Common4Response) {
                            final Common4Response common4Response = (Common4Response) response;
                            String reason = common4Response.getErr_no();
                            ALog.i(reason + "" );
                            // On success the box is cleared and reset to answering the post, and
                            // the header reloads for its counters. Only the affected part of the
                            // list is then refreshed, using COMMENTSTATE as it stands when the
                            // response arrives, and the state returns to STATE_TOHOST.
                            if ("0".equals(reason)) {
                                ECToastUtils.showEctoast("发送评论成功");
                                etCommentValue.setText("");
                                hideSoftInput(etCommentValue);
                                etCommentValue.setHint("回复楼主");
                                etCommentValue.setCursorVisible(false);
                                loadNoteInfo(false);
                                switch (COMMENTSTATE) {
                                    case STATE_TOHOST:
                                        loadCommentList(false);
                                        break;
                                    case STATE_TOCOMMENT:
                                        // A reply to a comment is refreshed by that comment's id;
                                        // a reply to a reply is refreshed by the parent_id of the
                                        // reply answered.
                                        toRefreshComment(commentBean.getId());
                                        break;
                                    case STATE_TOREPLY:
                                        toRefreshComment(mReplyBean.getParent_id());
                                        break;
                                }
                                COMMENTSTATE = STATE_TOHOST;
                            } else {
                                ALog.i("reason:" + common4Response.getErr_no() + ",result:" + common4Response.getErr_msg());
                                ECToastUtils.showEctoast("发送评论失败，请稍后重试");
                            }
                        }
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * Reloads all replies of one comment by id and stores them in the dataList entry at
     * currentPos, setting its comment_count to the number returned. For example, 4 replies set the
     * count to "4", and the row then shows two of them with a link for 2 more.
     */
    private void toRefreshComment(final String parentid) {
        params = new HashMap<>();
        params.put("type", "17");
        params.put("id", parentid);
        HttpLoader.post(F_URL, params, SingleCommentResponse.class, 413, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestID, ECResponse response) {

                switch (requestID) {
                    case 413:
                        if (response instanceof SingleCommentResponse) {
                            final SingleCommentResponse singleCommentResponse = (SingleCommentResponse) response;
                            String reason = singleCommentResponse.getErr_no();
                            ALog.i(reason + "" );
                            if ("0".equals(reason)) {
                                // Relies on currentPos, set when the target was chosen, to find
                                // the row to update.
                                NoteBean noteBean = dataList.get(currentPos);
                                noteBean.setComment_count(singleCommentResponse.getNote().size() + "");
                                noteBean.setComment(singleCommentResponse.getNote());
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                ALog.i("reason:" + singleCommentResponse.getErr_no() + ",result:" + singleCommentResponse.getErr_msg());
                            }
                        }
                        break;
                }
            }

            @Override
            public void onGetResponseError(int requestID, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * 打开软键盘
     */
    private void openKeyBoard(){
        // toggleSoftInput switches the keyboard state, so it shows the keyboard when it is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(View view) {
        // Hides the keyboard for the window the given view is attached to; flags 0 requests no
        // special handling.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, including the post-detail request.
        HttpLoader.cancelRequest(this);
        // The dialog is dismissed so that it does not outlive the activity's window.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; other keys go to the default handling. Back finishes the
        // screen with the slide-out animation.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //重载退出动画
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
