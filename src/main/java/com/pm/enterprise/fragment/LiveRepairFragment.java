/*
 * Collects and submits a repair report for a public area. The user gives a location (typed, passed
 * in the arguments or scanned), picks a property and a two-level category, writes the content and
 * attaches up to five photos. initData fills the date and any passed-in values, then loads the
 * property list and the category tree over HTTP. Each response fills an OptionsPickerView and sets
 * a flag, and onClick checks that flag before showing a picker or submitting. On submit, onClick
 * validates the input, toApply builds the form, and networkSubmit posts it on a worker thread that
 * reports back to the handler by message code. Selected photo paths live in mSelectPath, with a
 * sentinel entry at the end that the grid shows as its add tile.
 */
package com.pm.enterprise.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.LiveRepairActivity;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ProjectListResponse;
import com.pm.enterprise.response.RepairCategory2Response;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.XWEditText;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates LiveRepairFragmentPermissionsDispatcher from the annotations
 * below. That class supplies the toScancodeWithCheck and selectImageWithCheck entry points and
 * routes permission results back to this fragment.
 */
@RuntimePermissions
public class LiveRepairFragment extends PropertyBaseFragment {

    /**
     * The bound views below are set by ButterKnife.bind in initView and are null before it runs.
     */
    @BindView(R.id.repair_pos_text)
    TextView repairPosText;
    @BindView(R.id.repair_pos_value)
    XWEditText repairPosValue;
    @BindView(R.id.iv_select_pos)
    ImageView ivSelectPos;
    @BindView(R.id.iv_scan_pos)
    ImageView ivScanPos;
    @BindView(R.id.repair_date_text)
    TextView repairDateText;
    @BindView(R.id.repair_date_value)
    TextView repairDateValue;
    /**
     * This view shows the chosen property name and is also a click target in onClick that opens
     * propertyOptions.
     */
    @BindView(R.id.repair_project_value)
    TextView tvPropertyName;
    @BindView(R.id.iv_select_project)
    ImageView ivSelectProject;
    @BindView(R.id.repair_category)
    TextView tvCategory;
    @BindView(R.id.repair_content_value)
    XWEditText repairContentValue;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    /**
     * Built only by initTimeSelect, whose listener writes the picked time into repairDateValue.
     */
    private TimePickerView timePicker;

    /**
     * The photo picker and preview use these codes, and the code scanner uses 100, so
     * onActivityResult can tell the three results apart.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    private SelectLocalImageAdapter selectImageAdapter;

    /**
     * Both pickers stay null until their HTTP response arrives with data, so onClick checks them
     * for null before showing them.
     */
    private OptionsPickerView propertyOptions;
    private OptionsPickerView categoryOptions;


    /**
     * Holds the selected image paths plus the sentinel "000000". The same list instance is handed
     * to every SelectLocalImageAdapter, so changing it and calling notifyDataSetChanged redraws
     * the grid.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * poname and erdesc are read from the edit texts only when the commit button is tapped.
     */
    private String poname;
    private String erdesc;
    /**
     * Stays empty until a category with subcategories is picked, and toApply leaves empty values
     * out of the request.
     */
    private String er_ProCategory = "";
    /**
     * Compressed copies of the photos are written here before upload, and the folder is emptied
     * once the server's reply has been read.
     */
    private String cacheImgDir;
    private LiveRepairActivity mActivity;
    /**
     * Set only when the category request returns a non-empty list. While it is false, the category
     * picker and submission are both blocked.
     */
    private boolean isHasCategory;
    /**
     * These hold the last accepted category picks, so the picker reopens at that choice.
     */
    private int opt1;
    private int opt2;
    public String mobile;

    /**
     * Replaced with a fresh map by each request builder. networkSubmit receives its map as a
     * parameter, so a later reassignment of this field does not change a submission already in
     * flight.
     */
    private Map<String, String> params;
    /**
     * Filled with the first property once the list loads, and changed by the property picker.
     */
    private String pyid = "";
    private String py_name = "";
    /**
     * Id of the chosen second-level category; it is sent only when not empty.
     */
    private String emid = "";
    /**
     * Becomes true once at least one property has loaded; submission needs it.
     */
    private boolean isHasProperty;

