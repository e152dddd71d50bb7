/*
 * Screen for filling in one check order made of paths, each with check items, then saving it as a
 * local draft or submitting it. initData finds the order (network, a cached list, or a sticky
 * EventBus event), setContent shows it and restores any draft, and loadCheckItem fetches each
 * path's items. Scanning or tapping a path opens CheckSecondActivity, whose results live in
 * per-path files named by checkSavePath. Saving and submitting share one chain: upLoadImg uploads
 * local images on a worker thread, handler rewrites the per-path files with the returned URLs, and
 * toSubmit merges everything into one request or one stored URL.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckOrderCheckAdapter;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.bean.UploadCheckImgBean;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.listener.NoDoubleClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckItemListResponse;
import com.pm.enterprise.response.CheckLogDetailResponse;
import com.pm.enterprise.response.CheckLogResponse;
import com.pm.enterprise.response.CheckPathResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.UploadFileResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 专业巡检工单页面
 */
@RuntimePermissions
public class CheckOrderNewDetailActivity extends SpeechBaseActivity {
    /**
     * Start and end labels show pa_dateB and pa_dateE formatted as yyyy-MM-dd HH:mm:ss; tapping
     * them opens the pickers unless the order is locked.
     */
    @BindView(R.id.maintain_startdate_value)
    TextView maintainStartdateValue;
    @BindView(R.id.maintain_enddate_value)
    TextView maintainEnddateValue;
    /**
     * Free-text check result, sent as pa_result; setContent disables it when a modified order is
     * locked, and saveRecover fills it from a draft or the server value.
     */
    @BindView(R.id.maintain_device_info)
    XWEditText maintainCheckInfo;
    private SelectLocalImageAdapter selectImageAdapter;
    @BindView(R.id.check_name_value)
    TextView checkNameValue;
    @BindView(R.id.check_class_value)
    TextView checkClassValue;
    @BindView(R.id.check_time_value)
    TextView checkTimeValue;
    @BindView(R.id.check_pos_value)
    TextView checkPosValue;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.repair_save)
    TextView repairSave;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;
    /**
     * Name of the path picked by a row tap or a matching scan; toSecondCheck passes it on as
     * checkPath.
     */
    private String checkPath;
    @BindView(R.id.iv_scan_path)
    ImageView ivScanPath;
    @BindView(R.id.tv_log_man)
    TextView tvLogMan;
    @BindView(R.id.lv_check_state)
    MyListView lvCheckState;
    @BindView(R.id.ll_log_man)
    LinearLayout llLogMan;
    @BindView(R.id.ll_check_state)
    LinearLayout llCheckState;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.lv_check_path)
    MyListView lvCheckPath;
    @BindView(R.id.ll_not_path)
    LinearLayout llNotPath;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lv_check)
    MyListView lvCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rg_check_man)
    MultiLineRadioGroup rgCheckMan;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Paths shown in the image grid. The last entry is the literal "000000", which selectImage
     * treats as the tile that opens the photo picker, so real photos always come before it.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    private Intent intent;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private String url;

    /**
     * The draft is the whole request as one GET-style URL. For a new order with arid 12 the name
     * is "12checksubmit.txt"; a modified order uses paid with "checkmodifysubmit.txt".
     */
    private String save_path;//提交工单的本地保存
    /**
     * One name shared by every path: each path's draft is stored under the key userid plus its
     * 1-based number, so for user "u7" path 2 uses key "u72" with this file name.
     */
    private String checkSavePath;//路径的保存
    /**
     * Paths of the order, each with its items; assigned from detailBean.getNote(), so items
     * attached through detailBean by loadCheckItem are visible here as well.
     */
    private List<CheckDetailBean.CheckPathBean> checkList = new ArrayList<>();
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    private CheckDetailBean detailBean;
    /**
     * True for a draft save. toSubmit then keeps every saved field including local image paths,
     * skips the completeness check, and stores the request locally instead of posting it.
     */
    private boolean isSave = false;
    private CheckPathAdapter checkPathAdapter;
    /**
     * Both are timestamp strings from DateUtils.dateToTimestamp; the pickers compare against them
     * by converting back with timestampToDate.
     */
    private String pa_dateB;
    private String pa_dateE;

    private int currentPosition;
    private String cacheImgDir;
    private ProgressDialog progressDialog;
    /**
     * Key=value pairs of the restored draft, split from the query part of the saved URL.
     */
    private String[] strings = new String[0];
    private int color;
    /**
     * Work path id chosen in SelectPathActivity or restored; an empty value blocks prepareSubmit.
     * nodeMan holds the matching name shown in tvCheckMan.
     */
    private String tyid = "";
    private String nodeMan = "";
    private String currentPoId;
    private boolean isFromModify = false;
    private String paid;
    /**
     * Set by setContent for a modified order that may no longer be edited; it blocks the pickers,
     * scans, path selection and the checker group, and keeps the buttons off.
     */
    private boolean isCheckDone = false;
    private boolean isOffline = false;
    /**
     * Expected scan codes split from ar_code on commas; index i is paired with checkList entry i
     * when a scan result is matched.
     */
    private String[] codeArr;
    /**
     * False when ar_class is the sampling label tested in setContent; then a path without a draft
     * does not stop a submit.
     */
    private boolean isNormally = true;
    /**
     * True for a scan started from the header icon and false for one started from a path row; this
     * changes how an order with no expected codes treats the scan.
     */
    private boolean isDirectScan;
    /**
     * Checked checker names joined by commas by getCheckMan, e.g. "A,B"; prepareSubmit requires it
     * to be non-empty when checkers exist.
     */
    private String pa_man = "";
    private boolean isHasCheckMan;
    private ArrayList<String> checkManList = new ArrayList<>();
    private boolean isSmoothToBottom;
    /**
     * Set when CheckSecondActivity returns a result; back then calls autoSaveTime, which sends the
     * first* snapshots with the current dates instead of the edited fields.
     */
    boolean isOnlySaveTime = false;
    private boolean isNotPath;
    /**
     * Values as first loaded or restored; toSubmit uses them in place of the live fields while
     * isOnlySaveTime is true.
     */
    private String firstTyid = "";
    private String firstInput = "";
    private String firstNodeMan = "";
    private String firstPa_man = "";
    private String workerName;

    /**
     * Recognizer state built by initBaiduSpeech; startSpeech, stopSpeech, cancelSpeech and
     * releaseSpeech all use myRecognizer, so initBaiduSpeech must run before any of them.
     */
    protected CommonRecogParams apiParams;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected int status;
    protected boolean enableOffline = false;

    /**
     * The listener reports through speechHandler, and parameters are prepared once here; the
     * offline engine is loaded only when enableOffline is true, and it starts false.
     */
    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    /**
     * Parameters are read from the default shared preferences on each start, so preference changes
     * apply from the next recognition session.
     */
    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(sp);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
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

    /**
     * Final and partial recognition results are not used on this screen.
     */
    @Override
    protected void getSpeechResult(String result) {
    }

    @Override
    protected void getTempSpeechText(String text) {
    }

    /**
     * registerSticky delivers a CheckDetailBean that was posted sticky earlier straight to
     * onEvent; initData relies on that when the intent carries no paid.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_checkorder_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Reads the user ids and intent flags, sets up pickers and the image grid, then loads the
     * order. The pickers must be built first because initTimeSelect writes default dates that
     * saveRecover may later replace.
     */
    @Override
    protected void initData() {
        super.initData();
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        workerName = SpUtils.getString("workerName", "");


        Intent intent = getIntent();
        isFromModify = intent.getBooleanExtra("isFromModify", false);
        isOffline = intent.getBooleanExtra("isOffline", false);
        paid = intent.getStringExtra("paid");
        boolean isUploadImg = intent.getBooleanExtra("isUploadImg", false);
        ALog.i("paid: " + paid);
        isSmoothToBottom = intent.getBooleanExtra("isSmoothToBottom", false);
        color = mResources.getColor(R.color.second_text_color);

        initTimeSelect();
        initImageSelect();

        if (!TextUtils.isEmpty(paid)) {
            // Online, the detail is fetched and setContent runs in the response; offline, the
            // cached order list in checklog.txt is searched for the entry with the same paid.
            if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                pd.show();
                loadCheckDetail();
            } else {
                String fileText = FileUtils.getFileText(EcmobileApp.application, userid, "checklog.txt");
                if (!TextUtils.isEmpty(fileText)) {
                    CheckLogResponse response = GsonUtils.fromJson(fileText, CheckLogResponse.class);
                    int err_no = response.getErr_no();
                    ALog.i(err_no + "");
                    // Only err_no 0 is searched; any other code, an empty file or no match leaves
                    // detailBean null and shows the no-data toast.
                    if (0 == err_no) {

                        List<CheckDetailBean> note = response.getNote();
                        if (note != null) {
                            for (CheckDetailBean bean : note) {
                                String paid_new = bean.getPaid();
                                if (paid.equals(paid_new)) {
                                    detailBean = bean;
                                    break;
                                }
                            }

                        }
                    }
                }
                if (detailBean != null) {
                    ALog.i("找到了....");
                    setContent();
                } else {
                    ECToastUtils.showEctoast("没有数据");
                }
            }
        } else {
            // Without paid the order can only come from the sticky EventBus event; if none
            // arrived, the page stays empty.
            if (detailBean != null) {
                setContent();
            }
        }

        if (isSmoothToBottom) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 1000);
        }

        // The caller can flag images still waiting for upload; confirming runs prepareSubmit,
        // which uploads the saved images before submitting. The dialog cannot be dismissed without
        // a choice.
        if (isUploadImg) {
            DialogHelper.getConfirmDialog(CheckOrderNewDetailActivity.this, mResources.getString(R.string.app_tip), "您有未上传的图片，请点击确定开始上传图片", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    prepareSubmit();
                }
            }, null).setCancelable(false).show();
        }

    }

    /**
     * Each request builder assigns a fresh map here before posting, so building a later request
     * does not touch the map of an earlier one.
     */
    private Map<String, String> params;

    /**
     * Fetches the order by paid with request code 681. On error "0" with a bean it fills the page,
     * then issues one item request per path; on failure it only hides the progress dialog.
     */
    private void loadCheckDetail() {
        params = new HashMap<>();
        params.put("id", "86");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("paid", paid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckLogDetailResponse.class, 681, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (681 == requestCode && response instanceof CheckLogDetailResponse) {
                    CheckLogDetailResponse response1 = (CheckLogDetailResponse) response;
                    String error = response1.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        detailBean = response1.getArr();
                        if (detailBean != null) {
                            setContent();//设置页面内容--这里包含了本地存储上次修改的报修单

                            // checkList is taken again after setContent so the loop sees the same
                            // paths that initCheckList gave to the adapter.
                            checkList = detailBean.getNote();
                            if (checkList != null) {
                                ALog.i("checkList.size(): " + checkList.size());

                                for (int i = 0; i < checkList.size(); i++) {
                                    final CheckDetailBean.CheckPathBean checkPathBean = checkList.get(i);
                                    if (null == checkPathBean) {
                                        continue;
                                    }

                                    // The default is recomputed per path but depends only on
                                    // detailBean, so every path gets the first dg_names entry, or
                                    // an empty string when the list is missing or empty.
                                    String defaultDgName = "";
                                    List<String> dgNames = detailBean.getDg_names();
                                    if (null != dgNames && 0 != dgNames.size()) {
                                        defaultDgName = dgNames.get(0);
                                    }
                                    final String finalDefaultDgName = defaultDgName;

                                    String po_name = checkPathBean.getPo_name();
                                    final int position = i;
                                    ALog.i("position: " + position);
                                    // isLast marks the request whose callback closes the progress
                                    // dialog; the first request shows it again.
                                    loadCheckItem(po_name, position, i == checkList.size() - 1, finalDefaultDgName);
                                }
                            }
                        } else {
                            ECToastUtils.showEctoast("没有数据");
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    /**
     * Fills the header from detailBean, picks the draft file names for the mode, locks a finished
     * modified order, then restores checkers, the draft and the path list in that order.
     * showCheckMan must come before saveRecover, because restoring pa_man checks items of
     * checkManList.
     */
    private void setContent() {
        checkNameValue.setText(detailBean.getAr_name());
        String ar_class = detailBean.getAr_class();
        checkClassValue.setText(ar_class);

        if ("抽样检查".equals(ar_class)) {
            this.isNormally = false;
        }

        checkTimeValue.setText(PassHtmlUtils.filterHtml(detailBean.getAr_timeask()));
        String ar_code = detailBean.getAr_code();

        // With an empty ar_code codeArr stays null, and the scan handler then treats the order as
        // having no expected codes.
        if (!TextUtils.isEmpty(ar_code)) {
            codeArr = ar_code.split(",");
            for (int i = 0; i < codeArr.length; i++) {
                String code = codeArr[i];
                ALog.i(i + 1 + ": " + code);
            }
        }

        // New orders key drafts by arid and modified ones by paid, each with its own image cache
        // folder, so a new and a modified draft of the same order do not overwrite each other.
        if (!isFromModify) {
            save_path = detailBean.getArid() + "checksubmit.txt";
            checkSavePath = detailBean.getArid() + "checkpathsave.txt";
            cacheImgDir = EcmobileApp.CHECK_ORDER_IMG_DIR;
        } else {
            save_path = detailBean.getPaid() + "checkmodifysubmit.txt";
            checkSavePath = detailBean.getPaid() + "checkmodifypathsave.txt";
            cacheImgDir = EcmobileApp.CHECK_MODIFY_ORDER_IMG_DIR;

            //设置报修单审核提交按钮不可用
            if (isOffline) {
                // Offline the order stays editable only when is_jl is "1"; online only when
                // pa_state is "0" or "3". Any other value locks buttons and the result text.
                String is_jl = detailBean.getIs_jl();//判断该报修单是否已经审核
                if (!"1".equals(is_jl)) {
                    isCheckDone = true;
                    switchBtnState(false);
                    maintainCheckInfo.setFocusable(false);
                    maintainCheckInfo.setEnabled(false);
                }
            } else {
                String pa_state = detailBean.getPa_state();
                if (!(
                        "0".equals(pa_state)
                                || "3".equals(pa_state)
                )) {
                    isCheckDone = true;
                    switchBtnState(false);
                    maintainCheckInfo.setFocusable(false);
                    maintainCheckInfo.setEnabled(false);
                }
            }

            if (isCheckDone) {
                ivScanPath.setVisibility(View.INVISIBLE);
            }

            // The audit list is shown only when it has records; the log author row is always shown
            // for a modified order.
            List<CheckDetailBean.AuditBean> audit = detailBean.getAudit();
            if (audit != null && audit.size() != 0) {//判断是否有审核人记录，有则显示控件
                CheckOrderCheckAdapter orderCheckAdapter = new CheckOrderCheckAdapter(audit);
                lvCheckState.setAdapter(orderCheckAdapter);
                llCheckState.setVisibility(View.VISIBLE);
            } else {
                llCheckState.setVisibility(View.GONE);
            }

            llLogMan.setVisibility(View.VISIBLE);
            tvLogMan.setText(detailBean.getLog_name());
        }

        final String pa_man = detailBean.getPa_man();
        String pa_man_reco = detailBean.getPa_man_reco();
        // The server's chosen checkers are the first snapshot; a restored draft replaces it with
        // its own pa_man.
        firstPa_man = pa_man_reco;
        showCheckMan(pa_man, pa_man_reco);
        saveRecover();
        initCheckList();
        llInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Turned off at the start of each save or submit and back on when toSubmit, networkSubmit or
     * the upload handler stop early or get a response.
     */
    private void switchBtnState(boolean isCanUse) {
        repairCommit.setEnabled(isCanUse);
        repairSave.setEnabled(isCanUse);
    }

    /**
     * Splits pa_man on commas, dropping empty names, and shows them as options; when modifying,
     * names also found in pa_man_reco are pre-checked. For example "A,,B" with reco "B" gives
     * options A and B with B checked. An empty pa_man shows nothing and leaves isHasCheckMan
     * false, so no checker is required.
     */
    private void showCheckMan(final String pa_man, String pa_man_reco) {
        if (!TextUtils.isEmpty(pa_man)) {
            checkManList = new ArrayList<>();
            String[] allMen = pa_man.split(",");
            for (String man : allMen) {
                if (!TextUtils.isEmpty(man)) {
                    this.checkManList.add(man);
                }
            }

            ALog.i("checkList.size" + checkManList.size());
            if (checkManList.size() != 0) {
                this.isHasCheckMan = true;
                rgCheckMan.setValues(checkManList);//添加检查人选项
                if (isCheckDone) {
                    rgCheckMan.setEnabled(false);
                }

                if (isFromModify && !TextUtils.isEmpty(pa_man_reco)) {
                    String[] pa_man_recos = pa_man_reco.split(",");
                    for (int i = 0; i < checkManList.size(); i++) {
                        String checkMan = checkManList.get(i);
                        for (String man_reco : pa_man_recos) {
                            if (TextUtils.equals(man_reco, checkMan)) {
                                rgCheckMan.setItemChecked(i);
                                break;
                            }
                        }
                    }
                }

                rgCheckMan.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
                    @Override
                    public void onItemChecked(MultiLineRadioGroup parent, int index, boolean isChecked) {
                        ALog.i("position:" + index);
                    }
                });
            }
        }
    }

    /**
     * Restores a draft written by saveAndFinish when its file exists. Without a draft, a modified
     * order is filled from the server values instead, and the work path list is loaded so tyid can
     * be turned into a node name.
     */
    private void saveRecover() {
        if (FileUtils.fileIsExists(EcmobileApp.application, userid, save_path)) {
            url = FileUtils.getFileText(EcmobileApp.application, userid, save_path);
        }

        if (!TextUtils.isEmpty(url)) {
            // Clears the server-side selection so the draft's own pa_man alone decides which
            // checkers end up checked; locked orders keep theirs.
            if (isFromModify && !isCheckDone) {//清除已选的检查人
                ALog.i("检查人清除....");
                rgCheckMan.clearChecked();
            }

            // The draft is a full URL, so only the part after the last '?' is parsed; e.g.
            // "…?tyid=5&pa_man=A%2CB" yields tyid "5" and pa_man "A,B" after decoding.
            url = url.substring(url.lastIndexOf("?") + 1);
            strings = url.split("&");
            try {
                for (String str : strings) {
                    String[] splits = str.split("=");
                    // A pair must split into exactly two parts: an empty value such as "nodeMan="
                    // gives one part and is skipped, and a value holding a raw '=' is skipped too.
                    if (splits.length == 2) {
                        String key = splits[0];
                        String value = URLDecoder.decode(splits[1], "utf-8");
                        if ("tyid".equals(key)) {
                            firstTyid = value;
                            tyid = value;
                        } else if ("pa_result".equals(key)) {
                            maintainCheckInfo.setText(value);

                            firstInput = value;
                        } else if ("pa_dateB".equals(key)) {
                            pa_dateB = value;
                            // A value that is not a timestamp keeps pa_dateB set but leaves the
                            // label at its earlier text.
                            try {
                                Date date = DateUtils.timestampToDate(value);
                                maintainStartdateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if ("pa_dateE".equals(key)) {
                            pa_dateE = value;
                            try {
                                Date date = DateUtils.timestampToDate(value);
                                maintainEnddateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if ("nodeMan".equals(key)) {
                            nodeMan = value;
                            firstNodeMan = nodeMan;

                            tvCheckMan.setText(nodeMan);
                            tvCheckMan.setTextColor(color);
                        } else if ("pa_man".equals(key)) {
                            ALog.i("pa_man: " + value);
                            firstPa_man = value;
                            // Draft checkers are matched by exact name against the options; a name
                            // no longer offered is ignored.
                            if (isHasCheckMan && !TextUtils.isEmpty(value)) {
                                String[] manArr = value.split(",");
                                for (int i = 0; i < checkManList.size(); i++) {
                                    String checkMan = checkManList.get(i);
                                    for (String man : manArr) {
                                        if (TextUtils.equals(man, checkMan)) {
                                            try {
                                                rgCheckMan.setItemChecked(i);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // A new order without a draft keeps the defaults from initTimeSelect and an empty
            // result.
            if (isFromModify) {
                tyid = detailBean.getTyid();
                firstTyid = tyid;

                String startTime = detailBean.getPa_dateB();
                maintainStartdateValue.setText(startTime);
                try {
                    // Server dates arrive as formatted text and are turned into timestamps so they
                    // have the same form the pickers store; a parse failure keeps the default
                    // timestamp.
                    Date startDateB = DateUtils.stringToDate(startTime, "yyyy-MM-dd HH:mm:ss");
                    pa_dateB = DateUtils.dateToTimestamp(startDateB);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String endTime = detailBean.getPa_dateE();
                maintainEnddateValue.setText(endTime);
                try {
                    Date endDateB = DateUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
                    pa_dateE = DateUtils.dateToTimestamp(endDateB);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String pa_result = detailBean.getPa_result();
                maintainCheckInfo.setText(pa_result);

                firstInput = pa_result;

                checkList = detailBean.getNote();

                // Offline, the copy of the path list that loadWorkPath cached in
                // checkselectpath.txt is used instead.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    loadWorkPath();
                } else {
                    String checkPathText = FileUtils.getFileText(EcmobileApp.application, userid, "checkselectpath.txt");
                    if (!TextUtils.isEmpty(checkPathText)) {
                        CheckPathResponse pathResponse = GsonUtils.fromJson(checkPathText, CheckPathResponse.class);
                        dealData(pathResponse);
                    }
                }
            }
        }
    }

    /**
     * Fetches the items of one path and attaches them to that path in detailBean. Its request code
     * is 684 + position, so position 2 uses 686 and each response is matched to its own call. When
     * the path has no draft yet, it seeds one from the server values.
     */
    private void loadCheckItem(final String po_name, final int position, final boolean isLast, final String defaultDgName) {
        // loadCheckDetail closed the dialog before starting this loop, so only the first path
        // shows it again.
        if (0 == position && !pd.isShowing()) {
            pd.show();
        }

        params = new HashMap<>();
        params.put("id", "104");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("po_name", po_name);
        params.put("paid", detailBean.getPaid());

        final int code = 683 + 1 + position;
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckItemListResponse.class, code, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (code == requestCode && response instanceof CheckItemListResponse) {
                    CheckItemListResponse response1 = (CheckItemListResponse) response;
                    String error = response1.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        CheckItemListResponse.ArrBean arr = response1.getArr();
                        if (arr != null) {
                            List<CheckDetailBean.CheckPathBean.CheckItemBean> note = arr.getNote();
                            if (note != null) {
                                detailBean.getNote().get(position).setNote(note);

                                int posIndex = position + 1;
                                String tempPath = posIndex + "";
                                // An existing draft wins: server values are written only when this
                                // path has no saved text, so reloading never replaces local edits.
                                String savePathText = FileUtils.fileIsExists(EcmobileApp.application, userid + tempPath, checkSavePath) ? FileUtils.getFileText(EcmobileApp.application, userid + tempPath, checkSavePath) : "";
                                if (TextUtils.isEmpty(savePathText)) {
                                    if (note.size() != 0) {//需要保存
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        // Keys use the 1-based path and item numbers: for the
                                        // first path, its second item writes dg_name_1_2 and
                                        // demo_1_2, and the path writes qr_code_1 and
                                        // pa_Special_note_1 from its first item.
                                        String qr_code = "qr_code_" + posIndex;
                                        hashMap.put(qr_code, note.get(0).getQr_code());
                                        String savePa_special_note = note.get(0).getPa_Special_note();
                                        hashMap.put("pa_Special_note_" + posIndex, savePa_special_note);
                                        ALog.i("savePa_special_note: " + savePa_special_note);
                                        for (int j = 0; j < note.size(); j++) {
                                            CheckDetailBean.CheckPathBean.CheckItemBean noteBean = note.get(j);
                                            String dg_name_item = noteBean.getDg_name();
                                            dg_name_item = TextUtils.isEmpty(dg_name_item) ? defaultDgName : dg_name_item;

                                            hashMap.put("dg_name_" + posIndex + "_" + (j + 1), dg_name_item);
                                            hashMap.put("demo_" + posIndex + "_" + (j + 1), noteBean.getDemo());
                                            ALog.i("demo_" + posIndex + "_" + (j + 1) + ": " + noteBean.getDemo());
                                            String image = noteBean.getImage();

                                            // Images are stored only when present, so a path
                                            // without photos has no image_ keys for upload to
                                            // find.
                                            if (!TextUtils.isEmpty(image)) {
                                                hashMap.put("image_" + posIndex + "_" + (j + 1), image);
                                            }
                                        }

                                        String content = CommonUtils.getParamsString(hashMap);
                                        ALog.i("content: " + content);

                                        if (FileUtils.writeFileText(EcmobileApp.application, content, userid + posIndex, checkSavePath)) {
                                            ALog.i("路径本地保存成功");
                                        }
                                    }
                                }

                                // Refreshing the adapter recolors rows, since a row counts as
                                // saved once its draft file exists.
                                if (checkPathAdapter != null) {
                                    checkPathAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                // Success and error both close the dialog on the last path only.
                if (isLast && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (isLast && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    /**
     * Loads the list of work paths (request code 670), resolves tyid through dealData and caches
     * the response as checkselectpath.txt for offline use. An unexpected response shows the
     * no-path hint; network errors change nothing.
     */
    private void loadWorkPath() {
        params = new HashMap<>();
        params.put("id", "52");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckPathResponse.class, 670, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (670 == requestCode && response instanceof CheckPathResponse) {
                    CheckPathResponse response1 = (CheckPathResponse) response;
                    dealData(response1);
                    String content = GsonUtils.toJson(response1);
                    if (FileUtils.writeFileText(EcmobileApp.application, content, userid, "checkselectpath.txt")) {
                        ALog.i("工作路径保存成功");
                    }
                } else {
                    setNotPathTip();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
            }

        }, false).setTag(this);
    }

    /**
     * Finds the entry whose tyid equals the current one and shows its node_man as the checker,
     * also storing it as the first snapshot. With no match, an editable order asks to choose again
     * and a locked one shows an empty text; an error code or empty list shows the no-path hint.
     */
    private void dealData(CheckPathResponse response) {
        String error = response.getError();

        ALog.i(error + "");
        if ("0".equals(error)) {
            List<CheckPathResponse.NoteBean> note = response.getNote();
            if (null != note && 0 != note.size()) {
                //搜索对比巡检路径
                boolean isHit = false;//匹配标识，是否成功匹配到巡检路
                for (CheckPathResponse.NoteBean bean : note) {
                    String tyid_item = bean.getTyid();
                    if (tyid_item.equals(tyid)) {
                        nodeMan = bean.getNode_man();

                        firstNodeMan = nodeMan;
                        tvCheckMan.setText(nodeMan);
                        tvCheckMan.setTextColor(color);
                        isHit = true;
                        break;
                    }
                }

                if (!isHit) {
                    if (!isCheckDone) {
                        tvCheckMan.setText("请重新选择");
                    } else {
                        tvCheckMan.setText("");
                    }
                }
            } else {
                setNotPathTip();
            }
        } else {
            setNotPathTip();
        }
    }

    /**
     * A locked order keeps whatever checker text it already shows.
     */
    private void setNotPathTip() {
        if (!isCheckDone) {
            tvCheckMan.setText(mResources.getString(R.string.not_work_path));
        }
    }


    /**
     * Handles header and footer taps. Save and commit both lead to upLoadImg, differing only in
     * validation and isSave; edits are refused through the early returns while the order is
     * locked.
     */
    @OnClick({
            R.id.iv_back, R.id.tv_check_man,
            R.id.maintain_startdate_value, R.id.maintain_enddate_value, R.id.repair_save, R.id.repair_commit,
            R.id.iv_scan_path
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_path://专业巡检路径扫码按钮
                // A header scan must match one of codeArr, and the match also chooses the path;
                // with no expected codes a header scan is refused.
                if (!isCheckDone) {
                    isDirectScan = true;
                    CheckOrderNewDetailActivityPermissionsDispatcher.toScancodeWithCheck(this);
                }
                break;
            case R.id.iv_back:
                // After CheckSecondActivity returned, back first saves the dates automatically;
                // autoSaveTime finishes the screen through saveAndFinish.
                if (isOnlySaveTime) {
                    autoSaveTime();
                } else {
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                break;
            case R.id.maintain_startdate_value:
                if (isCheckDone) {
                    return;
                }
                startTimePicker.show();
                break;
            case R.id.maintain_enddate_value:
                if (isCheckDone) {
                    return;
                }
                endTimePicker.show();
                break;
            case R.id.repair_save:
                // A draft save collects the checked names too, but unlike submit it accepts none.
                if (isHasCheckMan) {
                    getCheckMan();
                }

                isSave = true;
                isOnlySaveTime = false;
                switchBtnState(false);
                upLoadImg();
                break;
            case R.id.repair_commit:
                prepareSubmit();
                break;
            case R.id.tv_check_man:
                if (isCheckDone) {
                    return;
                }

                // SelectPathActivity returns tyid and nodeMan under request code 102.
                intent = new Intent(EcmobileApp.application, SelectPathActivity.class);
                intent.putExtra("id", "52");
                startActivityForResult(intent, 102);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    /**
     * Requires a work path and, when checkers exist, at least one checked name, then clears the
     * save flags and starts the upload; toSubmit runs after the upload or directly when there is
     * nothing to upload.
     */
    public void prepareSubmit() {
        if (TextUtils.isEmpty(tyid)) {
            ECToastUtils.showEctoast("请选择工作反馈路径");
            return;
        }
        if (isHasCheckMan) {
            getCheckMan();
            if (TextUtils.isEmpty(pa_man)) {
                ECToastUtils.showEctoast("请选择检查人");
                return;
            }
        }
        isSave = false;
        isOnlySaveTime = false;
        switchBtnState(false);
        upLoadImg();
    }

    /**
     * Skips the image upload and saves straight away. Because isOnlySaveTime stays true, toSubmit
     * uses the first* snapshots with the current dates and stores the draft without asking.
     */
    public void autoSaveTime() {
        pd.show();
        ALog.i("需要保存");
        isSave = true;
        switchBtnState(false);
        toSubmit();
    }


    /**
     * Joins the checked names with commas, e.g. [A, B] gives "A,B" and nothing checked gives "".
     */
    public void getCheckMan() {
        pa_man = "";
        List<String> checkedValues = rgCheckMan.getCheckedValues();
        for (int i = 0; i < checkedValues.size(); i++) {
            String items = checkedValues.get(i);
            ALog.i("checkedValues-" + i + ": " + items);
            if (i != checkedValues.size() - 1) {
                pa_man += items + ",";
            } else {
                pa_man += items;
            }
        }
        ALog.i("pa_man: " + pa_man);
    }

    //提交成功
    public void submitSuccess() {
        // Deletes the order draft and the draft of every path 1..checkList size, then finishes
        // with result 0. A modified order closes after 1500 ms; a new order first asks whether to
        // open the check records and returns the answer as isJump.
        FileUtils.fileDestory(EcmobileApp.application, userid, save_path);
        if (null != checkList) {
            for (int i = 0; i < checkList.size(); i++) {
                if (FileUtils.fileIsExists(EcmobileApp.application, userid + (i + 1), checkSavePath)) {
                    FileUtils.fileDestory(EcmobileApp.application, userid + (i + 1), checkSavePath);
                }
            }
        }

        if (isFromModify) {
            ECToastUtils.showEctoast("提交成功");
            repairCommit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(0, new Intent());
                    CheckOrderNewDetailActivity.this.finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }, 1500);
        } else {
            DialogHelper.getConfirmDialog(CheckOrderNewDetailActivity.this, "提示", "提交成功，是否查看检查记录？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.putExtra("isJump", true);
                    setResult(0, intent);
                    CheckOrderNewDetailActivity.this.finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.putExtra("isJump", false);
                    setResult(0, intent);
                    CheckOrderNewDetailActivity.this.finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }).setCancelable(false).show();
        }
    }

    /**
     * Shows the given error text in CheckResultActivity.
     */
    private void toResult(String result) {
        intent = new Intent(EcmobileApp.application, CheckResultActivity.class);
        intent.putExtra("reponse", result);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * With no bean nothing happens; with no network or no paths it goes straight to toSubmit.
     * Otherwise a worker thread walks each path's draft, compresses every image_ value that is a
     * local image path, uploads that path's files in one request and reports through handler,
     * which performs all UI work and file rewrites.
     */
    private void upLoadImg() {
        if (detailBean == null) {
            switchBtnState(true);
            return;
        }
        final boolean isNetConnected = CommonUtils.CheckNetwork(EcmobileApp.application);
        if (isNetConnected && checkList != null && checkList.size() != 0) {
            // Cleared before each run; the thread and handler set it when a path fails.
            isUploadFailed = false;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    if (checkList != null) {
                        try {
                            int size = checkList.size();
                            boolean isStart = true;
                            for (int i = 0; i < size; i++) {
                                int num = i + 1;
                                String tempPath = num + "";
                                String saveId = userid + tempPath;
                                if (FileUtils.fileIsExists(EcmobileApp.application, saveId, checkSavePath)) {
                                    String saveText = FileUtils.getFileText(EcmobileApp.application, saveId, checkSavePath);
                                    if (!TextUtils.isEmpty(saveText)) {
                                        ALog.i("saveText_" + tempPath + ": " + saveText);
                                        ArrayList<File> fileList = new ArrayList<>();
                                        ArrayList<String> fileKey = new ArrayList<>();
                                        UploadCheckImgBean uploadCheckImgBean = new UploadCheckImgBean();
                                        uploadCheckImgBean.setSaveId(saveId);
                                        uploadCheckImgBean.setSaveText(saveText);
                                        // Progress is the 1-based path number, so with 4 paths the
                                        // bar reaches 4 only when the last path has images.
                                        uploadCheckImgBean.setProgress(num);

                                        HashMap<String, String> saveMap = new HashMap<>();
                                        String[] strArr = saveText.split("&");
                                        for (String str : strArr) {
                                            String[] splits = str.split("=");
                                            if (splits.length == 2) {
                                                String key = splits[0];
                                                String value = Uri.decode(splits[1]);
                                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {//排除空的情况
                                                    if (key.contains("image_")) {
                                                        //判断是否有要上传的图片
                                                        if (value.startsWith("http")) {
                                                            //已经有链接的图片
                                                        } else {
                                                            ALog.i("key: " + key);
                                                            ALog.i("value: " + value);
                                                            ALog.i("有需要上传的图片");
                                                            if (FileUtils.pathIsImage(value)) {
                                                                // The original local path is kept per key so the
                                                                // handler can find the exact text to replace with
                                                                // the returned URL.
                                                                saveMap.put(key, value);

                                                                ALog.i("进行压缩");
                                                                //进行新的压缩
                                                                String savePath = MyCompressUtils.saveBitmap(cacheImgDir, value);
                                                                // Each compressed copy is written to cacheImgDir and
                                                                // uploaded under the same image_ key.
                                                                fileList.add(new File(savePath));
                                                                fileKey.add(key);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        uploadCheckImgBean.setSavePaths(saveMap);

                                        if (fileKey.size() != 0) {
                                            // UPLOAD_START is sent once, by the first path that
                                            // has files, with the number of paths as the bar's
                                            // maximum; without any files no dialog appears.
                                            if (isStart) {
                                                Message obtain = Message.obtain();
                                                obtain.what = UPLOAD_START;
                                                obtain.obj = size;
                                                handler.sendMessage(obtain);
                                                isStart = false;
                                            }

                                            File[] fileArr = fileList.toArray(new File[fileList.size()]);
                                            String[] fileKeyArr = fileKey.toArray(new String[fileKey.size()]);
                                            String uploadImg = OkHttpUtils.postUploadFiles("https://203.0.113.11/svc/ecmobile/?url=file/upload_file", null, fileArr, fileKeyArr);
                                            ALog.i("uploadImg: " + uploadImg);
                                            UploadFileResponse response = GsonUtils.fromJson(uploadImg, UploadFileResponse.class);
                                            LoginResponse.StatusBean status = response.getStatus();
                                            // Only succeed 1 counts; any other status is passed to
                                            // the handler, which records the failure.
                                            if (1 == status.getSucceed()) {//上传成功
                                                ALog.i("提交成功");
                                                Message msg = Message.obtain();
                                                msg.what = UPLOAD_SUCCESS;
                                                uploadCheckImgBean.setFileList(response.getDataX());
                                                msg.obj = uploadCheckImgBean;
                                                handler.sendMessage(msg);
                                            } else {
                                                Message msg = Message.obtain();
                                                msg.what = UPLOAD_FAILED;
                                                msg.obj = status;
                                                handler.sendMessage(msg);
                                            }
                                            // The compressed copies are removed after each path's
                                            // request, whatever its outcome.
                                            DataCleanManager.deleteFolderFile(cacheImgDir, true);
                                        }
                                    }
                                }

                                // Completion is sent after the last index even when nothing was
                                // uploaded, so toSubmit always follows; an IOException sends it
                                // early with the failure flag set.
                                if (i == size - 1) {
                                    Message msg = Message.obtain();
                                    msg.what = UPLOAD_COMPLETE;
                                    handler.sendMessage(msg);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            isUploadFailed = true;
                            handler.sendEmptyMessage(UPLOAD_COMPLETE);
                        }
                    }
                }
            }.start();

        } else {
            toSubmit();
        }
    }

    /**
     * Builds one request from the header fields, each path's items and each path's draft. isok_N
     * is "1" when path N has a draft and "0" otherwise; a missing draft aborts a normal submit but
     * not a save or a sampling order. Online non-save requests are posted; everything else is
     * stored as one URL.
     */
    private void toSubmit() {
        pd.show();
        params = new HashMap<>();
        String baseUrl = "https://203.0.113.10/weixin/?id=zyjcjl&coid=" + coid + "&usid=" + usid;
        // While isOnlySaveTime is set, the first* snapshots replace the live path, checkers,
        // result and node; only the dates come from the current fields.
        if (isOnlySaveTime) {
            params.put("tyid", firstTyid);
        } else {
            params.put("tyid", tyid);
        }
        params.put("arid", detailBean.getArid());
        if (isOnlySaveTime) {
            params.put("pa_man", firstPa_man);
        } else {
            params.put("pa_man", pa_man);
        }
        params.put("pa_dateB", pa_dateB);
        params.put("pa_dateE", pa_dateE);
        if (isOnlySaveTime) {
            params.put("pa_result", firstInput);
        } else {
            params.put("pa_result", maintainCheckInfo.getText().toString().trim());
        }
        if (isFromModify) {
            params.put("paid", detailBean.getPaid());
        }
        if (isOnlySaveTime) {
            params.put("nodeMan", firstNodeMan);
        } else {
            params.put("nodeMan", nodeMan);
        }
        if (checkList != null) {
            params.put("poNum", checkList.size() + "");
            // trNum is taken from the first path only.
            if (checkList.size() != 0) {
                List<CheckDetailBean.CheckPathBean.CheckItemBean> noteList = checkList.get(0).getNote();
                if (noteList != null && noteList.size() != 0) {
                    params.put("trNum", noteList.size() + "");
                }
            }
            for (int i = 0; i < checkList.size(); i++) {
                CheckDetailBean.CheckPathBean checkPathBean = checkList.get(i);
                // Path i+1 contributes demo4_N plus obj_name, standContent, ptid and ptsid for
                // each item; for path 1 item 2 the keys end in _1_2.
                params.put("demo4_" + (i + 1), checkPathBean.getPo_name());
                String pathNo = (i + 1) + "";
                List<CheckDetailBean.CheckPathBean.CheckItemBean> note = checkPathBean.getNote();
                if (note != null) {
                    for (int j = 0; j < note.size(); j++) {
                        CheckDetailBean.CheckPathBean.CheckItemBean itemBean = note.get(j);
                        params.put("obj_name_" + pathNo + "_" + (j + 1), itemBean.getObj_name());
                        params.put("standContent_" + pathNo + "_" + (j + 1), itemBean.getStandContent());
                        params.put("ptid_" + pathNo + "_" + (j + 1), itemBean.getPtid());
                        params.put("ptsid_" + pathNo + "_" + (j + 1), itemBean.getPtsid());
                    }
                }


                String pathNumber = (i + 1) + "";
                if (FileUtils.fileIsExists(EcmobileApp.application, userid + pathNumber, checkSavePath)) {
                    params.put("isok_" + pathNo, "1");
                    String pathText = FileUtils.getFileText(EcmobileApp.application, userid + pathNumber, checkSavePath);
                    if (!TextUtils.isEmpty(pathText)) {
                        String[] split = pathText.split("&");
                        for (String str : split) {
                            String[] splits = str.split("=");
                            if (splits.length == 2) {
                                String key = splits[0];
                                String value = Uri.decode(splits[1]);
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    // A save keeps local image paths so a later submit can still
                                    // upload them; a submit sends only image_ values that are
                                    // already http URLs.
                                    if (isSave) {
                                        //保存时不需要判断
                                        params.put(key, value);
                                    } else {
                                        if (key.contains("image_")) {
                                            if (value.startsWith("http")) {
                                                //已经有链接的图片
                                                params.put(key, value);
                                            }
                                        } else {
                                            params.put(key, value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    params.put("isok_" + pathNo, "0");
                    // Equivalent to !isSave && isNormally: only a normal submit stops at the first
                    // path without a draft.
                    if (!(isSave || !isNormally)) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        switchBtnState(true);
                        ECToastUtils.showEctoast("您的巡检还没有完成，请继续检查！");
                        return;
                    }
                }
            }
        }

        boolean isNetConnected = CommonUtils.CheckNetwork(EcmobileApp.application);
        // Posting happens only online and not for a save; offline submits fall through and are
        // stored as a draft instead.
        if (isNetConnected && !isSave) {
            MobclickAgent.onEvent(CheckOrderNewDetailActivity.this, "ProfCheckSubmit", "专业检查提交");
            networkSubmit(params, baseUrl);
        } else {
            if (pd.isShowing()) {
                pd.dismiss();
            }

            switchBtnState(true);
            // The stored draft is baseUrl plus the built query; saveRecover later reads back only
            // the part after the last '?'.
            String paramStr = CommonUtils.buildGetParam(params);
            final String content = baseUrl + paramStr;
            ALog.i(content);
            if (isOnlySaveTime) {
                saveAndFinish(content);
            } else {
                DialogHelper.getConfirmDialog(CheckOrderNewDetailActivity.this, "提示", "是否保存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveAndFinish(content);
                    }
                }, null).show();
            }
        }
    }

    /**
     * Writes the draft under save_path, returns isJump false and closes the screen.
     */
    public void saveAndFinish(String content) {
        if (FileUtils.writeFileText(EcmobileApp.application, content, userid, save_path)) {
            ALog.i("检查工单本地保存成功");
        }

        Intent intent1 = new Intent();
        intent1.putExtra("isJump", false);
        setResult(0, intent1);

        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    // 提交到服务器并处理响应结果（网络请求）
    private void networkSubmit(Map<String, String> params, String urlString) {
        // This string is only logged; the params map itself is posted with request code 612.
        String paramStr = CommonUtils.buildGetParam(params);
        ALog.i(urlString + paramStr);
        HttpLoaderForPost.post(urlString, params, Common3Response.class, 612, new HttpLoaderForPost.ResponseListener() {


            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                switchBtnState(true);
                if (612 == requestCode && response instanceof Common3Response) {
                    Common3Response response1 = (Common3Response) response;
                    String error = response1.getError();
                    ALog.i(error + "");
                    // Error "0" completes the order; otherwise the response's getDate() value is
                    // shown as the message and the code and text open in CheckResultActivity.
                    if ("0".equals(error)) {
                        submitSuccess();//提交成功处理方法
                    } else {
                        String error_code = response1.getError();
                        String error_desc = response1.getDate();
                        String showReason = "Error_code:" + error_code + ", Error_desc:" + error_desc;
                        ALog.d(showReason);
                        ECToastUtils.showEctoast(error_desc);
                        toResult(showReason);
                    }

                }
            }

            // Collects the error message and any response body, shows them in CheckResultActivity,
            // then toasts a retry hint when online or the network error text when offline.
            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                switchBtnState(true);
                StringBuilder stringBuilder = new StringBuilder();
                String message = e.getMessage();
                stringBuilder.append(message + "\n");
                ALog.e("message: " + message);
                if (e.networkResponse != null) {
                    byte[] data = e.networkResponse.data;
                    ALog.e("message: " + new String(data));
                    stringBuilder.append(new String(data));
                }
                ALog.e(stringBuilder.toString());
                toResult(stringBuilder.toString());
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                boolean isNetConnected = CommonUtils.CheckNetwork(EcmobileApp.application);
                if (isNetConnected) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }

        }, false).setTag(this);
    }


    /**
     * Shows the path list when detailBean has paths, otherwise the no-path view; isNotPath records
     * which one is visible.
     */
    private void initCheckList() {

        checkList = detailBean.getNote();
        if (checkList != null && checkList.size() > 0) {
            checkPathAdapter = new CheckPathAdapter(checkList);
            lvCheckPath.setAdapter(checkPathAdapter);
            lvCheckPath.setVisibility(View.VISIBLE);
            lvCheckPath.setFocusable(false);
            llNotPath.setVisibility(View.GONE);
            isNotPath = false;
        } else {
            lvCheckPath.setVisibility(View.GONE);
            isNotPath = true;
            llNotPath.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the start to now and the end to one hour later, then builds both pickers. A chosen time
     * before the moment this method ran is ignored. A start after the current end moves the end to
     * the same time, e.g. start 10:00 end 11:00 and a new start of 12:00 gives 12:00 for both; an
     * end before the start is refused with a toast.
     */
    private void initTimeSelect() {
        Date token_date = new Date();

        pa_dateB = DateUtils.dateToTimestamp(token_date);
        maintainStartdateValue.setText(DateUtils.DateToString(token_date, "yyyy-MM-dd HH:mm:ss"));

        Date hourAfterDate = DateUtils.get1HourLaterDate(token_date);
        pa_dateE = DateUtils.dateToTimestamp(hourAfterDate);
        maintainEnddateValue.setText(DateUtils.DateToString(hourAfterDate, "yyyy-MM-dd HH:mm:ss"));

        maintainStartdateValue.setTextColor(color);
        maintainEnddateValue.setTextColor(color);

        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) leaves the current time of day in place, so the range starts now
        // rather than at midnight.
        startDate.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 11 is December and the range ends on the last day of
        // 2099.
        endDate.set(2099, 11, 31);

        startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (date != null) {
                    long time = date.getTime();
                    long tokenTime = token_date.getTime();
                    if (time >= tokenTime) {
                        pa_dateB = DateUtils.dateToTimestamp(date);
                        maintainStartdateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                        maintainStartdateValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        try {
                            Date currentEndDate = DateUtils.timestampToDate(pa_dateE);
                            if (currentEndDate.getTime() < date.getTime()) {
                                pa_dateE = DateUtils.dateToTimestamp(date);
                                maintainEnddateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(today)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();

        endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                try {
                    if (date != null) {
                        long time = date.getTime();
                        long tokenTime = token_date.getTime();
                        if (time >= tokenTime) {
                            Date currentStartDate = DateUtils.timestampToDate(pa_dateB);
                            if (date.getTime() < currentStartDate.getTime()) {
                                ECToastUtils.showEctoast("结束时间需要大于开始时间");
                            } else {
                                pa_dateE = DateUtils.dateToTimestamp(date);
                                maintainEnddateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                                maintainEnddateValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(today)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
    }


    private void initImageSelect() {
        int width_px = getResources().getDisplayMetrics().widthPixels;
        int dpi = getResources().getDisplayMetrics().densityDpi;
        // Column count is screen width in pixels divided by density dpi, rounded down, with a
        // minimum of 3; 1080 px at 440 dpi gives 2, which is raised to 3.
        int column = width_px / dpi;
        column = column < 3 ? 3 : column;
        gridView.setNumColumns(column);
        mSelectPath.add("000000");
        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckOrderNewDetailActivityPermissionsDispatcher.selectImageWithCheck(CheckOrderNewDetailActivity.this, parent, view, position);
            }
        });

    }

    /**
     * Runs after camera and storage access is granted. Position 5 shows the five-photo limit; the
     * "000000" tile opens the picker with at most 5 photos; any other tile previews the real
     * photos without that tile, allowing deletion.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> parent, View view, int position) {
        String path = (String) parent.getItemAtPosition(position);
        if (position == 5) {
            ECToastUtils.showEctoast("图片数5张已满");
        } else if ("000000".equals(path)) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setShowCarema(true); // 是否显示拍照
            intent.setMaxTotal(5);
            intent.setSelectedPaths(mSelectPath);
            startActivityForResult(intent, REQUEST_CAMERA_CODE);

        } else {
            PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
            intent.setCurrentItem(position);
            ArrayList<String> selectedPhotos = new ArrayList<>(mSelectPath);
            selectedPhotos.remove("000000");
            intent.setPhotoPaths(selectedPhotos);
            intent.isCanDelete(true);
            startActivityForResult(intent, REQUEST_PREVIEW_CODE);
        }
    }

    //被拒绝一次PermissionRequest才会执行
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        // Proceeding asks for the permissions again; cancelling leads to the denied handling.
        DialogHelper.getConfirmDialog(CheckOrderNewDetailActivity.this, "此功能将需要申请权限",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Camera or storage was refused; the requested action is not run.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * Once the user has refused with "don't ask again", only the app settings screen can grant the
     * permissions.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(CheckOrderNewDetailActivity.this);
            }
        }).setCancelable(false).show();
    }

    /**
     * Forwarding the result is what lets PermissionsDispatcher run selectImage or toScancode after
     * a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CheckOrderNewDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Returns silently when the camera cannot be opened; otherwise the scanner returns the code
     * under request 100.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode() {
        if (!CameraUtils.cameraIsCanUse()) {
            return;
        }

        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

    }


    /**
     * Only RESULT_OK results are handled. 100 is a scan, 101 a return from CheckSecondActivity,
     * 102 a chosen work path, and the image codes refill the grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    ALog.d("list: list = [" + list.size());
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    break;
                case 100:
                    try {
                        String scanCodeValue = data.getStringExtra("text");
                        ALog.i("scanCodeValue：" + scanCodeValue);
                        // With expected codes a scan must match one after removing all whitespace,
                        // e.g. codes "A 1,B2" and scan "A1" match index 0, giving the first path's
                        // name and currentPoId "1". With no codes a row scan keeps the row's path
                        // and a header scan is refused.
                        boolean isEnableScan = codeArr == null || codeArr.length == 0 ? !isDirectScan : false;
                        if (codeArr != null && codeArr.length != 0) {
                            for (int i = 0; i < codeArr.length; i++) {
                                String code = codeArr[i];
                                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(scanCodeValue)) {
                                    boolean equals = TextUtils.equals(code.replaceAll("\\s*", ""), scanCodeValue.replaceAll("\\s*", ""));
                                    if (equals) {
                                        if (checkList != null) {
                                            checkPath = checkList.get(i).getPo_name();
                                            currentPoId = (i + 1) + "";
                                            isEnableScan = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        if (isEnableScan) {
                            toSecondCheck(checkPath, scanCodeValue);
                        } else {
                            ECToastUtils.showEctoast("此空间不在检查路径里面，请核对！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ECToastUtils.showEctoast("此空间不在检查路径里面，请核对！");
                    }
                    break;
                // Recolors the rows for new drafts. isFirstSave sets the start and isLastSave the
                // end to the current time, and leaving afterwards saves these dates automatically.
                case 101:
                    checkPathAdapter.notifyDataSetChanged();
                    if (data != null) {
                        Date date = new Date();
                        String token_date = DateUtils.dateToTimestamp(date);
                        String token_date_txt = DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss");
                        if (data.getBooleanExtra("isFirstSave", false)) {
                            pa_dateB = token_date;
                            maintainStartdateValue.setText(token_date_txt);
                        }

                        if (data.getBooleanExtra("isLastSave", false)) {
                            pa_dateE = token_date;
                            maintainEnddateValue.setText(token_date_txt);
                        }

                        isOnlySaveTime = true;
                    }
                    break;
                case 102:
                    tyid = data.getStringExtra("tyid");
                    nodeMan = data.getStringExtra("nodeMan");
                    tvCheckMan.setText(nodeMan);
                    tvCheckMan.setTextColor(color);
                    break;
            }
        }
    }

    /**
     * Posts detailBean as a sticky event so the next screen can read it, and passes the scan code
     * (empty when opened by tapping the row), the path name and the 1-based path number as ptsid;
     * its result returns as request 101.
     */
    private void toSecondCheck(String po_name, String scanCodeValue) {
        if (detailBean != null) {
            EventBus.getDefault().postSticky(detailBean);
        }
        intent = new Intent(EcmobileApp.application, CheckSecondActivity.class);
        intent.putExtra("scanCode", scanCodeValue);
        intent.putExtra("checkPath", po_name);
        intent.putExtra("ptsid", currentPoId);
        intent.putExtra("isFromModify", isFromModify);
        intent.putExtra("isOffline", isOffline);
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Replaces the grid contents with the returned paths and moves the "000000" tile to the end by
     * removing its first copy and appending it. A new adapter is built instead of notifying the
     * old one.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        paths.remove("000000");
        paths.add("000000");
        mSelectPath.addAll(paths);
        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });

        gridView.setAdapter(selectImageAdapter);
        try {
            JSONArray jsonArray = new JSONArray(paths);
            Log.e("--", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives CheckDetailBean events, including a sticky one at registration and the one this
     * screen posts in toSecondCheck, and replaces detailBean.
     */
    public void onEvent(CheckDetailBean detailBean) {
        this.detailBean = detailBean;
    }


    /**
     * One row per path. A row whose draft file exists gets white text and the "unenable"
     * background, others the "enable" one, with the last row using its own drawable and equal top
     * and bottom padding. The scan icon scans for this path; tapping the name opens it without a
     * scan.
     */
    class CheckPathAdapter extends BaseAdapter {

        private List<CheckDetailBean.CheckPathBean> checkPathList;
        /**
         * Padding sizes are converted from dp once per adapter: 8 left and right, 2 top and 13
         * bottom for middle rows, 6 top and bottom for the last.
         */
        int left = DensityUtils.dip2px(EcmobileApp.application, 8);
        int top = DensityUtils.dip2px(EcmobileApp.application, 2);
        int top2 = DensityUtils.dip2px(EcmobileApp.application, 6);
        int bottom = DensityUtils.dip2px(EcmobileApp.application, 13);

        /**
         * Becomes true once a saved row is drawn and is not reset; after that, unsaved rows are
         * given the normal text color so a recycled row does not keep white text.
         */
        private boolean isHasSave = false;
        private boolean isFirstSave = false;

        public CheckPathAdapter(List<CheckDetailBean.CheckPathBean> checkList) {
            checkPathList = checkList;
        }

        @Override
        public int getCount() {
            return checkPathList.size();
        }

        @Override
        public CheckDetailBean.CheckPathBean getItem(int position) {
            return checkPathList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the holder stored in the view tag; listeners are set on every bind so a recycled
         * row uses its current position and name.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final PathHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_check_path, null);
                holder = new PathHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (PathHolder) convertView.getTag();
            }

            CheckDetailBean.CheckPathBean bean = getItem(position);
            final String pos = (position + 1) + "";
            final String poName = bean.getPo_name();
            holder.tvPath.setText(poName);

            holder.ivScanPath.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCheckDone) {
                        return;
                    }
                    currentPosition = position;
                    currentPoId = pos;
                    checkPath = poName;
                    // A row scan clears isDirectScan, so with no expected codes it is accepted for
                    // this row's path.
                    isDirectScan = false;
                    CheckOrderNewDetailActivityPermissionsDispatcher.toScancodeWithCheck(CheckOrderNewDetailActivity.this);
                }
            });

            holder.tvPath.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    currentPoId = pos;
                    toSecondCheck(poName, "");
                }
            });

            // The key userid plus the 1-based number matches where loadCheckItem and the upload
            // handler write this path's draft.
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + pos, checkSavePath)) {
                isHasSave = true;
                holder.tvPath.setTextColor(mResources.getColor(R.color.white));
                if (position == getCount() - 1) {//最后一个条目
                    holder.tvPath.setPadding(left, top2, left, top2);
                    holder.tvPath.setBackgroundResource(R.drawable.bg_check_unenable_last);
                } else {
                    holder.tvPath.setPadding(left, top, left, bottom);
                    holder.tvPath.setBackgroundResource(R.drawable.bg_check_unenable);
                }
            } else {
                if (isHasSave) {
                    holder.tvPath.setTextColor(mResources.getColor(R.color.common_text_color));
                }
                if (position == getCount() - 1) {
                    holder.tvPath.setPadding(left, top2, left, top2);
                    holder.tvPath.setBackgroundResource(R.drawable.bg_check_enable_last);
                } else {
                    holder.tvPath.setPadding(left, top, left, bottom);
                    holder.tvPath.setBackgroundResource(R.drawable.bg_check_enable);
                }
            }


            return convertView;
        }
    }

    /**
     * Row views bound by ButterKnife through PathHolder_ViewBinding when a row is first inflated.
     */
    static class PathHolder {
        @BindView(R.id.tv_path)
        TextView tvPath;
        @BindView(R.id.iv_scan_path)
        ImageView ivScanPath;

        PathHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Message codes sent from the upload thread to handler.
     */
    private static final int UPLOAD_START = 1;
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    private static final int UPLOAD_COMPLETE = 5;
    /**
     * Set by the upload thread on an IOException and by handler on a failed status; read when
     * UPLOAD_COMPLETE arrives.
     */
    private boolean isUploadFailed = false;

    /**
     * Created with the activity's thread looper, so messages from the upload thread are handled
     * one by one on the UI thread, in the order they were sent.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_START://进度条开始
                    progressDialog = DialogHelper.getWaitDialog(CheckOrderNewDetailActivity.this, "正在上传图片...");
                    progressDialog.setCancelable(false);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax((Integer) msg.obj);
                    progressDialog.show();
                    ALog.i("开始上传");
                    break;

                case UPLOAD_SUCCESS://提交图片成功，替换本地保存的图片地址
                    UploadCheckImgBean uploadCheckImgBean1 = (UploadCheckImgBean) msg.obj;
                    progressDialog.setProgress(uploadCheckImgBean1.getProgress());

                    List<UploadFileResponse.DataBean> fileList1 = uploadCheckImgBean1.getFileList();
                    if (fileList1 != null) {
                        String saveText = uploadCheckImgBean1.getSaveText();
                        String saveId = uploadCheckImgBean1.getSaveId();

                        //进行文本替换
                        HashMap<String, String> savePaths = uploadCheckImgBean1.getSavePaths();
                        for (UploadFileResponse.DataBean bean : fileList1) {
                            String key = bean.getKey();
                            String value = bean.getFile_url();

                            // Swaps each uploaded local path for its URL inside the saved text,
                            // e.g. image_1_2=<encoded path> becomes image_1_2=<encoded URL>. The
                            // swap takes effect only when the stored text encodes the path the
                            // same way Uri.encode does.
                            saveText = saveText.replace(key + "=" + Uri.encode(savePaths.get(key)), key + "=" + Uri.encode(value));
                        }

                        if (FileUtils.writeFileText(EcmobileApp.application, saveText, saveId, checkSavePath)) {
                            ALog.i("路径本地保存成功" + saveId);
                        }

                        ALog.i("saveText: " + saveText);
                        ALog.i("上传成功: " + saveId);
                    }
                    break;

                // Only the flag is set here; the submit decision waits for UPLOAD_COMPLETE.
                case UPLOAD_FAILED://上传失败
                    ALog.i("上传失败");
                    LoginResponse.StatusBean bean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + bean.getError_code() + ", Error_desc:" + bean.getError_desc());
                    isUploadFailed = true;
                    break;

                // Closes the progress bar; a failure stops a submit and re-enables the buttons,
                // while a save goes on to toSubmit anyway.
                case UPLOAD_COMPLETE://全部上传完毕
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ALog.i("上传完成");
                    if (isUploadFailed && !isSave) {
                        switchBtnState(true);
                        ECToastUtils.showEctoast("图片上传失败，请稍后再试");
                        break;
                    }
                    toSubmit();
                    break;
            }
            // Returning false has no effect here since the handler has no other message handling.
            return false;
        }
    });

    /**
     * Back while dates are pending auto-saves them and then still runs the normal back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnlySaveTime) {
            autoSaveTime();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops pending upload messages, cancels every request tagged with this screen, and
     * unregisters from EventBus so no callback reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        HttpLoader.cancelRequest(this);

        HttpLoaderForPost.cancelRequest(this);
        detailBean = null;
        selectImageAdapter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holder for an item layout with name, content, a device scan icon and editable position and
     * method fields, bound through ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_scan_device)
        ImageView ivScanDevice;
        @BindView(R.id.check_pos_value)
        XWEditText checkPosValue;
        @BindView(R.id.check_method_value)
        XWEditText checkMethodValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
