/*
 * Records a parcel that a worker takes in on an owner's behalf. The worker gives a tracking number
 * (typed or scanned), the recipient's phone, an optional photo, and a pickup time and place, and
 * the screen posts them to the server. On start it loads the selectable pickup times and places
 * (type 55). Each time the phone field holds 11 digits that pass judgePhoneNums, it asks the
 * server whether the number belongs to an owner (type 56) and keeps the name, address and isOwner
 * flag. Choosing a time or place hands claimedBean to ClaimedTimeActivity or ClaimedPosActivity
 * through a sticky EventBus post, and the choice returns through onEvent; submit checks every
 * field in order before toSubmit sends type 57.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.ClaimedInfoResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ExpressInfoResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.MyUploadImgUtils;
import com.pm.enterprise.utils.ZoomBitmap;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MyDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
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
 * 类描述：代投给业主快递
 */
@RuntimePermissions
public class PostExpressActivity extends PropertyBaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private Intent intent;
    @BindView(R.id.iv_scan_odd)
    ImageView ivScanOdd;
    @BindView(R.id.et_express_odd)
    EditText etExpressOdd;
    @BindView(R.id.iv_clean_odd)
    ImageView ivCleanOdd;
    @BindView(R.id.iv_capture)
    ImageView ivCapture;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_clean_photo)
    ImageView ivCleanPhoto;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.tv_owner_info)
    TextView tvOwnerInfo;
    @BindView(R.id.tv_claim_time)
    TextView tvClaimTime;
    @BindView(R.id.tv_claim_pos)
    TextView tvClaimPos;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Incremented on every phone text change; toCheckOwnerInfo derives its request code from it,
     * so only the lookup for the latest text is applied.
     */
    private int currentCount = 0;
    /**
     * Replaced with a new map before each request, so one request's entries never leak into the
     * next.
     */
    private Map<String, String> params;
    /**
     * Whole pickup-options reply; it is posted as a sticky event so the picker screens can read
     * it.
     */
    private ClaimedInfoResponse.NoteBean claimedBean;
    /**
     * Starts empty so the picker checks work before the load returns; the click handlers test for
     * null as well, since a reply may replace these lists with null.
     */
    private List<ClaimedInfoResponse.NoteBean.TimeBean> timeList = new ArrayList<>();
    private List<ClaimedInfoResponse.NoteBean.AddressBean> addressList =
            new ArrayList<>();
    /**
     * 判断输入的电话号码是否是业主身份；
     */
    private boolean isOwner = false;
    /**
     * Filled only by a successful owner lookup and cleared on every phone edit; both values are
     * sent with the submission.
     */
    private String owner_name;
    private String owner_address;
    /**
     * Set by onEvent when a picker returns; submit refuses while either is empty.
     */
    private String claimedTime;
    private String claimedPos;
    /**
     * Read from the "username" preference and sent as worker_mobile on submit.
     */
    private String worker_mobile;
    private MyDialog mDialog;
    private String claimtime;
    /**
     * Photo directory and name built by initFile; onActivityResult reuses filename to decode the
     * same file the camera wrote.
     */
    private String fileSavePath;
    private String filename;
    private Uri picUri;
    /**
     * Scaled photo shown and uploaded; null means no photo, and toSubmit then sends an empty
     * imgurl.
     */
    private Bitmap upBitmap;
    private ClaimedInfoResponse.NoteBean.TimeBean timeBean;
    private ClaimedInfoResponse.NoteBean.AddressBean addressBean;
    private static final int MY_PERMISSIONS_REQUEST = 1;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    /**
     * Matched against the camera result in onActivityResult; the barcode scan uses the literal 100
     * instead.
     */
    private static final int REQUEST_CODE_CAMERA = 3;

    @Override
    protected void initView() {
        setContentView(R.layout.express_post);
        ButterKnife.bind(this);
        // This registration is what lets the onEvent methods receive the picked time and place; it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Sent as userid with every request this screen makes.
        userid = SpUtils.getString("uid", "");
        worker_mobile = SpUtils.getString("username", "");
        initEdittextListener();
        loadClaimedInfo();
    }

    /**
     * Fetches the pickup time and place options with type 55 and request code 622. When err_no is
     * 0 it replaces timeList and addressList from the note. On a server error it only logs and
     * leaves the lists as they were, and on a network error it shows a toast.
     */
    private void loadClaimedInfo() {
        pd.show();
        params = new HashMap<>();
        params.put("type", "55");
        params.put("userid", userid);
        HttpLoader.post("https://app.example/mobile/api/Appinterface.php", params, ClaimedInfoResponse.class,
                622, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // The code and type check keeps a reply meant for another request from
                        // being cast here.
                        if (requestCode == 622 && response instanceof ClaimedInfoResponse) {
                            ClaimedInfoResponse claimedInfoResponse = (ClaimedInfoResponse) response;
                            int err_no = claimedInfoResponse.getErr_no();
                            ALog.i(err_no+"");
                            if (err_no == 0) {
                                claimedBean = claimedInfoResponse.getNote();
                                if (claimedBean != null) {
                                    timeList = claimedBean.getTime();
                                    addressList = claimedBean.getAddress();
                                }
                            } else {
                                ALog.i(claimedInfoResponse.getErr_msg());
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
                }, false).setTag(this);
    }

    private void initEdittextListener() {
        etExpressOdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
                // The clear icon is visible only while the field has text.
                if (s.toString().length() > 0) {
                    ivCleanOdd.setVisibility(View.VISIBLE);
                } else {
                    ivCleanOdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
                String phoneNumbers = s.toString();
                if (phoneNumbers.length() > 0) {
                    ivCleanPhone.setVisibility(View.VISIBLE);
                } else {
                    ivCleanPhone.setVisibility(View.GONE);
                }
                // Any edit voids the previous lookup result before a new one may start; bumping
                // currentCount also turns any lookup still in flight stale.
                isOwner = false;
                owner_name = null;
                owner_address = null;
                currentCount++;
                // Only a full 11-character number passing judgePhoneNums triggers a lookup: typing
                // the 11th digit fires one request, while 10 or 12 characters fire none.
                if (11 == phoneNumbers.length()) {
                    if (ECCommonUtils.judgePhoneNums(phoneNumbers)) {
                        toCheckOwnerInfo(phoneNumbers);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends type 56 with the phone number under request code currentCount + 623. For example, if
     * the 11th digit makes currentCount 11 the code is 634; if the user edits again before the
     * reply, currentCount becomes 12 and the check below drops that reply.
     */
    private void toCheckOwnerInfo(String phoneNumbers) {
        pd.show();
        params = new HashMap<>();
        params.put("type", "56");
        params.put("userid", userid);
        params.put("mobile", phoneNumbers);
        final int requestCodeObtain = currentCount + 623;
        HttpLoader.post("https://app.example/mobile/api/Appinterface.php", params, ExpressInfoResponse.class, requestCodeObtain,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A stale reply is discarded after the progress view is hidden, so an
                        // older lookup cannot set isOwner for a number that has since changed.
                        if (requestCodeObtain != currentCount + 623) {
                            return;
                        }
                        if (requestCode == requestCodeObtain && response instanceof ExpressInfoResponse) {
                            ExpressInfoResponse infoResponse = (ExpressInfoResponse) response;
                            int err_no = infoResponse.getErr_no();
                            ALog.i(err_no+"");
                            // Success shows name and address joined by a full-width space and sets
                            // isOwner, which submit requires.
                            if (err_no == 0) {
                                ExpressInfoResponse.NoteBean note = infoResponse.getNote();
                                owner_name = note.getName();
                                owner_address = note.getAddress();
                                tvOwnerInfo.setText(owner_name + "　" + owner_address);
                                isOwner = true;
                            } else {
                                ECToastUtils.showEctoast(infoResponse.getErr_msg());
                                ALog.i(infoResponse.getErr_msg());
                                isOwner = false;
                            }
                        } else {
                            ECToastUtils.showEctoast("此用户不是业主或未进行业主认证");
                            isOwner = false;
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_scan_odd, R.id.iv_clean_odd, R.id.iv_clean_phone, R.id
            .tv_claim_time, R.id.tv_claim_pos, R.id.tv_submit, R.id.iv_clean_photo, R.id.iv_capture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_scan_odd:
                PostExpressActivityPermissionsDispatcher.toScancodeWithCheck(this);
                break;
            case R.id.iv_capture:
                PostExpressActivityPermissionsDispatcher.toOpenCameraWithCheck(this);
                break;
            case R.id.iv_clean_odd:
                etExpressOdd.setText("");
                break;
            case R.id.iv_clean_phone:
                etPhone.setText("");
                break;
            case R.id.iv_clean_photo:
                // Dropping the bitmap makes toSubmit send an empty imgurl; the clear icon hides
                // once the view has no drawable.
                ivPhoto.setImageDrawable(null);
                upBitmap.recycle();
                upBitmap = null;
                if (ivPhoto.getDrawable() == null) {
                    ivCleanPhoto.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_claim_time:
                // The picker is not opened when no options were loaded; the same rule applies to
                // places below.
                if (timeList == null || timeList.size() == 0) {
                    ECToastUtils.showEctoast("没有可以选择的领取时间");
                    return;
                }
                // Posted sticky so the picker screen can still read claimedBean after it starts
                // and registers.
                EventBus.getDefault().postSticky(claimedBean);
                intent = new Intent(EcmobileApp.application,
                        ClaimedTimeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.tv_claim_pos:
                if (addressList == null || addressList.size() == 0) {
                    ECToastUtils.showEctoast("没有可以选择的领取地点");
                    return;
                }
                EventBus.getDefault().postSticky(claimedBean);
                intent = new Intent(EcmobileApp.application,
                        ClaimedPosActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first failure: tracking number, phone
                // present, phone format, owner confirmed, time chosen, place chosen.
                String number = etExpressOdd.getText().toString().trim();
                String mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ECToastUtils.showEctoast("请扫描快递条形码");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ECToastUtils.showEctoast("请输入收件人电话");
                    return;
                }
                // On a format failure this returns without a toast of its own here.
                if (!ECCommonUtils.judgePhoneNums(mobile)) {
                    return;
                }
                if (!isOwner) {
                    ECToastUtils.showEctoast("不是业主或未进行业主认证");
                    return;
                }
                if (TextUtils.isEmpty(claimedTime)) {
                    ECToastUtils.showEctoast("请选择领取时间");
                    return;
                }
                if (TextUtils.isEmpty(claimedPos)) {
                    ECToastUtils.showEctoast("请选择领取地点");
                    return;
                }
                toSubmit(number, mobile);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the type 57 request from the lookup's owner data and the chosen time and place, with
     * express_company always empty, and posts it through HttpLoaderForPost with code 624. Only
     * err_no 0 closes the screen; every other outcome shows a toast and keeps the form filled so
     * the user can retry.
     */
    private void toSubmit(String number, String mobile) {
        pd.show();
        params = new HashMap<>();
        params.put("type", "57");
        params.put("userid", userid);
        params.put("owner_mobile", mobile);
        params.put("owner_name", owner_name);
        params.put("owner_address", owner_address);
        params.put("express_number", number);
        params.put("express_company", "");
        String s2hex = "";
        // 照片为可选项，未拍照时上传空值
        if (upBitmap != null) {
            // The photo is compressed to JPEG at quality 60 and hex-encoded by byte2hex into the
            // imgurl field.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            upBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            s2hex = MyUploadImgUtils.byte2hex(baos.toByteArray());
        }
        params.put("imgurl", s2hex);
        params.put("worker_mobile", worker_mobile);
        params.put("worker_address", claimedPos);
        params.put("worker_time", claimedTime);
        HttpLoaderForPost.post("https://app.example/mobile/api/Appinterface.php", params, Common2Response.class, 624,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 624 && response instanceof Common2Response) {
                            Common2Response common2Response = (Common2Response) response;
                            int err_no = common2Response.getErr_no();
                            ALog.i(err_no+"");
                            if (err_no == 0) {
                                ECToastUtils.showEctoast("提交成功");
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            } else {
                                ECToastUtils.showEctoast(common2Response.getErr_msg());
                            }
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // The network check tells an offline device apart from a server failure,
                        // which gets the generic retry message.
                        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }
                }, false)
                .setTag(this);
    }

    /**
     * 获取摄像头权限并打开摄像头
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toOpenCamera() {
        // picUri is reset first so that, if initFile gives up because storage is not mounted, no
        // camera starts with an old Uri.
        picUri = null;
        initFile();
        if (picUri == null) {
            return;
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//打开相机
        // The camera writes the full image to this file; onActivityResult then reads it back by
        // name rather than from the returned Intent.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 初始化照片保存目录和文件名
     */
    private void initFile() {
        /**----创建目录----*/
        fileSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/meiyuanjia/express";
        /**
         * 我们通过getExternalStorageState()方法判断SD卡是否已正确装载并可进行读写操作，
         * 手机内置存储在手机中始终存在，因此我们不需要进行判断
         */
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The directory is created on first use.
            File baseFile = new File(fileSavePath);
            if (!baseFile.exists()) {
                baseFile.mkdirs();
            }

        } else {
            Toast.makeText(this, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return;
        }

        /**----创建照片名----*/
        /*----　根据时间拍摄的照片的创建名字　----*/
        filename = "express" + (System.currentTimeMillis()) + ".jpg";
        System.out.println(filename);

        picUri = Uri.fromFile(new File(fileSavePath, filename));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode() {
        // Returns without further action when cameraIsCanUse reports the camera unavailable.
        if (!CameraUtils.cameraIsCanUse()) {
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        // The ResultIsBack extra and request code 100 pair with onActivityResult, which reads the
        // scanned value from the "text" extra.
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        // Proceed or cancel feeds the decision back to the dispatcher; the dialog cannot be
        // dismissed, so the user must pick one.
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", (dialog, which) -> request.proceed(), (dialog, which)
                -> request.cancel())
                .setCancelable(false)
                .show();
    }

    /**
     * 权限被拒绝后的提示
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * 权限不在提醒（需要自己去设置里面设置了）
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Confirming opens the app's system settings, the only place left to grant the permission.
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", (dialog, which) ->
                CommonUtils.startAppSettings(this))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the generated dispatcher run the pending annotated method
        // once permissions are granted.
        PostExpressActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Receives the time chosen in ClaimedTimeActivity. claimedTime is set even when the content is
     * empty, so submit stays blocked, but the label and its grey color change only for non-empty
     * text.
     */
    public void onEvent(ClaimedInfoResponse.NoteBean.TimeBean timeBean) {
        this.timeBean = timeBean;
        claimedTime = timeBean.getContent();
        if (!TextUtils.isEmpty(claimedTime)) {
            tvClaimTime.setText(claimedTime);
            tvClaimTime.setTextColor(Color.parseColor("#666666"));
        }

    }

    /**
     * Same as the time handler, for the place chosen in ClaimedPosActivity, feeding claimedPos.
     */
    public void onEvent(ClaimedInfoResponse.NoteBean.AddressBean addressBean) {
        this.addressBean = addressBean;
        claimedPos = addressBean.getContent();
        if (!TextUtils.isEmpty(claimedPos)) {
            tvClaimPos.setText(claimedPos);
            tvClaimPos.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is used only when an Intent came back, whatever the result code.
        if (data != null && requestCode == 100) {
            String text = data.getStringExtra("text");
            etExpressOdd.setText(text);
        }
        // Decodes the file at the same directory and name that initFile built for the camera.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                    .getPath() + "/meiyuanjia/express/" + filename);
            if (bitmap == null) {
                ECToastUtils.showEctoast("图片加载失败");
                return;
            }
            // zoomImage receives a quarter-less-than-whole size: width/8 and height/8, e.g. a
            // 4000×3000 photo gives 500 and 375.
            float rate = bitmap.getWidth() / 8f;
            float rate2 = bitmap.getHeight() / 8f;
            upBitmap = ZoomBitmap.zoomImage(bitmap, rate, rate2);
            ivPhoto.setImageBitmap(upBitmap);
            // The clear icon is shown only once the image view actually holds the scaled bitmap.
            if (ivPhoto.getDrawable() == null) {
                ECToastUtils.showEctoast("图片加载失败");
                return;
            }
            ivCleanPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity through HttpLoader, then stops EventBus
        // delivery to this instance.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }
}