    /**
     * Inflates the layout with the application context and no parent, then binds the annotated
     * fields to views in it.
     */
    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_live_repair,
                null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initData() {

        // The fragment must be hosted by LiveRepairActivity, or this cast throws
        // ClassCastException.
        mActivity = (LiveRepairActivity) getActivity();
        Date date = new Date();
        repairDateValue.setText(DateUtils.DateToString(date));

        // The grid and its click listener are set up before the arguments are read, because
        // loadAdpater fills mSelectPath and places a new adapter on this grid.
        initImageSelect();
        initEditListener();

        cacheImgDir = EcmobileApp.LIVE_REPARE_IMG_DIR;

        // The arguments may carry the keys checkPath, obj_name, value and image. Each key is
        // optional, and image holds comma-separated paths.
        Bundle bundle = getArguments();
        if (bundle != null) {

            String checkPath = bundle.getString("checkPath");
            String objName = bundle.getString("obj_name");
            String value = bundle.getString("value");
            String imgstrs = bundle.getString("image");

            if (!TextUtils.isEmpty(checkPath)) {
                repairPosValue.setText(checkPath);
            }

            // The content is built from objName and value joined by a full-width colon.
            repairContentValue.setText(objName + "：" + value);
            if (!TextUtils.isEmpty(imgstrs)) {
                // Arrays.asList returns a fixed-size list. It is copied into an ArrayList because
                // loadAdpater removes and adds the sentinel. For example, "a.jpg,b.jpg" becomes
                // [a.jpg, b.jpg, 000000].
                List<String> list = Arrays.asList(imgstrs.split(","));
                ArrayList<String> listExtra = new ArrayList<>(list);
                ALog.d("ListExtra: ListExtra = [" + listExtra.size());
                loadAdpater(listExtra);
            }

        }

        isHasProperty = false;
        // leid is read from preferences under the key "leid", defaulting to empty, before
        // loadProject puts it in its request. The project and category requests are both started
        // here and run independently.
        leid = SpUtils.getString("leid", "");
        loadProject();
        loadCategory();
    }

    /**
     * Posts id 139 with coid and usid under request code 728. Only a response with that code, of
     * the expected type and with error "0", builds the picker. An error or empty response leaves
     * isHasCategory false, so the user cannot submit.
     */
    private void loadCategory() {

        params = new HashMap<>();
        params.put("id", "139");
        params.put("coid", coid);
        params.put("usid", usid);

        HttpLoader.post("https://203.0.113.10/weixin/", params, RepairCategory2Response.class,
                728, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 728 && response instanceof
                                RepairCategory2Response) {
                            RepairCategory2Response categoryResponse = (RepairCategory2Response) response;
                            String error = categoryResponse.getError();
                            if ("0".equals(error)) {
                                List<RepairCategory2Response.ArrBean> arr = categoryResponse.getArr();
                                if (arr != null && arr.size() != 0) {
                                    setCategoryPv(arr);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Builds two parallel lists for a two-column picker: the first holds the category names, and
     * the second holds one list of subcategory names per category. A category without
     * subcategories gets a list containing one empty string, so the lists stay the same length.
     * For example, A with notes x and y, plus B with none, gives [A, B] and [[x, y], [""]].
     */
    private void setCategoryPv(List<RepairCategory2Response.ArrBean> arr) {
        isHasCategory = true;

        final ArrayList<String> categoryNames = new ArrayList<>();
        final List<ArrayList<String>> noteNames = new ArrayList<>();

        for (RepairCategory2Response.ArrBean arrBean : arr) {
            categoryNames.add(arrBean.getEr_ProCategory());
            ArrayList<String> secondCategory = new ArrayList<>();
            List<RepairCategory2Response.NoteBean> note = arrBean.getNote();
            if (note != null && !note.isEmpty()) {
                for (RepairCategory2Response.NoteBean noteBean : note) {
                    secondCategory.add(noteBean.getKiname());
                }
            } else {
                secondCategory.add("");
            }
            noteNames.add(secondCategory);
        }
        categoryOptions = new OptionsPickerView.Builder(mActivity, (options1, options2,
                                                                    options3, v) -> {

            // The picker returns indices, which are mapped back to the beans in arr. This works
            // because categoryNames and noteNames were built in arr's order.
            RepairCategory2Response.ArrBean arrBean = arr.get(options1);
            List<RepairCategory2Response.NoteBean> note = arrBean.getNote();
            // Picking a category whose only entry is the empty placeholder is refused with a
            // toast. The earlier selection, opt1, opt2 and emid, is kept.
            if (note == null || note.isEmpty()) {
                ECToastUtils.showEctoast("没有二级分类");
                return;
            }
            opt1 = options1;
            opt2 = options2;

            er_ProCategory = arrBean.getEr_ProCategory();
            RepairCategory2Response.NoteBean noteBean = note.get(options2);
            emid = noteBean.getEmid();
            // The field shows the chosen names as "Category-Subcategory".
            tvCategory.setText(er_ProCategory + "-" + noteBean.getKiname());

        }).setTitleText("请选择").setSelectOptions(0).build();
        categoryOptions.setPicker(categoryNames, noteNames);

    }

    /**
     * Keeps LiveRepairActivity.mCurrentEditText pointing at whichever of the two edit texts has
     * focus, or null when focus is lost.
     */
    public void initEditListener() {
        repairPosValue.setOnFocusChangeListener(mFocusListener);
        repairContentValue.setOnFocusChangeListener(mFocusListener);
    }

    //焦点变化监听
    View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view.equals(repairPosValue)) {
                    mActivity.mCurrentEditText = repairPosValue;
                } else if (view.equals(repairContentValue)) {
                    mActivity.mCurrentEditText = repairContentValue;
                }
            } else {
                mActivity.mCurrentEditText = null;
            }

        }
    };

