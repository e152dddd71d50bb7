/*
 * Holds the seal-use application form. initData fills in today's dates and fires three independent
 * requests: the applicant's unit and name, the seal list and the approval path list. The seal and
 * path requests each preselect their first entry and enable their pickers. Attachments live in
 * fileList, which keeps an empty placeholder slot at the end; picking a file fills the chosen slot
 * and appends a new placeholder. On submit the form is validated; if any attachment exists, the
 * files are uploaded on a worker thread, whose result returns through the handler to
 * notFileUpload. With no attachments, notFileUpload is called directly. Each outcome re-enables
 * the submit button.
 */
package com.pm.enterprise.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.SelectSealPathActivity;
import com.pm.enterprise.adapter.SelectAttachAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveAuthInfoResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.SealDataResponse;
import com.pm.enterprise.response.SealPathResponse;
import com.pm.enterprise.response.UploadFileResponse;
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
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;
import org.simple.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 用印申请 as the first tab of the module's PrintApplicationFormActivity (route /app/SealApplyFragment):
 * the form of SealApplyActivity. The host's toolbar stands for the title bar, so its back button is
 * hidden; a submitted application is posted as a Message (what 112), which refreshes the record tab.
 */
@RuntimePermissions
public class SealApplyFragment extends PropertyBaseFragment implements View.OnClickListener {

    /**
     * FILE_SELECT_CODE and REQUEST_FOR_PATH are startActivityForResult codes. The three UPLOAD_
     * values are Message.what codes that the upload thread sends to the handler.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static final int REQUEST_FOR_PATH = 1;
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;

    TextView tvUnit;
    TextView tvMan;
    TextView tvApplyTime;
    TextView tvPath;
    TextView tvSealName;
    TextView tvUseTime;
    EditText etNum;
    EditText etReason;
    TextView applyCommit;
    MyListView lvAttach;

    private HashMap<String, String> params;
    /**
     * Set to true only when the matching list loads with at least one entry; onClick uses them to
     * block opening an empty picker.
     */
    private boolean isHasPath;
    private boolean isHasSeal;
    private Intent intent;
    private OptionsPickerView sealOptions;
    private TimePickerView usedPicker;
    /**
     * tyid and seal start as the first loaded entries and change through the path screen or the
     * seal picker. num and reason are read from the inputs only at submit time. apply_time stays
     * today's date.
     */
    private String tyid, seal, num, reason, apply_time, use_time, cacheImgDir;
    private SelectAttachAdapter attachAdapter;
    /**
     * The last entry is always an empty placeholder, so a size of 1 means no file has been
     * attached.
     */
    private ArrayList<AttachFileBean> fileList;
    /**
     * Record the slot tapped in onSelect, so that onActivityResult can fill that slot once the
     * chooser returns.
     */
    private AttachFileBean currentFileBean;
    private int currentPos;

