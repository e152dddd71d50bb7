/*
 * Lets the user compose and send an email: pick receivers, attach up to four files, enter a
 * subject and body, then submit everything to the mail service. Receivers come from a per-user
 * JSON file read at startup (showSaveMan) and from SelectedReceiverBean events (onEvent), and both
 * fill nameMap and the EmailTextArea. Attachments live in fileList, which always ends with an
 * empty placeholder bean. On send, onClick validates the input and fills subject, detail and sMan.
 * If files are attached, toUploadFile uploads them on a worker thread and the handler forwards the
 * returned names and URLs to notFileUpload; otherwise notFileUpload is called directly with empty
 * strings. Speech-recognition hooks required by SpeechBaseActivity are wired to MyRecognizer.
 */
package com.pm.enterprise.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SelectAttachAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.EmailSavedManBean;
import com.pm.enterprise.bean.SelectedReceiverBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.ReceiverInfoResponse;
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
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.pm.enterprise.view.emailtext.view.EmailTextArea;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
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
 * The annotation makes PermissionsDispatcher generate WriteEmailActivityPermissionsDispatcher,
 * which the attach listener and onRequestPermissionsResult call to route READ_EXTERNAL_STORAGE
 * checks to the annotated methods below.
 */
@RuntimePermissions
public class WriteEmailActivity extends SpeechBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.fl_clean_subject)
    FrameLayout flCleanSubject;
    @BindView(R.id.et_detail)
    XWEditText etDetail;
    @BindView(R.id.lv_attach)
    MyListView lvAttach;
    @BindView(R.id.emailtextarea)
    EmailTextArea emailTextArea;
    @BindView(R.id.iv_select_receiver)
    ImageView ivSelectReceiver;

    @BindView(R.id.tv_manage)
    TextView tvManage;

    /**
     * Reused for both the file chooser and the receiver-selection screen, so it only holds
     * whichever Intent was built last.
     */
    private Intent intent;
    /**
     * Request code for the file chooser, handled in onActivityResult. The receiver screen is
     * launched with code 1, which has no case there.
     */
    private static final int FILE_SELECT_CODE = 0;
    private SelectAttachAdapter attachAdapter;
    /**
     * Invariant: the last element is always an empty placeholder that the adapter shows as the add
     * slot, so a size of 1 means no files are attached. onActivityResult appends a new placeholder
     * after filling one.
     */
    private ArrayList<AttachFileBean> fileList;
    /**
     * Set together with currentPos in onSelect before the chooser opens, and read back in
     * onActivityResult to fill that slot.
     */
    private AttachFileBean currentFileBean;
    private int currentPos;

    /**
     * Comma-joined receiver keys taken from the text area, built in onClick and sent by
     * notFileUpload.
     */
    private String sMan;
    private List<Integer> usidList;
    private HashMap<String, String> params;
    private String detail;
    private String subject;

    private SelectedReceiverBean receiverBean;
    private EmailSavedManBean savedManBean;
    private String save_path;
    /**
     * Keyed by display name, with the alias as the value. Filled by showSaveMan and onEvent and
     * read on send. A repeated name replaces the earlier alias.
     */
    private HashMap<String, String> nameMap = new HashMap<>();//保存收件人名称和账号映射关系

    /**
     * Message codes posted from the upload thread to handler. Any other code makes handler send
     * without attachments.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;

    /**
     * Compressed image copies are written here before upload, and the folder is emptied after a
     * parsed upload response.
     */
    private String cacheImgDir;

    protected CommonRecogParams apiParams;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected int status;
    protected boolean enableOffline = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_write_email);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setIsSetMargin(false);
    }

    @Override
    protected void initData() {
        super.initData();
        topViewText.setText("写邮件");
        tvManage.setText("发送");
        tvManage.setVisibility(View.VISIBLE);
        // userid also names the directory for the saved-receivers file used by showSaveMan and
        // notFileUpload.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        emailTextArea.setOnDeleteObjListener(s -> Log.i("My", "delete = " + s));
        emailTextArea.setAllowInputText(false);
        // 模拟数据
        insertDatas();

        usidList = new ArrayList<>();
        cacheImgDir = EcmobileApp.SEAL_APPLY_IMG_DIR;

        // Runs after the views are bound because both methods write into the bound list view and
        // text area.
        initFile();
        showSaveMan();

    }

    /**
     * 显示常用联系人
     */
    private void showSaveMan() {
        // Always leaves savedManBean non-null, because onClick calls setSaveList on it
        // unconditionally. A missing file, empty text or malformed JSON (the caught
        // JsonSyntaxException) all end in a fresh empty bean.
        savedManBean = null;
        save_path = "email_recipient.txt";
        if (FileUtils.fileIsExists(EcmobileApp.application, userid, save_path)) {
            String json = FileUtils.getFileText(EcmobileApp.application, userid, save_path);
            if (!TextUtils.isEmpty(json)) {
                try {
                    savedManBean = GsonUtils.fromJson(json, EmailSavedManBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        if (savedManBean == null) {
            savedManBean = new EmailSavedManBean();
        } else {
            ArrayList<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> perList = savedManBean.getSaveList();
            // An empty or null saved list adds no receivers.
            if (perList == null || perList.size() == 0) {

            } else {
                List<String> kList = new ArrayList<>();
                List<String> nList = new ArrayList<>();
                // Each saved receiver is added to nameMap and to the parallel key and name arrays,
                // so index i in keys and names refers to the same person.
                for (ReceiverInfoResponse.NoteBean.SecondBean.PerBean bean : perList) {
                    String key = bean.getUs_alias();
                    String name = bean.getUs_name();
                    nameMap.put(name, key);
                    kList.add(key);
                    nList.add(name);
                }
                String[] keys = kList.toArray(new String[perList.size()]);
                String[] names = nList.toArray(new String[perList.size()]);
                emailTextArea.appendContent(keys, names);
            }
        }
    }

    private void initFile() {
        fileList = new ArrayList<>();
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);
        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean clickFileBean, int position) {
                // Slots 0 to 3 can hold files, so a click on slot 4 (the placeholder after four
                // files) is refused and at most four attachments exist.
                if (position >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }
                currentFileBean = clickFileBean;
                currentPos = position;
                // Checks READ_EXTERNAL_STORAGE first. The dispatcher calls showFileChooser once
                // the permission is held, or routes to the rationale, denied or never-ask
                // handlers.
                WriteEmailActivityPermissionsDispatcher.showFileChooserWithCheck(WriteEmailActivity.this);
            }

            @Override
            public void onLookFile(AttachFileBean clickFileBean, int position) {
                // Any failure, including no app able to open the file type, is reported with the
                // same toast.
                try {
                    String savePath = new File(clickFileBean.getPath()).getPath();
                    ALog.i("path: " + savePath);
                    AndroidFileUtil.openFile(WriteEmailActivity.this, savePath);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean clickFileBean, int position) {
                // Removes by adapter position. The trailing placeholder is untouched, so the
                // size-1 test in onClick still means no attachments.
                fileList.remove(position);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void showFileChooser() {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(EcmobileApp.application, "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.top_view_back, R.id.tv_manage, R.id.iv_select_receiver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_select_receiver:
                intent = new Intent(EcmobileApp.application, SelectDepart1Activity.class);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.tv_manage:
                // Checks run in order (receivers, then subject, then body), and only the first
                // missing item is reported.
                String[] unique = emailTextArea.getOutKeys();
                subject = etSubject.getText().toString().trim();
                detail = etDetail.getText().toString().trim();
                if (unique == null || unique.length == 0) {
                    ECToastUtils.showEctoast("请选择收件人");
                } else if (TextUtils.isEmpty(subject)) {
                    ECToastUtils.showEctoast("请输入主题");
                } else if (TextUtils.isEmpty(detail)) {
                    ECToastUtils.showEctoast("请输入内容");
                } else {
                    ArrayList<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> selectList = new ArrayList<>();
                    // Only keys found in nameMap go into the list saved for next time. Every key,
                    // found or not, still goes into sMan below.
                    for (String key : unique) {
                        ALog.i("key: " + key);
                        if (nameMap.containsKey(key)) {
                            String alias = nameMap.get(key);
                            ReceiverInfoResponse.NoteBean.SecondBean.PerBean bean = new ReceiverInfoResponse.NoteBean.SecondBean.PerBean();
                            bean.setUs_name(key);
                            bean.setUs_alias(alias);
                            selectList.add(bean);
                        }
                    }
                    savedManBean.setSaveList(selectList);
                    sMan = "";
                    // Joins the keys with commas and no trailing separator. For example,
                    // {"a","b","c"} becomes "a,b,c".
                    for (int i = 0; i < unique.length; i++) {
                        if (i != unique.length - 1) {
                            sMan += unique[i] + ",";
                        } else {
                            sMan += unique[i];
                        }
                    }
                    // Disabled to block a second submission while one is pending. Every failure
                    // and response path in handler and notFileUpload re-enables it.
                    tvManage.setEnabled(false);
                    // A size other than 1 means at least one picked file sits before the
                    // placeholder, so the files must be uploaded before the mail request can carry
                    // their URLs.
                    if (fileList.size() != 1) {//用户选择了附件，需要先上传附件
                        pd.show();
                        toUploadFile();
                    } else {
                        pd.show();
                        notFileUpload("", "");
                    }
                }
                break;
        }
    }

    /**
     * 上传文件
     */
    private void toUploadFile() {
        // Compression and the blocking OkHttp upload run off the main thread. Results reach the UI
        // only through handler messages.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ArrayList<File> filePaths = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    for (AttachFileBean bean : fileList) {
                        String savePath = bean.getPath();
                        String name = bean.getName();
                        // Skips the placeholder and any slot without both a path and a name, so
                        // filePaths and fileNames stay the same length and aligned by index.
                        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(name)) {
                            continue;
                        }
                        // Images are uploaded as the compressed copy written into cacheImgDir, not
                        // as the original file.
                        if (FileUtils.pathIsImage(savePath)) {
                            savePath = MyCompressUtils.saveBitmap(cacheImgDir, savePath);
                        }
                        filePaths.add(new File(savePath));
                        fileNames.add(name);
                    }
                    String HTTPURL = "https://203.0.113.10/service" + "/ecmobile/?url=file/upload_file";
                    int size = filePaths.size();
                    File[] files = filePaths.toArray(new File[size]);
                    String[] fileNameArray = fileNames.toArray(new String[size]);
                    String result = OkHttpUtils.postUploadFiles(HTTPURL, null, files, fileNameArray);
                    ALog.i("myupload: " + result);
                    // A null or unparsable result, or a missing status, throws here and is
                    // reported as UPLOAD_CANCEL by the catch below.
                    UploadFileResponse response = GsonUtils.fromJson(result, UploadFileResponse.class);
                    LoginResponse.StatusBean status = response.getStatus();

                    if (1 == status.getSucceed()) {
                        ALog.i("提交成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = response;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = status;
                        handler.sendMessage(msg);
                    }
                    // Only reached after a parsed response. When an exception occurs, the cached
                    // copies are left in place.
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = UPLOAD_CANCEL;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Created during field initialisation with no Looper argument, so it binds to the thread that
     * builds the activity and its callbacks can touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    UploadFileResponse response = (UploadFileResponse) msg.obj;
                    List<UploadFileResponse.DataBean> dataXList = response.getDataX();
                    // Joins server-returned names and URLs in parallel, skipping pairs with either
                    // part empty. For example, entries a.pdf/u1 and b.jpg/u2 give "a.pdf,b.jpg"
                    // and "u1,u2" once the trailing commas are trimmed.
                    StringBuilder nameBuilder = new StringBuilder();
                    StringBuilder filePathBuilder = new StringBuilder();
                    if (dataXList != null) {
                        for (UploadFileResponse.DataBean bean : dataXList) {
                            String name = bean.getName();
                            String filePath = bean.getFile_url();
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(filePath)) {
                                continue;
                            }
                            nameBuilder.append(name + ",");
                            filePathBuilder.append(filePath + ",");
                        }
                    }
                    String name = nameBuilder.toString();
                    if (!TextUtils.isEmpty(name) && name.endsWith(",")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    String filePath = filePathBuilder.toString();
                    if (!TextUtils.isEmpty(filePath) && filePath.endsWith(",")) {
                        filePath = filePath.substring(0, filePath.length() - 1);
                    }
                    notFileUpload(name, filePath);
                    break;
                case UPLOAD_FAILED:
                    // Only logs the server error code. The user sees the same generic failure
                    // toast as a thrown exception.
                    LoginResponse.StatusBean failedBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + failedBean.getError_code() + ", Error_desc:" + failedBean.getError_desc());
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    tvManage.setEnabled(true);
                    ECToastUtils.showEctoast("发送失败，请稍后再试");
                    break;
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    tvManage.setEnabled(true);
                    ECToastUtils.showEctoast("发送失败，请稍后再试");
                    break;
                // Any other message code sends the mail with no attachment fields.
                default:
                    notFileUpload("", "");
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing extra here.
            return false;
        }
    });

    /**
     * Depends on subject, detail and sMan having been set by onClick, and on coid and usid from
     * initData. name and filePath are the comma-joined upload results, or empty when nothing was
     * attached.
     */
    private void notFileUpload(String name, String filePath) {
        params = new HashMap<>();
        params.put("id", "mail");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("msg_subject", subject);
        params.put("msg_detail", detail);
        params.put("sMan", sMan);
        params.put("msg_file_name", name);
        params.put("msg_path", filePath);
        String HTTPURL = "https://203.0.113.20/weixin/";
        // Request code 665 is echoed to the listener and checked before the response is used.
        // setTag(this) lets onDestroy cancel this request through HttpLoader.cancelRequest(this).
        HttpLoader.post(HTTPURL, params, Common3Response.class,
                665, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvManage.setEnabled(true);
                        if (requestCode == 665
                                && response instanceof Common3Response) {
                            Common3Response dateResponse = (Common3Response) response;
                            String error = dateResponse.getError();
                            ALog.i("" + error);
                            // An error of "0" is treated as success. Only then are the receivers
                            // written to the per-user file, so the next showSaveMan prefills them.
                            if ("0".equals(error)) {
                                String json = GsonUtils.toJson(savedManBean);
                                if (FileUtils.writeFileText(EcmobileApp.application, json, userid,
                                        save_path)) {
                                    ALog.i("收件人保存成功");
                                }

                                ECToastUtils.showEctoast("发送成功");
                                // The 1500 ms delay keeps the success toast visible before the
                                // screen closes with RESULT_OK.
                                tvManage.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent backIt = new Intent();
                                        setResult(RESULT_OK, backIt);
                                        finish();
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }, 1500);
                            } else {
                                // On a non-"0" error, the text shown is whatever the response
                                // carries in its date field.
                                String msg = dateResponse.getDate();
                                ECToastUtils.showEctoast(msg);
                            }
                        } else {
                            ECToastUtils.showEctoast("发送失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvManage.setEnabled(true);
                        // Separates a server or request failure from having no network, and shows
                        // a different message for each.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("发送失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                },false).setTag(this);
    }

    /**
     * 初始化数据
     */
    private void insertDatas() {
        // Three parallel arrays of eight entries each. Index i in users, phones and ids describes
        // one entry handed to the text area.
        String[] users = {"小米", "红米", "卡卡西", "波风水门", "鸣人", "自来也", "大蛇丸", "佐助",};
        String[] phones = {"123456789", "012345678", "987654321", "696478844", "238974587", "85545615", "889821231", "927122132"};
        String[] ids = {"k-小米", "k-红米", "k-卡卡西", "k-波风水门", "k-鸣人", "k-自来也", "k-大蛇丸", "k-佐助",};
        emailTextArea.insertDatas(users, phones, ids);

    }

    /**
     * Called by EventBus (greenrobot 2 naming convention) for each posted SelectedReceiverBean.
     * Appends the selected people to the text area and records their name-to-alias pairs in
     * nameMap.
     */
    public void onEvent(SelectedReceiverBean receiverBeans) {
        this.receiverBean = receiverBeans;
        List<String> kList = new ArrayList<>();
        List<String> nList = new ArrayList<>();
        List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> list = receiverBeans.getSelectList();
        // A null or empty selection leaves both lists empty, so empty arrays are appended below.
        if (list == null || list.size() == 0) {

        } else {
            for (ReceiverInfoResponse.NoteBean.SecondBean.PerBean bean : list) {
                String name = bean.getUs_name();
                nList.add(name);
                String key = bean.getUs_alias();
                kList.add(key);
                nameMap.put(name, key);
            }
        }
        // Both arrays are sized from nList, which always grows in step with kList, so keys[i]
        // pairs with names[i].
        String[] keys = kList.toArray(new String[nList.size()]);
        String[] names = nList.toArray(new String[nList.size()]);
        emailTextArea.appendContent(keys, names);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent (for example a cancelled chooser) ends handling before any request code is
        // checked.
        if (data == null) {//选择文件为空就退出
            return;
        }
        switch (requestCode) {
            case FILE_SELECT_CODE:
                Uri uri = data.getData();
                if (uri != null) {
                    ALog.i("------->" + uri.getPath());
                    // Uri.getPath may not be a real file path for content Uris, so the path is
                    // resolved through ContentUriUtil. An empty result leaves the slot as a
                    // placeholder.
                    String path = ContentUriUtil.getPath(EcmobileApp.application, uri);
                    ALog.i("------->" + path);
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    String name = FileUtils.getNameFromPath(path);
                    currentFileBean.setHasFile(true);
                    currentFileBean.setName(name);
                    currentFileBean.setPath(path);
                    // Fills the clicked placeholder and appends a fresh one, keeping the
                    // placeholder-last invariant. For example, [empty] becomes [file, empty] after
                    // the first pick.
                    fileList.set(currentPos, currentFileBean);
                    fileList.add(new AttachFileBean());
                    attachAdapter.setFileList(fileList);
                    attachAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @OnShowRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRationaeForRecord(final PermissionRequest request) {
        // The dialog is not cancelable, so the user must either proceed with the system permission
        // prompt or cancel it.
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface
                .OnClickListener() {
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

    @OnPermissionDenied(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    @OnNeverAskAgain(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void onRecordNeverAskAgain() {
        // Shown when the system prompt will no longer appear. The only action offered opens this
        // app's settings page.
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(WriteEmailActivity.this);
            }
        }).setCancelable(false).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant result to the dispatcher is what makes showFileChooser run after
        // the user allows the permission.
        WriteEmailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued from the upload thread so handler does not touch views after
        // the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
        // Text-area cleanup is wrapped so that an exception there is only logged and does not
        // propagate out of onDestroy.
        try {
            emailTextArea.deleteDatas();
            emailTextArea.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 需要返回语音识别结果的可重载此方法
     */
    @Override
    protected void getSpeechResult(String message) {

    }

    /**
     * 需要返回实时语音识别的返回结果的可重载此方法
     */
    @Override
    protected void getTempSpeechText(String message){

    }

    /**
     * 百度语音初始化
     */
    @Override
    protected void initBaiduSpeech() {
        // 初始化识别引擎
        Logger.setHandler(speechHandler);
        // The listener reports recognition events to speechHandler from the base class.
        // startSpeech, stopSpeech, cancelSpeech and releaseSpeech all rely on myRecognizer having
        // been created here.
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);

        apiParams = getApiParams();
        status = 2;

        // enableOffline is false by default, so the offline engine is loaded only if that flag is
        // changed before this method runs.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    /**
     * 点击开始录音
     */
    @Override
    protected void startSpeech() {
        // Recognition parameters are read from the app's default SharedPreferences each time
        // recording starts, through apiParams from initBaiduSpeech.
        Map<String, Object> params = apiParams.fetch(PreferenceManager.getDefaultSharedPreferences(this));
        myRecognizer.start(params);
    }

    /**
     * 按下完成
     */
    @Override
    protected void stopSpeech() {
        myRecognizer.stop();
    }

    /**
     * 取消本次Recognition
     */
    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    /**
     * Activity被真正销毁时需要syn 调用Activity的onDestroy时也要调用
     */
    @Override
    protected void releaseSpeech() {
        // Releases the recognizer created in initBaiduSpeech. After this, start, stop and cancel
        // must not be called without reinitialising.
        myRecognizer.release();
    }
}
