/*
 * Shows one inspection record fetched from the server, lets the user attach up to five photos, and
 * submits the result. initData loads the record with a request tagged 614; the reply fills the
 * header views and stores checkBean and checkList. Photos are kept in mSelectPath, followed by a
 * "000000" entry that the grid shows as the add button. The commit button disables itself and
 * sends the photos to a background thread, which encodes them into one comma-separated string. It
 * then posts that string through handler to toSubmit, which builds the 612 request from checkList
 * and posMap/methodMap.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckContinueResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.MyUploadImgUtils;
import com.pm.enterprise.utils.ZoomBitmap;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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
 * Taps on grid items go through CheckContinueActivityPermissionsDispatcher, which calls
 * selectImage only once both listed permissions are held.
 */
@RuntimePermissions
public class CheckContinueActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.check_name_value)
    TextView checkNameValue;
    @BindView(R.id.check_class_value)
    TextView checkClassValue;
    @BindView(R.id.check_pos_value)
    TextView checkPosValue;
    @BindView(R.id.check_man_value)
    TextView checkManValue;
    @BindView(R.id.check_time_value)
    TextView checkTimeValue;
    @BindView(R.id.lv_check)
    MyListView lvCheck;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;
    /**
     * Request codes matched in onActivityResult: 10 returns the picker's selection and 20 returns
     * the preview's list after deletions.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * Set from the "text" extra when the scan started by toScancode (request code 100) returns OK.
     */
    private String scanCodeValue;

    private SelectLocalImageAdapter selectImageAdapter;
    /**
     * Image paths in grid order; after initImageSelect or loadAdpater the "000000" add-button
     * entry is always last, so any index before it is a real photo.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * First note of the loaded record; stays null until loadNewLog succeeds, and the commit click
     * is ignored while it is null.
     */
    private CheckContinueResponse.NoteBean checkBean;
    /**
     * Check points of the record; their order fixes the index i used to read posMap and methodMap
     * in toSubmit.
     */
    private List<CheckContinueResponse.NoteBean.CheckNoteBean> checkList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_checkorder_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String paid = intent.getStringExtra("paid");
        loadNewLog(paid);

        initImageSelect();

    }

    @OnClick({R.id.iv_back, R.id.repair_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                //设置动画
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;

            case R.id.repair_commit:
                if (checkBean == null) {
                    break;
                }
                // Stays disabled until either submit callback runs, so repeated taps cannot start
                // a second encode and upload.
                repairCommit.setEnabled(false);
                toCalculate();
                break;
        }
    }

    /**
     * Message.what value that marks a finished encoding run for handler.
     */
    private static final int CALCU_DONE = 1;

    /**
     * Shows the progress dialog, then decodes, shrinks and encodes each photo off the main thread,
     * because this work is too slow for the UI thread. The joined string is handed back through
     * handler rather than sent from this thread.
     */
    private void toCalculate() {
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // Works on a copy with the add-button entry removed, so later edits to mSelectPath
                // do not affect this loop.
                ArrayList<String> list = new ArrayList<>(mSelectPath);
                list.remove("000000");

                for (int i = 0; i < list.size(); i++) {
                    Bitmap thb = BitmapFactory.decodeFile(list.get(i));
                    // A path that cannot be decoded is skipped, so it adds nothing to the string
                    // and no separator either.
                    if (thb == null) {
                        continue;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Scales each side to a quarter before JPEG compression at quality 70; a
                    // 4000x3000 photo becomes 1000x750.
                    Bitmap img = ZoomBitmap.zoomImage(thb, thb.getWidth() / 4f, thb.getHeight() / 4f); // 放缩图片的尺寸压缩
                    img.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    byte[] bytes = baos.toByteArray();
                    String s = MyUploadImgUtils.byte2hex(bytes);
                    sb.append(s + ",");
                    img.recycle();
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String result = sb.toString();
                //去掉末尾的，
                if (result.length() > 1) {
                    if (result.endsWith(",")) {
                        result = result.substring(0, result.length() - 1);
                    }
                }

                Message msg = Message.obtain();
                msg.what = CALCU_DONE;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage, and therefore
     * toSubmit and its view updates, run on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CALCU_DONE) {
                String result = (String) msg.obj;
                toSubmit(result);
            }
        }
    };

    /**
     * Requests the record for paid (type 45). The listener fills the header fields and checkList;
     * checkTimeValue is not set here.
     */
    private void loadNewLog(final String paid) {
        Map<String, String> param = new HashMap<>();
        param.put("type", "45");
        param.put("userid", userid);
        param.put("paid", paid);


        HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int tag, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Replies are accepted only when they carry this request's tag 614 and the
                // expected response class.
                if (tag != 614 || !(response instanceof CheckContinueResponse)) {
                    return;
                }
                CheckContinueResponse logResponse = (CheckContinueResponse) response;
                int errno = logResponse.getErr_no();
                ALog.i("" + errno);
                if (errno == 0) {
                    List<CheckContinueResponse.NoteBean> noteList = logResponse.getNote();

                    if (noteList != null) {
                        // Only the first note is used; its nested list becomes checkList for the
                        // later submit.
                        checkBean = noteList.get(0);
                        checkNameValue.setText(checkBean.getAr_name());
                        checkClassValue.setText(checkBean.getAr_class());
                        checkPosValue.setText(checkBean.getPo_name());
                        checkManValue.setText(checkBean.getPa_man());
                        checkPosValue.setText(checkBean.getPo_name());

                        checkList = checkBean.getNote();
                        initCheckList(checkList);
                    }


                } else {
                    ECToastUtils.showEctoast(logResponse.getErr_msg());
                }
            }

            @Override
            public void onGetResponseError(int tag, VolleyError error) {
                ECToastUtils.showNetworkFail();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };

        // Tagged with this activity so onDestroy can cancel it through
        // HttpLoader.cancelRequest(this).
        HttpLoader.post("https://api.host.example/mobile/api/Appinterface.php", param, CheckContinueResponse.class, 614, listener, false).setTag(this);
    }

    /**
     * Values looked up by check-point index in toSubmit; any index with no entry, or an empty
     * entry, is sent as "".
     */
    HashMap<Integer, String> posMap = new HashMap<>();
    HashMap<Integer, String> methodMap = new HashMap<>();

    /**
     * Builds the type 43 submit. Each check point adds keys named from its ptsid, and result
     * becomes "imgurl". Requires checkBean to be non-null, which onClick ensures.
     */
    private void toSubmit(String result) {
        Map<String, String> param = new HashMap<>();
        param.put("type", "43");
        param.put("userid", userid);
        List<String> qrcodeKeyList = new ArrayList<>();
        List<String> methodKeyList = new ArrayList<>();
        List<String> ptsidKeyList = new ArrayList<>();

        String ptsidValue = "";
        for (int i = 0; i < checkList.size(); i++) {
            CheckContinueResponse.NoteBean.CheckNoteBean noteBean = checkList.get(i);
            String ptsid = noteBean.getPtsid();
            // Joins without a trailing comma: ptsids a, b, c give "a,b,c".
            if (i != checkList.size() - 1) {
                ptsidValue = ptsidValue + ptsid + ",";
            } else {
                ptsidValue = ptsidValue + ptsid;
            }
            // For ptsid "7" the keys are "getqrcode_7", "pt_checkMethod_7" and "ptsid_7", all at
            // the same index i.
            qrcodeKeyList.add("getqrcode_" + ptsid);
            methodKeyList.add("pt_checkMethod_" + ptsid);
            ptsidKeyList.add("ptsid_" + ptsid);
        }
        param.put("ptsid", ptsidValue);

        ALog.i("posNameList.size(): " + qrcodeKeyList.size());
        ALog.i("methodNameList.size(): " + methodKeyList.size());
        ALog.i("posMap.size(): " + posMap.size());
        ALog.i("methodMap.size(): " + methodMap.size());
        for (int i = 0; i < qrcodeKeyList.size(); i++) {
            String s = posMap.get(i);
            if (TextUtils.isEmpty(s)) {
                param.put(qrcodeKeyList.get(i), "");
            } else {
                param.put(qrcodeKeyList.get(i), s);
            }
            ALog.i("posMap.get(i): " + posMap.get(i));
        }
        for (int i = 0; i < methodKeyList.size(); i++) {
            String s1 = methodMap.get(i);
            if (TextUtils.isEmpty(s1)) {
                param.put(methodKeyList.get(i), "");
            } else {
                param.put(methodKeyList.get(i), methodMap.get(i));
            }
            ALog.i("infoMap.get(i): " + methodMap.get(i));
        }
        // The "ptsid_" value is filled only when methodMap has a non-empty entry at that index;
        // otherwise it is sent as "".
        for (int i = 0; i < ptsidKeyList.size(); i++) {
            String s = methodMap.get(i);
            if (TextUtils.isEmpty(s)) {
                param.put(ptsidKeyList.get(i), "");
            } else {
                param.put(ptsidKeyList.get(i), checkList.get(i).getPtsid());
            }
        }

        param.put("imgurl", result);
        param.put("arid", checkBean.getArid());
        param.put("dbname", checkBean.getDb_name());


        HttpLoaderForPost.ResponseListener responseListener = new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Both callbacks re-enable the commit button that onClick disabled.
                repairCommit.setEnabled(true);
                if (requestCode == 612 && response instanceof Common2Response) {
                    Common2Response commonResponse = (Common2Response) response;
                    int errno = commonResponse.getErr_no();
                    ALog.i("" + errno);
                    if (errno == 0) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("提交成功");

                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        // Returns the extra "isSuccess" true with result code RESULT_CANCELED to
                        // the caller before closing.
                        setResult(Activity.RESULT_CANCELED, intent);

                        finish();
                        //设置动画
                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(commonResponse.getErr_msg());
                    }
                }

                // Also dismisses the dialog when the tag or response type does not match, in which
                // case neither branch above ran.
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
                // The toast wording depends on whether the device currently has a network
                // connection.
                if (CommonUtils.CheckNetwork(CheckContinueActivity.this)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }

            }
        };
        HttpLoaderForPost.post("https://api.host.example/mobile/api/Appinterface.php", param, Common2Response.class, 612, responseListener, false).setTag(this);
    }

    private void initCheckList(List<CheckContinueResponse.NoteBean.CheckNoteBean> checkList) {
        if (checkList != null) {
            int size = checkList.size();
        }
    }

    /**
     * Opens the QR scanner for request code 100 only when the camera can be used; otherwise it
     * returns quietly.
     */
    private void toScancode() {
        //如果没摄像头或上锁不执行扫码Activity
        if (!CameraUtils.cameraIsCanUse()) {
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void initImageSelect() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // Integer screen width in inches, used as the column count with a minimum of 3: 1080 px at
        // 480 dpi gives 2, so the grid uses 3 columns.
        int density = width / dm.densityDpi;
        int selectedColumn;
        if (density < 3) {
            selectedColumn = 3;
        } else {
            selectedColumn = density;
        }
        gridView.setNumColumns(selectedColumn);

        //"000000"项作为添加图片的按钮
        mSelectPath.add("000000");

        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);

        // The permission check goes through the dispatcher, so selectImage runs now or later,
        // after permission is granted.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckContinueActivityPermissionsDispatcher.selectImageWithCheck(CheckContinueActivity.this, parent, view, position);
            }
        });
    }

    /**
     * 获取图片
     *
     * @param parent
     * @param view
     * @param position
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> parent, View view, int position) {
        // Position 5 exists only when five photos precede the add entry, so tapping it means the
        // limit is reached. Tapping the add entry opens the picker with the current paths; tapping
        // a photo opens the preview.
        String item = (String) parent.getItemAtPosition(position);
        int currentItem;
        if (position == 5) {
            ECToastUtils.showEctoast("图片数5张已满");

            return;
        } else {
            if ("000000".equals(item)) {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setShowCarema(true); // 是否显示拍照
                intent.setMaxTotal(5); // 最多选择照片数量
                intent.setSelectedPaths(mSelectPath); // 已选中的照片地址
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                currentItem = position;

                intent.setCurrentItem(currentItem);
                // The preview gets the list without the add entry; position stays valid because
                // photos come before that entry.
                ArrayList<String> list = new ArrayList<>(mSelectPath);
                list.remove("000000");
                intent.setPhotoPaths(list);

                intent.isCanDelete(true);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    }

    /**
     * Called by the dispatcher when a rationale should be shown; confirming proceeds to the system
     * request, and cancelling ends it.
     */
    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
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
     * Called when the request is refused or cancelled while the system would still ask again.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * Called when the refusal can no longer be asked again; confirming opens the app's settings
     * screen.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(CheckContinueActivity.this);
            }
        }).setCancelable(false).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a pending selectImage call can be granted or the denial handled.
        CheckContinueActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the photo list stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    //获取选择器返回的数据
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    ALog.d("list: list = [" + list.size());

                    loadAdpater(list);
                    break;

                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    ALog.d("ListExtra: ListExtra = [" + ListExtra.size());

                    loadAdpater(ListExtra);
                    break;

                case 100:
                    scanCodeValue = data.getStringExtra("text");
                    break;
            }
        }
    }

    /**
     * 刷新图片列表
     *
     * @param list
     */
    private void loadAdpater(ArrayList<String> list) {
        // Replaces the selection with the returned list and rebuilds the adapter so the grid
        // matches mSelectPath.
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        // tempList is the same object as list, so list itself loses any add entry and gains one at
        // the end; the JSON log below includes it.
        ArrayList<String> tempList = list;
        tempList.remove("000000");
        tempList.add("000000");
        mSelectPath.addAll(tempList);
        selectImageAdapter = new SelectLocalImageAdapter(this, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(list);
            Log.e("--", jsonArray.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity in loadNewLog and toSubmit, so their
        // listeners do not run after the activity is gone.
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
    }
}