    /**
     * A Handler built without a Looper runs on the thread that created the fragment. That lets the
     * upload thread's result reach the views and the dialog there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == UPLOAD_SUCCESS) {
                // Only entries that have both a name and a URL are kept, and the two builders stay
                // in the same order so that names and paths pair by position. For example, files
                // a.pdf and b.jpg give "a.pdf,b.jpg" once trimComma removes the last comma.
                StringBuilder fileNameBuilder = new StringBuilder();
                StringBuilder filePathBuilder = new StringBuilder();
                List<UploadFileResponse.DataBean> dataX = ((UploadFileResponse) msg.obj).getDataX();
                if (dataX != null) {
                    for (UploadFileResponse.DataBean dataBean : dataX) {
                        if (!TextUtils.isEmpty(dataBean.getName()) && !TextUtils.isEmpty(dataBean.getFile_url())) {
                            fileNameBuilder.append(dataBean.getName() + ",");
                            filePathBuilder.append(dataBean.getFile_url() + ",");
                        }
                    }
                }
                notFileUpload(trimComma(fileNameBuilder.toString()), trimComma(filePathBuilder.toString()));
            } else {
                // This branch serves both UPLOAD_FAILED and UPLOAD_CANCEL. Only a failure carries
                // a status to log; both show the same toast.
                if (msg.what == UPLOAD_FAILED) {
                    LoginResponse.StatusBean statusBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                ECToastUtils.showEctoast("提交失败，请稍后再试");
            }
            return false;
        }
    });

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.activity_seal_apply, null);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        tvMan = (TextView) view.findViewById(R.id.tv_man);
        tvApplyTime = (TextView) view.findViewById(R.id.tv_apply_time);
        tvPath = (TextView) view.findViewById(R.id.tv_path);
        tvSealName = (TextView) view.findViewById(R.id.tv_seal_name);
        tvUseTime = (TextView) view.findViewById(R.id.tv_use_time);
        etNum = (EditText) view.findViewById(R.id.et_num);
        etReason = (EditText) view.findViewById(R.id.et_reason);
        applyCommit = (TextView) view.findViewById(R.id.apply_commit);
        lvAttach = (MyListView) view.findViewById(R.id.lv_attach);
        view.findViewById(R.id.top_view_back).setVisibility(View.GONE);
        // One listener serves all four views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.ll_path, R.id.ll_seal_name, R.id.ll_use_time, R.id.apply_commit}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void initData() {
        // loadPathList dismisses the dialog when its response arrives. loadAuthInfo dismisses it
        // only when its note is null, and loadSealList never does, so the delayed post below acts
        // as a fallback.
        pd.show();
        loadAuthInfo();

        // Both dates default to today in yyyy-MM-dd form. Only the use date can change later,
        // through the time picker.
        String today = DateUtils.DateToString(new Date(), "yyyy-MM-dd");
        tvApplyTime.setText(today);
        apply_time = today;
        tvUseTime.setText(today);
        use_time = today;

        // The time picker is built here. The seal picker is built only once the seal list has
        // loaded.
        initTimeSelect();
        loadSealList();
        loadPathList();

        // This runs on the same handler, so onDestroy removes it if the fragment goes away first.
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
        // Images are compressed into this folder before upload, and the folder is emptied after a
        // parsed upload response.
        cacheImgDir = EcmobileApp.SEAL_APPLY_IMG_DIR;
        fileList = new ArrayList<>();
        // This adds the initial placeholder slot that the user taps to add the first file.
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);
        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean attachFileBean, int pos) {
                // Positions 0 to 3 can take a file, so at most four attachments are accepted, and
                // the placeholder that appears at position 4 is refused.
                if (pos >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }
                currentFileBean = attachFileBean;
                currentPos = pos;
                // The generated dispatcher checks READ_EXTERNAL_STORAGE before calling
                // showFileChooser. It routes a rationale, a denial or a never-ask-again case to
                // the annotated methods below.
                SealApplyFragmentPermissionsDispatcher.showFileChooserWithCheck(SealApplyFragment.this);
            }

            @Override
            public void onLookFile(AttachFileBean attachFileBean, int pos) {
                try {
                    String path = new File(attachFileBean.getPath()).getPath();
                    ALog.i("path: " + path);
                    AndroidFileUtil.openFile(getActivity(), path);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean attachFileBean, int pos) {
                // Removing a slot shifts the later slots down by one.
                fileList.remove(pos);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showFileChooser() {
        // Asks for any openable file type; createChooser lets the user choose the app that
        // supplies the file.
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(EcmobileApp.application, "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_path:
                if (!isHasPath) {
                    ECToastUtils.showEctoast("无可选路径");
                    return;
                }
                intent = new Intent(EcmobileApp.application, SelectSealPathActivity.class);
                // The path screen gets the same "id" value that loadPathList sends.
                intent.putExtra("id", "58");
                startActivityForResult(intent, REQUEST_FOR_PATH);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
                // Checks run in the order seal, copies, reason, path; the first missing value
                // shows its toast and stops the submit.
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
                // The button is disabled against repeat submits. The handler's failure branch and
                // both notFileUpload callbacks turn it back on.
                applyCommit.setEnabled(false);
                // A size other than 1 means at least one real file sits before the placeholder.
                if (fileList.size() != 1) {
                    toUploadFile();
                } else {
                    notFileUpload("", "");
                }
                break;
            default:
                break;
        }
    }

    private void toUploadFile() {
        // The file upload is blocking network work, so it runs on a plain thread and reports back
        // only through a Message.
        new Thread() {
            @Override
            public void run() {
                Message message = Message.obtain();
                try {
                    List<File> uploadFileList = new ArrayList<>();
                    List<String> uploadFileNameList = new ArrayList<>();
                    for (AttachFileBean bean : fileList) {
                        String filePath = bean.getPath();
                        // The placeholder has no path or name and is skipped here.
                        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(bean.getName())) {
                            if (FileUtils.pathIsImage(filePath)) {
                                // An image is replaced by a compressed copy in cacheImgDir, while
                                // its original display name is kept.
                                filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                            }
                            uploadFileList.add(new File(filePath));
                            uploadFileNameList.add(bean.getName());
                        }
                    }
                    // Both arrays have the same length and pair each file with its name by index.
                    int size = uploadFileList.size();
                    String result = OkHttpUtils.postUploadFiles("https://203.0.113.10/wwzs/ecmobile/?url=file/upload_file", null,
                            uploadFileList.toArray(new File[size]), uploadFileNameList.toArray(new String[size]));
                    ALog.i("myupload: " + result);
                    UploadFileResponse fileResponse = GsonUtils.fromJson(result, UploadFileResponse.class);
                    LoginResponse.StatusBean status = fileResponse.getStatus();
                    // succeed == 1 sends the whole response for UPLOAD_SUCCESS; any other value
                    // sends only the status for logging.
                    message.what = 1 == status.getSucceed() ? UPLOAD_SUCCESS : UPLOAD_FAILED;
                    message.obj = 1 == status.getSucceed() ? fileResponse : status;
                    // The cache is cleared only after a response was parsed; the exception path
                    // skips this step.
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    // Any exception, including a parse failure or a null status, ends here as
                    // UPLOAD_CANCEL, and the handler shows the generic failure toast.
                    message.what = UPLOAD_CANCEL;
                    e.printStackTrace();
                }
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Drops one trailing comma, for example "a,b," becomes "a,b". Null, empty or comma-free text
     * is returned unchanged.
     */
    private static String trimComma(String text) {
        return !TextUtils.isEmpty(text) && text.endsWith(",") ? text.substring(0, text.length() - 1) : text;
    }

