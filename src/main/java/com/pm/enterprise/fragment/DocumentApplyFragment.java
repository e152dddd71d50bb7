/*
 * Builds and submits a document report. On start it fetches a suggested serial number and the
 * document types side by side, and the arrival of the first type triggers a path lookup for that
 * type. Submitting checks serial, type and title. It then either posts the form at once or, when
 * attachments exist, uploads them on a worker thread and posts the form from the handler with the
 * returned names and URLs. The attachment list keeps one empty entry at its end as the add slot,
 * so a size of 1 means nothing is attached. typeid, tyid, ma_class and ma_receive_time are shared
 * fields that pickers and responses set and the final post reads.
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
import com.pm.enterprise.response.DocumentNoResponse;
import com.pm.enterprise.response.DocumentTypeResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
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
 * 公文呈报 as the first tab of the module's OfficialDocumentReportedActivity (route
 * /app/DocumentApplyFragment): the form of DocumentApplyActivity. The host's toolbar stands for the
 * title bar, so its back button is hidden; a submitted report is posted as a Message (what 111),
 * which refreshes the record tab.
 */
@RuntimePermissions
public class DocumentApplyFragment extends PropertyBaseFragment implements View.OnClickListener {

    /**
     * REQUEST_FOR_PATH is the result code for the path picker, while the file chooser uses 0. The
     * UPLOAD constants tag the message the upload thread sends back.
     */
    private static final int REQUEST_FOR_PATH = 1;
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;

    EditText etMaNo;
    EditText etMaCaption;
    EditText etMaSummary;
    EditText etMaZhusong;
    EditText etMaChaosong;
    TextView tvReceiveTime;
    TextView tvType;
    TextView tvPath;
    TextView tvMaClass;
    TextView applyCommit;
    MyListView lvAttach;

    private HashMap<String, String> params;
    private TimePickerView timePicker;
    private OptionsPickerView classOptions;
    private OptionsPickerView typeOptions;
    private ArrayList<String> classItems;
    /**
     * Set only after a non-empty type or path response. Until then the matching row only shows a
     * toast.
     */
    private boolean isHasType;
    private boolean isHasPath;
    /**
     * Form values sent by notFileUpload. typeid and tyid stay null until loadType and loadPathList
     * succeed, and cacheImgDir holds compressed copies of image attachments during an upload.
     */
    private String ma_class, ma_receive_time, tyid, typeid, ma_no, ma_caption, cacheImgDir;

    /**
     * Attachment rows for the adapter; the last entry is the empty slot tapped to add a file.
     */
    private ArrayList<AttachFileBean> fileList;
    private SelectAttachAdapter attachAdapter;
    private Intent intent;
    /**
     * The entry and index that the chooser result will fill. onSelect stores them before opening
     * the chooser because onActivityResult receives only the URI.
     */
    private AttachFileBean currentFileBean;
    private int currentPos;

