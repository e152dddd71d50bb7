/*
 * Shows and saves the check items of one point (checkPath) from a CheckDetailBean that arrives
 * through EventBus. The user marks each item, adds notes and one image per item, and scans a code
 * or, in some cases, types a cause. On save or commit, any local item images are first uploaded on
 * a worker thread if the network is up. Every value is then written as one key=value string to a
 * local file named from userid+poid and checkSavePath, and saveReview reads that file back on the
 * next visit. After a successful write, the activity returns isFirstSave and isLastSave, which
 * come from checking the saved files for points 1 to n.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckRecordExpandAdapter;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckItemListResponse;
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
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.CustomExpandableListView;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CheckSecondActivity extends SpeechBaseActivity {

    @BindView(R.id.top_save)
    TextView topSave;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;
    @BindView(R.id.rl_upload_img)
    RelativeLayout rl_upload_img;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.gridView)
    MyGridView gridViewImg;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.expandablelistview)
    CustomExpandableListView expandablelistview;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.lv_check)
    MyListView lvCheck;
    @BindView(R.id.maintain_device_info)
    XWEditText maintainDeviceInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scan_device)
    ImageView ivScanDevice;
    @BindView(R.id.repair_commit)
    TextView repairCommit;

    /**
     * Built by initCheckList only when the point has items, and null otherwise. In that case
     * uploadImg, saveReview and toSave go on without any item data.
     */
    private CheckRecordExpandAdapter expandAdapter;
    /**
     * Items of the current point, taken from the detailBean entry whose po_name equals checkPath.
     * saveReview and showImage write image paths straight into these beans.
     */
    private List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList;
    private CheckDetailBean detailBean;
    private String checkPath;
    /**
     * Id of the current point, from the "ptsid" extra. It ends every saved key and, after userid,
     * names where this point's values are stored.
     */
    private String poid;
    private Map<String, String> params;
    /**
     * Set in initData, in modify mode, when the record can no longer be edited. It hides image
     * upload, disables commit, is passed to the adapter and turns expand and collapse requests
     * into no-ops.
     */
    private boolean isCheckDone;
    private SelectLocalImageAdapter selectImageAdapter;
    /**
     * Backing list of the gridView image grid. loadAdpater rebuilds it and keeps the "000000"
     * entry last.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private String cacheImgDir;
    private List<CheckDetailBean.CheckPathBean> checkList = new ArrayList<>();
    /**
     * File name for saved values: arid + "checkpathsave.txt" for a new record, or paid +
     * "checkmodifypathsave.txt" in modify mode. It stays null when detailBean is missing.
     */
    private String checkSavePath;
    /**
     * True when no saved file existed for any point on entry, judged once in initData before this
     * visit saves anything.
     */
    private boolean isFirstSave;
    /**
     * True when saved files exist for every point after this save, judged in toSave.
     */
    private boolean isLastSave;
    /**
     * Text saved under qr_code_ or pa_Special_note_. saveReview restores it, and each save reads
     * it again from the text field.
     */
    private String qrcode = "";
    private boolean isFromModify = false;
    /**
     * 0-based index of the item whose image is being picked or previewed. It is set before the
     * picker or preview opens and read in showImage when the result returns.
     */
    private int currentImagePos;
    /**
     * Request codes for startActivityForResult: 10 and 20 feed the shared grid, and 30 and 40 set
     * one item's image. Scanning uses the literal 100.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private static final int REQUEST_CODE_ADD_IMAGE = 30;
    private static final int REQUEST_CODE_PREVIEW = 40;
    /**
     * Message codes the upload thread sends to handler; each of them ends in toSave.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    /**
     * Cause text restored by saveReview. initData shows it in the field when the field is open for
     * typing.
     */
    private String savePa_special_note = "";
    protected CommonRecogParams apiParams;
    protected int status;
    /**
     * The offline engine is loaded in initBaiduSpeech only when this is true, and this class never
     * sets it.
     */
    protected boolean enableOffline = false;

    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    private boolean isOffline;
    private boolean isXinZhong;
    /**
     * When true, toSave stores the field text under pa_Special_note_ instead of qr_code_.
     */
    private boolean isInputCause;
    /**
     * Last text returned by the scanner. It is shown in maintainDeviceInfo, and the save reads it
     * from there into qrcode.
     */
    private String scanCodeValue;
    /**
     * Wires speechHandler into logging and the recognition callbacks, builds the recognizer and
     * its parameter source, and sets status to 2. startSpeech, stopSpeech, cancelSpeech and
     * releaseSpeech all use myRecognizer, so this must run before any of them.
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
     * Builds the recognition parameters afresh from the default SharedPreferences on each start,
     * so a changed preference applies at the next start.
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
     * Registering as sticky delivers an already posted CheckDetailBean to onEvent. That is how
     * detailBean gets its value, and initData reads it.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_second);
        ButterKnife.bind(this);
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String scanCode = intent.getStringExtra("scanCode");
        checkPath = intent.getStringExtra("checkPath");
        poid = intent.getStringExtra("ptsid");
        // isFromModify selects the modify file name and the read-only rules; isOffline only
        // matters in modify mode.
        isFromModify = intent.getBooleanExtra("isFromModify", false);
        isOffline = intent.getBooleanExtra("isOffline", false);
        maintainDeviceInfo.setText(scanCode);
        tvName.setText(checkPath);

        if ("28".equals(coid)) {
            isXinZhong = true;
        }
        checkItemList = new ArrayList<>();
        // In modify mode the record becomes read-only offline when is_jl is not "1", and online
        // when pa_state is neither "0" nor "3". Both branches call detailBean getters, so the bean
        // must already be present here.
        if (isFromModify) {
            if (isOffline) {
                // 是否是监理验收
                if (!"1".equals(detailBean.getIs_jl())) {
                    isCheckDone = true;
                    rl_upload_img.setVisibility(View.GONE);
                    repairCommit.setEnabled(false);
                }
            } else {
                String pa_state = detailBean.getPa_state();
                if (!"0".equals(pa_state) && !"3".equals(pa_state)) {
                    isCheckDone = true;
                    rl_upload_img.setVisibility(View.GONE);
                    repairCommit.setEnabled(false);
                }
            }
        }
        // Without detailBean nothing is loaded: checkSavePath stays null and no list is built.
        if (detailBean != null) {
            if (!isFromModify) {
                // Example: arid "12" gives "12checkpathsave.txt", and in modify mode paid "7"
                // gives "7checkmodifypathsave.txt".
                checkSavePath = detailBean.getArid() + "checkpathsave.txt";
            } else {
                checkSavePath = detailBean.getPaid() + "checkmodifypathsave.txt";
            }
            checkList = detailBean.getNote();
            if (checkList != null) {
                // 获取巡更点checkPath的检查项
                for (CheckDetailBean.CheckPathBean checkPathBean : checkList) {
                    String po_name = checkPathBean.getPo_name();
                    // TextUtils.equals accepts nulls. The first point with a matching name wins,
                    // and with no match checkItemList keeps the empty list made above.
                    if (TextUtils.equals(checkPath, po_name)) {
                        checkItemList = checkPathBean.getNote();
                        break;
                    }
                }

                // 是否是第一个点
                if (!isFromModify) {
                    // isFirstSave stays true only if no saved file exists under any key from
                    // userid+"1" to userid+n, where n is the number of points. For example, userid
                    // "u" with 3 points checks "u1", "u2" and "u3".
                    isFirstSave = true;
                    int checkPathSize = checkList.size();

                    for (int i = 0; i < checkPathSize; i++) {
                        String xu = (i + 1) + "";
                        boolean fileExists = FileUtils.fileIsExists(EcmobileApp.application, userid + xu, checkSavePath);
                        if (fileExists) {
                            isFirstSave = false;
                            break;
                        }
                    }
                }
            }
            // initCheckList ends by calling saveReview, so qrcode and savePa_special_note are
            // restored before the check below reads them.
            initCheckList();
        }
        /**
         * 未扫码时手填原因进入
         * 1.可以输入原因
         * 2.再次进入时保留已填原因
         */
        if (TextUtils.isEmpty(qrcode) && TextUtils.isEmpty(scanCode)) {
            // The field opens for typing only for isXinZhong, and only when there is neither a
            // saved code nor a scan. Setting isInputCause makes toSave store the text as a cause.
            if (isXinZhong) {
                maintainDeviceInfo.setFocusable(true);
                maintainDeviceInfo.setFocusableInTouchMode(true);
                maintainDeviceInfo.setClickable(true);
                maintainDeviceInfo.setHint("未扫码，请输入...");
                maintainDeviceInfo.setMaxLines(5);
                maintainDeviceInfo.setText(savePa_special_note);
                isInputCause = true;
            }
        }
        // Defers toFind by 1500 ms through speechHandler.
        speechHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toFind();
            }
        }, 1500);
    }

    /**
     * 获取本地回显信息显示在adpter上
     */
    private void saveReview() {
        //1.判断在工单中是否存储过
        String saveText = "";
        // Uses the same (userid+poid, checkSavePath) pair that toSave writes, so a later visit
        // restores what the last save stored.
        boolean fileExists = FileUtils.fileIsExists(EcmobileApp.application, userid + poid, checkSavePath);
        if (fileExists) {
            saveText = FileUtils.getFileText(EcmobileApp.application, userid + poid, checkSavePath);
        }
        ALog.i("saveText: " + saveText);
        if (!TextUtils.isEmpty(saveText)) {
            HashMap<String, String> oldMap = new HashMap<>();
            HashMap<String, String> okPosMap = new HashMap<>();
            // The file holds key=value pairs joined by "&", as built by getParamsString. Values
            // are stored encoded there, so a value with "=" or "&" still splits into exactly two
            // parts, and it is decoded here.
            String[] strings = saveText.split("&");
            // A pair must split into exactly two parts. A key with no value, or an empty key or
            // value, is skipped.
            for (String string : strings) {
                String[] strings1 = string.split("=");
                int length = strings1.length;
                if (length == 2) {
                    String key = strings1[0];
                    String value = Uri.decode(strings1[1]);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        // Prefixes are tested in this order with contains, and each key takes one
                        // branch at most. qr_code_ restores the code into both qrcode and the text
                        // field.
                        if (key.contains("qr_code_")) {
                            qrcode = value;
                            maintainDeviceInfo.setText(value);
                        } else if (key.contains("pa_Special_note_")) {
                            savePa_special_note = value;
                            ALog.i("savePa_special_note: " + savePa_special_note);
                        } else if (key.contains("demo_")) {
                            // demo_<poid>_<n> splits into three parts, and n (1-based, as a
                            // string) becomes the key. For example, "demo_5_2" maps "2" to the
                            // remark. A poid containing "_" changes the part count, and the entry
                            // is then skipped.
                            String[] split = key.split("_");
                            if (split.length == 3) {
                                oldMap.put(split[2], value);
                            }
                        } else if (key.contains("dg_name_")) {
                            // dg_name_<poid>_<n> splits into four parts. For example,
                            // "dg_name_5_2" gives ["dg","name","5","2"], so the value is keyed
                            // "2".
                            String[] temp = key.split("_");
                            if (temp.length == 4) {
                                okPosMap.put(temp[3], value);
                            }
                        } else if (key.contains("image_")) {
                            // image_<poid>_<n> writes the path to item n-1, so "image_5_3" sets
                            // checkItemList.get(2). A non-numeric n or an index past the end of
                            // the list throws and is only printed.
                            String[] split = key.split("_");
                            int xuhao = 0;
                            try {
                                if (split.length == 3 && checkItemList != null) {
                                    xuhao = Integer.parseInt(split[2]);
                                    checkItemList.get(xuhao - 1).setImage(value);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
            ALog.i("oldMap.size(): " + oldMap.size());
            ALog.i("okPosMap.size(): " + okPosMap.size());
            // A map is pushed only when it is non-empty, so an empty one leaves the adapter's own
            // state as it is.
            if (expandAdapter != null) {
                if (oldMap.size() != 0) {
                    expandAdapter.setOldMap(oldMap);
                    expandAdapter.setIsExpandMap(oldMap);
                }
                if (okPosMap.size() != 0) {
                    expandAdapter.setPosMap(okPosMap);
                }
                expandAdapter.notifyDataSetChanged();
            }
            // After 2 seconds the position and expand maps are reset to null, while oldMap stays.
            // onDestroy removes this runnable if the screen closes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (expandAdapter != null) {
                        expandAdapter.setPosMap(null);
                        expandAdapter.setIsExpandMap(null);
                    }
                }
            }, 2000);
        } else if (isFromModify) {
            HashMap<String, String> oldMap = new HashMap<>();
            HashMap<String, String> okPosMap = new HashMap<>();
            List<CheckDetailBean.CheckPathBean> note = detailBean.getNote();
            if (note != null) {
                for (CheckDetailBean.CheckPathBean checkPathBean : note) {
                }
            }
            ALog.i("oldMap.size(): " + oldMap.size());
            ALog.i("okPosMap.size(): " + okPosMap.size());
            if (expandAdapter != null) {
                if (oldMap.size() != 0) {
                    expandAdapter.setOldMap(oldMap);
                    expandAdapter.setIsExpandMap(oldMap);
                }
                if (okPosMap.size() != 0) {
                    expandAdapter.setPosMap(okPosMap);
                }
                expandAdapter.notifyDataSetChanged();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (expandAdapter != null) {
                        expandAdapter.setPosMap(null);
                        expandAdapter.setIsExpandMap(null);
                    }
                }
            }, 2000);
        }

    }

    /**
     * Posts request id 104 for checkPath with paid from detailBean. A reply with mainCode 683 and
     * error "0" replaces checkItemList with its note list. The adapter is not rebuilt here, so the
     * new list shows only if initCheckList runs afterwards. pd is dismissed on success and on
     * error, and the request is tagged with this activity.
     */
    private void loadCheckItem() {
        params = new HashMap<>();
        params.put("id", "104");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("po_name", checkPath);
        params.put("paid", detailBean.getPaid());

        HttpLoader.post("https://203.0.113.1/weixin/", params, CheckItemListResponse.class, 683, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int mainCode, ECResponse response) {
                if (mainCode == 683 && response instanceof CheckItemListResponse) {
                    CheckItemListResponse checkItemListResponse = (CheckItemListResponse) response;
                    String error = checkItemListResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        CheckItemListResponse.ArrBean arrBean = checkItemListResponse.getArr();
                        if (arrBean != null) {
                            checkItemList = arrBean.getNote();
                        }
                    }
                }
                ALog.i("checkItemList.size: " + checkItemList.size());
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int mainCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Builds the adapter and shows llCheck only for a non-empty item list. saveReview runs either
     * way, so a saved code or note is still restored for a point without items.
     */
    private void initCheckList() {
        ArrayList<String> dg_names = detailBean.getDg_names();
        if (checkItemList != null && checkItemList.size() != 0) {
            expandAdapter = new CheckRecordExpandAdapter(CheckSecondActivity.this, checkItemList, dg_names, isCheckDone);
            expandablelistview.setAdapter(expandAdapter);
            expandablelistview.setDivider(null);
            expandablelistview.setGroupIndicator(null);
            expandablelistview.setItemsCanFocus(true);
            // Every group starts expanded. The group click listener returns true to consume taps,
            // so only the adapter's expand and collapse callbacks change a group's state.
            for (int i = 0; i < expandAdapter.getGroupCount(); i++) {
                expandablelistview.expandGroup(i);
            }
            expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() { // 取消分组的点击伸缩事件
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            expandAdapter.setMyExpandListener(new CheckRecordExpandAdapter.MyExpandListener() {
                @Override
                public void expand(int position) {
                    // Read-only records ignore expand and collapse requests.
                    if (isCheckDone) {
                        return;
                    }
                    boolean groupExpanded = expandablelistview.isGroupExpanded(position);
                    if (!groupExpanded) {
                        expandablelistview.expandGroup(position);
                    }
                }

                @Override
                public void collapse(int position) {
                    if (isCheckDone) {
                        return;
                    }
                    boolean groupExpanded = expandablelistview.isGroupExpanded(position);
                    if (groupExpanded) {
                        expandablelistview.collapseGroup(position);
                    }
                }

                @Override
                public void addImage(int position, String imagePath) {
                    // The position is stored first because the picker result reaches showImage
                    // without it. The dispatcher may ask for permission before addImage runs.
                    currentImagePos = position;
                    CheckSecondActivityPermissionsDispatcher.addImageWithCheck(CheckSecondActivity.this);
                }

                @Override
                public void toPreviewImage(int position, String imagePath, boolean canEdit) {
                    currentImagePos = position;
                    toPreviewImg(imagePath, canEdit);
                }

                @Override
                public void toRepair(String obj_name, String value, String image) {
                    toLiveReapir(obj_name, value, image);
                }

                @Override
                public void toClick(int position) {

                }
            });
            llCheck.setVisibility(View.VISIBLE);
        }
        saveReview();
    }

    /**
     * 实时保修
     */
    private void toLiveReapir(String obj_name, String value, String image) {
        Intent intent = new Intent(CheckSecondActivity.this, LiveRepairActivity.class);
        intent.putExtra("isFromCheck", true);
        intent.putExtra("checkPath", checkPath);
        intent.putExtra("obj_name", obj_name);
        intent.putExtra("value", value);
        intent.putExtra("image", image);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * Previews a single image at index 0. The flag reaches isCanDelete negated, so the listener's
     * canEdit true becomes isCanDelete(false). The result comes back under REQUEST_CODE_PREVIEW
     * and goes to showImage.
     */
    public void toPreviewImg(String imagePath, boolean isShowDel) {
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
        intent.setCurrentItem(0);
        intent.setPhotoPaths(imagePaths);
        intent.isCanDelete(!isShowDel);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }


    /**
     * Runs only through the dispatcher, once camera and storage access is granted. It picks at
     * most one image, with the camera allowed, and the result reaches showImage via
     * REQUEST_CODE_ADD_IMAGE.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void addImage() {
        PhotoPickerIntent intent = new PhotoPickerIntent(CheckSecondActivity.this);
        intent.setMaxTotal(1);
        intent.setShowCarema(true);
        startActivityForResult(intent, REQUEST_CODE_ADD_IMAGE);
    }

    @OnClick({R.id.iv_back, R.id.iv_scan_device, R.id.repair_commit, R.id.top_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_scan_device:
                CheckSecondActivityPermissionsDispatcher.toScancodeWithCheck(CheckSecondActivity.this);
                break;
            case R.id.top_save:
            case R.id.repair_commit:
                // qrcode is taken from the field at this moment, so whatever was scanned or typed
                // is what gets saved.
                qrcode = maintainDeviceInfo.getText().toString().trim();
                // Commit stays disabled until toSave enables it again, so a second commit tap
                // cannot start another save in the meantime.
                repairCommit.setEnabled(false);
                pd.show();
                // Without a network, images are not uploaded, and toSave stores the values with
                // their local paths.
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    toSave(null);
                } else {
                    uploadImg();
                }
                break;
        }
    }

    /**
     * Uploads each item's local image on a worker thread and hands the outcome to handler, which
     * ends in toSave on the main thread. With no adapter or no content list, it saves directly.
     */
    private void uploadImg() {
        cacheImgDir = EcmobileApp.CHECK_ORDER_IMG_DIR;
        if (expandAdapter == null) {
            toSave(null);
        } else {
            List<CheckDetailBean.CheckPathBean.CheckItemBean> contentList = expandAdapter.getContentList();
            if (contentList != null) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            List<File> fileList = new ArrayList<>();
                            List<String> fileKeyList = new ArrayList<>();
                            // Empty images and those starting with "http" are skipped. Keys are
                            // 1-based, as in toSave: with images "", an http path and "/a.jpg" and
                            // poid "5", the only key is "image_5_3".
                            for (int i = 0; i < contentList.size(); i++) {
                                String image = contentList.get(i).getImage();
                                if (TextUtils.isEmpty(image)) {
                                    continue;
                                }
                                if (image.startsWith("http")) {
                                    continue;
                                }
                                fileKeyList.add("image_" + poid + "_" + (i + 1));
                                // Image files are first compressed into cacheImgDir, and the
                                // compressed path is the one uploaded.
                                if (FileUtils.pathIsImage(image)) {
                                    image = MyCompressUtils.saveBitmap(cacheImgDir, image);
                                }
                                File file = new File(image);
                                fileList.add(file);
                            }
                            // Keys and files are added in pairs, so both lists have the same
                            // length, and arraySize also sizes the key array.
                            int size = fileKeyList.size();
                            if (size == 0) {
                                handler.sendEmptyMessage(UPLOAD_CANCEL);
                            } else {
                                int arraySize = fileList.size();
                                String url = "https://203.0.113.2/wwzs/ecmobile/?url=file/upload_file";
                                String myupload = OkHttpUtils.postUploadFiles(url, null, fileList.toArray(new File[arraySize]), fileKeyList.toArray(new String[arraySize]));
                                ALog.i("myupload: " + myupload);
                                // A null parse result or null status throws here and ends in
                                // UPLOAD_CANCEL through the catch.
                                UploadFileResponse uploadFileResponse = GsonUtils.fromJson(myupload, UploadFileResponse.class);
                                LoginResponse.StatusBean status = uploadFileResponse.getStatus();
                                if (1 == status.getSucceed()) {
                                    ALog.i("提交成功");
                                    Message message = Message.obtain();
                                    message.what = UPLOAD_SUCCESS;
                                    message.obj = uploadFileResponse;
                                    handler.sendMessage(message);
                                } else {
                                    Message message = Message.obtain();
                                    message.what = UPLOAD_FAILED;
                                    message.obj = status;
                                    handler.sendMessage(message);
                                }
                                // The compressed copies are deleted after either a success or a
                                // failure reply; an exception skips this step.
                                DataCleanManager.deleteFolderFile(cacheImgDir, true);
                            }
                        } catch (Exception e) {
                            Message message = Message.obtain();
                            message.what = UPLOAD_CANCEL;
                            handler.sendMessage(message);
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else {
                toSave(null);
            }
        }
    }


    /**
     * Created on the main thread, so it runs on the main looper and toSave can touch views. A
     * successful upload passes the server's key and URL list, and every other outcome saves with
     * null. It also runs the delayed runnables that saveReview and toSave post.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    UploadFileResponse uploadFileResponse = (UploadFileResponse) msg.obj;
                    List<UploadFileResponse.DataBean> dataX = uploadFileResponse.getDataX();
                    toSave(dataX);
                    break;
                case UPLOAD_FAILED:
                    LoginResponse.StatusBean status = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + status.getError_code() + ", Error_desc:" + status.getError_desc());
                    toSave(null);
                    break;
                case UPLOAD_CANCEL:
                    toSave(null);
                    break;
                default:
                    toSave(null);
                    break;
            }
            return false;
        }
    });

    /**
     * Collects everything for this point into params and writes it as one string to the local
     * file. On success it returns the first and last flags to the caller and closes after 1.5 s.
     */
    private void toSave(List<UploadFileResponse.DataBean> dataX) {
        repairCommit.setEnabled(true);
        params = new HashMap<>();
        // Returned entries with a null bean, an empty key or an empty URL are skipped; the rest go
        // into params as key=file_url.
        if (dataX != null) {
            for (UploadFileResponse.DataBean dataBean : dataX) {
                if (dataBean == null) {
                    continue;
                }
                String key = dataBean.getKey();
                String file_url = dataBean.getFile_url();
                ALog.i("key: " + key);
                ALog.i("file_url: " + file_url);
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(file_url)) {
                    continue;
                }
                params.put(key, file_url);
            }
        }
        // defaultSource is the first dg_name, and it fills any item whose chosen value is empty.
        String defaultSource = "";
        if (detailBean != null) {
            ArrayList<String> dg_names = detailBean.getDg_names();
            if (dg_names != null && dg_names.size() != 0) {
                defaultSource = dg_names.get(0);
            }
        }
        // Only one of the two keys is written, chosen by isInputCause.
        if (isInputCause){
            params.put("pa_Special_note_" + poid, qrcode);
        }else{
            // 扫码
            params.put("qr_code_" + poid, qrcode);
        }

        if (expandAdapter != null) {
            HashMap<Integer, String> recordInfo = expandAdapter.getRecordInfo();
            HashMap<Integer, String> isOkMap = expandAdapter.getIsOkMap();
            List<CheckDetailBean.CheckPathBean.CheckItemBean> contentList = expandAdapter.getContentList();
            if (contentList != null) {
                for (int j = 0; j < contentList.size(); j++) {
                    // Unless CHECK_DEFAULT_ITEM is on, every item needs an entry in isOkMap, keyed
                    // by 0-based position. The first missing entry stops the save with a toast,
                    // and nothing is written.
                    if (!EcmobileApp.CHECK_DEFAULT_ITEM && !isOkMap.containsKey(j)) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        ECToastUtils.showEctoast("您好！您有未做检查的项目！");
                        return;
                    }
                    String source = isOkMap.get(j);
                    String demoValue = recordInfo.get(j);
                    if (TextUtils.isEmpty(source)) {
                        source = defaultSource;
                    }

                    // Saved keys are 1-based: item j=0 with poid "5" gives "dg_name_5_1" and
                    // "demo_5_1", which saveReview reads back under "1".
                    params.put("dg_name_" + poid + "_" + (j + 1), source);
                    // A null remark is put here and then dropped by getParamsString.
                    params.put("demo_" + poid + "_" + (j + 1), demoValue);

                    String image = contentList.get(j).getImage();
                    if (!TextUtils.isEmpty(image)) {
                        params.put("image_" + poid + "_" + (j + 1), image);
                    }
                    ALog.i("demo_" + poid + "_" + (j + 1) + ": " + demoValue);
                }
            }
        }
        String paramsString = getParamsString(this.params);
        ALog.i("content: " + paramsString);

        if (pd.isShowing()) {
            pd.dismiss();
        }
        // Uses the same (userid+poid, checkSavePath) pair as saveReview, so this replaces the
        // point's previous save.
        boolean writeFileText = FileUtils.writeFileText(EcmobileApp.application, paramsString, userid + poid, checkSavePath);
        if (writeFileText) {
            ALog.i("路径本地保存成功");

            // isLastSave is true only when files exist for every key from userid+"1" to userid+n.
            // The check runs after this write, so the current point counts if poid is among those
            // keys.
            if (!isFromModify) {
                isLastSave = true;
                int checkPathSize = checkList.size();

                for (int i = 0; i < checkPathSize; i++) {
                    String xu = (i + 1) + "";
                    boolean fileExists = FileUtils.fileIsExists(EcmobileApp.application, userid + xu, checkSavePath);
                    if (!fileExists) {
                        isLastSave = false;
                        break;
                    }
                }
            }
            ECToastUtils.showEctoast("保存成功");
            // The result carries isFirstSave and isLastSave only when they are true, and the
            // activity finishes 1500 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    ALog.i("isFirstSave: " + isFirstSave);
                    ALog.i("isLastSave: " + isLastSave);
                    if (isFirstSave) {
                        intent.putExtra("isFirstSave", true);
                    }
                    if (isLastSave) {
                        intent.putExtra("isLastSave", true);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }, 1500);
        } else {
            // On a failed write the screen stays open, and commit was already enabled again at the
            // start of toSave.
            ECToastUtils.showCommonToast("保存失败，请检查存储卡");
        }
    }

    /**
     * Joins non-empty entries as key=value pairs separated by "&", with each value encoded by
     * Uri.encode, and returns "" for a null or empty map. Example: {qr_code_5="A1", demo_5_1=""}
     * gives "qr_code_5=A1", and {qr_code_5="p?id=1&f=2"} gives "qr_code_5=p%3Fid%3D1%26f%3D2".
     * HashMap order is not fixed; saveReview does not depend on order.
     */
    @NonNull
    private String getParamsString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                builder.append(key);
                builder.append("=");
                builder.append(Uri.encode(value));
                builder.append("&");
            }
        }
        String s = builder.toString();
        if (s.length() > 1 && s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ALog.i("onRequestPermissionsResult: " + requestCode);
        // NOTE: delegate the permission handling to generated method
        CheckSecondActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Only RESULT_OK results are handled; any other result code leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        // The scanner's text replaces the field contents, and the save reads it
                        // from there.
                        scanCodeValue = data.getStringExtra("text");
                        maintainDeviceInfo.setText(scanCodeValue);
                        break;
                    // Codes 10 and 20 refresh the shared grid, while 30 and 40 set the current
                    // item's image.
                    case REQUEST_CAMERA_CODE: // 拍摄返回
                        ArrayList<String> list = data.getStringArrayListExtra("select_result");
                        ALog.d("list: list = [" + list.size());
                        loadAdpater(list);
                        break;
                    case REQUEST_PREVIEW_CODE: // 预览返回
                        ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                        ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                        loadAdpater(ListExtra);
                        break;
                    case REQUEST_CODE_ADD_IMAGE:// 新添加图片
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                        showImage(stringArrayListExtra);
                        break;
                    case REQUEST_CODE_PREVIEW:
                        ArrayList<String> stringArrayListExtra2 = data.getStringArrayListExtra("preview_result");
                        showImage(stringArrayListExtra2);
                        break;
                }
                break;
        }
    }

    /**
     * Sets the image of item currentImagePos from a one-element result. Any other size sets "",
     * which clears that item's image, for example after the preview deletes it. An out-of-range
     * position throws and is only printed.
     */
    public void showImage(ArrayList<String> stringArrayListExtra2) {
        try {
            String str = "";
            if (stringArrayListExtra2 != null && stringArrayListExtra2.size() == 1) {
                ALog.d("list2: list2 = [" + stringArrayListExtra2.size());
                str = stringArrayListExtra2.get(0);
                ALog.i("imagePath: " + str);
            }
            if (checkItemList != null) {
                checkItemList.get(currentImagePos).setImage(str);
                if (expandAdapter != null) {
                    expandAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载图片adpater
     */
    private void loadAdpater(ArrayList<String> list) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        // 添加图片的占位项放到最后
        list.remove("000000");
        list.add("000000");
        mSelectPath.addAll(list);
        // Removing an image drops it from mSelectPath by position and refreshes the grid.
        selectImageAdapter = new SelectLocalImageAdapter(CheckSecondActivity.this, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                String imgageUrl = mSelectPath.get(position);
                deleteImageUrl(imgageUrl);
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);

        // The JSON string is built only for logging.
        String res = "";
        try {
            JSONArray jsonArray = new JSONArray(list);
            res = jsonArray.toString();
            Log.e("--", res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteImageUrl(String imgageUrl) {
        if (imgageUrl.startsWith("http")) {

        }
    }

    /**
     * Returns silently when CameraUtils reports that the camera can't be used. Otherwise the scan
     * result comes back under request code 100 as the "text" extra.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode() {
        boolean cameraIsCanUse = CameraUtils.cameraIsCanUse();
        if (!cameraIsCanUse) {
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Receives the CheckDetailBean posted through EventBus, including the sticky one delivered at
     * registration. A later post replaces the bean but does not rebuild the list.
     */
    public void onEvent(CheckDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    /**
     * Removes pending handler work, including the delayed finish and the map resets. It also
     * cancels requests tagged with this activity and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        expandAdapter = null;
        detailBean = null;
        handler.removeCallbacksAndMessages(null);
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void getSpeechResult(String resultJson) {

    }

    @Override
    protected void getTempSpeechText(String resultJson) {

    }

    /**
     * Shown before the system prompt: proceed continues the request and cancel aborts it.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(CheckSecondActivity.this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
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

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * Offers to open the app settings, because the system will no longer prompt for these
     * permissions.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(CheckSecondActivity.this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(CheckSecondActivity.this);
            }
        }).setCancelable(false).show();
    }
}