    /**
     * Called with empty strings when there are no attachments, or with the comma-joined names and
     * URLs from the upload. Each call posts the whole form.
     */
    private void notFileUpload(final String fileNames, final String filePaths) {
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

        HttpLoader.post("https://203.0.113.20/weixin/", params, Common3Response.class, 676, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                if (requestId == 676 && response instanceof Common3Response) {
                    Common3Response commonResponse = (Common3Response) response;
                    ALog.i("" + commonResponse.getError());
                    if ("0".equals(commonResponse.getError())) {
                        ECToastUtils.showEctoast("用印申请成功！");
                        Message message = new Message();
                        message.what = 112;
                        EventBus.getDefault().post(message);
                    } else {
                        // On a non-"0" error, the response's date field is shown as the message.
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
                applyCommit.setEnabled(true);
                // The toast differs depending on whether the device currently has a network
                // connection.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    private void loadPathList() {
        // The flag is reset before the request, so a failed or empty load leaves the path picker
        // blocked.
        isHasPath = false;
        params = new HashMap<>();
        params.put("id", "58");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");

        HttpLoader.post("https://203.0.113.20/weixin/", params, SealPathResponse.class, 675, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestId == 675 && response instanceof SealPathResponse) {
                    SealPathResponse sealPathResponse = (SealPathResponse) response;
                    ALog.i("" + sealPathResponse.getError());
                    List<SealPathResponse.NoteBean> note = sealPathResponse.getNote();
                    // A non-"0" error, a null note or an empty note all mean there is no path;
                    // tyid keeps whatever value it had, so submit still asks for a path when none
                    // was ever chosen.
                    if (!"0".equals(sealPathResponse.getError()) || note == null || note.size() == 0) {
                        tvPath.setText("无可选路径");
                        return;
                    }
                    isHasPath = true;
                    // The first path is preselected, and tyid is what the form submits.
                    tyid = note.get(0).getTyid();
                    tvPath.setText(note.get(0).getNode_man());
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
        // The seal picker is gated by this flag, the same way as the path picker.
        isHasSeal = false;
        params = new HashMap<>();
        params.put("id", "56");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");

        HttpLoader.post("https://203.0.113.20/weixin/", params, SealDataResponse.class, 674, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (requestId == 674 && response instanceof SealDataResponse) {
                    SealDataResponse sealDataResponse = (SealDataResponse) response;
                    ALog.i("" + sealDataResponse.getError());
                    List<SealDataResponse.NoteBean> note = sealDataResponse.getNote();
                    // A non-"0" error, a null note or an empty note leave seal unchanged and the
                    // picker blocked.
                    if (!"0".equals(sealDataResponse.getError()) || note == null || note.size() == 0) {
                        tvSealName.setText("无可选印章");
                        return;
                    }
                    isHasSeal = true;
                    // The first seal is preselected, so the form can be submitted without opening
                    // the picker.
                    seal = note.get(0).getYinZhang();
                    tvSealName.setText(seal);

                    // The names are copied into a list that the picker listener captures; options1
                    // is an index into this list.
                    final ArrayList<String> sealNameList = new ArrayList<>();
                    for (SealDataResponse.NoteBean bean : note) {
                        sealNameList.add(bean.getYinZhang());
                    }
                    // A new picker is built on each successful load and replaces any earlier one.
                    sealOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            seal = sealNameList.get(options1);
                            tvSealName.setText(seal);
                        }
                    }).setTitleText("请选择").setSelectOptions(0).build();
                    sealOptions.setPicker(sealNameList);
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                tvSealName.setText("无可选印章");
            }
        }, false).setTag(this);
    }

