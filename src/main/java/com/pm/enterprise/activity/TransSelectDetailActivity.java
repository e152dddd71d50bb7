/*
 * Shows the transport detail list for picking items and returns the final choice through EventBus.
 * The list fetched from the server is merged with the items chosen earlier, which arrive in the
 * intent. initData reads the login ids, shows the progress dialog and calls getDetailList, whose
 * callbacks lead to either setContent or notData. The expandable adapter reports row actions back
 * through a listener. A scan request stores its group and bean in mScanPos and mInfoBean, then
 * passes through the permissions dispatcher to the capture screen, and onActivityResult appends
 * the scanned text to that bean's name.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransSelectDetailExpandAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransSelectDetailResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.CustomExpandableListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

//运送明细
@RuntimePermissions
public class TransSelectDetailActivity extends PropertyBaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in initView, so they can only be used after
     * it has run.
     */
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.expandablelistview)
    CustomExpandableListView expandablelistview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Rebuilt on each getDetailList call, so it never carries fields over from an earlier request.
     */
    private HashMap<String, String> params;
    private Handler mHandler;
    /**
     * Replaced in initData by the intent's "selectItem" extra. It can then be null, which
     * setContent checks. Where an entry shares a doid with a fetched item, setContent shows the
     * entry instead of the fetched item.
     */
    private ArrayList<TransSelectDetailResponse.NoteBean> selectList = new ArrayList<>();//以选择的list

    /**
     * Stays -1 until the first toScan. onActivityResult uses it to expand the group that was
     * scanned for.
     */
    private int mScanPos = -1;//上次点击扫码的position
    /**
     * The bean passed to toScan. onActivityResult edits it in place and then refreshes the
     * adapter, so the scanned code shows up in that row.
     */
    private TransSelectDetailResponse.NoteBean mInfoBean;//要添加扫码信息的bean
    /**
     * Passed through the dispatcher into toScancode as the activity-result code. It is separate
     * from the dispatcher's own permission request code.
     */
    private static final int REQUEST_CODE_GET_CODE = 1;


    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up required views
        // by id and throws if one is missing.
        setContentView(R.layout.activity_trans_select_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        topViewText.setText("运送明细");
        //获取登录信息
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // Stays visible until one of the two callbacks in getDetailList dismisses it.
        pd.show();
        //以选择的列表
        selectList = (ArrayList<TransSelectDetailResponse.NoteBean>) getIntent().getExtras().getSerializable("selectItem");
        //获取列表信息
        getDetailList();

    }

    /**
     * 获取运送明细内容
     */
    private void getDetailList() {

        // Form fields for the post: a fixed id plus the login ids read in initData.
        params = new HashMap<>();
        params.put("id", "89");
        params.put("coid", coid);
        params.put("usid", usid);

        // The request is tagged with this activity so onDestroy can cancel it. 804 comes back as
        // requestCode and is checked before the response is cast.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransSelectDetailResponse.class,
                804, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Dismissed first on both the success and error paths, so the dialog never
                        // outlives the request.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A reply with a different code or type is handled like a failure and
                        // shows the empty state.
                        if (requestCode == 804 && response instanceof TransSelectDetailResponse) {

                            TransSelectDetailResponse itemsResponse = (TransSelectDetailResponse) response;
                            String error = itemsResponse.getError();
                            ALog.i(error + "");

                            // Only the error value "0" counts as success. Any other value,
                            // including null, leads to notData.
                            if ("0".equals(error)) {
                                //成功
                                ArrayList<TransSelectDetailResponse.NoteBean> detailList = itemsResponse.getNote();
                                //显示数据
                                setContent(detailList);
                            } else {
                                //请求失败
                                notData();
                            }
                        } else {
                            //请求失败
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        //请求失败
                        notData();
                        // A network error also shows a toast. A server-side error code only shows
                        // the empty placeholder.
                        ECToastUtils.showNetworkFail();
                    }
                }).setTag(this);
    }

    /**
     * Created on the first non-empty result and reused after that. It stays null if no data ever
     * arrived, and onClick relies on that to refuse a submit.
     */
    private TransSelectDetailExpandAdapter expandAdapter;
    /**
     * 显示数据
     *
     * @param detailList 获取的数据列表
     */
    private void setContent(ArrayList<TransSelectDetailResponse.NoteBean> detailList) {

        // A null or empty list goes straight to notData.
        if (detailList != null && detailList.size() != 0) {
            layoutNotData.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);

            // Keeps the server's order, with each fetched item either kept or swapped for its
            // earlier selection.
            ArrayList<TransSelectDetailResponse.NoteBean> mList = new ArrayList<>();

            // The labelled continue skips the fetched copy once a match is found. Example: fetched
            // doids 1,2,3 and an earlier selection holding doid 2 with count 5 give mList =
            // fetched 1, selected 2 (count 5), fetched 3.
            loop:
                for (TransSelectDetailResponse.NoteBean noteBean : detailList) {
                    if (selectList != null) {
                        for (TransSelectDetailResponse.NoteBean selectItem : selectList) {
                            // Both ids are compared as strings, so the match does not depend on
                            // the type getDoid returns.
                            String do_ids = "" + noteBean.getDoid();
                            String do_ids2 = "" + selectItem.getDoid();

                            if (TextUtils.equals(do_ids, do_ids2)) {
                                // The earlier selection keeps the user's count and any scanned
                                // names. If several entries share a doid, only the first one found
                                // is used.
                                mList.add(selectItem);
                                continue loop;
                            }
                        }
                    }
                    //没有选择过的
                    if (noteBean.getDo_num() < 1)
                        noteBean.setDo_num(1);
                    // Items not chosen before reach this point with a count of at least 1: a count
                    // of 0 or -2 becomes 1, while 3 stays 3.
                    mList.add(noteBean);
                }


            // The first call sets up the list view and its listener. Later calls only swap the
            // data and refresh.
            if (expandAdapter == null) {
                expandAdapter = new TransSelectDetailExpandAdapter(TransSelectDetailActivity.this, mList);
                //设置列表的数据适配器
                expandablelistview.setAdapter(expandAdapter);
                expandablelistview.setDivider(null);
                expandablelistview.setGroupIndicator(null);
                expandablelistview.setItemsCanFocus(true);//使控件的点击有效
                //选中不同项监听
                expandAdapter.setMyExpandListener(new TransSelectDetailExpandAdapter.MyExpandListener() {
                    @Override
                    public void toClick(int groupPosition) {

                        // Toggles the group, so each tap on a header opens or closes it.
                        if (expandablelistview.isGroupExpanded(groupPosition)) {
                            expandablelistview.collapseGroup(groupPosition);
                        } else {
                            expandablelistview.expandGroup(groupPosition);
                        }
                    }

                    @Override
                    public void input(int groupPosition, String inputContent) {

                    }

                    @Override
                    public void changeNum(int groupPosition, String inputContent) {

                    }

                    @Override
                    public void toScan(int groupPosition, TransSelectDetailResponse.NoteBean infoBean) {
                        // The position and bean are stored before the permission check, because
                        // the scan may start only later, after a rationale dialog or the system
                        // prompt.
                        mScanPos = groupPosition;
                        mInfoBean = infoBean;
                        TransSelectDetailActivityPermissionsDispatcher.toScancodeWithCheck(TransSelectDetailActivity.this, REQUEST_CODE_GET_CODE);//请求权限
                    }

                    @Override
                    public void changeState(int groupPosition, boolean isExp) {
                        //用于记录组是否是展开状态
                        boolean isExpandState = expandablelistview.isGroupExpanded(groupPosition);
                        // Moves the group only toward the requested state and does nothing if it
                        // is already there.
                        if (isExp && !isExpandState) {
                            expandablelistview.expandGroup(groupPosition);
                        } else if (!isExp && isExpandState) {
                            expandablelistview.collapseGroup(groupPosition);
                        }
                    }
                });
            } else {
                expandAdapter.setDetailList(mList);//更新数据
                expandAdapter.notifyDataSetChanged();//刷新适配器
            }

        } else {
            //无数据
            notData();
        }
    }

    /**
     * 无数据
     */
    private void notData() {

        // Hides the list and shows the placeholder. The adapter is left as it is, so an earlier
        // list can still be submitted.
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    /**
     * Wired to both views by the view binding class through its click listeners.
     */
    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                //返回
                finish();
                // Slide-out animation applied to this activity as it closes.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_submit:
                //完成
                if (expandAdapter != null) {
                    // The adapter decides which rows count as selected. Each one is logged,
                    // wrapped in a new TransSelectDetailResponse and posted on the default
                    // EventBus for whichever subscriber waits for it, and then the screen closes.
                    ArrayList<TransSelectDetailResponse.NoteBean> selectItem = expandAdapter.getSelectItem();
                    for (TransSelectDetailResponse.NoteBean noteBean : selectItem) {
                        ALog.i("selectItem " + noteBean.getDo_class());
                        ALog.i("selectItem " + noteBean.getDo_num());
                        ALog.i("selectItem " + noteBean.getDo_name());
                    }
                    TransSelectDetailResponse eventBean = new TransSelectDetailResponse();
                    eventBean.setNote(selectItem);
                    EventBus.getDefault().post(eventBean);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // Reached only when no non-empty list was ever shown.
                    ECToastUtils.showEctoast("没有可以选择的!");
                }
                break;
        }
    }

    /**
     * Called only through the dispatcher, either directly or after a grant. requestCode is the
     * activity-result code the capture screen answers with.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toScancode(int requestCode) {

        // Checked even when the permission has been granted, since the camera can still fail to
        // open.
        if (!CameraUtils.cameraIsCanUse()) {
            ECToastUtils.showCommonToast("相机不可用");
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 权限被拒绝再次访问
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {

        // The dialog cannot be dismissed, so the user must choose. "Allow" calls proceed, which
        // asks the system. "Refuse" calls cancel, which ends in showRecordDenied.
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("此功能需要应用申请此权限")
                .show();
    }

    /**
     * 拒绝授权
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {

        ECToastUtils.showCommonToast("拒绝权限将无法进行扫码");
    }

    /**
     * 权限被拒绝，不再申请许可
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {

        // The system no longer shows its own prompt here, so the only way to grant the permission
        // is the app settings page opened by the positive button.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了权限，是否现在去开启")
                .show();
    }

    /**
     * 打开设置
     */
    private void startAppSettings() {

        // Opens this app's own details page in system settings, chosen by the package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to the dispatcher is what lets a granted request go on to toScancode.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限请求成功与否，的回调
        TransSelectDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is used. A cancelled capture leaves the
        // bean unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_GET_CODE) {

            String code = data.getStringExtra("text");
            if (!TextUtils.isEmpty(code)) {

                // Each code goes on its own line: a name "A" and a code "B" become "A\nB", and an
                // empty name becomes just the code.
                String do_name = mInfoBean.getDo_name();
                if (!TextUtils.isEmpty(do_name)) {
                    mInfoBean.setDo_name(do_name + "\n" + code);
                } else {
                    mInfoBean.setDo_name(code);
                }
                // Expands the scanned group so the newly added line is visible.
                boolean isExpandState = expandablelistview.isGroupExpanded(mScanPos);
                if (!isExpandState) {
                    expandablelistview.expandGroup(mScanPos);
                }
                expandAdapter.notifyDataSetChanged();//刷新数据
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any request tagged with this activity, so its callbacks do not touch views after
        // the activity is destroyed.
        super.onDestroy();
        //取消请求
        HttpLoader.cancelRequest(this);
    }

}
