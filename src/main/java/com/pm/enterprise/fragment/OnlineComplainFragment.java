/*
 * A complaint form that loads the user's property details (request type 3) and the complaint
 * categories (type 14) when it opens, fills the form with the first entry of each as the default,
 * and submits everything as a type 15 request. The user can change project, unit, scope or type in
 * separate selector activities. Each selector gets its data through a sticky EventBus post from
 * onClick, and each choice comes back through the matching onEvent overload, which updates the
 * shared selection fields that toSubmit later reads. Images are picked or previewed through
 * activity results and kept in mSelectPath behind a trailing "000000" entry. EventBus registration
 * in initView must be paired with unregistering, and requests tagged with this fragment are
 * cancelled, in onDestroyView.
 */
package com.pm.enterprise.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.ComplainActivity;
import com.pm.enterprise.activity.ComplainClassActivity;
import com.pm.enterprise.activity.ComplainTypeActivity;
import com.pm.enterprise.activity.RepairPositionActivity;
import com.pm.enterprise.activity.RepairProjectActivity;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ComplainInfoResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.MyUploadImgUtils;
import com.pm.enterprise.utils.ZoomBitmap;
import com.pm.enterprise.view.MyGridView;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

/**
 * Implements OnTouchListener only so the complaint EditText can keep drag gestures while a finger
 * is down, instead of its parent taking them over.
 */
public class OnlineComplainFragment extends PropertyBaseFragment implements View.OnTouchListener {