    /**
     * Bound to the looper of the thread that creates the fragment. The upload thread's message is
     * therefore handled there, where it may update views and start the form post.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Joins each returned name and URL into parallel comma lists; for example, two files
            // give "a.pdf,b.jpg" and "u1,u2" once trimComma drops the last comma. An entry lacking
            // either field is left out of both, so the lists stay aligned.
            if (msg.what == UPLOAD_SUCCESS) {
                StringBuilder nameBuilder = new StringBuilder();
                StringBuilder pathBuilder = new StringBuilder();
                List<UploadFileResponse.DataBean> dataX = ((UploadFileResponse) msg.obj).getDataX();
                if (dataX != null) {
                    for (UploadFileResponse.DataBean dataBean : dataX) {
                        if (!TextUtils.isEmpty(dataBean.getName()) && !TextUtils.isEmpty(dataBean.getFile_url())) {
                            nameBuilder.append(dataBean.getName() + ",");
                            pathBuilder.append(dataBean.getFile_url() + ",");
                        }
                    }
                }
                // The form post then dismisses the dialog and re-enables the button in its own
                // callbacks.
                notFileUpload(trimComma(nameBuilder.toString()), trimComma(pathBuilder.toString()));
            } else {
                // Both UPLOAD_FAILED and UPLOAD_CANCEL land here. Only a failure carries a status
                // bean to log; a cancel caused by an exception has no obj.
                if (msg.what == UPLOAD_FAILED) {
                    LoginResponse.StatusBean statusBean = (LoginResponse.StatusBean) msg.obj;
                    ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Re-enables the submit button that onClick disabled, so the user can retry.
                applyCommit.setEnabled(true);
                ECToastUtils.showEctoast("提交失败，请稍后再试");
            }
            return false;
        }
    });

    @Override
    public View initView() {
        // Reuses the activity's form layout for this tab.
        View view = View.inflate(EcmobileApp.application, R.layout.activity_document_apply, null);
        etMaNo = (EditText) view.findViewById(R.id.et_ma_no);
        etMaCaption = (EditText) view.findViewById(R.id.et_ma_caption);
        etMaSummary = (EditText) view.findViewById(R.id.et_ma_summary);
        etMaZhusong = (EditText) view.findViewById(R.id.et_ma_zhusong);
        etMaChaosong = (EditText) view.findViewById(R.id.et_ma_chaosong);
        tvReceiveTime = (TextView) view.findViewById(R.id.tv_receive_time);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        tvPath = (TextView) view.findViewById(R.id.tv_path);
        tvMaClass = (TextView) view.findViewById(R.id.tv_ma_class);
        applyCommit = (TextView) view.findViewById(R.id.apply_commit);
        lvAttach = (MyListView) view.findViewById(R.id.lv_attach);
        view.findViewById(R.id.top_view_back).setVisibility(View.GONE);
        // One click handler serves the submit button and the four picker rows.
        for (int id : new int[]{R.id.apply_commit, R.id.ll_receive_time, R.id.ll_type, R.id.ll_path, R.id.ll_ma_class}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void initData() {
        // The dialog covers the serial number and type loads. loadMaNo never dismisses it, so
        // loadType, the path lookup or the delayed task below closes it.
        pd.show();
        loadMaNo();
        loadType();
        // Dismisses the dialog after 5000 ms if no response has closed it; onDestroy removes this
        // pending callback.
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
        // Compressed copies of images are written here during an upload and deleted afterwards.
        cacheImgDir = EcmobileApp.DOCUMENT_APPLY_IMG_DIR;

        fileList = new ArrayList<>();
        // Seeds the list with the empty add slot.
        fileList.add(new AttachFileBean());
        attachAdapter = new SelectAttachAdapter(fileList);
        lvAttach.setAdapter(attachAdapter);
        attachAdapter.setOnAttachListener(new SelectAttachAdapter.OnAttachListener() {
            @Override
            public void onSelect(AttachFileBean bean, int position) {
                // Only indexes 0 to 3 can take a file, so at most four attachments; a tap on the
                // slot at index 4 is refused.
                if (position >= 4) {
                    ECToastUtils.showEctoast("文件个数受限");
                    return;
                }
                // Kept for onActivityResult, which fills this entry with the chosen file.
                currentFileBean = bean;
                currentPos = position;
                // Calls showFileChooser once read access to external storage is granted. Otherwise
                // the flow goes through the rationale, denial or never-ask handlers below.
                DocumentApplyFragmentPermissionsDispatcher.showFileChooserWithCheck(DocumentApplyFragment.this);
            }

            @Override
            public void onLookFile(AttachFileBean bean, int position) {
                try {
                    String filePath = new File(bean.getPath()).getPath();
                    ALog.i("path: " + filePath);
                    // Any exception, including having no app for the file type, ends in the toast.
                    AndroidFileUtil.openFile(getActivity(), filePath);
                } catch (Exception e) {
                    ECToastUtils.showCommonToast("无应用程序可打开此文件");
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(AttachFileBean bean, int position) {
                // Removing by index shifts later entries down, then the adapter is redrawn.
                fileList.remove(position);
                attachAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens a system chooser for any openable file under request code 0, which onActivityResult
     * checks.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showFileChooser() {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"), 0);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(EcmobileApp.application, "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_commit:
                // Checks run in the order serial number, type, title. typeid stays empty when no
                // type was loaded, which blocks submission.
                ma_no = etMaNo.getText().toString().trim();
                ma_caption = etMaCaption.getText().toString().trim();
                if (TextUtils.isEmpty(ma_no)) {
                    ECToastUtils.showEctoast("请输入发文流水号");
                } else if (TextUtils.isEmpty(typeid)) {
                    ECToastUtils.showEctoast("请选择公文种类");
                } else if (TextUtils.isEmpty(ma_caption)) {
                    ECToastUtils.showEctoast("请输入公文标题");
                } else {
                    pd.show();
                    // Stays disabled until the upload or post finishes, so a second tap cannot
                    // submit twice.
                    applyCommit.setEnabled(false);
                    // More than the single empty slot means at least one file is attached.
                    if (fileList.size() != 1) {
                        toUploadFile();
                    } else {
                        // Without attachments, the file name and path fields are sent empty.
                        notFileUpload("", "");
                    }
                }
                break;
            case R.id.ll_ma_class:
                classOptions.show();
                break;
            case R.id.ll_receive_time:
                timePicker.show();
                break;
            case R.id.ll_type:
                if (isHasType) {
                    typeOptions.show();
                } else {
                    ECToastUtils.showEctoast("无可选公文种类");
                }
                break;
            case R.id.ll_path:
                if (isHasPath) {
                    // The picker receives the same request id 63 and the current typeid as
                    // loadPathList, and returns tyid and nodeMan.
                    intent = new Intent(EcmobileApp.application, SelectSealPathActivity.class);
                    intent.putExtra("id", "63");
                    intent.putExtra("typeid", typeid);
                    startActivityForResult(intent, REQUEST_FOR_PATH);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("无可选路径");
                }
                break;
            default:
                break;
        }
    }

    private void toUploadFile() {
        // Runs off the main thread because compression and the upload return their results
        // synchronously. The outcome comes back through handler.
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                try {
                    ArrayList<File> files = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    for (AttachFileBean bean : fileList) {
                        String filePath = bean.getPath();
                        // Skips the empty add slot and any entry missing a name.
                        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(bean.getName())) {
                            continue;
                        }
                        // Images are replaced by compressed copies saved in cacheImgDir; other
                        // files are sent as they are.
                        if (FileUtils.pathIsImage(filePath)) {
                            filePath = MyCompressUtils.saveBitmap(cacheImgDir, filePath);
                        }
                        files.add(new File(filePath));
                        fileNames.add(bean.getName());
                    }
                    int length = files.size();
                    // files and fileNames grow together, so index i of each refers to the same
                    // attachment.
                    String s = OkHttpUtils.postUploadFiles("https://203.0.113.16/api/ecmobile/?url=file/upload_file", null, files.toArray(new File[length]), fileNames.toArray(new String[length]));
                    ALog.i("myupload: " + s);
                    UploadFileResponse uploadFileResponse = GsonUtils.fromJson(s, UploadFileResponse.class);
                    LoginResponse.StatusBean statusBean = uploadFileResponse.getStatus();
                    // succeed 1 sends the whole response, from which the handler builds the name
                    // and URL lists. Any other value sends just the status for logging.
                    msg.what = 1 == statusBean.getSucceed() ? UPLOAD_SUCCESS : UPLOAD_FAILED;
                    msg.obj = 1 == statusBean.getSucceed() ? uploadFileResponse : statusBean;
                    //删除所有缓存图片
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    // Any exception, such as an unreadable file or reply, is reported as
                    // UPLOAD_CANCEL.
                    msg.what = UPLOAD_CANCEL;
                    e.printStackTrace();
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Strips one trailing comma, so "a,b," becomes "a,b"; empty or null text is returned
     * unchanged.
     */
    private static String trimComma(String text) {
        return !TextUtils.isEmpty(text) && text.endsWith(",") ? text.substring(0, text.length() - 1) : text;
    }

