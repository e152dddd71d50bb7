/*
 * Drives a seal-use application form. On start it loads the applicant's unit and name, the list of
 * seals and the default processing path from the server, and sets both dates to today. The user
 * picks a seal, a use date, a path and up to four attachments, then submits: onClick checks the
 * fields and either posts the form at once or first uploads the attachments on a worker thread.
 * That thread reports back through the main-thread handler, whose success branch joins the
 * uploaded names and URLs and calls notFileUpload to post the form. The shared params map is
 * replaced by every sender, and the submit button stays disabled from submit until a response or
 * failure arrives.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SelectAttachAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveAuthInfoResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.SealDataResponse;
import com.pm.enterprise.response.SealPathResponse;
import com.pm.enterprise.response.UploadFileResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.AndroidFileUtil;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ContentUriUtil;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.MyListView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher processor generates SealApplyActivityPermissionsDispatcher from these
 * annotations; the file calls it to run showFileChooser behind a READ_EXTERNAL_STORAGE check and
 * to route permission results.
 */
@RuntimePermissions
public class SealApplyActivity extends SpeechBaseActivity {


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;

    /**
     * Shared by all four senders (loadAuthInfo, loadSealList, loadPathList, notFileUpload), each
     * of which assigns a fresh HashMap before posting, so a later sender fills a new map rather
     * than clearing the one an earlier request was given.
     */
    private HashMap<String, String> params;
    /**
     * Both flags are reset to false before their list loads and set to true only when the server
     * returns at least one entry; onClick uses them to decide whether the path screen or seal
     * picker may open.
     */
    private boolean isHasPath;
    private boolean isHasSeal;
    /**
     * Built in a field initializer, so it binds to the thread that creates the activity, the main
     * thread; worker threads send upload results here so views are only touched on the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:

                    // On this branch obj carries the full UploadFileResponse sent by toUploadFile.
                    UploadFileResponse uploadFileResponse = (UploadFileResponse) msg.obj;
                    List<UploadFileResponse.DataBean> dataX = uploadFileResponse.getDataX();

                    // Names and URLs are joined in parallel, and an entry missing either one is
                    // skipped in both builders so the two lists stay index-aligned; e.g. entries
                    // (a.pdf, u1) and (b.jpg, u2) give "a.pdf,b.jpg" and "u1,u2".
                    StringBuilder fileNameBuilder = new StringBuilder();
                    StringBuilder filePathBuilder = new StringBuilder();
                    if (dataX != null) {
                        for (UploadFileResponse.DataBean dataBean : dataX) {
                            String url_name = dataBean.getName();
                            String url = dataBean.getFile_url();
                            if (!TextUtils.isEmpty(url_name) && !TextUtils.isEmpty(url)) {
                                fileNameBuilder.append(url_name + ",");
                                filePathBuilder.append(url + ",");
                            }
                        }
                    }

                    String fileNames = fileNameBuilder.toString();
                    // Drops the trailing comma left by the loop; if no entry was usable both
                    // strings stay empty and the form is posted with empty attachment fields.
                    if (!TextUtils.isEmpty(fileNames) && fileNames.endsWith(",")) {
                        fileNames = fileNames.substring(0, fileNames.length() - 1);
                    }

                    String filePaths = filePathBuilder.toString();
                    if (!TextUtils.isEmpty(filePaths) && filePaths.endsWith(",")) {
                        filePaths = filePaths.substring(0, filePaths.length() - 1);
                    }
                    notFileUpload(fileNames, filePaths);
                    break;

                case UPLOAD_FAILED:
                    // Here obj is the status bean from a parsed upload response whose succeed flag
                    // was not 1.
                    LoginResponse.StatusBean statusBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    // Re-enables the submit button that onClick disabled, so the user can try
                    // again after a failed upload.
                    applyCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;

                // Sent when the upload thread throws, for example on a network error or an
                // unparsable response; it carries no obj.
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    applyCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;

                default:
                    // Any other message code posts the form without attachments.
                    notFileUpload("", "");
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well, which this class does
            // not override.
            return false;
        }
    });
    /**
     * Reused for the file chooser, the path screen and the result screen; each use assigns a new
     * Intent first.
     */
    private Intent intent;
    /**
     * Stays null until the seal list loads with at least one entry, which is why onKeyDown checks
     * it for null before use.
     */
    private OptionsPickerView sealOptions;
    /**
     * Path id sent with the form; set from the first path entry the server returns, or from the
     * path screen's result, and required before submit.
     */
    private String tyid;
    private String seal;
    private String num;
    private String reason;
    private TimePickerView usedPicker;
    /**
     * Both dates are yyyy-MM-dd strings; initData sets them to today, and only use_time can be
     * changed, through usedPicker.
     */
    private String apply_time;
    private String use_time;

