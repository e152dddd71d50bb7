/*
 * Lets the user submit a work-contact item: pick a work project and handlers in other activities,
 * type the content, and attach up to four files. The chosen project and handlers come back as
 * EventBus events. On submit, onClick checks the inputs and joins the handler keys. With no
 * attachments it posts the form at once. Otherwise toUploadFile uploads the files on a worker
 * thread and sends the result to handler, which joins the returned names and URLs and then posts
 * the form. Fields note, sMan and workBean carry the form values between these steps.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.WorkContactActivity;
import com.pm.enterprise.activity.WorkFirmActivity;
import com.pm.enterprise.activity.WorkPropertyActivity;
import com.pm.enterprise.adapter.SelectAttachAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.SelectWorkNameBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.UploadFileResponse;
import com.pm.enterprise.response.WorkInfoResponse;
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
 * The annotation ties showFileChooser and the rationale, denied and never-ask-again methods below
 * to READ_EXTERNAL_STORAGE. WorkContactFragmentPermissionsDispatcher calls them from the same
 * package, so they must stay package-visible.
 */
@RuntimePermissions
public class WorkContactFragment extends PropertyBaseFragment {
    /**
     * Request code for the file chooser, matched again in onActivityResult.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Message what values sent by the upload thread: success carries the UploadFileResponse,
     * failure carries its status bean, and cancel carries nothing.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    @BindView(R.id.work_name_text)
    TextView workNameText;
    @BindView(R.id.work_name_value)
    TextView workNameValue;
    @BindView(R.id.iv_select_receiver)
    ImageView ivSelectReceiver;
    @BindView(R.id.emailtextarea)
    EmailTextArea emailTextArea;
    @BindView(R.id.work_project_text)
    TextView workProjectText;
    @BindView(R.id.work_project_value)
    TextView workProjectValue;
    @BindView(R.id.iv_select_project)
    ImageView ivSelectProject;
    @BindView(R.id.work_content_text)
    TextView workContentText;
    @BindView(R.id.work_deal_text)
    TextView workDealText;
    @BindView(R.id.work_content_value)
    XWEditText workContentValue;
    @BindView(R.id.lv_attach)
    MyListView lvAttach;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    /**
     * Host activity, cast in initData; the fragment must sit in a WorkContactActivity or the cast
     * throws.
     */
    private WorkContactActivity mActivity;
    private SelectAttachAdapter attachAdapter;
    /**
     * Attachment slots shown by attachAdapter. It starts as one empty bean, and each successful
     * pick fills the chosen slot and appends a new empty one, so size 1 means nothing is attached.
     */
    private ArrayList<AttachFileBean> fileList;
    /**
     * Reused for the chooser and for both picker activities.
     */
    private Intent intent;
    /**
     * Set from the form in onClick just before submitting, and read by notFileUpload, which may
     * run only after the upload thread finishes.
     */
    private String note, sMan;
    // 当前选中编辑的文件bean
    private AttachFileBean currentFileBean;
    // 当前选中的条目
    private int currentPos;
    /**
     * Folder for compressed copies of image attachments; the upload thread clears it after it gets
     * a parsed response.
     */
    private String cacheImgDir;
    /**
     * Project received over EventBus; notFileUpload reads its kind and name.
     */
    private WorkInfoResponse.NoteBean.WorkBean workBean;
    private SelectWorkNameBean workNameBean;

    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * fragment, normally the main thread. This lets the upload thread hand results back for view
     * and request work.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS: // 上传成功
                    UploadFileResponse fileResponse = (UploadFileResponse) msg.obj;
                    List<UploadFileResponse.DataBean> data = fileResponse.getDataX();
                    // Entries missing either the name or the URL are skipped in both builders, so
                    // the two lists stay paired index by index.
                    StringBuilder bm_file_name = new StringBuilder();
                    StringBuilder bm_path = new StringBuilder();
                    if (data != null) {
                        for (UploadFileResponse.DataBean datax : data) {
                            String bmfn = datax.getName();
                            String bmp = datax.getFile_url();
                            if (TextUtils.isEmpty(bmfn) || TextUtils.isEmpty(bmp)) {
                                continue;
                            }
                            bm_file_name.append(bmfn + ",");
                            bm_path.append(bmp + ",");
                        }
                    }
                    // Trailing commas are cut, e.g. entries a.jpg/u1 and b.pdf/u2 give
                    // "a.jpg,b.pdf" and "u1,u2"; with no usable entries both stay empty.
                    String s = bm_file_name.toString();
                    if (!TextUtils.isEmpty(s) && s.endsWith(",")) {
                        s = s.substring(0, s.length() - 1);
                    }
                    String s1 = bm_path.toString();
                    if (!TextUtils.isEmpty(s1) && s1.endsWith(",")) {
                        s1 = s1.substring(0, s1.length() - 1);
                    }
                    // Submits the form with the joined attachment fields.
                    notFileUpload(s, s1);
                    break;
                case UPLOAD_FAILED:
                    LoginResponse.StatusBean statusBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    // Re-enables commit so the user can retry after a failed upload.
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    repairCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    repairCommit.setEnabled(true);
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
                // Any other what value submits with empty attachment fields.
                default:
                    notFileUpload("", "");
                    break;
            }
            // Returning false lets Handler.handleMessage run after this callback as well.
            return false;
        }
    });

    @Override
    public View initView() {
        // EventBus registration here pairs with the unregister in onDestroyView; the onEvent
        // methods below receive the posted selections.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_work_contact, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        mActivity = (WorkContactActivity) getActivity();
        emailTextArea.setOnDeleteObjListener(new EmailTextArea.OnDeleteObjListener() {
            @Override
            public void delete(String obj) {
                Log.i("My", "delete = " + obj);
            }
        });
        emailTextArea.setAllowInputText(false);
        // Receivers are preloaded before the attachment list is built.
        insertDatas();
        initFile();
    }

    /**
     * Sets up the attachment list with one empty slot, and wires select, open and delete actions
     * from the adapter.
     */
    private void initFile() {
        cacheImgDir = EcmobileApp.SEAL_APPLY_IMG_DIR;
        fileList = new ArrayList<>();
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);
        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean bean, int pos) {
                // Only positions 0 to 3 can pick a file, so at most four attachments; any later
                // slot just shows a toast.
                if (pos >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }
                // Remembered so onActivityResult knows which slot the chooser result fills.
                currentFileBean = bean;
                currentPos = pos;
                // Goes through the dispatcher, which checks READ_EXTERNAL_STORAGE before it calls
                // showFileChooser.
                WorkContactFragmentPermissionsDispatcher.showFileChooserWithCheck(WorkContactFragment.this);
            }

            @Override
            public void onLookFile(AttachFileBean bean, int pos) {
                // Any failure, including a missing path or no app for the file type, shows a toast
                // instead of crashing.
                try {
                    String filePath = new File(bean.getPath()).getPath();
                    ALog.i("path: " + filePath);
                    AndroidFileUtil.openFile(mActivity, filePath);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean bean, int pos) {
                // Removes the slot at the adapter position and redraws the list.
                fileList.remove(pos);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens a system chooser for any openable file type; the pick comes back in onActivityResult
     * under FILE_SELECT_CODE. If no app can handle GET_CONTENT, a toast asks the user to install a
     * file manager.
     */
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
            Toast.makeText(EcmobileApp.application, "请安装文件管理器", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Fills the receiver area with fixed parallel arrays, where index i of names, aliases and keys
     * describes one entry; the three arrays must stay the same length.
     */
    private void insertDatas() {
        String[] names = new String[]{"小米", "红米", "卡卡西", "波风水门", "鸣人", "自来也", "大蛇丸", "佐助"};
        String[] aliass = new String[]{"123456789", "012345678", "987654321", "696478844", "238974587", "85545615", "889821231", "927122132"};
        String[] keys = new String[]{"k-小米", "k-红米", "k-卡卡西", "k-波风水门", "k-鸣人", "k-自来也", "k-大蛇丸", "k-佐助"};
        emailTextArea.insertDatas(names, aliass, keys);
    }

    /**
     * Posts the form under request code 616, which the success callback checks. The file fields
     * are empty strings when nothing was attached. Both callbacks end the busy state started in
     * onClick and re-enable commit, even when err_no is not 0.
     */
    private void notFileUpload(String bm_file_name, String bm_path) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "47");
        map.put("userid", userid);
        map.put("note", note);
        map.put("vcharto", sMan);
        map.put("bm_file_name", bm_file_name);
        map.put("bm_path", bm_path);
        // Project kind and name joined by a comma into one field.
        map.put("workkind", workBean.getWork_kind() + "," + workBean.getWork_name());
        HttpLoader.post("https://www.community-cloud.example/wwzs/mobile/api/Appinterface.php", map, Common2Response.class,
                616,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // Only a response to this request with err_no 0 clears the form and offers
                        // to open the records (jumpToRightFragment) or reload (initData); any
                        // other err_no shows the server message.
                        if (requestCode == 616 && response instanceof Common2Response) {
                            Common2Response common2Response = (Common2Response) response;
                            int errNo = common2Response.getErr_no();
                            ALog.i(errNo + "");
                            if (errNo == 0) {
                                emailTextArea.clearContent();
                                workProjectValue.setText("");
                                workContentValue.setText("");
                                DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看记录？", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mActivity.jumpToRightFragment();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mActivity.initData();
                                    }
                                }).setCancelable(false).show();
                            } else {
                                ECToastUtils.showEctoast(common2Response.getErr_msg());
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @OnClick({R.id.iv_select_receiver, R.id.work_project_value, R.id.iv_select_project, R.id.repair_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_project_value:
            case R.id.iv_select_project:
                // Opens project selection; the chosen project arrives through onEvent(WorkBean).
                intent = new Intent(EcmobileApp.application, WorkPropertyActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_select_receiver:
                intent = new Intent(EcmobileApp.application, WorkFirmActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.repair_commit:
                //提交工作联系
                String project = workProjectValue.getText().toString();
                // Checks run in this order: project, then trimmed content, then receivers; the
                // first missing value shows a toast and stops the submit.
                note = workContentValue.getText().toString().trim();
                String[] key = emailTextArea.getOutKeys();
                if (TextUtils.isEmpty(project)) {
                    ECToastUtils.showEctoast("请选择工作项目");
                    return;
                }
                if (TextUtils.isEmpty(note)) {
                    ECToastUtils.showEctoast("请输入工作内容");
                    return;
                }
                if (null == key || key.length == 0) {
                    ECToastUtils.showEctoast("请选择处理人");
                    return;
                }
                // Joins keys with commas and no trailing comma, e.g. {a, b, c} gives "a,b,c" and a
                // single key gives just that key.
                sMan = "";
                for (int i = 0; i < key.length; i++) {
                    if (i != (key.length - 1)) {
                        sMan = sMan + key[i] + ",";
                    } else {
                        sMan = sMan + key[i];
                    }
                }
                // Commit stays disabled until a result path re-enables it, which blocks a second
                // submit while one is running.
                pd.show();
                repairCommit.setEnabled(false);
                // Size 1 means only the empty slot is present, so no upload is needed.
                if (fileList.size() == 1) {
                    notFileUpload("", "");
                } else {
                    toUploadFile();
                }
                break;
        }
    }

    /**
     * 上传文件
     */
    private void toUploadFile() {
        // Runs off the main thread because it compresses images and uploads over the network
        // synchronously; results go back only through handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ArrayList<File> fileArrayList = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    for (AttachFileBean fileBean : fileList) {
                        String filePath = fileBean.getPath();
                        String fileName = fileBean.getName();
                        // Empty slots, including the trailing placeholder, are skipped.
                        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
                            continue;
                        }
                        // Images are replaced by a compressed copy in cacheImgDir; other files are
                        // sent as they are.
                        if (FileUtils.pathIsImage(filePath)) {
                            filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                        }
                        fileArrayList.add(new File(filePath));
                        fileNames.add(fileName);
                    }
                    int size = fileArrayList.size();
                    // Both arrays have the same size, so files[i] is uploaded under nameArray[i].
                    File[] files = fileArrayList.toArray(new File[size]);
                    String[] nameArray = fileNames.toArray(new String[size]);
                    String body = OkHttpUtils.postUploadFiles("https://203.0.113.16/wwzs/ecmobile/?url=file/upload_file", null, files, nameArray);
                    ALog.i("myupload: " + body);
                    UploadFileResponse fileResponse = GsonUtils.fromJson(body, UploadFileResponse.class);
                    LoginResponse.StatusBean status = fileResponse.getStatus();
                    // A status of succeed 1 counts as success; any other value goes to
                    // UPLOAD_FAILED with the status for logging.
                    if (1 == status.getSucceed()) { // 上传成功
                        ALog.i("提交成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = fileResponse;
                        handler.sendMessage(msg);
                    } else { // 上传失败
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = status;
                        handler.sendMessage(msg);
                    }
                    // 删除创建的缓存路径
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    // Any exception, such as a network or parse error, sends UPLOAD_CANCEL so the
                    // main thread ends the busy state and re-enables commit.
                    Message msg = Message.obtain();
                    msg.what = UPLOAD_CANCEL;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * EventBus picks this method by its name and parameter type. A null bean is stored, but the
     * project text is left unchanged.
     */
    public void onEvent(WorkInfoResponse.NoteBean.WorkBean workBean) {
        this.workBean = workBean;
        if (workBean != null) {
            workProjectValue.setText(workBean.getWork_name());
        }
    }

    /**
     * Turns each selected person into a name and an alias in matching positions. A null or empty
     * list appends empty arrays.
     */
    public void onEvent(SelectWorkNameBean menuModel) {
        this.workNameBean = menuModel;
        List<String> nameList = new ArrayList<>();
        List<String> aliasList = new ArrayList<>();
        ArrayList<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> selectList = menuModel.getSelectList();
        if (selectList != null && selectList.size() != 0) {
            for (WorkInfoResponse.NoteBean.PersonnelBean.NameBean nameBean : selectList) {
                String name = nameBean.getUs_name();
                nameList.add(name);
                String alias = nameBean.getUs_alias();
                aliasList.add(alias);
            }
        }
        int size = nameList.size();
        String[] names = nameList.toArray(new String[size]);
        String[] aliases = aliasList.toArray(new String[size]);
        emailTextArea.appendContent(aliases, names);
    }

    /**
     * A null Intent, as when the chooser is cancelled, is ignored. A resolved path fills the slot
     * remembered in onSelect, appends a fresh empty slot and refreshes the adapter. A Uri that
     * gives no path changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case FILE_SELECT_CODE:
                Uri uri = data.getData();
                if (uri != null) {
                    ALog.i("------->" + uri.getPath());
                    // 通过Uri获取文件路径
                    String path = ContentUriUtil.getPath(EcmobileApp.application, uri);
                    ALog.i("------->" + path);
                    if (!TextUtils.isEmpty(path)) {
                        String name = FileUtils.getNameFromPath(path);
                        currentFileBean.setHasFile(true);
                        currentFileBean.setName(name);
                        currentFileBean.setPath(path);
                        fileList.set(currentPos, currentFileBean);
                        fileList.add(new AttachFileBean());
                        attachAdapter.setFileList(fileList);
                        attachAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Shown when the user has denied before: proceed asks the system again, and cancel routes to
     * showRecordDenied.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(mActivity, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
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
     * Shown when the permission request is refused.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * Shown when the system will no longer prompt; the only button opens the app settings page.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(mActivity, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(mActivity);
            }
        }).setCancelable(false).show();
    }

    /**
     * Forwards the grant results so the dispatcher can run the chooser or the denial paths.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WorkContactFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Drops queued upload messages so handler does not touch unbound views, cancels requests
     * tagged with this fragment, and unregisters from EventBus. Errors while tearing down the
     * receiver area are caught and only printed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
        try {
            emailTextArea.deleteDatas();
            emailTextArea.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