    /**
     * Posts the report form with the attachment names and paths, which are empty when there are
     * none. Every success and error path here dismisses the dialog and re-enables submit.
     */
    private void notFileUpload(String name, String path) {
        params = new HashMap<>();
        // Sent under code 676. tyid is the path chosen by loadPathList or by the path picker.
        params.put("id", "gongwenadd");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("ma_no", ma_no);
        params.put("ma_caption", ma_caption);
        params.put("ma_class", ma_class);
        params.put("typeid", typeid);
        params.put("ma_receive_time", ma_receive_time);
        params.put("tyid", tyid);
        params.put("ma_zhusong", getTextForEditText(etMaZhusong));
        params.put("ma_chaosong", getTextForEditText(etMaChaosong));
        params.put("ma_summary", getTextForEditText(etMaSummary));
        params.put("mp_file_name", name);
        params.put("ma_path", path);

        HttpLoader.post("https://203.0.113.117/weixin/", params, Common3Response.class, 676, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                // A wrong code or response class is treated as a failed submission.
                if (what == 676 && response instanceof Common3Response) {
                    Common3Response common3Response = (Common3Response) response;
                    ALog.i("" + common3Response.getError());
                    // error "0" means accepted; otherwise the server's message, read through
                    // getDate, is toasted.
                    if ("0".equals(common3Response.getError())) {
                        ECToastUtils.showEctoast("公文呈报成功！");
                        Message message = new Message();
                        message.what = 111;
                        EventBus.getDefault().post(message);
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
                // CheckNetwork separates a server failure, which gets the generic toast, from
                // having no connection.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    private String getTextForEditText(EditText editText) {
        // Null-safe read used for the optional text fields.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    private void initTimeSelect() {
        // Defaults the receive date to today in yyyy-MM-dd; the picker only overwrites it.
        ma_receive_time = DateUtils.DateToString(new Date(), "yyyy-MM-dd");
        tvReceiveTime.setText(ma_receive_time);
        timePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ma_receive_time = DateUtils.DateToString(date, "yyyy-MM-dd");
                tvReceiveTime.setText(ma_receive_time);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    /**
     * Offers three fixed classes. The first is preselected, so ma_class always holds one of them
     * when the form is posted.
     */
    private void initClassPicker() {
        classItems = new ArrayList<>();
        classItems.add("部门内部文件");
        classItems.add("部门正式文件");
        classItems.add("公司正式文件");
        ma_class = classItems.get(0);
        tvMaClass.setText(ma_class);
        classOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes classItems, the same list given to setPicker.
                ma_class = classItems.get(options1);
                tvMaClass.setText(ma_class);
            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .build();
        classOptions.setPicker(classItems);
    }

    /**
     * Fetches the approval paths for one type and preselects the first, storing its tyid and
     * showing its node_man.
     */
    private void loadPathList(String typeid_) {
        // Reset first, so the path row refuses to open while this lookup is pending or after it
        // fails.
        isHasPath = false;
        params = new HashMap<>();
        params.put("id", "63");
        params.put("coid", coid);
        params.put("usid", usid);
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
                    ALog.i("" + sealPathResponse.getError());
                    List<SealPathResponse.NoteBean> pathList = sealPathResponse.getNote();
                    // Only a successful, non-empty list enables the path row.
                    if ("0".equals(sealPathResponse.getError()) && pathList != null && pathList.size() != 0) {
                        isHasPath = true;
                        tyid = pathList.get(0).getTyid();
                        tvPath.setText(pathList.get(0).getNode_man());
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

    private void loadType() {
        // Reset so the type row stays closed until a usable list arrives.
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
                    ALog.i("" + typeResponse.getError());
                    final List<DocumentTypeResponse.NoteBean> list = typeResponse.getNote();
                    // A server error or empty list leaves typeid unset, which blocks submission in
                    // onClick.
                    if (!"0".equals(typeResponse.getError()) || list == null || list.size() == 0) {
                        notTypeAndPath();
                        return;
                    }
                    // The first type is preselected, and its id is turned into a string for the
                    // form.
                    isHasType = true;
                    tvType.setText(list.get(0).getTypename());
                    typeid = list.get(0).getTypeid() + "";

                    // Picker labels in the same order as list, so options1 indexes both.
                    final ArrayList<String> typeNameList = new ArrayList<String>();
                    for (DocumentTypeResponse.NoteBean noteBean : list) {
                        typeNameList.add(noteBean.getTypename());
                    }
                    typeOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tvType.setText(typeNameList.get(options1));
                            // Changing the type reloads its paths, which resets isHasPath and may
                            // replace tyid.
                            typeid = list.get(options1).getTypeid() + "";
                            loadPathList(typeid);
                        }
                    }).setTitleText("请选择")
                            .setSelectOptions(0)
                            .build();
                    typeOptions.setPicker(typeNameList);

                    //加载路径列表
                    loadPathList(typeid);
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                notTypeAndPath();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    /**
     * Shown when types could not be loaded; no path lookup is made in that case.
     */
    private void notTypeAndPath() {
        tvType.setText("无可选公文种类");
        tvPath.setText("无可选路径");
    }

    /**
     * Prefills the serial number field with the server's suggestion. Errors are ignored, and the
     * user types a number instead.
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
                    ALog.i("" + documentNoResponse.getError());
                    List<DocumentNoResponse.NoteBean> list = documentNoResponse.getNote();
                    if ("0".equals(documentNoResponse.getError()) && list != null && list.size() != 0) {
                        etMaNo.setText(list.get(0).getMa_no());
                    }
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
            }
        }, false).setTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing changes.
        if (data == null) {
            return;
        }
        // The path picker's choice replaces the preselected path.
        if (requestCode == REQUEST_FOR_PATH) {
            tyid = data.getStringExtra("tyid");
            tvPath.setText(data.getStringExtra("nodeMan"));
        } else if (requestCode == 0) {
            Uri uri = data.getData();
            if (uri != null) {
                // Resolves the content URI to a file path; if none is found, the list stays as it
                // was.
                String path = ContentUriUtil.getPath(EcmobileApp.application, uri);
                ALog.i("------->" + path);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                currentFileBean.setHasFile(true);
                currentFileBean.setName(FileUtils.getNameFromPath(path));
                currentFileBean.setPath(path);
                // The chosen file fills the slot that was tapped, and a new empty slot is appended
                // so the add entry stays last.
                fileList.set(currentPos, currentFileBean);
                fileList.add(new AttachFileBean()); //添加一个空条目
                attachAdapter.setFileList(fileList);
                attachAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Explains the storage request before asking. Proceeding asks the system again, while
     * cancelling leads to the denied handler.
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

    /**
     * After a permanent denial, the dialog offers to open the app's settings page.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onRecordNeverAskAgain() {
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
        // Hands the system result to the permissions dispatcher, which calls showFileChooser on a
        // grant or one of the handlers above otherwise.
        DocumentApplyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the delayed dismiss and any unhandled upload message so neither runs against the
        // destroyed fragment; requests tagged with this fragment are cancelled as well.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }
}