    /**
     * Request code for the file chooser, matched in onActivityResult; REQUEST_FOR_PATH below is
     * the code for the path screen.
     */
    private static final int FILE_SELECT_CODE = 0;
    @BindView(R.id.lv_attach)
    MyListView lvAttach;

    private SelectAttachAdapter attachAdapter;
    /**
     * Starts with one empty AttachFileBean as the slot the user taps; each picked file fills the
     * slot at currentPos and appends a fresh empty bean, so onClick treats a size of 1 as "no
     * attachment".
     */
    private ArrayList<AttachFileBean> fileList;
    /**
     * Remember which slot was tapped between onSelect and the chooser result arriving in
     * onActivityResult.
     */
    private AttachFileBean currentFileBean;
    private int currentPos;

    /**
     * Folder for compressed copies of image attachments; toUploadFile empties it after a parsed
     * upload response.
     */
    private String cacheImgDir;
    private static final int REQUEST_FOR_PATH = 1;
    /**
     * Message codes the upload thread sends to handler.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_path)
    TextView tvPath;
    @BindView(R.id.tv_seal_name)
    TextView tvSealName;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_path)
    LinearLayout llPath;
    @BindView(R.id.ll_seal_name)
    LinearLayout llSealName;
    @BindView(R.id.ll_use_time)
    LinearLayout llUseTime;
    @BindView(R.id.ll_seal_unit)
    LinearLayout llSealUnit;
    @BindView(R.id.ll_apply_time)
    LinearLayout llApplyTime;


    /**
     * 识别控制器，使用MyRecognizer控制识别的流程
     */
    private MyRecognizer myRecognizer;
    private MessageStatusRecogListener mRecogListener;


    /**
     * Built in initBaiduSpeech and read on every startSpeech.
     */
    protected CommonRecogParams apiParams;
    // 是否使用离线命令词功能
    protected boolean enableOffline = false;