    /**
     * These codes are sent by the networkSubmit thread and handled by the handler below.
     */
    private static final int UPLOAD_SUCCESS = 0x02;
    private static final int UPLOAD_FAILED = 0x03;
    private static final int UPLOAD_CANCEL = 0x04;

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment. Its
     * callbacks therefore run there, not on the upload thread, which lets them touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // When the view is gone, the message is dropped, so no view or dialog work runs on a
            // destroyed layout.
            if (getView() == null) {
                return false;
            }
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    repairCommit.setEnabled(true);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    // The non-cancelable dialog offers two choices: the positive button moves the
                    // activity to the records fragment, and the negative one re-runs the
                    // activity's initData.
                    DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看报修记录？", new
                            DialogInterface.OnClickListener() {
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
                    break;
                // The server answered with an error code other than "0". The response object
                // travels in msg.obj, and its getDate text is shown as the toast.
                case UPLOAD_FAILED:
                    repairCommit.setEnabled(true);
                    Common3Response obj = (Common3Response) msg.obj;
                    String error_code = obj.getError();
                    String error_desc = obj.getDate();
                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast(error_desc);

                    break;
                // This path is taken when the worker thread threw, for example on compression,
                // network or parsing failure.
                case UPLOAD_CANCEL:
                    submitFailed();
                    break;

                default:
                    submitFailed();
                    break;
            }

