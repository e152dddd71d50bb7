/*
 * Runs a form for filing a document report: it pre-fills a serial number, loads document types and
 * a default approval path from the server, lets the user attach up to four files, then submits
 * everything in one request. initData starts loadMaNo and loadType, and a successful loadType
 * picks the first type and chains into loadPathList, which sets tyid. On commit the form is
 * validated; with attachments, toUploadFile uploads them on a worker thread and posts a Message to
 * handler, which joins the returned names and URLs and calls notFileUpload, while without
 * attachments notFileUpload runs at once with empty strings. The request methods share the params
 * map and the typeid, tyid, ma_class and ma_receive_time fields. fileList always ends with an
 * empty placeholder row.
 */
package com.pm.enterprise.activity;

import android.Manifest;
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

import androidx.annotation.NonNull;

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
import com.pm.enterprise.response.DocumentNoResponse;
import com.pm.enterprise.response.DocumentTypeResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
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
 * 公文呈报
 */
@RuntimePermissions
public class DocumentApplyActivity extends SpeechBaseActivity {

    /**
     * Views filled by ButterKnife.bind in initView; any use of them before that call sees null.
     */
    @BindView(R.id.top_view_back) ImageView topViewBack;
    @BindView(R.id.top_view_text) TextView topViewText;
    @BindView(R.id.et_cd_no) EditText etCdNo;
    @BindView(R.id.et_ma_hegao) EditText etMaHegao;
    @BindView(R.id.et_ma_jiaodui) EditText etMaJiaodui;
    @BindView(R.id.apply_commit) TextView applyCommit;
    @BindView(R.id.ll_path) LinearLayout llPath;
    @BindView(R.id.ll_type) LinearLayout llType;
    @BindView(R.id.ll_ma_no) LinearLayout llMaNo;
    @BindView(R.id.ll_ma_class) LinearLayout llMaClass;
    @BindView(R.id.et_ma_no) EditText etMaNo;
    @BindView(R.id.et_ma_caption) EditText etMaCaption;
    @BindView(R.id.et_ma_summary) EditText etMaSummary;
    @BindView(R.id.ll_receive_time) LinearLayout llReceiveTime;
    @BindView(R.id.tv_receive_time) TextView tvReceiveTime;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_path) TextView tvPath;
    @BindView(R.id.tv_ma_class) TextView tvMaClass;
    @BindView(R.id.et_ma_zhusong) EditText etMaZhusong;
    @BindView(R.id.et_ma_chaosong) EditText etMaChaosong;
    @BindView(R.id.lv_attach) MyListView lvAttach;
    @BindView(R.id.ll_info) LinearLayout llInfo;

    /**
     * Request code for SelectSealPathActivity; the file chooser uses 0, so onActivityResult tells
     * the two results apart by this value.
     */
    private static final int REQUEST_FOR_PATH = 1;
    /**
     * Shared request map, rebuilt from scratch by each method that sends a request.
     */
    private HashMap<String, String> params;
    private TimePickerView timePicker;
    private OptionsPickerView classOptions;
    private OptionsPickerView typeOptions;
    /**
     * Defaults to the first class item in initClassPicker and changes only through classOptions.
     */
    private String ma_class;
    /**
     * Set to today's date in initTimeSelect, so it is never null by the time the form is
     * submitted.
     */
    private String ma_receive_time;
    private ArrayList<String> classItems;
    /**
     * Gate the type picker and the path screen; each load method resets its flag to false before
     * the request and sets it to true only on a non-empty result.
     */
    private boolean isHasType;
    private boolean isHasPath;
    /**
     * Path id: taken from the first loaded path or from the SelectSealPathActivity result, and
     * sent with the form.
     */
    private String tyid;
    /**
     * Selected type id; the commit check requires it, so submission is blocked until loadType
     * succeeds with at least one type.
     */
    private String typeid;
    /**
     * Read from the inputs when commit is tapped and kept here because notFileUpload may run
     * later, after the asynchronous upload.
     */
    private String ma_no;
    private String ma_caption;

    /**
     * Attachment rows. The last row is always an empty AttachFileBean that acts as the add slot,
     * so a size of 1 means no files are attached.
     */
    private ArrayList<AttachFileBean> fileList;
    private SelectAttachAdapter attachAdapter;
    private Intent intent;
    /**
     * Remember which row opened the file chooser, so onActivityResult fills that row.
     */
    private AttachFileBean currentFileBean;
    private int currentPos;
    /**
     * Codes that the upload thread posts back to handler.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    /**
     * Created while the activity is constructed on the main thread, so the upload thread's
     * messages are handled here, where views may be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    // Joins the returned file names and URLs into two parallel comma-separated
                    // strings.
                    UploadFileResponse response = (UploadFileResponse) msg.obj;
                    List<UploadFileResponse.DataBean> dataX = response.getDataX();
                    StringBuilder nameBuilder = new StringBuilder();
                    StringBuilder pathBuilder = new StringBuilder();
                    if (dataX != null) {
                        for (UploadFileResponse.DataBean dataBean : dataX) {
                            String fileName = dataBean.getName();
                            String filePath = dataBean.getFile_url();
                            // Entries that lack a name or a URL are skipped in both builders, so
                            // the two strings stay aligned by position.
                            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(filePath)) {
                                nameBuilder.append(fileName + ",");
                                pathBuilder.append(filePath + ",");
                            }
                        }
                    }
                    // Drops the trailing comma, e.g. "a.pdf,b.jpg," becomes "a.pdf,b.jpg"; with no
                    // usable entries the result is "".
                    String name = nameBuilder.toString();
                    if (!TextUtils.isEmpty(name) && name.endsWith(",")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    String path = pathBuilder.toString();
                    if (!TextUtils.isEmpty(path) && path.endsWith(",")) {
                        path = path.substring(0, path.length() - 1);
                    }
                    notFileUpload(name, path);
                    break;
                case UPLOAD_FAILED:
                    // The server answered without success; the commit button is re-enabled so the
                    // user can retry.
                    LoginResponse.StatusBean statusBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    applyCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
                // Posted when the upload thread throws, for example on a network or parsing error.
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    applyCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
                // Any other code submits the form without attachment data.
                default:
                    notFileUpload("", "");
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run; that method is not
            // overridden here.
            return false;
        }
    });
    private String cacheImgDir;

    @Override
    protected void initView() {
        // The layout must be set before bind, because bind looks up the ids in the inflated views.
        setContentView(R.layout.activity_document_apply);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing; onPause ends it under the same page name.
        MobclickAgent.onPageStart("公文呈报");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("公文呈报");
    }

    @Override
    protected void initData() {
        super.initData();
        topViewText.setText("公文呈报");
        // coid and usid come from stored preferences and are sent with every request below.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // The progress dialog covers the two startup requests. loadType's callbacks dismiss it,
        // but loadMaNo's do not.
        pd.show();
        loadMaNo();
        loadType();
        // Fallback that dismisses the dialog after 5000 ms if no response has done so yet.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, 5000);
        initClassPicker();
        initTimeSelect();
        cacheImgDir = EcmobileApp.DOCUMENT_APPLY_IMG_DIR;

        // Starts with only the placeholder row.
        fileList = new ArrayList<>();
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);
        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean bean, int position) {
                // Rows at index 4 and beyond are refused. For example, with four files attached
                // the placeholder sits at index 4, and tapping it only shows the limit toast.
                if (position >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }
                currentFileBean = bean;
                currentPos = position;
                // Goes through the generated dispatcher. It calls showFileChooser once
                // READ_EXTERNAL_STORAGE is granted, otherwise the rationale, denied or never-ask
                // handlers below.
                DocumentApplyActivityPermissionsDispatcher.showFileChooserWithCheck(DocumentApplyActivity.this);
            }

            @Override
            public void onLookFile(AttachFileBean bean, int position) {
                // Any exception while opening the file, including the case where no app can handle
                // it, is reported with a toast.
                try {
                    File file = new File(bean.getPath());
                    String filePath = file.getPath();
                    ALog.i("path: " + filePath);
                    AndroidFileUtil.openFile(DocumentApplyActivity.this, filePath);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean bean, int position) {
                // Removes the row at the adapter position and redraws the list.
                fileList.remove(position);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showFileChooser() {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "请选择一个要上传的文件"),
                    0);
        } catch (ActivityNotFoundException ex) {
            // Thrown when no installed app can handle the picker intent.
            Toast.makeText(EcmobileApp.application, "请安装文件管理器", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @OnClick({R.id.apply_commit, R.id.top_view_back, R.id.ll_receive_time, R.id.ll_type, R.id.ll_path, R.id.ll_ma_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_commit:
                // Trimmed values are stored in fields for notFileUpload.
                ma_no = etMaNo.getText().toString().trim();
                ma_caption = etMaCaption.getText().toString().trim();
                // Checks run in order: serial number, then type, then title. Only the first
                // missing value is reported.
                if (TextUtils.isEmpty(ma_no)) {
                    ECToastUtils.showEctoast("请输入发文流水号");
                } else if (TextUtils.isEmpty(typeid)) {
                    ECToastUtils.showEctoast("请选择公文种类");
                } else if (TextUtils.isEmpty(ma_caption)) {
                    ECToastUtils.showEctoast("请输入公文标题");
                } else {
                    // Shows progress and disables the button to prevent double submission. Every
                    // result path of handler and of notFileUpload's callbacks re-enables it.
                    pd.show();
                    applyCommit.setEnabled(false);
                    // A size other than 1 means at least one real file sits before the
                    // placeholder.
                    if (fileList.size() != 1) {
                        toUploadFile();
                    } else {
                        notFileUpload("", "");
                    }
                }
                break;
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.ll_ma_class:
                classOptions.show();
                break;
            case R.id.ll_receive_time:
                timePicker.show();
                break;
            case R.id.ll_type:
                // The type picker exists only after loadType received a non-empty list;
                // typeOptions is null until then.
                if (isHasType) {
                    typeOptions.show();
                } else {
                    ECToastUtils.showEctoast("无可选公文种类");
                }
                break;
            case R.id.ll_path:
                if (isHasPath) {
                    // Opens the path selection screen with the fixed id "63" and the current
                    // typeid; the choice comes back under REQUEST_FOR_PATH.
                    intent = new Intent(EcmobileApp.application, SelectSealPathActivity.class);
                    intent.putExtra("id", "63");
                    intent.putExtra("typeid", typeid);
                    startActivityForResult(intent, REQUEST_FOR_PATH);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("无可选路径");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The upload call returns the response body as a string, so it runs on a new thread and
     * reports back only through handler messages.
     */
    private void toUploadFile() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ArrayList<File> files = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    // Skips rows without a path or a name, which includes the trailing
                    // placeholder.
                    for (AttachFileBean bean : fileList) {
                        String filePath = bean.getPath();
                        String fileName = bean.getName();
                        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
                            continue;
                        }
                        // Images are first compressed into cacheImgDir, and the compressed copy is
                        // what gets uploaded.
                        if (FileUtils.pathIsImage(filePath)) {
                            filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                        }
                        files.add(new File(filePath));
                        fileNames.add(fileName);
                    }

                    // Both arrays have the same length, so file i is sent with name i.
                    int length = files.size();
                    String s = OkHttpUtils.postUploadFiles("https://203.0.113.16/api/ecmobile/?url=file/upload_file", null, files.toArray(new File[length]), fileNames.toArray(new String[length]));
                    ALog.i("myupload: " + s);
                    // Any exception while parsing or reading the status falls into the catch and
                    // is reported as UPLOAD_CANCEL.
                    UploadFileResponse uploadFileResponse = GsonUtils.fromJson(s, UploadFileResponse.class);
                    LoginResponse.StatusBean statusBean = uploadFileResponse.getStatus();
                    // A succeed value of 1 counts as success; any other value is passed on as
                    // UPLOAD_FAILED with the status.
                    if (1 == statusBean.getSucceed()) {
                        ALog.i("提交成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = uploadFileResponse;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = statusBean;
                        handler.sendMessage(msg);
                    }
                    //删除所有缓存图片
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
     * Sends the whole form. name and path are the comma-joined attachment names and URLs, or empty
     * strings when nothing was uploaded.
     */
    private void notFileUpload(String name, String path) {
        params = new HashMap<>();
        params.put("id", "gongwenadd");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("ma_no", ma_no);
        params.put("ma_caption", ma_caption);
        params.put("ma_class", ma_class);
        params.put("typeid", typeid);
        params.put("ma_receive_time", ma_receive_time);
        params.put("tyid", tyid);
        // Optional fields; getTextForEditText turns a missing or blank field into "".
        params.put("ma_zhusong", getTextForEditText(etMaZhusong));
        params.put("ma_chaosong", getTextForEditText(etMaChaosong));
        params.put("ma_summary", getTextForEditText(etMaSummary));
        params.put("mp_file_name", name);
        params.put("ma_path", path);

        // 676 is the request tag handed back as what; the callback checks it together with the
        // response type.
        HttpLoader.post("https://203.0.113.117/weixin/", params, Common3Response.class, 676, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The button is re-enabled on every outcome so the form can be sent again.
                applyCommit.setEnabled(true);
                if (what == 676 && response instanceof Common3Response) {
                    Common3Response common3Response = (Common3Response) response;
                    String error = common3Response.getError();
                    ALog.i("" + error);
                    // An error value of "0" means success: the activity returns RESULT_OK to its
                    // caller and closes. Otherwise the server's getDate text is shown as the
                    // message.
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("公文呈报成功！");
                        setResult(RESULT_OK, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        ECToastUtils.showEctoast("" + common3Response.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                // Separates a lost connection from a server-side failure, so each gets its own
                // message.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    @NonNull
    private String getTextForEditText(EditText editText) {
        if (editText == null) {
            return "";
        }
        if (TextUtils.isEmpty(editText.getText().toString())) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    private void initTimeSelect() {
        // Label and field start at today's date in yyyy-MM-dd form, e.g. a day in March gives
        // "yyyy-03-dd" style text.
        String dateNow = DateUtils.DateToString(new Date(), "yyyy-MM-dd");
        tvReceiveTime.setText(dateNow);
        ma_receive_time = dateNow;
        // Day-level picker; each selection updates the label and ma_receive_time together, in the
        // same format.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateFull = DateUtils.DateToString(date, "yyyy-MM-dd");
                tvReceiveTime.setText(dateFull);
                ma_receive_time = dateFull;
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    private void initClassPicker() {
        // Three fixed classes. The picker's first option index maps straight into this list, and
        // index 0 is the default.
        classItems = new ArrayList<>();
        classItems.add("部门内部文件");
        classItems.add("部门正式文件");
        classItems.add("公司正式文件");
        ma_class = classItems.get(0);
        tvMaClass.setText(ma_class);
        classOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ma_class = classItems.get(options1);
                tvMaClass.setText(ma_class);
            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .build();
        classOptions.setPicker(classItems);
    }

    /**
     * Loads the approval paths for one type and makes the first path the default tyid.
     */
    private void loadPathList(String typeid_) {
        // Blocks the path screen until this request returns at least one path.
        isHasPath = false;
        params = new HashMap<>();
        params.put("id", "63");
        params.put("coid", coid);
        params.put("usid", usid);
        // "iszb" = "1" is sent by all three loading requests.
        params.put("iszb", "1");
        params.put("typeid", typeid_);
        HttpLoader.post("https://203.0.113.117/weixin/", params, SealPathResponse.class, 675, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (what == 675 && response instanceof SealPathResponse) {
                    SealPathResponse sealPathResponse = (SealPathResponse) response;
                    String error = sealPathResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        List<SealPathResponse.NoteBean> pathList = sealPathResponse.getNote();
                        if (pathList != null && pathList.size() != 0) {
                            isHasPath = true;

                            // The first path is the default; the user can replace it through
                            // SelectSealPathActivity.
                            SealPathResponse.NoteBean noteBean = pathList.get(0);
                            tyid = noteBean.getTyid();
                            tvPath.setText(noteBean.getNode_man());
                        } else {
                            tvPath.setText("无可选路径");
                        }
                    } else {
                        tvPath.setText("无可选路径");
                    }
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvPath.setText("无可选路径");
            }
        }, false).setTag(this);
    }

    /**
     * Loads the document types. On success it builds the type picker and chains into loadPathList
     * for the default type.
     */
    private void loadType() {
        isHasType = false;
        params = new HashMap<>();
        params.put("id", "61");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");

        HttpLoader.post("https://203.0.113.117/weixin/", params, DocumentTypeResponse.class, 678, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (what == 678 && response instanceof DocumentTypeResponse) {
                    DocumentTypeResponse typeResponse = (DocumentTypeResponse) response;
                    String error = typeResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        final List<DocumentTypeResponse.NoteBean> list = typeResponse.getNote();

                        if (list != null && list.size() != 0) {
                            isHasType = true;

                            // Preselecting the first type sets typeid, so commit validation passes
                            // without opening the picker.
                            DocumentTypeResponse.NoteBean noteBean = list.get(0);
                            tvType.setText(noteBean.getTypename());
                            typeid = noteBean.getTypeid() + "";

                            final ArrayList<String> typeNameList = new ArrayList<String>();
                            for (DocumentTypeResponse.NoteBean noteBean1 : list) {
                                typeNameList.add(noteBean1.getTypename());
                            }
                            // The picker is rebuilt from each response, and its option index maps
                            // back into list. For example, choosing index 2 sets typeid from
                            // list.get(2) and reloads the paths for that type.
                            typeOptions = new OptionsPickerView.Builder(DocumentApplyActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    String s = typeNameList.get(options1);
                                    tvType.setText(s);
                                    typeid = list.get(options1).getTypeid() + "";
                                    loadPathList(typeid);
                                }
                            }).setTitleText("请选择")
                                    .setSelectOptions(0)
                                    .build();
                            typeOptions.setPicker(typeNameList);

                            //加载路径列表
                            loadPathList(typeid);
                        } else {
                            notTypeAndPath();
                        }
                    } else {
                        //无公文种类
                        notTypeAndPath();
                    }
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                // On a network error both labels show that nothing is available, and isHasType
                // stays false.
                notTypeAndPath();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    /**
     * Changes labels only; the gating flags were already cleared when loadType started.
     */
    private void notTypeAndPath() {
        tvType.setText("无可选公文种类");
        tvPath.setText("无可选路径");
    }

    /**
     * Pre-fills the editable serial number with the first returned entry. On an error, or on an
     * empty reply, the field stays as it was.
     */
    private void loadMaNo() {
        params = new HashMap<>();
        params.put("id", "62");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");

        HttpLoader.post("https://203.0.113.117/weixin/", params, DocumentNoResponse.class, 677, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (what == 677 && response instanceof DocumentNoResponse) {
                    DocumentNoResponse documentNoResponse = (DocumentNoResponse) response;
                    String error = documentNoResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        List<DocumentNoResponse.NoteBean> list = documentNoResponse.getNote();

                        if (list != null && list.size() != 0) {
                            DocumentNoResponse.NoteBean noteBean = list.get(0);
                            etMaNo.setText(noteBean.getMa_no());
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {

            }
        }, false).setTag(this);
    }

    /**
     * Null data, for example when the user backs out of the picker, leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The path screen's choice overwrites both tyid and the shown node name.
        if (requestCode == REQUEST_FOR_PATH) {
            tyid = data.getStringExtra("tyid");
            tvPath.setText(data.getStringExtra("nodeMan"));
        } else if (requestCode == 0){
            Uri uri = data.getData();
            if (uri != null) {
                ALog.i("------->" + uri.getPath());
                // Resolves the content URI to a file path. An empty result means it could not be
                // resolved, and no row changes.
                String path = ContentUriUtil.getPath(EcmobileApp.application, uri);
                ALog.i("------->" + path);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                String fileName = FileUtils.getNameFromPath(path);
                currentFileBean.setHasFile(true);
                currentFileBean.setName(fileName);
                currentFileBean.setPath(path);
                // Fills the row that opened the chooser and appends a new placeholder, so the
                // placeholder stays last; e.g. [empty] becomes [file, empty].
                fileList.set(currentPos, currentFileBean);
                fileList.add(new AttachFileBean()); //添加一个空条目
                attachAdapter.setFileList(fileList);
                attachAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Explains the storage permission first. proceed asks the system again, and cancel routes to
     * the denied handler.
     */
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

    /**
     * Shown when the user chose never to be asked again; confirming opens the app's settings
     * screen.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startAppSettings(DocumentApplyActivity.this);
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated dispatcher, which calls showFileChooser or one of the
        // denial handlers.
        DocumentApplyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending upload messages and the delayed dismiss runnable, and cancels the requests
        // tagged with this activity, so no callback touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes any open picker. typeOptions is null-checked because it is built only
        // after types load.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (timePicker.isShowing()) {
                timePicker.dismiss();
                return true;
            }
            if (classOptions.isShowing()) {
                classOptions.dismiss();
                return true;
            }
            if (typeOptions != null && typeOptions.isShowing()) {
                typeOptions.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*********************************************百度语音识别**********************************************/
    private MyRecognizer myRecognizer;
    private MessageStatusRecogListener mRecogListener;
    protected CommonRecogParams apiParams;
    protected boolean enableOffline = false;
    protected int status;

    @Override
    protected void initBaiduSpeech() {
        // Routes the logger and the recognition listener to speechHandler, which is provided by
        // the base activity.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        // The offline engine loads only when enableOffline is true, and it is false here.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        // Recognition parameters are read from the default shared preferences on every start.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(preferences);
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
     * Final and partial speech results are ignored on this screen.
     */
    @Override
    protected void getSpeechResult(String result) {

    }

    @Override
    protected void getTempSpeechText(String text) {

    }
}
