/*
 * Shows one seal-use application for review, lets the reviewer approve or reject it with an
 * opinion, and downloads and opens its attachments. The record arrives either as a sticky EventBus
 * NoteBean caught by onEvent or, when the intent carries a paid extra, from a server request in
 * loadDetail; both paths end in showDetail, which fills the views and wires the attachment list
 * and radio buttons. prc_result is shared between the radio listener and tosubmit, which posts the
 * decision and closes the screen with result code 300 on success. Attachment downloads go through
 * DownloadManager with a single download id kept in SpUtils and cleared by the completion
 * receiver. The speech overrides delegate to a recognizer built when speech is initialised.
 */
package com.pm.enterprise.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AttachFileAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SealListResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.AndroidFileUtil;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileDownloadManager;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class SealCheckDetailActivity extends SpeechBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_seal_name)
    TextView tvSealName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rb_opinion_ok)
    RadioButton rbOpinionOk;
    @BindView(R.id.rb_opinion_no)
    RadioButton rbOpinionNo;
    @BindView(R.id.rg_opinion_state)
    RadioGroup rgOpinionState;
    @BindView(R.id.maintain_status_text)
    TextView maintainStatusText;
    @BindView(R.id.opinion_value)
    XWEditText opinionValue;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    protected int status;
    /**
     * Record under review, set by onEvent or by loadDetail and read by showDetail and tosubmit;
     * null means there is nothing to show.
     */
    private SealListResponse.NoteBean detailBean;

    /**
     * Sent to the server as prc_result: "end" for the approve button, "vote" for reject, and only
     * "vote" requires opinion text before submitting.
     */
    private String prc_result = "end";//默认同意

    /**
     * Rebuilt by each request before posting, so the detail load and the submit never share
     * entries.
     */
    private HashMap<String, String> params;
    protected boolean enableOffline = false;
    private AttachFileAdapter fileAdapter;
    /**
     * SpUtils key for the DownloadManager id of the one download being tracked; -1 means none is
     * tracked. Read by download and by the completion receiver.
     */
    private static final String KEY_DOWNLOAD_ID = "downloadId";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_seal_check_detail);
        // Binding has to follow setContentView because it looks the views up in the content just
        // set; the sticky registration below makes EventBus hand any NoteBean already posted to
        // onEvent.
        ButterKnife.bind(this);
        //注册eventbus
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // coid and usid fall back to empty strings and are sent with both the detail request and
        // the submit.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // With a paid extra the record is fetched from the server; without it showDetail relies on
        // detailBean already being filled by the sticky event.
        String paid = getIntent().getStringExtra("paid");
        if (paid != null) {
            loadDetail(paid);
        } else {
            showDetail();
        }
    }

    /**
     * Opened with only the application's id (paid), as the approvals list opens it, the screen
     * loads the application by it with the seal list's request.
     */
    private void loadDetail(String paid) {
        // Posts the form fields the seal list uses, narrowed to this application by YYID; request
        // code 672 is passed but not checked in the callbacks.
        params = new HashMap<>();
        params.put("id", "60");
        params.put("coid", coid);
        params.put("YYID", paid);
        // Tagged with the activity so onDestroy can cancel it if the screen closes first.
        HttpLoader.post("https://203.0.113.1/weixin/", params, SealListResponse.class, 672, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                List<SealListResponse.NoteBean> note = ((SealListResponse) response).getNote();
                // Only the first note is used; a null or empty list leaves detailBean null so
                // showDetail reports no data.
                detailBean = note == null || note.isEmpty() ? null : note.get(0);
                showDetail();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // On failure the screen still renders, falling back to whatever detailBean already
                // holds, the sticky record or null.
                showDetail();
            }
        }, false).setTag(this);
    }

    /** Shows detailBean: the sticky record, or the one loaded by paid. */
    private void showDetail() {
        if (detailBean == null) {
            // INVISIBLE keeps the info block's space in the layout; llOpinion is only made visible
            // in the other branch.
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        } else {
            llInfo.setVisibility(View.VISIBLE);
            tvUnit.setText(detailBean.getDanWei());
            tvMan.setText(detailBean.getYongYinRen());
            tvSealName.setText(detailBean.getYinzhang());
            // Appending "" turns the int into a String so the CharSequence overload runs;
            // setText(int) would treat the count as a string resource id.
            tvNum.setText(detailBean.getCopies() + "");
            CommonUtils.addTextviewUnderline(tvNum);
            tvApplyTime.setText(detailBean.getRiQi());
            tvUseTime.setText(detailBean.getYY_date());
            tvReason.setText(detailBean.getShiYou());
            ArrayList<AttachFileBean> yy_path = detailBean.getYY_path();
            // A null or empty attachment list hides the list entirely.
            if (yy_path != null && yy_path.size() != 0) {
                fileAdapter = new AttachFileAdapter(this, yy_path);
                lvFile.setAdapter(fileAdapter);
                lvFile.setVisibility(View.VISIBLE);

                fileAdapter.setOnAttachDownloadListener(new AttachFileAdapter.OnAttachDownloadListener() {
                    @Override
                    public void onDownload(AttachFileBean fileBean, int position) {
                        download(fileBean, position);
                    }

                    @Override
                    public void openFile(AttachFileBean fileBean, int position) {
                        //打开下载文件，根据文件名
                        try {
                            // The server's file name is resolved inside the app's external
                            // Downloads folder, where download checks for an existing copy, and
                            // rejected if it resolves outside it.
                            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileBean.getName());
                            if (!isInDownloadDir(file)) {
                                ECToastUtils.showCommonToast("文件名无效");
                                return;
                            }
                            String path = file.getPath();
                            ALog.i("path: " + path);
                            AndroidFileUtil.openFile(SealCheckDetailActivity.this, path);
                        } catch (Exception e) {
                            ECToastUtils.showCommonToast("无应用程序可打开此文件");
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                lvFile.setVisibility(View.GONE);
            }
            //init radiogroup
            llOpinion.setVisibility(View.VISIBLE);
            // Styling and listener are applied each time a record is shown; setting the listener
            // again replaces the previous one.
            initRadioStyle();
            initRadioListener();
        }
    }

    /**
     * Canonical paths resolve ".." before comparing, so a name like "../x.pdf" lands in the parent
     * folder and fails the prefix test. The trailing separator stops a sibling such as
     * "Download2/x" from matching "Download", and also rejects the folder itself when the name is
     * empty. A null folder falls back to the canonical path of an empty File, the working
     * directory; IOException counts as outside.
     */
    private boolean isInDownloadDir(File file) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only one download is tracked at a time. If one is already tracked, its status decides:
     * successful, failed or unrecognised states drop the old record and start this file, while
     * pending, running and paused states keep it and this file is not started. With nothing
     * tracked, an existing local copy asks for confirmation first.
     */
    private void download(AttachFileBean fileBean, int position) {
        if (!isInDownloadDir(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileBean.getName()))) {
            ECToastUtils.showCommonToast("文件名无效");
            return;
        }
        long downLoadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);
        Log.v("intent", "" + downLoadId);
        if (downLoadId != -1) {
            FileDownloadManager manager = FileDownloadManager.getInstance(this);
            int status = manager.getDownloadStatus(downLoadId);
            int reason = manager.getDownloadReason(downLoadId);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.v("down", "下载完成");
                    manager.getDm().remove(downLoadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    Log.v("down", "STATUS_PAUSED");
                    switch (reason) {
                        case DownloadManager.PAUSED_WAITING_TO_RETRY:
                            Log.v("down", "PAUSED_WAITING_TO_RETRY");
                            break;
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                            Log.v("down", "PAUSED_WAITING_FOR_NETWORK");
                            break;
                        // Only the Wi-Fi-only pause is shown to the user; the other pause reasons
                        // are just logged.
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                            Log.v("down", "PAUSED_QUEUED_FOR_WIFI");
                            DialogHelper.getMessageDialog(this, "提示", "移动网络下载受限，请到下载管理器中进行设置", null).show();
                            break;
                        case DownloadManager.PAUSED_UNKNOWN:
                            Log.v("down", "PAUSED_UNKNOWN");
                            break;
                    }
                    break;
                case DownloadManager.STATUS_PENDING:
                    ECToastUtils.showCommonToast("文件正在等待下载");
                    Log.v("down", "STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.v("down", "STATUS_RUNNING");
                    ECToastUtils.showCommonToast("文件已经在下载了");
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.v("down", "STATUS_FAILED");
                    manager.getDm().remove(downLoadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
                default:
                    Log.v("down", "STATUS_default");
                    manager.getDm().remove(downLoadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
            }
        } else {
            String name = fileBean.getName();
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            if (!file.exists()) {
                toDownload(fileBean);
            } else {
                toAlertExist(fileBean);
            }
        }
    }

    private void toAlertExist(final AttachFileBean fileBean) {
        DialogInterface.OnClickListener okClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toDownload(fileBean);
            }
        };
        DialogInterface.OnClickListener cancleClick = null;
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "文件已经存在，是否继续下载？", okClick, cancleClick).show();
    }

    /**
     * Checks run in order: the system download provider must be enabled, then the file name must
     * stay inside the Downloads folder. A same-named file is deleted so the new download can take
     * its name, the returned id replaces the tracked one, and the completion receiver is
     * registered; it unregisters itself after the first completion broadcast it gets.
     */
    private void toDownload(AttachFileBean fileBean) {
        if (!canDownloadState()) {
            ECToastUtils.showCommonToast("下载服务不可用,请您启用");
            showDownloadSetting();
            return;
        }
        String name = fileBean.getName();
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (!isInDownloadDir(file)) {
            ECToastUtils.showCommonToast("文件名无效");
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        long downLoadId = FileDownloadManager.getInstance(this).
                startDownload(fileBean.getPath(), name, "开始下载...", Environment.DIRECTORY_DOWNLOADS, name);
        SpUtils.putLong(KEY_DOWNLOAD_ID, downLoadId);
        ALog.i("apk start download " + downLoadId);
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Opens the system app-details page of the download provider so the user can enable it; if no
     * activity handles that intent, nothing happens.
     */
    private void showDownloadSetting() {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        // 如果 intent 是可用的就启动
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept an implicit startActivity, so a
        // non-empty list means the launch will resolve.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Any of the three disabled states blocks downloads, while DEFAULT and ENABLED pass.
     * getApplicationEnabledSetting throws IllegalArgumentException when the package is absent,
     * which also yields false.
     */
    private boolean canDownloadState() {
        try {
            int state = getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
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

    private void initRadioStyle() {
        // Each button gets its own drawable with explicit bounds, because setCompoundDrawables
        // draws with the bounds as set and a drawable with zero bounds would not show. 17dp
        // becomes pixels by density, e.g. about 51px at density 3.
        Drawable drawableYes = getResources().getDrawable(R.drawable.radio_order_selector);
        int drawable_size = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawableYes.setBounds(0, 0, drawable_size, drawable_size);
        Drawable drawableNo = getResources().getDrawable(R.drawable.radio_order_selector);
        drawableNo.setBounds(0, 0, drawable_size, drawable_size);
        rbOpinionOk.setCompoundDrawables(drawableYes, null, null, null);
        rbOpinionNo.setCompoundDrawables(drawableNo, null, null, null);
    }


    private void initRadioListener() {
        rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断checkedId
                switch (checkedId) {
                    // Only these two ids change prc_result; any other id leaves the previous
                    // value.
                    case R.id.rb_opinion_ok:
                        prc_result = "end";
                        break;
                    case R.id.rb_opinion_no:
                        prc_result = "vote";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.apply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The slide animation is applied right after finish so it affects this closing
                // transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.apply_commit:
                // Rejecting ("vote") needs a non-blank opinion; approving can be sent without one.
                if ("vote".equals(prc_result) && TextUtils.isEmpty(opinionValue.getText().toString().trim())) {
                    ECToastUtils.showCommonToast("请填写处理意见");
                    return;
                }
                tosubmit();
                break;
        }
    }

    private void tosubmit() {
        // The progress dialog and disabled button block repeat submits until either callback
        // restores them.
        pd.show();
        applyCommit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "yongyinAudit");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("YYID", detailBean.getYYID());
        // msgid is turned into a String by appending "".
        params.put("msgid", detailBean.getMsgid() + "");
        params.put("prc_result", prc_result);
        String trim = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            // Opinion is sent only when non-blank, so an approval without text omits Audit_Mind
            // entirely.
            params.put("Audit_Mind", trim);
        }

        HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 671, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                // The review counts as done only when the response's error field is "0"; any other
                // value shows the response's getDate text as the message.
                if (requestCode == 671 && response instanceof Common3Response) {
                    Common3Response common3Response = (Common3Response) response;
                    String error = common3Response.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("处理成功！");
                        // Returns result code 300 with an empty intent to the opening activity
                        // before closing.
                        setResult(300, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        ECToastUtils.showEctoast(common3Response.getDate() + "");
                    }

                } else {
                    ECToastUtils.showEctoast("处理失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                // Network state picks the message: a generic failure when connected, the
                // network-error string when offline.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("处理失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    /**
     * EventBus delivers NoteBean posts here, including the sticky one at registration; it only
     * stores the record, and showDetail displays it.
     */
    public void onEvent(SealListResponse.NoteBean noteBean) {
        this.detailBean = noteBean;
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this activity are cancelled so their callbacks do not touch a
        // destroyed screen.
        super.onDestroy();
        //解绑
        HttpLoader.cancelRequest(this);
        //解绑eventBus
        EventBus.getDefault().unregister(this);
        // The receiver may have unregistered itself already or never been registered; the
        // resulting IllegalArgumentException is ignored.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Handles each DOWNLOAD_COMPLETE broadcast while registered. Only the tracked id gets a
     * success or failure toast, but any broadcast resets the tracked id and unregisters the
     * receiver, so the next download has to register it again.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0.
            long down = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long downLoadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);
            Log.v("intent", "" + down);
            if (down == downLoadId) {
                FileDownloadManager instance = FileDownloadManager.getInstance(context);
                int status = instance.getDownloadStatus(down);
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (fileAdapter != null) {
                            // Refreshing lets the attachment rows redraw now that the download has
                            // finished.
                            fileAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Toast.makeText(context, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            //重置
            SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
            context.unregisterReceiver(this);
        }
    };

    //////////////////////////////////////////语音识别部分///////////////////////////////

    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected CommonRecogParams apiParams;
    @Override
    protected void initBaiduSpeech() {
        // Recognizer events reach speechHandler through both the logger and the status listener.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        // The offline engine loads only when enableOffline is true; it starts false.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void getTempSpeechText(String msg) {

    }

    @Override
    protected void getSpeechResult(String msg) {
    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Recognition options are read from the default shared preferences on every start, so a
        // settings change applies to the next session.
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
}