    protected int status;


    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind so the bound views exist.
        setContentView(R.layout.activity_seal_apply);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so analytics time each
        // visit to this screen.
        MobclickAgent.onPageStart("用印申请");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用印申请");
    }

    @Override
    protected void initData() {
        super.initData();

        topViewText.setText("用印申请");

        // The ids are read before any request is built, since each request sends at least one of
        // them.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        // pd is dismissed by the path response, by an auth response with no note, or by the 5000
        // ms fallback below, whichever comes first.
        pd.show();

        // The auth, seal and path requests are started back to back and answer in any order; each
        // callback only touches its own views and fields.
        loadAuthInfo();

        String today = DateUtils.DateToString(new Date(), "yyyy-MM-dd");
        tvApplyTime.setText(today);
        apply_time = today;
        tvUseTime.setText(today);
        use_time = today;

        // usedPicker must exist before a tap or a back press, because onClick and onKeyDown use it
        // without a null check.
        initTimeSelect();
        loadSealList();
        loadPathList();

        // Fallback that dismisses pd after 5000 ms if no response has done so; it is posted on
        // handler, so onDestroy's removeCallbacksAndMessages drops it if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, 5000);
        initFile();
    }

    /**
     * 附件选择
     */
    private void initFile() {
        cacheImgDir = EcmobileApp.SEAL_APPLY_IMG_DIR;

        fileList = new ArrayList<>();
        // The initial empty slot the user taps to attach the first file.
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);

        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean attachFileBean, int pos) {

                // Slots 0 to 3 may take a file; tapping the slot at position 4, which is the empty
                // one once four files are attached, only shows the limit toast.
                if (pos >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }

                // The slot is stored before the permission check because the chooser result comes
                // back later, in onActivityResult.
                currentFileBean = attachFileBean;
                currentPos = pos;
                SealApplyActivityPermissionsDispatcher.showFileChooserWithCheck(SealApplyActivity.this);
            }

            @Override
            public void onLookFile(AttachFileBean attachFileBean, int pos) {
                // Any exception while building the path or opening the file, including a slot with
                // no path, ends in the "no app can open this file" toast.
                try {
                    File file = new File(attachFileBean.getPath());
                    String path = file.getPath();
                    ALog.i("path: " + path);
                    AndroidFileUtil.openFile(SealApplyActivity.this, path);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean attachFileBean, int pos) {
                // Removes by position and redraws the list; currentPos is not adjusted here.
                fileList.remove(pos);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    private void toAlertDelete(final int pos) {
        DialogHelper.getConfirmDialog(this,
                mResources.getString(R.string.app_tip), "是否删除此附件？",
                new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                }
                , null).show();
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showFileChooser() {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "请选择一个要上传的文件"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            // Thrown when no app on the device can handle the chooser intent.
            Toast.makeText(EcmobileApp.application, "请安装文件管理器",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ll_path, R.id.ll_seal_name, R.id.ll_use_time, R.id.apply_commit, R.id.top_view_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_path:
                if (!isHasPath) {
                    ECToastUtils.showEctoast("无可选路径");
                    return;
                }
                intent = new Intent(EcmobileApp.application, SelectSealPathActivity.class);
                // Sends the same id that loadPathList posts, so the path screen lists the same
                // kind of paths; its choice returns under REQUEST_FOR_PATH.
                intent.putExtra("id", "58");
                startActivityForResult(intent, REQUEST_FOR_PATH);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.ll_seal_name:
                if (!isHasSeal) {
                    ECToastUtils.showEctoast("无可选印章");
                    return;
                }
                sealOptions.show();
                break;
            case R.id.ll_use_time:
                usedPicker.show();
                break;

            case R.id.apply_commit:
                // Checks run in order: seal, copies, reason, path; the first empty one shows its
                // toast and stops the submit.
                if (TextUtils.isEmpty(seal)) {
                    ECToastUtils.showEctoast("请选择印章");
                    return;
                }

                num = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    ECToastUtils.showEctoast("请输入份数");
                    return;
                }

                reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ECToastUtils.showEctoast("请输入用印事由");
                    return;
                }

                if (TextUtils.isEmpty(tyid)) {
                    ECToastUtils.showEctoast("请选择处理路径");
                    return;
                }

                pd.show();
                // Disabled so a second tap cannot send a duplicate request; every success, failure
                // and error path re-enables it.
                applyCommit.setEnabled(false);

                // More than the single empty slot means files were attached, so they are uploaded
                // first and the handler's UPLOAD_SUCCESS branch posts the form; otherwise the form
                // is posted at once.
                if (fileList.size() != 1) {
                    toUploadFile();
                } else {
                    notFileUpload("", "");
                }

                break;
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    private void toUploadFile() {
        // Runs on a worker thread because image compression and the blocking upload call cannot
        // run on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<File> uploadFileList = new ArrayList<>();
                    List<String> uploadFileNameList = new ArrayList<>();
                    for (AttachFileBean bean : fileList) {
                        String filePath = bean.getPath();
                        String etName = bean.getName();
                        // Skips slots without a path or name, such as the trailing empty slot.
                        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(etName)) {
                            if (FileUtils.pathIsImage(filePath)) {
                                // Images are compressed into cacheImgDir and the returned copy's
                                // path is uploaded in place of the original.
                                filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                            }
                            uploadFileList.add(new File(filePath));
                            uploadFileNameList.add(etName);
                        }
                    }
                    // Both arrays are sized from the same count, so files[i] and names[i] describe
                    // the same attachment.
                    int size = uploadFileList.size();
                    String result = OkHttpUtils.postUploadFiles("https://203.0.113.10/wwzs/ecmobile/?url=file/upload_file", null,
                            uploadFileList.toArray(new File[size]), uploadFileNameList.toArray(new String[size]));

                    ALog.i("myupload: " + result);
                    // A null or malformed result makes parsing or getStatus throw, which lands in
                    // the catch and sends UPLOAD_CANCEL.
                    UploadFileResponse fileResponse = GsonUtils.fromJson(result, UploadFileResponse.class);
                    LoginResponse.StatusBean status = fileResponse.getStatus();
                    int succeed = status.getSucceed();

                    // Only a succeed value of 1 counts as success; any other value goes to
                    // UPLOAD_FAILED with the status bean.
                    if (1 == succeed) {
                        ALog.i("上传成功");

                        Message message = Message.obtain();
                        message.what = UPLOAD_SUCCESS;
                        message.obj = fileResponse;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = UPLOAD_FAILED;
                        message.obj = status;
                        handler.sendMessage(message);
                    }

                    // Clears the compressed copies only after a message has been sent; when an
                    // exception skips it, the copies stay until a later successful run.
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = UPLOAD_CANCEL;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private void addFileUpload(String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result;
                    if (fileList.size() != 1) {
                        List<File> uploadFileList = new ArrayList<>();
                        List<String> uploadFileNameList = new ArrayList<>();
                        for (AttachFileBean bean : fileList) {
                            String filePath = bean.getPath();
                            String etName = bean.getName();
                            if (!TextUtils.isEmpty(filePath) && TextUtils.isEmpty(etName)) {
                                uploadFileList.add(new File(filePath));
                                uploadFileNameList.add(etName);
                            }
                        }

                        int size = uploadFileList.size();
                        result = OkHttpUtils.postUploadFiles(url, params,
                                uploadFileList.toArray(new File[size]), uploadFileNameList.toArray(new String[size]));
                    } else {
                        result = OkHttpUtils.postKeyValuePair(url, params);
                    }

                    ALog.i("myupload: " + result);
                    Common3Response commonResponse = GsonUtils.fromJson(result, Common3Response.class);
                    String error = commonResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        ALog.i("提交成功");

                        Message message = Message.obtain();
                        message.what = UPLOAD_SUCCESS;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = UPLOAD_FAILED;
                        message.obj = commonResponse.getDate();
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = UPLOAD_CANCEL;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void toResult(String result) {
        intent = new Intent(EcmobileApp.application, CheckResultActivity.class);
        intent.putExtra("reponse", result);
        startActivityForResult(intent, FILE_SELECT_CODE);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void notFileUpload(final String fileNames, final String filePaths) {
        // Builds a new map holding every form field plus the joined attachment names and paths,
        // which are empty strings when nothing was attached.
        params = new HashMap<>();
        params.put("id", "yongyin");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("RiQi", apply_time);
        params.put("YY_date", use_time);
        params.put("yinzhang", seal);
        params.put("Copies", num);
        params.put("ShiYou", reason);
        params.put("tyid", tyid);
        params.put("YY_path", filePaths);
        params.put("YY_file_name", fileNames);

        // Tagged with this activity, the same object onDestroy passes to HttpLoader.cancelRequest;
        // the request id given here is checked again in the success callback.
        HttpLoader.post("https://203.0.113.20/weixin/", params, Common3Response.class, 676, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Re-enabled before the result is examined so any non-success outcome leaves the
                // form ready to resend.
                SealApplyActivity.this.applyCommit.setEnabled(true);

                if (requestId == 676 && response instanceof Common3Response) {
                    Common3Response commonResponse = (Common3Response) response;
                    String error = commonResponse.getError();
                    ALog.i("" + error);
                    // An error value of "0" means the server accepted the application; RESULT_OK
                    // is set before finishing so the caller can react, otherwise the text from
                    // getDate is shown.
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("用印申请成功！");
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        ECToastUtils.showEctoast("" + commonResponse.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                SealApplyActivity.this.applyCommit.setEnabled(true);

                // Tells a server failure apart from the device being offline, and shows the
                // network error string only in the second case.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    private void loadPathList() {
        // Reset so that ll_path stays blocked until this request returns at least one path.
        isHasPath = false;

        String path_id = "58";
        params = new HashMap<>();
        params.put("id", path_id);
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");


        HttpLoader.post("https://203.0.113.20/weixin/", params, SealPathResponse.class, 675, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // Unlike the seal list, this response dismisses pd whether or not it holds any
                // paths.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestId == 675) {
                    if (response instanceof SealPathResponse) {
                        SealPathResponse sealPathResponse = (SealPathResponse) response;
                        String error = sealPathResponse.getError();
                        ALog.i("" + error);
                        if ("0".equals(error)) {
                            List<SealPathResponse.NoteBean> note = sealPathResponse.getNote();
                            // A null or empty list leaves isHasPath false, so tapping ll_path only
                            // shows the toast.
                            if (note == null || note.size() == 0) {
                                tvPath.setText("无可选路径");
                                return;
                            }
                            SealApplyActivity.this.isHasPath = true;
                            // The first path becomes the default: its tyid is what gets submitted
                            // unless the user picks another path, and its node_man is shown.
                            SealPathResponse.NoteBean noteBean = note.get(0);
                            tyid = noteBean.getTyid();
                            String node_man = noteBean.getNode_man();
                            tvPath.setText(node_man);
                        } else {
                            tvPath.setText("无可选路径");
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvPath.setText("无可选路径");
            }
        }, false).setTag(this);
    }

    private void loadSealList() {
        // Reset so ll_seal_name stays blocked until at least one seal arrives.
        isHasSeal = false;

        String path_id = "56";
        params = new HashMap<>();
        params.put("id", path_id);
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");


        HttpLoader.post("https://203.0.113.20/weixin/", params, SealDataResponse.class, 674, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (requestId == 674) {
                    if (response instanceof SealDataResponse) {
                        SealDataResponse sealDataResponse = (SealDataResponse) response;
                        String error = sealDataResponse.getError();
                        ALog.i("" + error);
                        if ("0".equals(error)) {
                            List<SealDataResponse.NoteBean> note = sealDataResponse.getNote();
                            if (note == null || note.size() == 0) {
                                tvSealName.setText("无可选印章");
                                return;
                            }
                            SealApplyActivity.this.isHasSeal = true;

                            // The first seal is preselected and shown, which matches
                            // setSelectOptions(0) on the picker below.
                            SealDataResponse.NoteBean noteBean = note.get(0);
                            String yinZhang = noteBean.getYinZhang();
                            seal = yinZhang;
                            tvSealName.setText(yinZhang);

                            final ArrayList<String> sealNameList = new ArrayList<>();
                            // The loop variable seal hides the field only inside this loop; the
                            // picker listener's assignment later writes the field.
                            for (SealDataResponse.NoteBean seal : note) {
                                sealNameList.add(seal.getYinZhang());
                            }

                            sealOptions = new OptionsPickerView.Builder(SealApplyActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // options1 indexes sealNameList, which was filled in the
                                    // server's order; e.g. choosing the second row sets seal to
                                    // the second entry's name.
                                    String selectSeal = sealNameList.get(options1);
                                    tvSealName.setText(selectSeal);
                                    seal = selectSeal;
                                }
                            }).setTitleText("请选择").setSelectOptions(0).build();
                            sealOptions.setPicker(sealNameList);
                        } else {
                            tvSealName.setText("无可选印章");
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                tvSealName.setText("无可选印章");
            }
        }, false).setTag(this);
    }

    private void initTimeSelect() {
        // A year-month-day picker that opens on the current date and writes its choice to use_time
        // as yyyy-MM-dd.
        usedPicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time_used = DateUtils.DateToString(date, "yyyy-MM-dd");
                tvUseTime.setText(time_used);
                use_time = time_used;
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).
                isCenterLabel(false).
                setDate(Calendar.getInstance()).
                build();
    }

    private void loadAuthInfo() {
        params = new HashMap<>();
        params.put("type", "32");
        params.put("userid", userid);

        // The request id given here is the one matched in the success callback; only err_no 0 with
        // a note fills the unit and name views.
        HttpLoader.post("https://www.portal.example/wwzs/mobile/api/Appinterface.php", params, LiveAuthInfoResponse.class, 602, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (requestId == 602) {
                    if (response instanceof LiveAuthInfoResponse) {
                        LiveAuthInfoResponse liveAuthResponse = (LiveAuthInfoResponse) response;
                        int err_no = liveAuthResponse.getErr_no();
                        ALog.i("" + err_no);
                        if (err_no == 0) {
                            LiveAuthInfoResponse.NoteBean noteBean = liveAuthResponse.getNote();
                            if (noteBean == null) {
                                // With no note, nothing is shown and pd is dismissed here rather
                                // than waiting for the path response or the fallback.
                                if (pd.isShowing()) pd.dismiss();
                                return;
                            }
                            tvUnit.setText(noteBean.getDe_name());
                            tvMan.setText(noteBean.getName());
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or path screen can return null data, so that case is ignored before
        // either branch reads it.
        if (data == null)
            return;

        if (requestCode == REQUEST_FOR_PATH) {
            // Replaces the default path from loadPathList with the user's choice; a result without
            // these extras stores null.
            tyid = data.getStringExtra("tyid");
            String nodeMan = data.getStringExtra("nodeMan");
            tvPath.setText(nodeMan);
        } else if (requestCode == FILE_SELECT_CODE) {
            Uri uri = data.getData();
            if (uri != null) {
                ALog.i("------->" + uri.getPath());
                // Turns the content Uri into a file-system path; when that yields an empty path
                // the pick is dropped and fileList is unchanged.
                String path = ContentUriUtil.getPath(EcmobileApp.application, uri);

                ALog.i("------->" + path);
                if (!TextUtils.isEmpty(path)) {
                    String name = FileUtils.getNameFromPath(path);
                    currentFileBean.setHasFile(true);
                    currentFileBean.setName(name);
                    currentFileBean.setPath(path);
                    // Fills the tapped slot and appends a new empty slot so the list always offers
                    // a place for the next file.
                    fileList.set(currentPos, currentFileBean);

                    fileList.add(new AttachFileBean());
                    // The adapter gets the list again before redrawing so it shows the added slot.
                    attachAdapter.setFileList(fileList);
                    attachAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限",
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

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onRecordNeverAskAgain() {
        // Offers to open the app settings, the only way left to grant a permission after "never
        // ask again".
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startAppSettings(SealApplyActivity.this);
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher uses the result to call showFileChooser or the denied or
        // never-ask handler.
        SealApplyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and the 5000 ms fallback so nothing touches views after
        // destruction, then cancels HTTP requests tagged with this activity.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open picker and consumes the key; it finishes the activity only
        // when no picker is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (usedPicker.isShowing()) {
                usedPicker.dismiss();
                return true;
            }
            // sealOptions is checked for null because it is only built once the seal list loads.
            if (sealOptions != null && sealOptions.isShowing()) {
                sealOptions.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void getTempSpeechText(String text) {

    }

    @Override
    protected void getSpeechResult(String text) {

    }

    @Override
    protected void initBaiduSpeech() {
        // Logger and the recognition listener both report to speechHandler, so recognizer status
        // arrives through that handler.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);

        // Built on the application context so the recognizer does not hold this activity.
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);

        apiParams = getApiParams();
        status = 2;

        // enableOffline defaults to false, so the offline engine is loaded only when it is
        // switched on before this runs.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Recognition parameters are read from the default SharedPreferences through apiParams
        // each time, so initBaiduSpeech must have run first to set apiParams and myRecognizer.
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
        // Each of the stop, cancel and release hooks passes its call straight to myRecognizer.
        myRecognizer.release();
    }
}
