/*
 * Shows one maintenance order, received as a sticky event, and lets the worker stamp start and
 * finish times, write per-item notes and states, scan a device code, choose a feedback path and
 * attach up to five photos. Commit with a network uploads on a worker thread and reports back
 * through handler, which closes the screen. Save, or commit while offline, stores every parameter
 * as a GET-style URL in a file keyed by user and order. On the next opening initData parses that
 * draft back into the fields, or in modify mode fills them from the order; start and finish stamps
 * live in a separate small file.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.JsonSyntaxException;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MainRecordExpandAdapter;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.MainSaveInfo;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckPathResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MaintainListResponse;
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
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.CustomExpandableListView;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

/**
 * 保养工单详情（保养记录界面）
 */
@RuntimePermissions
public class MainOrderDetailActivity extends SpeechBaseActivity {

    /**
     * Values of the "scrollType" extra read in initData: 1 scrolls to the bottom, 2 to the start
     * button, 3 to the done button, and 0 leaves the scroll position alone.
     */
    public static final int SCROLLDEFAULT = 0;
    public static final int SCROLLTOBOTTOM = 1;
    public static final int SCROLLTOSTART = 2;
    public static final int SCROLLTODONE = 3;

    /**
     * Message codes for handler; 2 to 4 are posted from the upload thread in networkSubmit.
     */
    private static final int CALCU_DONE = 1;
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    /**
     * Request codes for the photo picker and the photo preview; the scanner uses 100 and the path
     * chooser 102 as literals.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Endpoint that loadWorkPath posts to for the list of feedback paths.
     */
    private static final String WORK_PATH_URL = "https://203.0.113.10/weixin/";
    /**
     * Endpoint for online submission; the same string also prefixes the draft URL written offline,
     * whose query part initData parses back.
     */
    private static final String SUBMIT_URL = "https://www.community.example/mobile/api/Appinterface.php";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.maintain_startdate_value)
    TextView maintainStartdateValue;
    @BindView(R.id.maintain_enddate_value)
    TextView maintainEnddateValue;
    @BindView(R.id.maintain_plaintime_text)
    TextView maintainPlaintimeText;
    @BindView(R.id.maintain_plaintime_value)
    TextView maintainPlaintimeValue;
    @BindView(R.id.maintain_cycle_text)
    TextView maintainCycleText;
    @BindView(R.id.maintain_cycle_value)
    TextView maintainCycleValue;
    @BindView(R.id.maintain_order_text)
    TextView maintainOrderText;
    @BindView(R.id.maintain_order_value)
    TextView maintainOrderValue;
    @BindView(R.id.maintain_status_text)
    TextView maintainStatusText;
    @BindView(R.id.maintain_status_value)
    XWEditText maintainStatusValue;
    @BindView(R.id.pm_handle_record)
    TextView pmHandleRecord;
    @BindView(R.id.maintain_deal_text)
    TextView maintainDealText;
    @BindView(R.id.maintain_deal_value)
    XWEditText maintainDealValue;
    @BindView(R.id.maintain_finish_text)
    TextView maintainFinishText;
    @BindView(R.id.pm_handle_date)
    TextView pmHandleDate;
    @BindView(R.id.maintain_state_text)
    TextView maintainStateText;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.repair_save)
    TextView repairSave;
    @BindView(R.id.btn_main_start)
    TextView btnMainStart;
    @BindView(R.id.btn_main_done)
    TextView btnMainDone;
    @BindView(R.id.iv_start_arrow)
    ImageView ivStartArrow;
    @BindView(R.id.iv_end_arrow)
    ImageView ivEndArrow;
    @BindView(R.id.lv_device)
    MyListView lvDevice;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.tv_no_list)
    TextView tvOnList;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.expandablelistview)
    CustomExpandableListView expandablelistview;
    @BindView(R.id.iv_scan_device)
    ImageView ivScanDevice;
    @BindView(R.id.maintain_device_info)
    XWEditText maintainDeviceInfo;

    @BindView(R.id.record_man)
    TextView recordMan;

    /**
     * Rows of strings read by position: a device row is id, name, location; an item row uses index
     * 0 as its key in toSubmit and indexes 1 and 2 as shown text.
     */
    private List<List<String>> deviceList = new ArrayList<>();
    private List<List<String>> contentList = new ArrayList<>();
    private String strpm = "1"; //故障情况1:正常 2:有故障
    private String strstates = "1"; // 保养完工
    protected CommonRecogParams apiParams;
    protected boolean enableOffline = false;
    protected int status;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    /**
     * Last scanned code; ContentAdapter writes it only into the row whose position equals
     * scanCodePos.
     */
    private String scanCodeValue;
    /**
     * Text of the device-info field, captured from its editor on commit or save and sent as
     * qrcode.
     */
    private String mainInfo;
    private String strrec;
    // 保养维修进度
    private String strfini;
    // 签到ID
    private String tyid;
    // 反馈路径负责人
    private String nodeMan = "";
    /**
     * Replaced by loadAdpater every time the photo list changes.
     */
    private SelectLocalImageAdapter selectImageAdapter;
    /**
     * Selected photo paths for the grid; the string "000000" is the add-photo cell and is kept as
     * the last entry.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * -1 matches no row, so no row shows a scanned code until this is set.
     */
    private int scanCodePos = -1;
    /**
     * Epoch seconds as strings, as the ×1000 when formatting them shows; initTimeSelect sets both
     * to now, so they start non-empty.
     */
    private String starttime, endtime;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    private int color;
    /**
     * Rebuilt by loadWorkPath and by toSubmit each time they run.
     */
    private Map<String, String> params;
    private ContentAdapter contentAdapter;
    private MainRecordExpandAdapter expandAdapter;
    /**
     * True when an existing record is being changed; it picks separate draft and image-cache
     * names, skips restoring stamped times and fills fields from the order when there is no draft.
     */
    private boolean isFromModify = false;
    // 保存路径下的文件文本（包含所有需要的参数）
    private String saveUrl;
    /**
     * Set by the Save button; forces toSubmit into the local-draft branch even when a network is
     * available.
     */
    private boolean isSave = false;
    /**
     * Draft file name under saveID, chosen in initData by mode.
     */
    private String save_path;
    private int scrollType = SCROLLDEFAULT;
    private Intent intent;
    /**
     * userid followed by the order's epid; the key for both the draft and the time file, and the
     * same key the success handler deletes as userid + epid.
     */
    private String saveID;
    private String cacheImgDir;
    /**
     * Name of the start/finish stamp file; stays empty unless isFromModify is set.
     */
    private String saveTime_path = "";
    /**
     * Set once a stamp was taken by button or restored from file; saveTimeInfo writes only flagged
     * values.
     */
    private boolean isSaveStartTime = false;
    private boolean isSaveEndTime = false;

    /**
     * Set by onEvent when the activity registers for sticky events in initView; initData,
     * initDeviceList and toSubmit dereference it.
     */
    private MaintainListResponse.NoteBean detailBean;


    /**
     * Created with the activity, so it runs on the main thread and applies the upload thread's
     * results to views. Returning false lets the Handler's own handleMessage run after this
     * callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CALCU_DONE:

                    break;
                // On success msg.obj is the epid, so userid + epid names the same draft file that
                // toSubmit wrote under saveID, and that file is removed.
                case UPLOAD_SUCCESS:
                    repairCommit.setEnabled(true);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    String repairId = (String) msg.obj;
                    FileUtils.fileDestory(EcmobileApp.application, userid + repairId, save_path);
                    if (isFromModify) {
                        ECToastUtils.showEctoast("提交成功");
                        setResult(0, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        // A new record also drops its stamp file, then asks whether to open the
                        // record list; the caller receives isJump true or false, with result code
                        // 0 either way, and the dialog cannot be cancelled.
                        FileUtils.fileDestory(EcmobileApp.application, saveID, saveTime_path);
                        DialogHelper.getConfirmDialog(MainOrderDetailActivity.this, "提示", "提交成功，是否查看保养记录？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("isJump", true);
                                setResult(0, intent);
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("isJump", false);
                                setResult(0, intent);
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }).setCancelable(false).show();
                    }
                    break;
                // The server answered with a non-zero err_no; its message is shown and the screen
                // stays open so the user can retry.
                case UPLOAD_FAILED:
                    repairCommit.setEnabled(true);
                    Common2Response response = (Common2Response) msg.obj;
                    int Error_code = response.getErr_no();
                    String Error_desc = response.getErr_msg();
                    ALog.d("Error_code:" + Error_code + ", Error_desc:" + Error_desc);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast(Error_desc);
                    break;
                // Any exception in the upload thread ends here with a generic failure message.
                case UPLOAD_CANCEL:
                    repairCommit.setEnabled(true);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initBaiduSpeech() {
        // Routes recognizer log and status messages to speechHandler through the listener built on
        // the next line.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        // The offline engine is loaded only when enableOffline is set, and it starts false.
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        // Options come from the default SharedPreferences through apiParams, so initBaiduSpeech
        // must have run first.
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

    @Override
    protected void getSpeechResult(String result) {

    }

    @Override
    protected void getTempSpeechText(String result) {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_mainorder_detail);
        ButterKnife.bind(this);
        // registerSticky delivers an already posted sticky NoteBean to onEvent during this call,
        // which is how detailBean is set before initData reads it.
        EventBus.getDefault().registerSticky(this);
        setSwipeBackEnable(false);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        isFromModify = intent.getBooleanExtra("isFromModify", false);
        scrollType = intent.getIntExtra("scrollType", SCROLLDEFAULT);
        // Text color used whenever a feedback path person is shown, marking the field as filled.
        color = mResources.getColor(R.color.second_text_color);

        maintainOrderValue.setText(detailBean.getPm_name());
        maintainCycleValue.setText(detailBean.getPm_cycle());
        maintainPlaintimeValue.setText(detailBean.getEp_BgDate_New());
        pmHandleRecord.setText(detailBean.getPm_handle_record());  // 上次保养记录
        pmHandleDate.setText(detailBean.getPm_handle_date());   //上次保养时间
        //从存储中拿
        recordMan.setText(SpUtils.getString("workerName",""));   // 记录人

        // Order matters: initTimeSelect seeds both times with now before any restore overwrites
        // them, and initDeviceList creates expandAdapter, which the restore code below fills.
        initTimeSelect();
        initImageSelect();
        initDeviceList();
        initRadioListener();
        initRadioStyle();

        saveID = userid + detailBean.getEpid();
        // New records take their stamps from the stamp file; modify mode uses its own draft name
        // and image cache instead.
        if (!isFromModify) {
            save_path = "mainsubmit.txt";
            cacheImgDir = EcmobileApp.MAIN_ORDER_IMG_DIR;
            // 用于恢复已经保存的保养开始和保养结束时间
            restoreTimeInfo();
        } else {
            save_path = "mainmodifysubmit.txt";
            cacheImgDir = EcmobileApp.MAIN_MODIFY_ORDER_IMG_DIR;
            saveTime_path = "main_save_time.txt";
            // In modify mode times are never stamped by button, so both buttons give way to arrows
            // and tapping the date fields opens the pickers.
            hideStartBtn();
            hideEndBtn();
        }

        // 读取保存路径下的已保存数据
        if (FileUtils.fileIsExists(EcmobileApp.application, saveID, save_path)) {
            saveUrl = FileUtils.getFileText(EcmobileApp.application, saveID, save_path);
        }

        // A draft takes precedence over order data in both modes.
        if (!TextUtils.isEmpty(saveUrl)) {
            HashMap<String, String> demoMap = new HashMap<>();
            HashMap<String, String> posMap = new HashMap<>();
            ArrayList<String> imgList = new ArrayList<>();
            // Keeps only the query part; with no '?' indexOf returns -1 and the whole text is
            // kept.
            saveUrl = saveUrl.substring(saveUrl.indexOf("?") + 1);
            String[] urlSplit = saveUrl.split("&");
            // code，参数名；value，参数值
            try {
                for (String str : urlSplit) {
                    // Only pairs that split into exactly two parts are used; "strrec=" splits to
                    // one part and is skipped, so empty values keep their defaults.
                    String[] split = str.split("=");
                    if (split.length == 2) {
                        String code = split[0];
                        // 解码参数值
                        String value = URLDecoder.decode(split[1], "utf-8");
                        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(value)) {
                            if ("tyid".equals(code)) {
                                tyid = value;
                            } else if ("nodeMan".equals(code)) {
                                nodeMan = value;
                                tvCheckMan.setText(nodeMan);
                                tvCheckMan.setTextColor(color);
                            } else if ("betime".equals(code)) {
                                hideStartBtn();
                                try {
                                    starttime = value;
                                    Long timeLong = Long.parseLong(value);
                                    maintainStartdateValue.setText(DateUtils.longToString(timeLong * 1000L, "yyyy-MM-dd HH:mm:ss"));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if ("edtime".equals(code)) {
                                hideEndBtn();
                                try {
                                    endtime = value;
                                    Long timeLong = Long.parseLong(value);
                                    maintainEnddateValue.setText(DateUtils.longToString(timeLong * 1000L, "yyyy-MM-dd HH:mm:ss"));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if ("qrcode".equals(code)) {
                                mainInfo = value;
                                maintainDeviceInfo.setText(value);
                            } else if ("strrec".equals(code)) {
                                strrec = value;
                                maintainStatusValue.setText(value);
                            } else if ("strfini".equals(code)) {
                                strfini = value;
                                maintainDealValue.setText(value);
                            } else if (code.contains("demo_")) {
                                ALog.i("value: " + value);
                                demoMap.put(code.substring(5), value + "");
                            } else if (code.contains("ismain_")) {
                                posMap.put(code.substring(7), value + "");
                            } else if ("strpm".equals(code)) {
                                strpm = value;
                                if ("1".equals(value)) {
                                    rgMaintainState.check(R.id.rb_state_ok);
                                } else {
                                    rgMaintainState.check(R.id.rb_state_no);
                                }
                            } else if ("strstates".equals(code)) {
                                strstates = value;
                            } else if ("imgPath".equals(code)) {
                                // 先转字符串数组，在过滤并将文件路径分别返回到固定的list中
                                String[] imgPathArray = value.split(",");
                                for (String path : imgPathArray) {
                                    File file = new File(path);
                                    // Photos deleted since the draft was written are dropped.
                                    if (file.exists()) {
                                        imgList.add(path);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Always called, so a draft without photos still rebuilds the grid with only the add
            // cell.
            loadAdpater(imgList);
            // demoMap is passed both as the notes and as the expand map; 2000 ms later the
            // position and expand maps are set back to null while the notes stay on the adapter.
            if (expandAdapter != null) {
                if (demoMap.size() != 0) {
                    ALog.i("demoMap.size(): " + demoMap.size());
                    Set<Map.Entry<String, String>> set0 = demoMap.entrySet();
                    for (Map.Entry<String, String> entry : set0) {
                        ALog.i("key: " + entry.getKey());
                        ALog.i("value: " + entry.getValue());
                    }
                    expandAdapter.setDemoMap(demoMap);
                    expandAdapter.setIsExpandMap(demoMap);
                }
                if (posMap.size() != 0) {
                    ALog.i("mainPosMap.size(): " + posMap.size());
                    expandAdapter.setPosMap(posMap);
                }
                expandAdapter.notifyDataSetChanged();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        expandAdapter.setPosMap(null);
                        expandAdapter.setIsExpandMap(null);
                    }
                }, 2000);
            }
        } else {
            if (isFromModify) {
                try {
                    // A time that does not parse leaves the now text from initTimeSelect on screen
                    // and its button visible.
                    starttime = detailBean.getBetime();
                    Long timeLong = Long.parseLong(starttime);
                    maintainStartdateValue.setText(DateUtils.longToString(timeLong * 1000L, "yyyy-MM-dd HH:mm:ss"));
                    hideStartBtn();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    endtime = detailBean.getEdtime();
                    Long timeLong = Long.parseLong(endtime);
                    maintainEnddateValue.setText(DateUtils.longToString(timeLong * 1000L, "yyyy-MM-dd HH:mm:ss"));
                    hideEndBtn();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mainInfo = detailBean.getQrcode();
                maintainDeviceInfo.setText(mainInfo);
                strrec = detailBean.getEp_Record();
                maintainStatusValue.setText(strrec);
                strfini = detailBean.getEp_finish();
                maintainDealValue.setText(strfini);

                // 初始化demoMap等
                HashMap<String, String> demoMap = new HashMap<>();
                HashMap<String, String> posMap = new HashMap<>();

                // Rebuilds the same maps from the stored record: each item id maps to its note
                // when one exists, and to state "0" if its status is "未保养", else "1".
                List<MaintainListResponse.NoteBean.ContentNoteBean> contentNote = detailBean.getNote();
                if (contentNote != null) {
                    for (MaintainListResponse.NoteBean.ContentNoteBean note : contentNote) {
                        String pmDid = note.getPmDid();
                        String demo = note.getDemo();
                        if (!TextUtils.isEmpty(demo)) {
                            demoMap.put(pmDid, demo);
                        }
                        posMap.put(pmDid, "未保养".equals(note.getStatus()) ? "0" : "1");
                    }
                }

                // Any run state other than "正常" is treated as faulty, strpm "2".
                if ("正常".equals(detailBean.getEp_run())) {
                    strpm = "1";
                    rgMaintainState.check(R.id.rb_state_ok);
                } else {
                    strpm = "2";
                    rgMaintainState.check(R.id.rb_state_no);
                }
                tyid = detailBean.getTyid();

                if (expandAdapter != null) {
                    if (demoMap.size() != 0) {
                        ALog.i("demoMap.size(): " + demoMap.size());
                        Set<Map.Entry<String, String>> set0 = demoMap.entrySet();
                        for (Map.Entry<String, String> entry : set0) {
                            ALog.i("key: " + entry.getKey());
                            ALog.i("value: " + entry.getValue());
                        }
                        expandAdapter.setDemoMap(demoMap);
                        expandAdapter.setIsExpandMap(demoMap);
                    }
                    if (posMap.size() != 0) {
                        ALog.i("mainPosMap.size(): " + posMap.size());
                        expandAdapter.setPosMap(posMap);
                    }
                    expandAdapter.notifyDataSetChanged();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expandAdapter.setPosMap(null);
                            expandAdapter.setIsExpandMap(null);
                        }
                    }, 2000);
                }
                // Looks up the person for tyid online, or from the copy cached by an earlier
                // successful load when offline.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    loadWorkPath();
                } else {
                    String selectPath = FileUtils.getFileText(EcmobileApp.application, userid, "mainselectpath.txt");
                    if (!TextUtils.isEmpty(selectPath)) {
                        CheckPathResponse pathResponse = GsonUtils.fromJson(selectPath, CheckPathResponse.class);
                        dealData(pathResponse);
                    }
                }
            }
        }
        // Scrolls are posted so they run after layout; the bottom scroll waits a further 500 ms.
        switch (scrollType) {
            case SCROLLTOBOTTOM:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 500);
                break;
            case SCROLLTOSTART:
                smothScrollToView(btnMainStart);
                break;
            case SCROLLTODONE:
                smothScrollToView(btnMainDone);
                break;
        }
        llInfo.setVisibility(View.VISIBLE);
        // toFind is called on the speech handler 1500 ms after setup.
        speechHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toFind();
            }
        }, 1500);
    }

    /**
     * Posts id 51 with the company and user ids; the request code 669 is checked on return so only
     * this request's response is used, and tagging with this lets onDestroy cancel it.
     */
    private void loadWorkPath() {
        params = new HashMap<>();
        params.put("id", "51");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post(WORK_PATH_URL, params, CheckPathResponse.class, 669,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 669 && response instanceof CheckPathResponse) {
                            CheckPathResponse pathResponse = (CheckPathResponse) response;
                            dealData(pathResponse);
                            String jsonMsg = GsonUtils.toJson(pathResponse);
                            // A successful response is cached per user as JSON, which initData and
                            // the error path below read when the network fails.
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonMsg, userid, "mainselectpath.txt")) {
                                ALog.i("工作路径保存成功");
                            }
                        } else {
                            setNotPathTip();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // On a network error the cached list is used if there is one; with no
                        // cache nothing changes.
                        String selectPath = FileUtils.getFileText(EcmobileApp.application, userid, "mainselectpath.txt");
                        if (!TextUtils.isEmpty(selectPath)) {
                            CheckPathResponse pathResponse = GsonUtils.fromJson(selectPath, CheckPathResponse.class);
                            dealData(pathResponse);
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 处理工作反馈路径数据
     */
    private void dealData(CheckPathResponse pathResponse) {
        // error "0" means success. With tyid set, the first entry with a matching tyid supplies
        // nodeMan; no match shows a prompt to choose again while tyid is kept. With tyid empty
        // nothing is shown.
        String error = pathResponse.getError();
        ALog.i(error + "");
        if ("0".equals(error)) {
            List<CheckPathResponse.NoteBean> pathNote = pathResponse.getNote();
            if (pathNote == null || pathNote.size() == 0) {
                setNotPathTip();
            } else {
                if (!TextUtils.isEmpty(tyid)) {
                    boolean ifFind = false;
                    for (CheckPathResponse.NoteBean bean : pathNote) {
                        if (bean.getTyid().equals(tyid)) {
                            nodeMan = bean.getNode_man();
                            tvCheckMan.setText(nodeMan);
                            tvCheckMan.setTextColor(color);
                            ifFind = true;
                            break;
                        }
                    }
                    if (!ifFind) {
                        tvCheckMan.setText("请重新选择");
                    }
                }
            }
        } else {
            setNotPathTip();
        }
    }

    // 选择图片或拍照加载图片
    private void initImageSelect() {
        // Columns equal the screen width in inches, floored, with at least 3: 1080 px at 480 dpi
        // gives 2, raised to 3; 1600 px at 320 dpi gives 5.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        int column = widthPixels / densityDpi;
        int finalColumn = column;
        if (finalColumn < 3) {
            finalColumn = 3;
        }
        gridView.setNumColumns(finalColumn);
        // The add cell starts as the only item.
        mSelectPath.add("000000");
        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath,
                new SelectLocalImageAdapter.ImageAdapterCallback() {
                    @Override
                    public void imageRemove(int pos) {
                        mSelectPath.remove(pos);
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });

        gridView.setAdapter(selectImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Goes through the generated dispatcher so selectImage runs only once camera and
                // storage permissions are granted.
                MainOrderDetailActivityPermissionsDispatcher.selectImageWithCheck(MainOrderDetailActivity.this, adapterView, view, i);
            }
        });
    }

    // 选择图片或拍照加载图片
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> adapterView, View view, int i) {
        // With five photos chosen the add cell sits at position 5, so a tap there reports the
        // limit. The add cell opens the picker with camera and a limit of 5; a photo opens the
        // preview at its position with deletion enabled. Both come back through onActivityResult,
        // which reloads the grid.
        String itemName = (String) adapterView.getItemAtPosition(i);
        if (i == 5) {
            ECToastUtils.showEctoast("图片数5张已满");
        } else {
            if ("000000".equals(itemName)) {
                PhotoPickerIntent intent = new PhotoPickerIntent(MainOrderDetailActivity.this);
                intent.setShowCarema(true); // 是否显示拍照
                intent.setMaxTotal(5); // 最多选择照片数量
                intent.setSelectedPaths(mSelectPath); // 已选中的照片地址
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(MainOrderDetailActivity.this);
                intent.setCurrentItem(i);
                ArrayList<String> imgList = new ArrayList<>(mSelectPath);
                imgList.remove("000000");
                intent.setPhotoPaths(imgList);  // 已选中的照片地址
                intent.isCanDelete(true);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    }

    /**
     * 设置单选按钮图标大小
     */
    private void initRadioStyle() {
        // Each button gets its own drawable object sized to a 17 dp square, because
        // setCompoundDrawables draws with the bounds set here.
        Drawable drawable = getResources().getDrawable(R.drawable.radio_order_selector);
        int width = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable.setBounds(0, 0, width, width);
        Drawable drawable0 = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable0.setBounds(0, 0, width, width);

        rbStateOk.setCompoundDrawables(drawable, null, null, null);
        rbStateNo.setCompoundDrawables(drawable0, null, null, null);
    }

    private void initRadioListener() {
        rgMaintainState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                switch (radioId) {
                    case R.id.rb_state_no:
                        strpm = "2";
                        break;
                    case R.id.rb_state_ok:
                        strpm = "1";
                        break;
                }
            }
        });
    }

    /**
     * 初始化设备列表
     */
    private void initDeviceList() {
        // Devices go to the plain list, or the empty-list text shows when there are none.
        // expandAdapter is created exactly when contentList has rows, which toSubmit relies on.
        deviceList = detailBean.getEp_asidc_New();
        contentList = detailBean.getContent();
        if (deviceList != null && deviceList.size() > 0) {
            tvOnList.setVisibility(View.GONE);
            lvDevice.setVisibility(View.VISIBLE);
            lvDevice.setAdapter(new DeviceAdapter());
        } else {
            tvOnList.setVisibility(View.VISIBLE);
            lvDevice.setVisibility(View.GONE);
        }

        if (contentList != null && contentList.size() > 0) {
            expandAdapter = new MainRecordExpandAdapter(MainOrderDetailActivity.this, contentList);
            expandablelistview.setAdapter(expandAdapter);
            expandablelistview.setDivider(null);
            expandablelistview.setGroupIndicator(null);
            expandablelistview.setItemsCanFocus(true);
            // 拦截分组点击，展开与收起由适配器回调控制
            expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            expandAdapter.setMyExpandListener(new MainRecordExpandAdapter.MyExpandListener() {
                @Override
                public void toClick(int position) {
                    // toClick toggles a group; expand and collapse change it only when it is not
                    // already in that state.
                    if (expandablelistview.isGroupExpanded(position)) {
                        expandablelistview.collapseGroup(position);
                    } else {
                        expandablelistview.expandGroup(position);
                    }
                }

                @Override
                public void expand(int position) {
                    if (!expandablelistview.isGroupExpanded(position)) {
                        expandablelistview.expandGroup(position);
                    }
                }

                @Override
                public void collapse(int position) {
                    if (expandablelistview.isGroupExpanded(position)) {
                        expandablelistview.collapseGroup(position);
                    }
                }
            });
        } else {
            lvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a ListView inside a scroll view tall enough to show every row: each row is measured at
     * full screen width, the heights are summed, and one divider per row is added. Three 100 px
     * rows with a 2 px divider give 306 px. Without an adapter nothing changes.
     */
    public void getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            int width = DensityUtils.getScreenWidthPixels(EcmobileApp.application);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            mView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
            Log.w("HEIGHT" + i, String.valueOf(totalHeight));
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount()));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode() {
        // Returns without any message when the camera cannot be opened. The scanner's result comes
        // back as request 100 with the code under "text".
        boolean cameraIsCanUse = CameraUtils.cameraIsCanUse();
        if (!cameraIsCanUse) {
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(MainOrderDetailActivity.this, "此功能将需要申请权限",
                new DialogInterface.OnClickListener() {
                    // 同意该权限
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }, new DialogInterface.OnClickListener() {
                    // 取消该权限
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

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startAppSettings(MainOrderDetailActivity.this);
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to the generated dispatcher is what runs selectImage or toScancode after the
        // user grants access.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainOrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(MainOrderDetailActivity.this, requestCode, grantResults);
    }

    /**
     * Both times start at now. The start picker accepts any date; the end picker refuses a date
     * not after the start, so with start 10:00 picking 10:00 is refused and 10:01 is kept. Picks
     * have minute precision.
     */
    private void initTimeSelect() {
        Date curDate = new Date();
        maintainStartdateValue.setText(DateUtils.DateToString(curDate));
        maintainEnddateValue.setText(DateUtils.DateToString(curDate));
        starttime = DateUtils.dateToTimestamp(curDate);
        endtime = DateUtils.dateToTimestamp(curDate);
        startTimePicker = new TimePickerView.Builder(MainOrderDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {
                    maintainStartdateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    starttime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();

        endTimePicker = new TimePickerView.Builder(MainOrderDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {
                    // starttime holds epoch seconds, turned back into a Date to compare with the
                    // pick.
                    Date startDate = DateUtils.timestampToDate(starttime);
                    if (date.getTime() <= startDate.getTime()) {
                        ECToastUtils.showEctoast("完成时间需要大于开始时间");
                    } else {
                        maintainEnddateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                        endtime = DateUtils.dateToTimestamp(date);
                    }
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailBean = null;
        expandAdapter = null;
        selectImageAdapter = null;
        handler.removeCallbacksAndMessages(null);
        HttpLoaderForPost.cancelRequest(this);
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus during registerSticky in initView with the order posted by the previous
     * screen.
     */
    public void onEvent(MaintainListResponse.NoteBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves the start and finish stamps before the default back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveTimeInfo();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.maintain_startdate_value, R.id.maintain_enddate_value, R.id.tv_check_man,
            R.id.repair_commit, R.id.repair_save, R.id.iv_scan_device, R.id.btn_main_start, R.id.btn_main_done})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                saveTimeInfo();
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.maintain_startdate_value:
                // 选择开始时间
                if (btnMainStart.getVisibility() == View.VISIBLE) {
                    refreshStartTime();
                } else {
                    startTimePicker.show();
                }
                break;
            case R.id.maintain_enddate_value:
                // 选择结束时间
                if (btnMainStart.getVisibility() == View.VISIBLE) {
                    ECToastUtils.showEctoast("请点击开工按钮");
                    smothScrollToView(btnMainStart);
                } else if (btnMainDone.getVisibility() == View.VISIBLE) {
                    refreshEndTime();
                } else {
                    endTimePicker.show();
                }
                break;
            case R.id.tv_check_man:
                // The chosen path comes back as request 102 with tyid and nodeMan.
                intent = new Intent(EcmobileApp.application, SelectPathActivity.class);
                intent.putExtra("id", "51");
                startActivityForResult(intent, 102);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.repair_commit:
                // Editor text is read here because toSubmit sends the fields, not the views.
                mainInfo = maintainDeviceInfo.getText().toString().trim();
                strrec = maintainStatusValue.getText().toString().trim();
                strfini = maintainDealValue.getText().toString().trim();

                // Checks run in order and stop at the first failure: start set, finish set, start
                // before finish in seconds (equal values fail), feedback path chosen.
                if (TextUtils.isEmpty(starttime)) {
                    ECToastUtils.showEctoast("请点击开工按钮");
                    smothScrollToView(btnMainStart);
                    return;
                }

                if (TextUtils.isEmpty(endtime)) {
                    ECToastUtils.showEctoast("请点击完工按钮");
                    smothScrollToView(btnMainDone);
                    return;
                }

                if (Long.parseLong(starttime) >= Long.parseLong(endtime)) {
                    ECToastUtils.showEctoast("完成时间需要大于开始时间");
                    return;
                }

                if (TextUtils.isEmpty(tyid)) {
                    ECToastUtils.showEctoast("请选择工作反馈路径");
                    return;
                }
                // Commit stays disabled until the handler or the offline branch of toSubmit
                // enables it again, which blocks a double submit.
                repairCommit.setEnabled(false);
                isSave = false;
                pd.show();
                toSubmit();
                break;
            case R.id.repair_save:
                mainInfo = maintainDeviceInfo.getText().toString().trim();
                strrec = maintainStatusValue.getText().toString().trim();
                strfini = maintainDealValue.getText().toString().trim();
                // isSave sends toSubmit into the local-draft branch, which is also where this
                // button is enabled again.
                isSave = true;
                repairSave.setEnabled(false);
                pd.show();
                toSubmit();
                break;
            case R.id.iv_scan_device:
                MainOrderDetailActivityPermissionsDispatcher.toScancodeWithCheck(MainOrderDetailActivity.this);
                break;
            case R.id.btn_main_start:
                refreshStartTime();

                break;
            case R.id.btn_main_done:
                if (btnMainStart.getVisibility() == View.VISIBLE) {
                    ECToastUtils.showEctoast("请点击开工按钮");
                    smothScrollToView(btnMainStart);
                } else {
                    refreshEndTime();
                }
                break;
        }
    }

    /**
     * Stamps now as the finish time and flags it so saveTimeInfo stores it on leaving.
     */
    public void refreshEndTime() {
        Date curDate = new Date();
        maintainEnddateValue.setText(DateUtils.DateToString(curDate));
        endtime = DateUtils.dateToTimestamp(curDate);
        hideEndBtn();
        isSaveEndTime = true;
    }

    /**
     * Stamps now as the start time and flags it so saveTimeInfo stores it on leaving.
     */
    public void refreshStartTime() {
        Date curDate = new Date();
        maintainStartdateValue.setText(DateUtils.DateToString(curDate));
        starttime = DateUtils.dateToTimestamp(curDate);
        hideStartBtn();
        isSaveStartTime = true;
    }

    /**
     * Button visibility is the state onClick checks: once a button is gone its stamp was taken and
     * the date field opens a picker.
     */
    public void hideEndBtn() {
        btnMainDone.setVisibility(View.GONE);
        ivEndArrow.setVisibility(View.VISIBLE);
    }

    public void hideStartBtn() {
        btnMainStart.setVisibility(View.GONE);
        ivStartArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Posted so positions are read after layout. It scrolls by the target's screen y minus half
     * the scroll view's height: a target at 1500 px in a 1000 px view scrolls by 1000, leaving it
     * near 500 px.
     */
    public void smothScrollToView(final View view) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                // 获取目标控件在屏幕上的坐标
                view.getLocationOnScreen(location);
                int y = location[1] - scrollView.getMeasuredHeight() / 2;
                ALog.i("location[1]: " + location[1]);
                ALog.i("scrollView.getMeasuredHeight(): " + scrollView.getMeasuredHeight());
                scrollView.smoothScrollBy(0, y);
            }
        });
    }

    /**
     * Rows reuse a DeviceHolder kept in the row view's tag. A non-empty row must hold at least
     * three strings: id, name, location.
     */
    class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_device_list, null);
                holder = new DeviceHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (DeviceHolder) convertView.getTag();
            }
            List<String> deviceInfo = deviceList.get(position);
            if (deviceInfo != null && deviceInfo.size() > 0) {
                holder.tvDeviceId.setText(deviceInfo.get(0));
                holder.tvDeviceName.setText(deviceInfo.get(1));
                holder.tvDevicePos.setText(deviceInfo.get(2));
            }
            return convertView;
        }
    }

    /**
     * Rows are reused, so every getView adds more watchers to a recycled editor. The log editor is
     * tagged with the current position, and each watcher writes to logMap or infoMap only when its
     * captured position equals that tag, so only the watcher for the row now shown records text.
     */
    class ContentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contentList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_device_content, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                // Titles are 1-based: row 0 reads "保养项目1: ".
                holder.tvTitle.setText("保养项目" + (position + 1) + ": ");
                List<String> content = contentList.get(position);
                if (content != null && content.size() > 0) {
                    holder.tvMaintainPro.setText(content.get(1));
                    holder.tvContent.setText(content.get(2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.rgIsRecord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                    switch (radioId) {
                        case R.id.rb_record_ok:
                            break;
                        case R.id.rb_record_no:
                            break;
                    }
                }
            });
            // Each radio button gets its own 17 dp drawable object so the two draw their states
            // independently.
            android.graphics.drawable.Drawable d = getResources().getDrawable(R.drawable.security_radiobutton_drawable);
            int px = DensityUtils.dip2px(EcmobileApp.application, 17);
            d.setBounds(0, 0, px, px);
            Drawable d0 = getResources().getDrawable(R.drawable.security_radiobutton_drawable);
            d0.setBounds(0, 0, px, px);
            holder.rbRecordOk.setCompoundDrawables(d, null, null, null);
            holder.rbRecordNo.setCompoundDrawables(d0, null, null, null);

            final ViewHolder finalHolder = holder;
            holder.tvRecord.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Showing or hiding the note editor changes the row height, so lvContent is
                    // resized to fit.
                    int visibility = finalHolder.maintainLogValue.getVisibility();
                    finalHolder.maintainLogValue.setVisibility(visibility == View.VISIBLE ? View.GONE : View
                            .VISIBLE);
                    getTotalHeightofListView(lvContent);
                }
            });

            holder.maintainLogValue.setTag(position);
            holder.maintainLogValue.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String log = s.toString();
                    int tag0 = (int) finalHolder.maintainLogValue.getTag();
                    if (position == tag0) {
                        if (!TextUtils.isEmpty(log)) {
                            logMap.put(position, log);
                            ALog.i("log : " + log);
                            ALog.i("logMap值 : " + logMap.get(position));
                        } else {
                            // Cleared text is stored as an empty string instead of removing the
                            // key.
                            logMap.put(position, "");
                        }
                        ALog.i("lineCount: " + finalHolder.maintainLogValue.getLineCount());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            holder.maintainDeviceInfo.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String info = s.toString();
                    // The device-info watcher checks against the log editor's tag, the only tag
                    // set on this row.
                    int tag0 = (int) finalHolder.maintainLogValue.getTag();
                    if (position == tag0) {
                        if (!TextUtils.isEmpty(info)) {
                            infoMap.put(position, info);
                            ALog.i("info : " + info);
                            ALog.i("infoMap : " + infoMap.get(position));
                        } else {
                            infoMap.put(position, "");
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Only the row at scanCodePos shows the scanned code; with -1 no row matches.
            if (scanCodePos == position && !TextUtils.isEmpty(scanCodeValue)) {
                holder.maintainDeviceInfo.setText(scanCodeValue);
            }
            return convertView;
        }
    }

    /**
     * The fields are filled by the generated binding class when the constructor binds to the
     * inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_maintain_pro)
        TextView tvMaintainPro;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.rb_record_ok)
        RadioButton rbRecordOk;
        @BindView(R.id.rb_record_no)
        RadioButton rbRecordNo;
        @BindView(R.id.rg_is_record)
        RadioGroup rgIsRecord;
        @BindView(R.id.maintain_log_value)
        XWEditText maintainLogValue;
        @BindView(R.id.iv_scan_device)
        ImageView ivScanDevice;
        @BindView(R.id.maintain_device_info)
        XWEditText maintainDeviceInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class DeviceHolder {
        @BindView(R.id.tv_device_id)
        TextView tvDeviceId;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_pos)
        TextView tvDevicePos;

        DeviceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Per-row note and device-info text keyed by position, filled by ContentAdapter's watchers.
     */
    HashMap<Integer, String> logMap = new HashMap<>();
    HashMap<Integer, String> infoMap = new HashMap<>();

    /**
     * Collects every form value into params, then either uploads them or offers to keep them as a
     * draft.
     */
    private void toSubmit() {
        params = new HashMap<>();
        params.put("type", "40");
        params.put("userid", userid);
        params.put("tyid", tyid);
        params.put("nodeMan", nodeMan);

        // 上传保养内容信息
        String epasidcNew = "";
        // Each item key, index 0 of its row, is joined with commas, so A and B give "A,B", and
        // names that item's demo_ and ismain_ parameters; expandAdapter exists whenever
        // contentList has rows.
        if (contentList != null && contentList.size() != 0) {
            List<String> demoNameList = new ArrayList<>();
            List<String> infoNameList = new ArrayList<>();
            List<String> isMainNameList = new ArrayList<>();
            for (int i = 0; i < contentList.size(); i++) {
                String demoName = contentList.get(i).get(0);
                if (i != contentList.size() - 1) {
                    epasidcNew = epasidcNew + demoName + ",";
                } else {
                    epasidcNew = epasidcNew + demoName;
                }

                // 初始化demo名、qrcode名、isMain名
                demoNameList.add("demo_" + demoName);
                infoNameList.add("qrcode_" + demoName);
                isMainNameList.add("ismain_" + demoName);
            }
            ALog.i("demoNameList.size(): " + demoNameList.size());
            ALog.i("infoNameList.size(): " + infoNameList.size());
            ALog.i("infoNameList.size(): " + infoNameList.size());

            // 设置记录内容与保养状态
            HashMap<Integer, String> logMap = expandAdapter.getRecordInfo();
            ALog.i("logMap.size(): " + logMap.size());
            for (int i = 0; i < demoNameList.size(); i++) {
                if (TextUtils.isEmpty(logMap.get(i))) {
                    params.put(demoNameList.get(i), "");
                } else {
                    params.put(demoNameList.get(i), logMap.get(i));
                }
                ALog.i("logMap.get(" + i + "): " + logMap.get(i));
            }

            HashMap<Integer, String> isMainMap = expandAdapter.getIsMainInfo();
            ALog.i("isMainMap.size(): " + isMainMap.size());
            for (int i = 0; i < isMainNameList.size(); i++) {
                String isMainStatue = isMainMap.get(i);
                // An item with no recorded state is sent as "1".
                if (TextUtils.isEmpty(isMainStatue)) {
                    params.put(isMainNameList.get(i), "1");
                } else {
                    params.put(isMainNameList.get(i), isMainStatue);
                }
                ALog.i("isMainMap.get(" + i + "): " + isMainStatue);
            }
        }

        params.put("epasidcnew", epasidcNew);
        params.put("qrcode", mainInfo);
        params.put("epid", detailBean.getEpid() + "");
        params.put("betime", starttime);
        params.put("edtime", endtime);
        params.put("strrec", strrec);
        params.put("strfini", strfini);
        params.put("strpm", strpm);
        params.put("strstates", strstates);
        // Uploads only with a network and when not saving; otherwise, including a commit while
        // offline, the values are kept as a draft. The analytics event is recorded just before the
        // upload starts.
        if (CommonUtils.CheckNetwork(EcmobileApp.application) && !isSave) {
            MobclickAgent.onEvent(this, "DeviceMaintainSubmit", "设备保养提交");
            networkSubmit(detailBean.getEpid(), params, SUBMIT_URL);
        } else {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            repairCommit.setEnabled(true);
            repairSave.setEnabled(true);
            // 列表为空，表示未操作过图片，不保存
            if (mSelectPath == null || mSelectPath.size() == 0) {

            } else {
                // 移除添加图片的占位项
                boolean removed = mSelectPath.remove("000000");
                // Photo paths without the add cell are joined with commas into imgPath; the add
                // cell is put back afterwards so the grid keeps it.
                if (mSelectPath.size() != 0) {
                    final StringBuilder strBuilder = new StringBuilder();
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        if (i != mSelectPath.size() - 1) {
                            strBuilder.append(mSelectPath.get(i) + ",");
                        } else {
                            strBuilder.append(mSelectPath.get(i));
                        }
                    }
                    params.put("imgPath", strBuilder.toString());
                }
                if (removed) {
                    mSelectPath.add("000000");
                }
            }

            // The draft is the whole GET URL, and initData later reads its query part. Confirming
            // writes it under saveID and closes with isJump false; the other button has no
            // listener.
            final String requestUrl = SUBMIT_URL + CommonUtils.buildGetParam(params);
            ALog.i(requestUrl);
            DialogHelper.getConfirmDialog(
                    MainOrderDetailActivity.this, "提示", "是否保存本次提交？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (FileUtils.writeFileText(EcmobileApp.application, requestUrl, saveID, save_path)) {
                                ALog.i("保养工单本地保存成功");
                            }
                            Intent intent = new Intent();
                            intent.putExtra("isJump", false);
                            setResult(0, intent);
                            finish();
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }, null).setCancelable(false).show();
        }

    }

    private void networkSubmit(final String epid, final Map<String, String> params, final String url) {
        // Copies the list before the thread starts so later grid changes do not alter the upload.
        final ArrayList<String> selectPaths = new ArrayList<>(mSelectPath);
        new Thread() {
            @Override
            public void run() {
                super.run();
                String result;
                try {
                    // 移除添加图片的占位项
                    selectPaths.remove("000000");
                    if (selectPaths.size() != 0) {
                        List<File> fileList = new ArrayList<>();
                        List<String> nameList = new ArrayList<>();
                        for (int i = 0; i < selectPaths.size(); i++) {
                            String filePath = selectPaths.get(i);
                            // Only image paths are compressed into cacheImgDir and sent; part
                            // names keep the original index, so skipping a non-image gives file0,
                            // file2.
                            if (FileUtils.pathIsImage(filePath)) {
                                filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                                fileList.add(new File(filePath));
                                nameList.add("file" + i);
                            }
                        }
                        int size = fileList.size();
                        File[] files = fileList.toArray(new File[size]);
                        String[] names = nameList.toArray(new String[size]);
                        // Multipart when photos remain after removing the add cell, a plain form
                        // post otherwise.
                        result = OkHttpUtils.postUploadFiles(url, params, files, names);
                    } else {
                        result = OkHttpUtils.postKeyValuePair(url, params);
                    }
                    ALog.i("myupload: " + result);
                    Common2Response response = GsonUtils.fromJson(result, Common2Response.class);
                    int Error = response.getErr_no();
                    ALog.i(Error + "");
                    // err_no 0 means success; results go through handler because views may be
                    // touched only on the main thread.
                    if (Error == 0) {
                        ALog.i("提交保养成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = epid;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = response;
                        handler.sendMessage(msg);
                    }
                    // The compressed copies are deleted after any parsed response; an exception
                    // skips this step.
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    // Any failure, including a network error or an unparsable body, is reported as
                    // UPLOAD_CANCEL.
                    Message msg = Message.obtain();
                    msg.what = UPLOAD_CANCEL;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker, scan or chooser leaves state
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the full new selection, which replaces the grid content.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    ALog.d("list: list = [" + list.size());
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview returns the photos left after any deletions.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    break;
                case 100:
                    // The scanned code fills the device-info editor and is kept for the matching
                    // content row.
                    scanCodeValue = data.getStringExtra("text");
                    maintainDeviceInfo.setText(scanCodeValue);
                    break;
                case 102:
                    // Sets the feedback path that commit requires and shows its person.
                    tyid = data.getStringExtra("tyid");
                    nodeMan = data.getStringExtra("nodeMan");
                    tvCheckMan.setText(nodeMan);
                    tvCheckMan.setTextColor(color);
                    break;
            }
        }
    }

    /**
     * Replaces the grid content with paths and moves the add cell to the end: [a, 000000, b]
     * becomes [a, b, 000000]. The list passed in is changed as well, and a new adapter is set each
     * time.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        paths.remove("000000");
        paths.add("000000");
        mSelectPath.addAll(paths);
        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath,
                new SelectLocalImageAdapter.ImageAdapterCallback() {
                    @Override
                    public void imageRemove(int pos) {
                        mSelectPath.remove(pos);
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });
        gridView.setAdapter(selectImageAdapter);
        try {
            JSONArray mJSONArray = new JSONArray(paths);
            Log.e("--", mJSONArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从路径中读取记录的保养开始与保养结束时间
     */
    private void restoreTimeInfo() {
        // Each saved value must be all digits; a valid one sets its flag, is shown as a date and
        // hides its button. A malformed file or number is ignored.
        try {
            // 若之前已点击开工或完工，则直接将时间修改为之前保存的时间值
            if (FileUtils.fileIsExists(EcmobileApp.application, saveID, saveTime_path)) {
                String saveTimeText = FileUtils.getFileText(EcmobileApp.application, saveID, saveTime_path);
                if (!TextUtils.isEmpty(saveTimeText)) {
                    MainSaveInfo saveInfo = GsonUtils.fromJson(saveTimeText, MainSaveInfo.class);
                    if (saveInfo != null) {
                        String beginTime = saveInfo.getBegintime();
                        if (!TextUtils.isEmpty(beginTime) && TextUtils.isDigitsOnly(beginTime)) {
                            isSaveStartTime = true;
                            starttime = beginTime;
                            maintainStartdateValue.setText(DateUtils.longToString(Long.parseLong(beginTime) * 1000L, "yyyy-MM-dd HH:mm:ss"));
                            hideStartBtn();
                        }
                        String completeTime = saveInfo.getCompletetime();
                        if (!TextUtils.isEmpty(completeTime) && TextUtils.isDigitsOnly(completeTime)) {
                            isSaveEndTime = true;
                            endtime = completeTime;
                            maintainEnddateValue.setText(DateUtils.longToString(Long.parseLong(completeTime) * 1000L, "yyyy-MM-dd HH:mm:ss"));
                            hideEndBtn();
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存保养开始与保养结束时间
     */
    private void saveTimeInfo() {
        // Writes only flagged values: after pressing start alone the JSON holds begintime only.
        // Nothing is written if neither flag is set.
        if (isSaveStartTime || isSaveEndTime) {
            MainSaveInfo saveInfo = new MainSaveInfo();
            if (isSaveStartTime) {
                saveInfo.setBegintime(starttime);
            }
            if (isSaveEndTime) {
                saveInfo.setCompletetime(endtime);
            }
            String saveText = GsonUtils.toJson(saveInfo);
            if (FileUtils.writeFileText(EcmobileApp.application, saveText, saveID, saveTime_path)) {
                ALog.i("时间信息保存成功");
            }
        }
    }

    private void setNotPathTip() {
    }

}
