/*
 * Shows one contact follow-up record, lets the user download its attachments and sends a text
 * reply for it. The record comes either as a sticky EventBus NoteBean stored by onEvent, or
 * through loadDeal when the intent carries a paid extra; both paths end in showDeal, which fills
 * the views and builds the attachment list. Downloads go through FileDownloadManager, and the id
 * of the tracked download is kept in SpUtils under KEY_DOWNLOAD_ID, read by download and by the
 * completion receiver and reset to -1 when cleared. Submitting reads orid and msgid from dealBean,
 * so a record must be in place first.
 */
package com.pm.enterprise.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AttachFileAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ContactDealResponse;
import com.pm.enterprise.response.ContactLogResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.AndroidFileUtil;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileDownloadManager;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 跟进记录-详情
 */
public class ContactDealDetailActivity extends SpeechBaseActivity implements View.OnTouchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_apply_man)
    TextView tvApplyMan;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_work_class)
    TextView tvWorkClass;
    @BindView(R.id.tv_requesttime)
    TextView tvRequesttime;
    @BindView(R.id.tv_prc_owner)
    TextView tvPrcOwner;
    @BindView(R.id.tv_pl_end_time)
    TextView tvPlEndTime;

    @BindView(R.id.maintain_status_text)
    TextView maintainStatusText;

    @BindView(R.id.txtmsg)
    EditText editText;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.apply_commit)
    TextView applyCommit;

    /**
     * Record shown and replied to. onEvent or loadDeal sets it, showDeal and tosubmit read it, and
     * onDestroy clears it.
     */
    private ContactDealResponse.NoteBean dealBean;
    /**
     * Request body of the latest post. loadDeal and tosubmit each replace it with a new map before
     * filling it.
     */
    private HashMap<String, String> params;

    @BindView(R.id.lv_file)
    MyListView lvFile;

    /**
     * Created only when showDeal finds at least one attachment, so the completion receiver checks
     * it for null before refreshing.
     */
    private AttachFileAdapter fileAdapter;
    /**
     * SpUtils key for the DownloadManager id of the tracked attachment download; -1 means none is
     * tracked.
     */
    private static final String KEY_DOWNLOAD_ID = "downloadId";


    @Override
    protected void initView() {
        // The layout must be set before ButterKnife binds, because binding looks the annotated
        // views up in the window's decor view.
        setContentView(R.layout.activity_contactdeal_detail);
        ButterKnife.bind(this);
        // Sticky registration delivers a NoteBean posted before this screen existed to onEvent.
        // Without a paid extra, showDeal reads dealBean, so the bean has to be delivered before then.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // userid is sent as the replying user in tosubmit.
        userid = SpUtils.getString("uid", "");
        String paid = getIntent().getStringExtra("paid");
        // Any paid value, even an empty string, selects the network path; only a missing extra
        // shows the bean delivered through onEvent.
        if (paid != null) {
            loadDeal(paid);
        } else {
            showDeal();
        }
    }

    /**
     * Opened with only the contact's id (paid), as the approvals list opens it, the screen loads
     * the contact by it with the contact records' request.
     */
    private void loadDeal(String paid) {
        params = new HashMap<String, String>();
        params.put("type", "48");
        params.put("orid", paid);
        HttpLoader.post("https://www.service.example/app/mobile/api/Appinterface.php", params, ContactLogResponse.class, 643, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                List<ContactLogResponse.NoteBean> note = ((ContactLogResponse) response).getNote();
                if (note != null && !note.isEmpty()) {
                    // The first returned record becomes the detail screen's NoteBean by a JSON
                    // round trip, so fields whose names match are carried over and the others keep
                    // Gson's defaults.
                    dealBean = GsonUtils.fromJson(GsonUtils.toJson(note.get(0)), ContactDealResponse.NoteBean.class);
                    // The handlers come one a step of the contact: the detail shows them all.
                    String owners = "";
                    if (note.get(0).getNote() != null) {
                        for (ContactLogResponse.NoteBean.WorkNoteBean step : note.get(0).getNote()) {
                            // Worked example: three steps with owners A, B and C give "A,B,C".
                            // With no steps the empty string replaces whatever prc_owner the
                            // conversion copied.
                            owners = owners.isEmpty() ? step.getPrc_owner() : owners + "," + step.getPrc_owner();
                        }
                    }
                    dealBean.setPrc_owner(owners);
                }
                // Also runs when note is empty; dealBean then keeps the value onEvent gave it, or
                // null, and showDeal reports that there is no data.
                showDeal();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // A failed request still renders the screen, using any bean that onEvent
                // delivered.
                showDeal();
            }
        }, false).setTag(this);
    }

    private void showDeal() {
        if (dealBean == null) {
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        } else {
            llInfo.setVisibility(View.VISIBLE);
            // The touch listener is attached only when a record is shown, so the reply box gets
            // its scroll handling only then.
            editText.setOnTouchListener(this);
            tvApplyMan.setText(dealBean.getApply_man());
            tvWorkName.setText(dealBean.getWork_name());
            tvWorkClass.setText(dealBean.getWork_class());
            tvRequesttime.setText(dealBean.getRequesttime());
            tvPrcOwner.setText(dealBean.getPrc_owner());
            // tvPlEndTime displays the record's apply_content value.
            tvPlEndTime.setText(dealBean.getApply_content());

            String bm_path = dealBean.getBm_path();
            String bm_file_name = dealBean.getBm_file_name();
            ArrayList<AttachFileBean> fileBeans = new ArrayList();
            if (!TextUtils.isEmpty(bm_path) && !TextUtils.isEmpty(bm_file_name)) {
                // bm_path and bm_file_name are parallel comma-separated lists paired by position:
                // paths "p1,p2" with names "a.pdf,b.doc" give two attachments. If the counts
                // differ, for example two paths and one name, no attachment is listed at all.
                String[] paths = bm_path.split(",");
                String[] names = bm_file_name.split(",");
                if (paths.length == names.length) {
                    for (int i = 0; i < paths.length; i++) {
                        AttachFileBean fileBean = new AttachFileBean();
                        fileBean.setPath(paths[i]);
                        fileBean.setName(names[i]);
                        fileBeans.add(fileBean);
                    }
                }
            }
            // With no attachments the list is hidden and no adapter or download listener is set
            // up.
            if (fileBeans.size() != 0) {
                fileAdapter = new AttachFileAdapter(this, fileBeans);
                lvFile.setAdapter(fileAdapter);
                lvFile.setVisibility(View.VISIBLE);
                fileAdapter.setOnAttachDownloadListener(new AttachFileAdapter.OnAttachDownloadListener() {
                    @Override
                    public void onDownload(AttachFileBean fileBean, int position) {
                        download(fileBean, position);
                    }

                    @Override
                    public void openFile(AttachFileBean fileBean, int position) {
                        try {
                            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileBean.getName());
                            String path = file.getPath();
                            ALog.i("path: " + path);
                            AndroidFileUtil.openFile(ContactDealDetailActivity.this, path);
                        } catch (Exception e) {
                            ECToastUtils.showCommonToast("无应用程序可打开此文件");
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                lvFile.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 下载文件
     */
    private void download(AttachFileBean fileBean, int position) {
        // Only one download id is tracked. When one is stored, its DownloadManager status decides
        // the outcome: a paused, running or pending download blocks a new one. A failed, finished
        // or other entry is removed from DownloadManager, the key is reset and the chosen file is
        // downloaded.
        long downloadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);
        Log.v("intent", "" + downloadId);
        if (downloadId != -1) {
            FileDownloadManager manager = FileDownloadManager.getInstance(this);
            int status = manager.getDownloadStatus(downloadId);
            int reason = manager.getDownloadReason(downloadId);
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.v("down", "STATUS_PAUSED");
                    switch (reason) {
                        // Only the wifi-only pause opens a dialog; the other pause reasons are
                        // just logged.
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI://wifi下载被关闭
                            Log.v("down", "PAUSED_QUEUED_FOR_WIFI");
                            DialogHelper.getMessageDialog(this, "提示",
                                    "移动网络下载受限，请到下载管理器中进行设置", null).show();
                            break;
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                            Log.v("down", "PAUSED_WAITING_FOR_NETWORK");
                            break;
                        case DownloadManager.PAUSED_WAITING_TO_RETRY:
                            Log.v("down", "PAUSED_WAITING_TO_RETRY");
                            break;
                        case DownloadManager.PAUSED_UNKNOWN:
                            Log.v("down", "PAUSED_UNKNOWN");
                            break;
                    }
                    break;
                case DownloadManager.STATUS_RUNNING://执行下载中
                    Log.v("down", "STATUS_RUNNING");
                    ECToastUtils.showCommonToast("文件已经在下载了");
                    break;
                case DownloadManager.STATUS_PENDING://等待下载
                    ECToastUtils.showCommonToast("文件正在等待下载");
                    Log.v("down", "STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_FAILED://下载失败
                    Log.v("down", "STATUS_FAILED");
                    manager.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.v("down", "下载完成");
                    manager.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
                default:
                    Log.v("down", "STATUS_default");
                    manager.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
            }
        } else {
            // With no download tracked, an existing local file of the same name asks for
            // confirmation before it is replaced; otherwise the download starts at once.
            String name = fileBean.getName();
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            if (!file.exists()) {
                toDownload(fileBean);
            } else {
                toAlertExist(fileBean);
            }
        }
    }

    /**
     * 文件已经存在
     */
    private void toAlertExist(AttachFileBean fileBean) {
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip),
                "文件已经存在，是否继续下载？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toDownload(fileBean);
                    }
                }, null).show();
    }

    /**
     * 开始下载
     */
    private void toDownload(AttachFileBean fileBean) {
        if (canDownloadState()) {//下载未禁用
            String name = fileBean.getName();
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            // Deleting the old copy frees the name for the new file, the one openFile looks up by
            // name.
            if (file.exists()) {
                file.delete();
            }
            long downloadId = FileDownloadManager.getInstance(this)
                    .startDownload(fileBean.getPath(), name,
                            "开始下载...", Environment.DIRECTORY_DOWNLOADS, name);
            // The id is stored before the receiver is registered, so the completion broadcast can
            // be matched against it.
            SpUtils.putLong(KEY_DOWNLOAD_ID, downloadId);
            ALog.i("apk start download " + downloadId);
            // The receiver unregisters itself after the first broadcast it gets, so each started
            // download registers it again.
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } else {//手机下载已经禁用，到设置打开下载页面
            ECToastUtils.showCommonToast("下载服务不可用,请您启用");
            showDownloadSetting();
        }


    }

    //打开下载管理器的应用详情设置页
    private void showDownloadSetting() {
        // Package of the system download provider, the same one that canDownloadState checks.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        // Settings open only if some activity can handle the intent; otherwise the user sees just
        // the toast.
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept an implicit intent, which is what
        // startActivity needs here.
        List list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Returns false when the download provider is disabled in any of the three listed ways, or
     * when reading its state throws, for example because the package is not installed; all other
     * states return true.
     */
    private boolean canDownloadState() {
        try {
            int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 下载完成广播接收器
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id check controls only the toasts and the list refresh. The reset and unregister
            // steps after it run for every completion broadcast the receiver gets.
            long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long downloadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);
            Log.v("intent", completeDownLoadId + "");
            if (completeDownLoadId == downloadId) {
                FileDownloadManager manager = FileDownloadManager.getInstance(context);
                int status = manager.getDownloadStatus(completeDownLoadId);
                // Statuses other than failed and successful show nothing.
                switch (status) {
                    case DownloadManager.STATUS_FAILED:
                        ECToastUtils.showCommonToast("下载失败，请稍后再试");
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (fileAdapter != null) {
                            // Redraws the attachment rows so they can reflect the newly saved
                            // file.
                            fileAdapter.notifyDataSetChanged();
                        }
                        ECToastUtils.showCommonToast("下载成功");
                        break;
                }
            }
            SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
            context.unregisterReceiver(this);
        }
    };

    @OnClick({R.id.iv_back, R.id.apply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                // The push-left transition is applied right after finish so the screen slides out.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.apply_commit:
                String msg = editText.getText().toString().trim();
                // Input is trimmed first, so text made only of spaces counts as empty and nothing
                // is sent.
                if (TextUtils.isEmpty(msg)) {
                    ECToastUtils.showEctoast("请输入回复内容");
                } else {
                    tosubmit(msg);
                }
                break;
        }
    }

    /**
     * 提交信息
     */
    private void tosubmit(String msg) {
        // The progress dialog and the disabled button block repeated submissions until either
        // callback enables the button again.
        pd.show();
        applyCommit.setEnabled(false);
        params = new HashMap<String, String>();
        params.put("type", "64");
        params.put("userid", userid);
        // orid and msgid come from dealBean, which onEvent or loadDeal sets.
        params.put("orid", dealBean.getOrid());
        params.put("msgid", dealBean.getMsgid());
        params.put("txtmsg", msg);
        HttpLoader.post("https://www.service.example/app/mobile/api/Appinterface.php", params, Common2Response.class,
                644, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        applyCommit.setEnabled(true);
                        // Success needs request code 644, a Common2Response and err_no 0. The
                        // screen then sets result code 300 for its caller and closes. A nonzero
                        // err_no shows the server's err_msg.
                        if (requestCode == 644 && response instanceof Common2Response) {
                            Common2Response commonResponse = (Common2Response) response;
                            int result = commonResponse.getErr_no();
                            ALog.i(result + "");
                            if (result == 0) {
                                ECToastUtils.showEctoast("处理成功！");
                                setResult(300, new Intent());
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                            } else {
                                ECToastUtils.showEctoast(commonResponse.getErr_msg() + "");
                            }

                        } else {

                            ECToastUtils.showEctoast("处理失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int errorCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        applyCommit.setEnabled(true);
                        // When CheckNetwork reports a connection, the generic failure toast
                        // appears; otherwise the app's network error string is shown.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("处理失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }

                    }
                }, false).setTag(this);
    }

    /**
     * Stores the sticky NoteBean without showing it; showDeal reads it later.
     */
    public void onEvent(ContactDealResponse.NoteBean bean) {
        dealBean = bean;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that loadDeal and tosubmit tagged with this activity.
        HttpLoader.cancelRequest(this);
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Not registered: no download was started, or its completion already arrived.
        }
        EventBus.getDefault().unregister(this);
        dealBean = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //触摸EditText时禁止父控件拦截事件，抬起时恢复
        if ((v.getId() == R.id.txtmsg)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking keeps only the action code and drops any pointer-index bits before the
            // comparison with ACTION_UP.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the EditText's own touch handling, such as cursor placement,
        // running.
        return false;
    }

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

    @Override
    protected void getSpeechResult(String message) {

    }

    @Override
    protected void getTempSpeechText(String message) {

    }

    @Override
    protected void startSpeech() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Recognition parameters are rebuilt from the default shared preferences on every start.
        Map<String, Object> params = apiParams.fetch(prefs);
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
     * State for the speech methods above; myRecognizer and apiParams stay null until
     * initBaiduSpeech runs.
     */
    protected int status;
    protected CommonRecogParams apiParams;
    private MyRecognizer myRecognizer;
    protected boolean enableOffline = false;
    private MessageStatusRecogListener mRecogListener;
}