    private void initTimeSelect() {
        usedPicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is stored in the same yyyy-MM-dd form as the default.
                use_time = DateUtils.DateToString(date, "yyyy-MM-dd");
                tvUseTime.setText(use_time);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).
                isCenterLabel(false).
                setDate(Calendar.getInstance()).
                build();
    }

    private void loadAuthInfo() {
        // Unlike the other requests, this one is keyed only by the inherited userid.
        params = new HashMap<>();
        params.put("type", "32");
        params.put("userid", userid);

        HttpLoader.post("https://www.portal.example/wwzs/mobile/api/Appinterface.php", params, LiveAuthInfoResponse.class, 602, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (requestId == 602 && response instanceof LiveAuthInfoResponse) {
                    LiveAuthInfoResponse liveAuthResponse = (LiveAuthInfoResponse) response;
                    ALog.i("" + liveAuthResponse.getErr_no());
                    if (liveAuthResponse.getErr_no() == 0) {
                        LiveAuthInfoResponse.NoteBean noteBean = liveAuthResponse.getNote();
                        // A null note dismisses the dialog at once and leaves unit and name blank.
                        if (noteBean == null) {
                            if (pd.isShowing()) pd.dismiss();
                            return;
                        }
                        tvUnit.setText(noteBean.getDe_name());
                        tvMan.setText(noteBean.getName());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                // A failure shows only a toast, and the unit and name stay blank.
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or path screen returns no intent and changes nothing.
        if (data == null)
            return;
        if (requestCode == REQUEST_FOR_PATH) {
            // The path screen returns the new tyid and the node name to display.
            tyid = data.getStringExtra("tyid");
            tvPath.setText(data.getStringExtra("nodeMan"));
        } else if (requestCode == FILE_SELECT_CODE) {
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is converted to a file-system path; an empty result is ignored
                // and the slot stays unfilled.
                String path = ContentUriUtil.getPath(EcmobileApp.application, uri);
                ALog.i("------->" + path);
                if (!TextUtils.isEmpty(path)) {
                    currentFileBean.setHasFile(true);
                    currentFileBean.setName(FileUtils.getNameFromPath(path));
                    currentFileBean.setPath(path);
                    // The chosen slot is filled and a fresh placeholder is appended, keeping an
                    // empty slot at the end of the list.
                    fileList.set(currentPos, currentFileBean);
                    fileList.add(new AttachFileBean());
                    attachAdapter.setFileList(fileList);
                    attachAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Explains the permission first; confirming resumes the request and declining cancels it.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(getActivity(), "此功能将需要申请权限",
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
        // The only button opens the app's system settings page, where the permission can be
        // granted.
        DialogHelper.getConfirmDialog(getActivity(), "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startAppSettings(getActivity());
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls showFileChooser or the denied
        // handlers.
        SealApplyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler work, including the five-second dismiss, and cancels every request
        // tagged with this fragment.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }
}