    @BindView(R.id.owner_name_text)
    TextView ownerNameText;
    @BindView(R.id.owner_name_value)
    TextView ownerNameValue;
    @BindView(R.id.repair_phone_text)
    TextView repairPhoneText;
    @BindView(R.id.repair_phone_value)
    TextView repairPhoneValue;
    @BindView(R.id.repair_company_text)
    TextView repairCompanyText;
    @BindView(R.id.repair_company_value)
    TextView repairCompanyValue;
    @BindView(R.id.repair_project_text)
    TextView repairProjectText;
    @BindView(R.id.repair_project_value)
    TextView repairProjectValue;
    @BindView(R.id.iv_select_project)
    ImageView ivSelectProject;
    @BindView(R.id.repair_pos_text)
    TextView repairPosText;
    @BindView(R.id.repair_pos_value)
    TextView repairPosValue;
    @BindView(R.id.iv_select_pos)
    ImageView ivSelectPos;
    @BindView(R.id.repair_scope_text)
    TextView repairScopeText;
    @BindView(R.id.repair_scope_value)
    TextView repairScopeValue;
    @BindView(R.id.iv_select_scope)
    ImageView ivSelectScope;
    @BindView(R.id.repair_type_text)
    TextView repairTypeText;
    @BindView(R.id.repair_type_value)
    TextView repairTypeValue;
    @BindView(R.id.iv_select_type)
    ImageView ivSelectType;
    @BindView(R.id.repair_content_text)
    TextView repairContentText;
    @BindView(R.id.repair_content_value)
    EditText repairContentValue;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.rl_rootview)
    RelativeLayout rlRootview;
    /**
     * Selected property project, set from the first note of the type 3 response or by onEvent; the
     * submit button refuses to send while it is null, and leName and leid are copied from it.
     */
    private AuthInfoResponse.NoteBean projectBean;
    private String leName;
    private String leid;
    /**
     * Selected unit within the project; onEvent for a new project sets it back to null, so a unit
     * from one project is never kept after another project is chosen.
     */
    private AuthInfoResponse.NoteBean.PositionBean posBean;
    private String location;
    private String poid;
    private TextView repairCommit;
    /**
     * Complaint type text, sent as the "types" field; asclass is the scope text sent as "class".
     */
    private String astypes;
    private String mobile;
    /**
     * Reused for every selector launch in onClick.
     */
    private Intent intent;
    private String asclass;
    /**
     * Selected complaint scope; the type selector needs it, and picking a different scope clears
     * typeBean.
     */
    private ComplainInfoResponse.NoteBean classBean;
    private ComplainInfoResponse.NoteBean.DetailBean typeBean;
    /**
     * Trimmed complaint text, kept current by the TextWatcher; null or empty blocks submission.
     */
    private String desc;
    /**
     * Cast in initData, so this fragment works only inside ComplainActivity; the owner's name and
     * mobile are pushed to it and success actions call back into it.
     */
    private ComplainActivity mActivity;
    /**
     * Shared by both load methods, but each assigns a fresh HashMap before its put calls, so the
     * map already handed to the earlier request is not changed by the later one.
     */
    private Map<String, String> params;
    /**
     * Kept whole so the project selector can be sent the full list of projects.
     */
    private AuthInfoResponse authInfoResponse;
    private ComplainInfoResponse complainInfoResponse;

    private static final int REQUEST_IMAGE = 2;
    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    private SelectLocalImageAdapter selectImageAdapter;
    /**
     * Image paths shown in the grid, with the "000000" entry kept as the last item; tapping that
     * entry opens the picker, and it is removed before preview and upload.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    /**
     * Inflates with the application context, binds the views, and registers for EventBus so the
     * onEvent overloads can receive choices from the selector activities.
     */
    @Override
    public View initView() {
        View v = View.inflate(EcmobileApp.application, R.layout.fragment_online_comp, null);
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void initData() {
        // Must come first: the loaders, the image adapter and the lookup of the submit button all
        // use mActivity.
        mActivity = (ComplainActivity) getActivity();
        // Only the loadPropertyInfo callbacks dismiss this dialog; the complaint category request
        // never touches it.
        pd.show();
        loadPropertyInfo();// 加载物业信息
        repairContentValue.setOnTouchListener(this);// 投诉内容
        loadComplainInfo();// 投诉范围
        // 获取editText内容
        repairContentValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s and trims it, so input made only of spaces stays
                // empty and fails the content check.
                desc = repairContentValue.getText().toString().trim();
            }
        });

        // 图片添加
        initImageSelect();

        // 提交投诉
        repairCommit = (TextView) mActivity.findViewById(R.id.repair_commit);
        submit();
    }

    /**
     * 初始化图片上传
     */
    private void initImageSelect() {
        // Pixels divided by dots per inch gives the screen width in whole inches, used as the
        // column count; for example 1080 / 480 = 2, which the minimum below raises to 3.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        int columns = screenWidth / densityDpi;
        if (columns < 3) {
            columns = 3;
        }
        gridView.setNumColumns(columns);

        // Starts the grid with only the "000000" entry, so an empty selection still shows one item
        // to tap.
        mSelectPath.add("000000");
        // The remove callback deletes by adapter position from the same list the adapter shows,
        // then refreshes the grid.
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        // 照片选择
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectImage(parent, view, position);
            }
        });

    }

    /**
     * 提交数据
     */
    private void submit() {
        // Checks the fields in form order and shows a prompt for the first one missing. Only when
        // all pass is the button disabled, and both toSubmit callbacks enable it again, so one tap
        // sends one request.
        repairCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (projectBean == null) {
                    ECToastUtils.showEctoast("请选择物业项目");
                } else if (posBean == null) {
                    ECToastUtils.showEctoast("请选择单元号");
                } else if (classBean == null) {
                    ECToastUtils.showEctoast("请选择投诉范围");
                } else if (typeBean == null) {
                    ECToastUtils.showEctoast("请选择投诉类型");
                } else if (TextUtils.isEmpty(desc)) {
                    ECToastUtils.showEctoast("请输入投诉内容");
                } else {
                    repairCommit.setEnabled(false);
                    toSubmit();// 提交数据
                }
            }
        });
    }

    /**
     * 获得投诉范围、投诉类型
     */
    private void loadComplainInfo() {
        // Requests complaint scopes and their types with request code 109. On success with err_no
        // 0, it selects the first scope and that scope's first type. An empty list leaves
        // classBean null, so the type selector shows its "choose scope first" prompt.
        params = new HashMap<>();
        params.put("type", "14");
        params.put("userid", userid);
        HttpLoader.post("https://api.service-host.example/mobile/api/Appinterface.php", params,
                ComplainInfoResponse.class, 109, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // The listener is tied to this one request, but it still checks the code
                        // and the class before casting.
                        if (requestCode == 109) {
                            if (response instanceof ComplainInfoResponse) {
                                complainInfoResponse = (ComplainInfoResponse) response;
                                int errNo = complainInfoResponse.getErr_no();
                                if (errNo == 0) {
                                    //类别
                                    List<ComplainInfoResponse.NoteBean> note = complainInfoResponse.getNote();
                                    if (null != note && note.size() != 0) {
                                        ComplainInfoResponse.NoteBean noteBean = note.get(0);
                                        if (noteBean != null) {
                                            //默认第一个类别
                                            classBean = noteBean;//投诉范围
                                            asclass = noteBean.getAs_class();
                                            repairScopeValue.setText(asclass);
                                            List<ComplainInfoResponse.NoteBean.DetailBean> dlist = noteBean.getNote();
                                            if (null != dlist && dlist.size() != 0) {
                                                ComplainInfoResponse.NoteBean.DetailBean detailBean = dlist.get(0);
                                                if (detailBean != null) {
                                                    //默认第一个类型
                                                    typeBean = detailBean;//投诉类型
                                                    astypes = detailBean.getAs_types();
                                                    repairTypeValue.setText(astypes);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Errors are ignored; classBean and typeBean stay null, and the submit checks
                    // then prompt the user to pick them.
                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                    }
                }, false).setTag(this);
    }

    /**
     * 获取投诉所需的物业信息
     */
    private void loadPropertyInfo() {
        // Requests the user's property record with request code 103. On err_no 0 it fills the
        // name, phone and company, and makes the first project and its first unit the defaults.
        // The progress dialog opened in initData is closed in both callbacks.
        params = new HashMap<>();
        params.put("type", "3");
        params.put("userid", userid);
        HttpLoader.post("https://api.service-host.example/mobile/api/Appinterface.php", params,
                AuthInfoResponse.class, 103, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 103) {
                            if (response instanceof AuthInfoResponse) {
                                authInfoResponse = (AuthInfoResponse) response;
                                int errorCode = authInfoResponse.getErr_no();
                                ALog.i(errorCode + "");
                                if (errorCode == 0) {
                                    // An absent or empty note list gives null, and nothing is
                                    // filled in.
                                    AuthInfoResponse.NoteBean noteBean = (authInfoResponse.getNote() == null || authInfoResponse.getNote().isEmpty())
                                            ? null : authInfoResponse.getNote().get(0);
                                    if (noteBean != null) {
                                        //姓名
                                        String name = noteBean.getName();
                                        // The host activity also receives the owner's name and
                                        // mobile.
                                        mActivity.setOwnerName(name);
                                        mobile = noteBean.getMobile();
                                        mActivity.setOwnerMobile(mobile);
                                        //所属公司
                                        String account = noteBean.getCompany();

                                        ownerNameValue.setText(name);
                                        repairPhoneValue.setText(mobile);
                                        repairCompanyValue.setText(account);

                                        // 默认
                                        projectBean = noteBean;
                                        leName = noteBean.getLe_name();
                                        leid = noteBean.getLeid();
                                        repairProjectValue.setText(leName);

                                        // 获取物业位置信息，默认第一个
                                        AuthInfoResponse.NoteBean.PositionBean bean = (noteBean.getNote() == null || noteBean.getNote().isEmpty())
                                                ? null : noteBean.getNote().get(0);
                                        if (bean != null) {
                                            posBean = bean;
                                            poid = posBean.getPoid();
                                            repairPosValue.setText(posBean.getPo_name());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for every success callback, whatever err_no is, so the dialog does
                        // not stay open after a server-side error.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * Builds the type 15 form from the selection fields and the trimmed text, and adds the images
     * as one string: each readable file is scaled, compressed to JPEG, encoded with
     * MyUploadImgUtils.byte2hex, and joined with commas. Result code 110 is handled in the
     * callbacks below.
     */
    private void toSubmit() {
        pd.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", "15");
        map.put("leid", leid);
        map.put("poid", poid);
        map.put("class", asclass);
        map.put("types", astypes);
        map.put("content", desc);
        map.put("mobile", mobile);

        StringBuilder sbuf = new StringBuilder();
        sbuf.append("");
        // Works on a copy, so removing the "000000" entry does not change the list the grid shows.
        ArrayList<String> files = new ArrayList<>(mSelectPath);
        files.remove("000000");
        for (int i = 0; i < files.size(); i++) {
            // 读取范本原始图片
            Bitmap vSource = BitmapFactory.decodeFile(files.get(i));
            // A file that cannot be decoded is skipped silently, so fewer images than selected may
            // be sent.
            if (vSource == null) {
                continue;
            }
            // 定义字节数组输出流对象
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 将图片等比例压缩处理
            Bitmap vScaleBitmap = ZoomBitmap.zoomImage(vSource,
                    vSource.getWidth() / 4f, vSource.getHeight() / 4f);
            // 将范本图片输出到输出流中，这里是JPEG，70%质量
            vScaleBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            // 将输出流的内容导出为一个二进制数组，转为十六进制字符串导出
            sbuf.append(MyUploadImgUtils.byte2hex(bos.toByteArray()) + ",");

            // The scaled bitmap is recycled once its bytes are in bos, because it is not used
            // again.
            vScaleBitmap.recycle();
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String fileStr = sbuf.toString();
        // Removes the trailing comma: "A,B," becomes "A,B". With no images the string stays "" and
        // is sent empty.
        if (fileStr.length() > 1 && fileStr.endsWith(",")) {
            fileStr = fileStr.substring(0, fileStr.length() - 1);
        }

        map.put("imgurl", fileStr);
        HttpLoaderForPost.post("https://api.service-host.example/mobile/api/Appinterface.php", map,
                Common2Response.class, 110, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // The dialog is closed and the button enabled again before the result is
                        // checked, so a server-side failure still lets the user retry.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        if (requestCode == 110) {
                            if (response instanceof Common2Response) {
                                Common2Response cRes = (Common2Response) response;
                                int err_no = cRes.getErr_no();
                                ALog.i(err_no + "");
                                if (err_no == 0) {
                                    // The dialog cannot be cancelled, so the user must choose: the
                                    // positive button calls jumpToRightFragment and the negative
                                    // one calls the activity's initData.
                                    DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看投诉记录？",
                                            new DialogInterface.OnClickListener() {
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
                                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // Tells a failed request on a working network apart from having no
                        // network, and shows a different message for each.
                        if (CommonUtils.CheckNetwork(getActivity())) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showEctoast("网络错误，请检查网络设置");
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 照片空间
     *
     * @param parent
     * @param view
     * @param position
     */
    private void selectImage(AdapterView<?> parent, View view, int position) {
        // Reads the entry at the tapped position from the adapter; "000000" means the tapped item
        // is the add entry.
        String path = (String) parent.getItemAtPosition(position);
        // The list holds at most five paths and the add entry sits last, so with five images the
        // add entry is at index 5 and tapping it shows the limit message.
        if (position == 5) {
            ECToastUtils.showEctoast("图片数5张已满");
            return;
        }

        if ("000000".equals(path)) {
            // 进入相册，传入已选的图片
            PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
            intent.setShowCarema(true); // 是否显示相机按钮
            intent.setMaxTotal(5); // 最多选择照片数量
            intent.setSelectedPaths(mSelectPath); // 已选中的照片地址， 用于回显选中状态
            startActivityForResult(intent, REQUEST_CAMERA_CODE);
        } else {
            PhotoPreviewIntent intent = new PhotoPreviewIntent(mActivity);
            // The add entry is always last, so the tapped position is the same in the preview
            // list, which has that entry removed.
            intent.setCurrentItem(position);
            ArrayList<String> paths = new ArrayList<>(mSelectPath);
            paths.remove("000000");
            intent.setPhotoPaths(paths);
            // Deleting is allowed in preview; the remaining paths come back under "preview_result"
            // and replace the grid list.
            intent.isCanDelete(true);
            startActivityForResult(intent, REQUEST_PREVIEW_CODE);
        }
    }

    /**
     * 加载选中的的图片
     *
     * @param list 选中的图片集合
     */
    private void loadAdpater(ArrayList<String> list) {
        // Replaces the grid contents with the returned list and then ensures the "000000" entry is
        // last, e.g. ["a","000000","b"] becomes ["a","b","000000"].
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }

        // remove(Object) drops only the first match, and the result list itself is modified before
        // its contents are copied in.
        list.remove("000000");
        list.add("000000");
        mSelectPath.addAll(list);
        // A new adapter is built over the same mSelectPath each time, with the same
        // remove-and-refresh callback as initImageSelect.
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        try {
            // Logs the list as JSON for debugging; any exception is caught so logging cannot stop
            // the update.
            Log.e("--", new JSONArray(list).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();

        // A cancelled picker or preview returns no RESULT_OK, so the current selection stays as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CODE) {
                // The picker returns its full selection under "select_result", which replaces the
                // list rather than adding to it.
                List<String> list = data.getStringArrayListExtra("select_result");
                ALog.d("list: list = [" + list.size());
                loadAdpater((ArrayList<String>) list);
            } else if (requestCode == REQUEST_PREVIEW_CODE) {
                List<String> ListExtra = data.getStringArrayListExtra("preview_result");
                ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                loadAdpater((ArrayList<String>) ListExtra);
            }
        }
    }

    /**
     * Each selector is opened from its arrow icon or its value text. Before starting the activity,
     * its data is posted as a sticky event so the activity can read it after it starts, and the
     * choice comes back through onEvent. The unit selector needs a project and the type selector
     * needs a scope.
     */
    @OnClick({R.id.iv_select_project, R.id.repair_project_value, R.id.iv_select_pos, R.id.repair_pos_value, R.id.iv_select_scope, R.id.repair_scope_value, R.id.iv_select_type, R.id.repair_type_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_project:// 物业名称
            case R.id.repair_project_value:
                if (authInfoResponse != null && authInfoResponse.getNote() != null) {
                    // Posting the whole response lets the selector list every project in its note
                    // list.
                    EventBus.getDefault().postSticky(authInfoResponse);
                    intent = new Intent(EcmobileApp.application, RepairProjectActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("没有可以选择的物业项目");
                }
                break;
            case R.id.iv_select_pos:// 位置信息
            case R.id.repair_pos_value:
                if (projectBean != null) {
                    // Only the chosen project is posted, so the unit selector offers that
                    // project's units only.
                    EventBus.getDefault().postSticky(projectBean);
                    intent = new Intent(EcmobileApp.application, RepairPositionActivity.class);
                    intent.putExtra("title", "选择单元号");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("请先选择物业项目");
                }
                break;
            case R.id.iv_select_scope:// 投诉范围
            case R.id.repair_scope_value:
                if (complainInfoResponse != null && complainInfoResponse.getNote() != null) {
                    // The whole response is posted so every scope can be listed.
                    EventBus.getDefault().postSticky(complainInfoResponse);
                    intent = new Intent(EcmobileApp.application, ComplainClassActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("没有可以选择的投诉范围");
                }
                break;
            case R.id.iv_select_type:// 投诉类型
            case R.id.repair_type_value:
                if (classBean != null) {
                    // Only the chosen scope is posted, so the type selector lists that scope's
                    // types.
                    EventBus.getDefault().postSticky(classBean);
                    intent = new Intent(EcmobileApp.application, ComplainTypeActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else {
                    ECToastUtils.showEctoast("请先选择投诉范围");
                }
                break;
        }
    }

    /**
     * 接收传递过来的数据
     *
     * @param propInfo
     */
    public void onEvent(AuthInfoResponse.NoteBean propInfo) {
        // Receives the chosen project. The check compares references, so choosing the same object
        // again keeps the unit; a different project clears the unit and shows the unit arrow. The
        // label changes only when the new name is not empty.
        ALog.i("接收传过来的项目信息......");
        if (projectBean != propInfo) {
            projectBean = propInfo;
            leName = propInfo.getLe_name();
            leid = propInfo.getLeid();
            if (!TextUtils.isEmpty(leName)) {
                repairProjectValue.setText(leName);
            }
            // 重新选择项目后，重置单元号
            posBean = null;
            repairPosValue.setText("");
            ivSelectPos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 小区内的位置
     *
     * @param posInfo
     */
    public void onEvent(AuthInfoResponse.NoteBean.PositionBean posInfo) {
        // Receives the chosen unit and copies its name and poid, which toSubmit sends; choosing
        // the same object again changes nothing.
        ALog.i("接收传过来的位置信息......");
        if (posBean != posInfo) {
            posBean = posInfo;
            location = posInfo.getPo_name();
            poid = posInfo.getPoid();
            if (!TextUtils.isEmpty(location)) {
                repairPosValue.setText(location);
            }
        }
    }

    /**
     * 投诉范围
     *
     * @param compInfo
     */
    public void onEvent(ComplainInfoResponse.NoteBean compInfo) {
        // Receives the chosen scope. A different scope clears the chosen type and its text,
        // because types belong to one scope, and shows the type arrow so a new type can be picked.
        if (classBean != compInfo) {
            classBean = compInfo;
            asclass = compInfo.getAs_class();
            if (!TextUtils.isEmpty(asclass)) {
                repairScopeValue.setText(asclass);
            }
            //切换类型时
            typeBean = null;
            repairTypeValue.setText("");
            ivSelectType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 投诉类型
     *
     * @param complainInfo
     */
    public void onEvent(ComplainInfoResponse.NoteBean.DetailBean complainInfo) {
        // Receives the chosen type; astypes is what toSubmit sends as "types".
        if (typeBean != complainInfo) {
            typeBean = complainInfo;
            astypes = complainInfo.getAs_types();
            if (!TextUtils.isEmpty(astypes)) {
                repairTypeValue.setText(astypes);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Each request was tagged with this fragment through setTag(this), so these calls cancel
        // any that are still running. Unregistering pairs with the register call in initView.
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the complaint box is touched, the parent is told not to take the gesture so the
        // text can scroll. On ACTION_UP this is allowed again, and returning false leaves normal
        // EditText handling such as focus and cursor moves in place.
        if (v.getId() == R.id.repair_content_value) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }
}