            return false;
        }
    });

    /**
     * Re-enables the commit button, closes the progress dialog and shows a generic failure toast.
     */
    public void submitFailed() {
        repairCommit.setEnabled(true);
        if (pd.isShowing()) {
            pd.dismiss();
        }
        ECToastUtils.showEctoast("提交失败，请稍后再试");

    }

    /**
     * Shows the progress dialog, which both callbacks close, then posts id 129 with coid, usid and
     * leid under request code 727.
     */
    private void loadProject() {

        pd.show();
        params = new HashMap<>();
        params.put("id", "129");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("leid", leid);

        HttpLoader.post("https://203.0.113.10/weixin/", params, ProjectListResponse.class,
                727, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 727 && response instanceof
                                ProjectListResponse) {
                            ProjectListResponse projectResponse = (ProjectListResponse) response;
                            String error = projectResponse.getError();
                            if ("0".equals(error)) {
                                List<ProjectListResponse.NoteBean> note = projectResponse.getNote();
                                // An empty list shows a placeholder text and leaves isHasProperty
                                // false, which blocks the picker and submission.
                                if (note == null || note.size() == 0) {
                                    tvPropertyName.setText("无可选物业");
                                } else {
                                    setPicker(note);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }).setTag(this);
    }

    /**
     * Fills a single-column picker and preselects the first property, so pyid and py_name are set
     * even if the user never opens the picker.
     */
    public void setPicker(List<ProjectListResponse.NoteBean> note) {
        isHasProperty = true;
        final ArrayList<String> propertyNameList = new ArrayList<>();
        for (ProjectListResponse.NoteBean noteBean : note) {
            propertyNameList.add(noteBean.getPy_name());
        }

        pyid = note.get(0).getPyid();
        py_name = note.get(0).getPy_name();
        tvPropertyName.setText(propertyNameList.get(0));

        propertyOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvPropertyName.setText(propertyNameList.get(options1));
                // options1 indexes both propertyNameList and note, which were built in the same
                // order.
                pyid = note.get(options1).getPyid();
                py_name = note.get(options1).getPy_name();

            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .build();
        propertyOptions.setPicker(propertyNameList);
    }

    /**
     * Builds the submission form with type 35, location, content, user id and property. The
     * category name and emid are added only when a category was actually picked.
     */
    private void toApply() {

        params = new HashMap<>();
        params.put("type", "35");
        params.put("poname", poname);
        params.put("erdesc", erdesc);
        params.put("userid", userid);
        params.put("pyid", pyid);
        params.put("py_name", py_name);
        if (!TextUtils.isEmpty(er_ProCategory)) {
            params.put("er_ProCategory", er_ProCategory);
        }
        if (!TextUtils.isEmpty(emid)) {
            params.put("emid", emid);
        }

        // The commit button and progress dialog stay as onClick left them until the handler
        // receives one of the upload messages.
        networkSubmit("https://api.example/wwzs/mobile/api/Appinterface.php", params);

    }

    /**
     * Posts through HttpLoaderForPost under request code 605. Error "0" closes the activity, and
     * any other error shows the server's getDate text. On a transport error it checks the network
     * first, so an offline device gets the network-error string instead of the generic failure
     * toast.
     */
    private void oldSubmit(Map<String, String> params, String url) {

        HttpLoaderForPost.post(url, params, Common3Response.class,
                605, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        repairCommit.setEnabled(true);
                        if (requestCode == 605 && response instanceof
                                Common3Response) {
                            Common3Response commitResponse = (Common3Response) response;
                            String error = commitResponse.getError();
                            ALog.i(error + "");
                            if ("0".equals(error)) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                ECToastUtils.showEctoast("提交成功");
                                mActivity.closeActivity();
                            } else {
                                ECToastUtils.showEctoast(commitResponse.getDate());
                            }
                        }

                        // This closes the dialog again on the paths that did not close it above: a
                        // non-zero error or a response with an unexpected code.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        repairCommit.setEnabled(true);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (CommonUtils.CheckNetwork(getActivity())) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(getActivity().getString(R.string
                                    .error_network));
                        }

                    }
                }, false).setTag(this);
    }

    /**
     * Runs the upload on a new thread because OkHttpUtils is called synchronously here and returns
     * the response body as a string. Every outcome ends in exactly one message to the handler.
     */
    private void networkSubmit(final String url, final Map<String, String> params) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String json = "";
                    // The thread works on a copy of the selection, so later edits to mSelectPath
                    // on the UI thread do not change the list being uploaded.
                    final ArrayList<String> selectPath = new ArrayList<>(mSelectPath);

                    // The sentinel is removed so it is never compressed or uploaded.
                    selectPath.remove("000000");

                    if (selectPath.size() != 0) {

                        List<File> files = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < selectPath.size(); i++) {
                            String imgFile = selectPath.get(i);
                            // Each photo is compressed into cacheImgDir and sent under the field
                            // names file0, file1 and so on. For example, three photos go out as
                            // file0, file1 and file2.
                            String s = MyCompressUtils.saveBitmap(cacheImgDir, imgFile);
                            File file = new File(s);
                            files.add(file);
                            names.add("file" + i);
                        }
                        int fileNum = files.size();
                        File[] array = files.toArray(new File[fileNum]);
                        String[] nameArray = names.toArray(new String[fileNum]);
                        json = OkHttpUtils.postUploadFiles(url, params, array, nameArray);

                    } else {
                        // With no photos, the form is sent as plain key-value pairs instead of
                        // multipart.
                        json = OkHttpUtils.postKeyValuePair(url, params);
                    }
                    // If parsing fails or yields null, the exception is caught below and the
                    // handler gets UPLOAD_CANCEL.
                    Common3Response response = GsonUtils.fromJson(json, Common3Response.class);

                    String error = response.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        ALog.i("公区报修成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        handler.sendMessage(msg);

                    } else {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = response;
                        handler.sendMessage(msg);
                    }
                    // The compressed copies are deleted after either server outcome. This line is
                    // skipped when an exception was thrown earlier.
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
     * Handles the four bound click targets: scan, category, commit and property.
     */
    @OnClick({R.id.iv_scan_pos, R.id.repair_category, R.id.repair_commit, R.id
            .repair_project_value
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_pos:
                // Goes through the generated dispatcher, so toScancode runs only after the camera
                // and storage permissions are granted.
                LiveRepairFragmentPermissionsDispatcher.toScancodeWithCheck(this);
                break;
            case R.id.repair_category:
                if (!isHasCategory) {
                    ECToastUtils.showEctoast("无可选分类");
                    return;
                }
                if (categoryOptions != null) {
                    // The picker is reopened at the last accepted pair instead of the first entry.
                    categoryOptions.setSelectOptions(opt1, opt2);

                    categoryOptions.show();
                }
                break;

            case R.id.repair_commit:
                // The checks run in order: property loaded, category loaded, location entered,
                // category chosen (only when EcmobileApp.IS_DAREN_PPT is set), and content
                // entered. The first one that fails shows its toast and stops.
                if (!isHasProperty) {
                    ECToastUtils.showEctoast("无可选物业，暂无法提交");
                    return;
                }

                if (!isHasCategory) {
                    ECToastUtils.showEctoast("无可选分类，暂无法提交");
                    return;
                }
                poname = repairPosValue.getText().toString().trim();
                erdesc = repairContentValue.getText().toString().trim();
                if (TextUtils.isEmpty(poname)) {
                    ECToastUtils.showEctoast("请输入报修位置");
                    return;
                } else if (EcmobileApp.IS_DAREN_PPT && TextUtils.isEmpty(er_ProCategory)) {
                    ECToastUtils.showEctoast("请选择报修分类");
                    return;
                }  else if (TextUtils.isEmpty(erdesc)) {
                    ECToastUtils.showEctoast("请输入报修内容");
                    return;
                }

                // The button is disabled and the dialog shown before sending to prevent a second
                // submission. The handler undoes both when the upload finishes.
                repairCommit.setEnabled(false);
                pd.show();
                // Records the submission as an analytics event before the request is built.
                MobclickAgent.onEvent(mActivity, "LiveRepairSubmit", "公区报修提交");
                toApply();

                break;
            case R.id.repair_project_value:
                if (!isHasProperty) {
                    ECToastUtils.showEctoast("无可选物业");
                    return;
                }
                if (propertyOptions != null) {
                    propertyOptions.show();
                }
                break;

        }
    }


    /**
     * Returns without feedback if CameraUtils reports the camera unusable. Otherwise it starts the
     * scanner with request code 100, and onActivityResult writes the scanned text into the
     * location field.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode() {
        if (!CameraUtils.cameraIsCanUse()) {
            return;
        }

        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    private void initImageSelect() {
        // The screen width divided by densityDpi is its width in inches, rounded down by integer
        // division, with a minimum of three columns. For example, 1080 px at 480 dpi gives 2,
        // which is raised to 3.
        int columns = getResources().getDisplayMetrics().widthPixels /
                getResources().getDisplayMetrics().densityDpi;
        if (columns < 3) {
            columns = 3;

        }
        gridView.setNumColumns(columns);

        // The sentinel is added first, so an empty grid still shows one add tile.
        mSelectPath.add("000000");
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new
                SelectLocalImageAdapter.ImageAdapterCallback() {
                    @Override
                    public void imageRemove(int pos) {
                        // The adapter reports removals by position, and the entry is removed from
                        // the shared list before the grid is redrawn.
                        mSelectPath.remove(pos);
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });
        gridView.setAdapter(selectImageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LiveRepairFragmentPermissionsDispatcher.selectImageWithCheck(LiveRepairFragment
                        .this, parent, view, position);
            }

        });
    }

    /**
     * The grid holds at most five photos plus the sentinel. With five photos, the sentinel sits at
     * position 5, and tapping it shows the limit toast. Tapping the sentinel in other cases opens
     * the picker. Tapping a photo opens the preview.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> parent, View view, int position) {
        String path = (String) parent.getItemAtPosition(position);
        if (position == 5) {
            ECToastUtils.showEctoast("图片数5张已满");
            return;
        }

        if ("000000".equals(path)) {
            PhotoPickerIntent pickerIntent = new PhotoPickerIntent(mActivity);
            pickerIntent.setShowCarema(true); // 是否显示拍照
            pickerIntent.setMaxTotal(5); // 最多选择照片数量
            pickerIntent.setSelectedPaths(mSelectPath); // 已选中的照片地址
            startActivityForResult(pickerIntent, REQUEST_CAMERA_CODE);
        } else {
            PhotoPreviewIntent photoPreviewIntent = new PhotoPreviewIntent(mActivity);
            //查看图片时，默认显示当前的
            photoPreviewIntent.setCurrentItem(position);
            //查看图片的同时，可以删除本地图片
            ArrayList<String> imagePath = new ArrayList<>(mSelectPath);
            imagePath.remove("000000"); // 先移除添加占位项
            photoPreviewIntent.setPhotoPaths(imagePath); // 当前已选中的图片路径集合
            photoPreviewIntent.isCanDelete(true);//设置是否可以删除
            startActivityForResult(photoPreviewIntent, REQUEST_PREVIEW_CODE);
        }
    }

    /**
     * Explains why permissions are needed. The buttons either continue or cancel the pending
     * permission request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(mActivity, "此功能将需要申请权限", new
                DialogInterface.OnClickListener() {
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
     * Offered when the user chose not to be asked again, since only the app settings screen can
     * grant the permissions now.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(mActivity, "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(mActivity);
            }
        }).setCancelable(false).show();
    }

    /**
     * Forwards the result to the generated dispatcher. It then calls the waiting method, or the
     * denied or never-ask-again handler.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        LiveRepairFragmentPermissionsDispatcher.onRequestPermissionsResult(
                this, requestCode, grantResults);
    }

    /**
     * Limits the time picker to the range from now to the end date. Calendar months are
     * zero-based, so 11 is the last month of that year.
     */
    private void initTimeSelect() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        timePicker = new TimePickerView.Builder(mActivity, new TimePickerView
                .OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (date != null) {
                    repairDateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));

                }
            }
        })
                /*显示年月日时分*/
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    public void setSpeechText(String str, boolean isFinalResult) {


    }


    /**
     * Acts only on RESULT_OK and dispatches by request code: 10 from the photo picker, 20 from the
     * preview, 100 from the scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CODE) {
                ArrayList<String> list = data.getStringArrayListExtra
                        ("select_result");
                ALog.d("list: list = [" + list.size());
                loadAdpater(list);

            } else if (requestCode == REQUEST_PREVIEW_CODE) {
                // The preview returns the photos that remain after deletions, and this list
                // replaces the whole selection.
                ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                loadAdpater(ListExtra);
            } else if (requestCode == 100) {//扫描二维码返回
                String text = data.getStringExtra("text");
                repairPosValue.setText(text);
            }
        }
    }

    /**
     * Replaces the selection with paths, moving the sentinel to the end. It also changes the
     * caller's list. For example, [a, 000000, b] becomes [a, b, 000000].
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }

        paths.remove("000000"); // 先移除
        paths.add("000000");
        mSelectPath.addAll(paths);

        // A new adapter is created over the same mSelectPath with the same remove behaviour as
        // initImageSelect. Setting it on the grid redraws the tiles.
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new
                SelectLocalImageAdapter.ImageAdapterCallback() {
                    @Override
                    public void imageRemove(int pos) {

                        mSelectPath.remove(pos);
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });
        gridView.setAdapter(selectImageAdapter);

        // Logs the final path list, sentinel included, as a JSON array.
        try {
            JSONArray jsonArray = new JSONArray(paths);
            String s = jsonArray.toString();
            Log.e("--", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the back key, closes the property picker if it is showing. The category picker is not
     * checked here.
     */
    public void onkeyDown(int keyCoder, KeyEvent event) {
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            if (propertyOptions != null && propertyOptions.isShowing()) {
                propertyOptions.dismiss();
            }
        }
    }

    /**
     * Closes the dialog, drops any queued upload messages and cancels Volley requests tagged with
     * this fragment. A message sent later by a running upload thread is still ignored, because the
     * handler checks getView() first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pd.isShowing()) {
            pd.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }
}
