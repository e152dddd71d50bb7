/*
 * Shows one transport order loaded from the server and moves it through its stages by scanning
 * codes and submitting. initData reads the order id and stage (transType 2, 3 or 4) from the
 * launching Intent and sets the per-stage flags. It then calls getOrderInfo, whose success fills
 * the views through setContent. In stage 2 the worker must scan a code equal to the order's
 * q_qr_code before tv_accept submits. In stage 3 every check item must first be scanned through
 * the adapter's callback. Scans go through the permission-checked toScancode and come back in
 * onActivityResult keyed by request code. EventBus events replace the item and equipment lists,
 * and submit posts the whole order with those lists flattened into numbered parameters.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransManCheckItemAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.TransChangeBean;
import com.pm.enterprise.bean.TransStateBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransManDetailResponse;
import com.pm.enterprise.response.TransSelectItemResponse;
import com.pm.enterprise.response.TransSelectToolResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.TransAlertDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TransManDetailActivity extends PropertyBaseActivity {


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_orid)
    TextView tvOrid;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.iv_trans_class)
    ImageView ivTransClass;
    @BindView(R.id.tv_trans_time)
    TextView tvTransTime;
    @BindView(R.id.tv_tel_time)
    TextView tvTelTime;
    @BindView(R.id.tv_trans_type)
    TextView tvTransType;
    @BindView(R.id.tv_get_office)
    TextView tvGetOffice;
    @BindView(R.id.tv_get_man)
    TextView tvGetMan;
    @BindView(R.id.tv_get_pos)
    TextView tvGetPos;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.tv_man_name)
    TextView tvManName;
    @BindView(R.id.tv_man_pos)
    TextView tvManPos;
    @BindView(R.id.tv_man_bed)
    TextView tvManBed;
    @BindView(R.id.ll_select_item)
    LinearLayout llSelectItem;
    @BindView(R.id.lv_item)
    MyListView lvItem;
    @BindView(R.id.ll_select_tool)
    LinearLayout llSelectTool;
    @BindView(R.id.tv_tool)
    TextView tvTool;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.ll_show_select)
    LinearLayout llShowSelect;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_scan_get)
    ImageView ivScanGet;
    @BindView(R.id.ll_get_info)
    LinearLayout llGetInfo;
    @BindView(R.id.tv_code_get)
    TextView tvCodeGet;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_select_tool)
    ImageView ivSelectTool;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Rebuilt from scratch by both getOrderInfo and submit, so it only ever holds the parameters
     * of the latest request.
     */
    private HashMap<String, String> params;
    /**
     * Reused by onClick for each selection screen it launches.
     */
    private Intent intent;
    private TransManCheckItemAdapter itemAdapter;
    /**
     * Stays null until the first successful detail response; the tv_accept handler ignores clicks
     * until then, and submit reads every order field from it.
     */
    private TransManDetailResponse.ArrBean detailBean;
    private String orid;
    /**
     * Check items. setContent seeds this from the order's drink list, onEvent can replace it, and
     * a matching put scan changes the entry at currentScanPutPos. submit sends one numbered
     * parameter group per entry.
     */
    private ArrayList<TransSelectItemResponse.NoteBean> selectItem = new ArrayList<>();
    /**
     * After setContent or onEvent this is an empty list rather than null when there is no
     * equipment, so submit and the tool picker always get a list.
     */
    private ArrayList<TransSelectToolResponse.NoteBean> equipList = new ArrayList<>();
    private Handler mHandler;
    /**
     * Status sent by submit in stages 3 and 4. It starts as the finished value and the radio group
     * listener switches it between the two values.
     */
    private String od_complete = "已完成";
    /**
     * 2, 3 and 4 are the stages handled in initData; any other value, including the default 0,
     * keeps the editable layout, and tv_accept then does nothing.
     */
    private int transType;
    /**
     * True for stages 3 and 4. It selects the read-only layout in setContent and the status and
     * time parameters sent by submit.
     */
    private boolean isTrans;
    /**
     * Indexed 0 to 2 by the order class in setContent, so the order of these drawables must match
     * the order of the three class checks there.
     */
    private int[] ivrcs;
    private int[] colors;
    private int low_color;
    private int common_color;
    /**
     * Cleared only for stage 4, where every loaded check item is forced to complete ("1").
     */
    private boolean isCanChange = true;
    /**
     * The two request codes share toScancode and only tell onActivityResult which kind of scan
     * came back.
     */
    private static final int REQUEST_CODE_GET_CODE = 1;
    private static final int REQUEST_CODE_PUT_CODE = 2;
    /**
     * Set by the adapter's scan callback just before a put scan starts, and read when that scan
     * returns; it is an index into selectItem.
     */
    private int currentScanPutPos;
    private String currentScanPutCode;
    /**
     * Expected value of the pickup scan, taken from the detail response.
     */
    private String q_qr_code;
    /**
     * Set only by a matching pickup scan, and sent as ScanCodeTime when submitting from stage 2.
     */
    private String get_timestamp;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_man_detail);
        // Views must be bound before initData touches them; EventBus registration lets the onEvent
        // handlers receive new selections and is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("详情");
        // coid and usid come from preferences, with an empty string when nothing is stored, and go
        // into every request.
        coid = SpUtils.getString("coid", "");

        usid = SpUtils.getString("usid", "");

        Intent intent = getIntent();
        orid = intent.getStringExtra("orid");
        // A missing extra yields 0, which matches no case below, so stage-specific setup is
        // skipped.
        transType = intent.getIntExtra("transType", 0);
        switch (transType) {
            case 2://开始运送
                tvAccept.setText("开始运送");
                break;
            case 3://运送中
                ivScanGet.setVisibility(View.INVISIBLE);
                tvAccept.setText("提交");
                isTrans = true;
                break;
            case 4://已完成
                ivScanGet.setVisibility(View.INVISIBLE);
                tvAccept.setVisibility(View.INVISIBLE);
                isTrans = true;
                isCanChange = false;
                break;
        }
        ivrcs = new int[]{R.drawable.icon_trans_type1, R.drawable.icon_trans_type2, R.drawable.icon_trans_type3};
        colors = new int[]{mResources.getColor(R.color.trans_type1), mResources.getColor(R.color.trans_type2), mResources.getColor(R.color.trans_type3)};
        low_color = mResources.getColor(R.color.lower_text_color);
        common_color = mResources.getColor(R.color.common_text_color);
        initRadioListener();
        initRadioStyle();
        // Dismissed by whichever callback of getOrderInfo runs.
        pd.show();
        getOrderInfo();
    }


    /**
     * Posts the detail request for orid. A response with error "0" is rendered through setContent;
     * any other error, a different response type or a network failure hides the content through
     * notData.
     */
    private void getOrderInfo() {
        params = new HashMap<>();
        params.put("id", "94");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        // The request code is echoed back and checked in the callback, and the activity tag lets
        // onDestroy cancel the request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransManDetailResponse.class, 803, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                TransManDetailResponse lstResponse;
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 803 && response instanceof TransManDetailResponse) {
                    lstResponse = (TransManDetailResponse) response;
                    String error = lstResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        TransManDetailResponse.ArrBean arr = lstResponse.getArr();
                        setContent(arr);
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Copies the order into the views and seeds selectItem and equipList. A null order hides the
     * content, so the scroll view becomes visible only after every field is filled.
     */
    private void setContent(TransManDetailResponse.ArrBean arr) {

        if (arr != null) {
            detailBean = arr;
            q_qr_code = detailBean.getQ_qr_code();
            // Stages 3 and 4 are past the pickup scan, so the stored code and scan time are shown
            // instead of waiting for a new scan.
            switch (transType) {
                case 3:
                case 4:
                    tvCodeGet.setText(q_qr_code);
                    tvGetTime.setText(detailBean.getScanCodeTime());
                    break;
            }
            // Stages 3 and 4 lock item and tool selection and show the completion radio group.
            if (isTrans) {
                llShowSelect.setVisibility(View.INVISIBLE);
                llSelectItem.setEnabled(false);
                llState.setVisibility(View.VISIBLE);
                llSelectTool.setEnabled(false);
                ivSelectTool.setVisibility(View.GONE);

                // This local shadows the field, so the status the radios set for submit stays
                // unchanged; stage 4 just displays the server's status text.
                String od_complete = detailBean.getOd_complete();
                if (transType == 4) {
                    rgMaintainState.setVisibility(View.INVISIBLE);
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(od_complete);
                }
            }


            tvOrid.setText(detailBean.getOrid());
            tvReceiveTime.setText(detailBean.getOrd_time());

            String div_class = detailBean.getDivan_class();
            // An unknown or null class leaves i at 0, so it gets the first icon; for example "预约"
            // gives index 2 and icon_trans_type3.
            int i = 0;
            if ("即使".equals(div_class)) {
                i = 0;

            } else if ("常规".equals(div_class)) {
                i = 1;
            } else if ("预约".equals(div_class)) {
                i = 2;
            }
            ivTransClass.setImageResource(ivrcs[i]);

            // An empty cleaned day shows the generic prompt; otherwise the day is embedded in the
            // message.
            String divan_day = ECCommonUtils.removeInvalidDate(detailBean.getDivan_day());
            String time = TextUtils.isEmpty(divan_day) ? "请及时运送" : "请" + divan_day + "开始运送";
            tvTransTime.setText(time);
            tvTelTime.setText(detailBean.getArr_time());
            // Only "ishz" changes the type label; any other value keeps the layout's default text.
            if ("ishz".equals(detailBean.getIsobj())) {
                tvTransType.setText("患者");
            }
            tvGetOffice.setText(detailBean.getLd_cu_name());
            tvGetMan.setText("(" + detailBean.getManstr() + " " + detailBean.getTel() + ")");
            tvGetPos.setText(detailBean.getPo_nameStr());
            tvRemark.setText(detailBean.getNote());
            tvLinkman.setText(detailBean.getOd_cuNote());
            tvManNum.setText(detailBean.getDivan_content());
            tvManName.setText(detailBean.getDivan_join());
            tvManPos.setText(detailBean.getBr_po_name());
            tvManBed.setText(detailBean.getDivan_number());


            // Items already on the order are shown selected and locked; in stage 4 they are also
            // marked complete.
            ArrayList<TransSelectItemResponse.NoteBean> drink = detailBean.getDrink();
            if (drink != null && drink.size() != 0) {
                for (TransSelectItemResponse.NoteBean dr : drink) {
                    dr.setSelect(true);
                    dr.setCanChange(false);
                    if (!isCanChange) {
                        dr.setIscom("1");
                    }

                    // Items are appended, so a second call would add duplicates to the existing
                    // list.
                    selectItem.add(dr);
                }

                llItem.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
                itemAdapter = new TransManCheckItemAdapter(this, selectItem, transType);
                lvItem.setAdapter(itemAdapter);
                // Only stages 3 and 4 get a scan callback. It records the expected code and row,
                // then starts a put scan that returns under REQUEST_CODE_PUT_CODE.
                if (isTrans) {
                    TransManCheckItemAdapter.OnSelectChangeListener listener = new TransManCheckItemAdapter.OnSelectChangeListener() {
                        @Override
                        public void onScanCode(String fk_code, int position) {
                            currentScanPutCode = fk_code;
                            currentScanPutPos = position;
                            TransManDetailActivityPermissionsDispatcher.toScancodeWithCheck(TransManDetailActivity.this, REQUEST_CODE_PUT_CODE);
                        }
                    };
                    itemAdapter.setOnSelectChangeListener(listener);
                }
            } else {
                llItem.setVisibility(View.GONE);
                viewDivider.setVisibility(View.VISIBLE);
            }


            equipList = detailBean.getEquip();
            // With no equipment, read-only stages show a blank field, while stage 2 shows a prompt
            // inviting selection.
            if (equipList == null || equipList.size() == 0) {

                tvTool.setTextColor(low_color);
                if (isTrans) {
                    tvTool.setText("");
                } else {
                    tvTool.setText("请选择");
                }
                equipList = new ArrayList<>();
            } else {
                // Builds "name x count" entries joined by commas and drops the trailing comma; two
                // entries A with 1 and B with 2 give "A x 1,B x 2".
                StringBuilder equsb = new StringBuilder();
                for (TransSelectToolResponse.NoteBean eq : equipList) {
                    String equipName = eq.getEquip();
                    equsb.append(equipName + " x " + eq.getEquip_count() + ",");
                }
                String ed = equsb.toString();
                if (!TextUtils.isEmpty(ed) && ed.endsWith(",")) {
                    ed = ed.substring(0, ed.length() - 1);
                }
                tvTool.setText(ed);
                tvTool.setTextColor(common_color);
                if (isTrans) {
                    tvTool.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
            }

            scrollView.setVisibility(View.VISIBLE);
        } else {
            notData();
        }
    }

    /**
     * When disabled, the OK radio gets a click listener that shows a reminder toast; enabling it
     * removes that listener.
     */
    private void setEnableRbOK(boolean isEnable) {
        rbStateOk.setEnabled(isEnable);
        if (isEnable) {
            rbStateOk.setOnClickListener(null);
        } else {
            rbStateOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ECToastUtils.showEctoast("检查项目还没有完成哦!");
                }
            });
        }
    }

    /**
     * Returns false as soon as one item has iscom "0" or "False" (any case). Null or any other
     * value counts as done, and an empty or null list gives true.
     */
    private boolean itemIsDone() {
        boolean isDone = true;
        if (selectItem != null) {
            for (TransSelectItemResponse.NoteBean item : selectItem) {
                //是否完成Num ，0 未完成 1 已完成
                String iscom = item.getIscom();
                if ("0".equals(iscom) || "False".equalsIgnoreCase(iscom)) {
                    isDone = false;
                    break;
                }
            }
        }
        ALog.i("isDone: " + isDone);
        return isDone;
    }

    /**
     * Confirming marks the item at position complete and stamps the current time; cancelling marks
     * it incomplete. Both refresh the list and re-enable the OK radio only when every item is
     * done, and neither path disables it.
     */
    private void toAlertDone(final int position) {
        ALog.i("弹窗提示是否已经完成了");
        new TransAlertDialog(this).builder().setCancelable(false).setMsg("已完成此检查项目？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        selectItem.get(position).setIscom("1");
                        selectItem.get(position).setDrink_com_time(DateUtils.DateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        itemAdapter.notifyDataSetChanged();
                        boolean isDone = itemIsDone();
                        if (isDone) {
                            setEnableRbOK(true);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectItem.get(position).setIscom("0");
                itemAdapter.notifyDataSetChanged();
                boolean isDone = itemIsDone();
                if (isDone) {
                    setEnableRbOK(true);
                }
            }
        }).show();
    }


    /**
     * Hides the whole detail body; it is used for null data, server errors and network failures.
     */
    private void notData() {
        scrollView.setVisibility(View.GONE);
    }


    @OnClick({R.id.top_view_back, R.id.ll_select_item, R.id.tv_accept, R.id.ll_select_tool, R.id.iv_scan_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_get:
                TransManDetailActivityPermissionsDispatcher.toScancodeWithCheck(this, REQUEST_CODE_GET_CODE);
                break;
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.ll_select_item:
                // The picker is started with startActivity, so nothing comes back through
                // onActivityResult; the list here changes only through the onEvent handlers.
                intent = new Intent(EcmobileApp.application, TransSelectItemActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectItem", selectItem);
                intent.putExtras(bundle);
                intent.putExtra("orid", orid);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.ll_select_tool:
                intent = new Intent(EcmobileApp.application, TransSelectToolActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("oldEquipList", equipList);
                intent.putExtras(bundle1);
                intent.putExtra("orid", orid);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.tv_accept://接收并开始运送
                // detailBean is still null before the detail loads, so early clicks are ignored,
                // as are clicks in stages without a case below.
                if (detailBean != null) {
                    switch (transType) {
                        case 2://开始运送
                            // tvCodeGet is filled in this stage only by a pickup scan that already
                            // matched q_qr_code; it is compared again before submitting.
                            String codeGet = tvCodeGet.getText().toString();
                            if (TextUtils.isEmpty(codeGet)) {
                                ECToastUtils.showEctoast("请扫描病人科室信息！");
                            } else {
                                if (TextUtils.equals(codeGet, q_qr_code)) {
                                    submit();
                                } else {
                                    ECToastUtils.showEctoast("病人科室信息不符！");
                                }
                            }
                            break;
                        case 3://运送中
                            // Every item needs my_code, which only a matching put scan in
                            // onActivityResult sets; an empty list passes straight to submit.
                            boolean isDone = true;
                            if (selectItem != null) {
                                for (TransSelectItemResponse.NoteBean item : selectItem) {
                                    //put_timestamp 发送给服务器的时间戳，my_code 扫描自己的检查项目二维码数据
                                    String myCode = item.getMy_code();
                                    if (TextUtils.isEmpty(myCode)) {
                                        isDone = false;
                                        break;
                                    }
                                }
                            }
                            ALog.i("isDone: " + isDone);
                            if (isDone) {
                                submit();
                            } else {
                                ECToastUtils.showEctoast("检查项目未完成！");
                            }
                            break;
                    }

                }
                break;
        }
    }

    /**
     * The generated dispatcher calls this once camera and storage permissions are granted.
     * requestCode is passed through to startActivityForResult so onActivityResult can tell pickup
     * scans from item scans.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toScancode(int requestCode) {
        if (CameraUtils.cameraIsCanUse()) {
            Intent  intent = new Intent(EcmobileApp.application,CaptureActivity.class);
            intent.putExtra("ResultIsBack",true);
            startActivityForResult(intent,requestCode);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }else{
            ECToastUtils.showCommonToast("相机不可用");
        }
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressWarnings("all")
    void showRationaleForRecord(final PermissionRequest request) {
        // proceed continues the permission request and cancel leads to the denied handler; the
        // dialog cannot be dismissed without choosing.
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("此功能需要应用申请此权限")
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressWarnings("all")
    void showRecordDenied() {
        ECToastUtils.showCommonToast("拒绝权限将无法进行扫码");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressWarnings("all")
    void onRecordNeverAskAgain() {

        // Because the system will no longer ask, the only way forward is to send the user to this
        // app's settings page.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.cancel();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了权限，是否现在去开启")
                .show();
    }

    private void startAppSettings() {
        // The package: URI opens the details page of this app itself.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must reach the generated dispatcher, or toScancode and the denial handlers would
        // never run after the system dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        TransManDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Lets the user submit anyway after confirming incomplete items; cancel just closes the
     * dialog.
     */
    private void toAlertNotDone() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(mResources.getString(R.string.app_tip));
        dialog.setMessage("检查项目未完成，是否确定提交？");
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /**
     * Posts the full order with its current lists. tv_accept stays disabled from here until either
     * callback re-enables it, which blocks duplicate submissions while the request runs.
     */
    private void submit() {
        pd.show();
        tvAccept.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "yshzsave");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        params.put("divan_class", detailBean.getDivan_class());
        params.put("isobj", detailBean.getIsobj());
        params.put("ld_cu_name", detailBean.getLd_cu_name());
        params.put("po_nameStr", detailBean.getPo_nameStr());
        params.put("tel_time", detailBean.getTel_time());
        params.put("divan_day", detailBean.getDivan_day());
        params.put("manstr", detailBean.getManstr());
        params.put("tel", detailBean.getTel());
        params.put("divan_content", detailBean.getDivan_content());
        params.put("divan_join", detailBean.getDivan_join());
        params.put("divan_number", detailBean.getDivan_number());

        params.put("br_poid", detailBean.getBr_poid());
        params.put("br_po_name", detailBean.getBr_po_name());
        // Lists are flattened into 1-based numbered keys plus a count; two equipment entries give
        // eqid_1, eqid_2 and so on, with eqsum "2". An empty unit is sent as "个".
        if (equipList != null) {
            for (int i = 0; i < equipList.size(); i++) {
                TransSelectToolResponse.NoteBean noteBean = equipList.get(i);
                params.put("eqid_" + (i + 1), noteBean.getEqid() + "");
                params.put("equip_" + (i + 1), noteBean.getEquip());
                params.put("equip_count_" + (i + 1), noteBean.getEquip_count() + "");
                String unit = noteBean.getEquip_unit();
                params.put("equip_unit_" + (i + 1), TextUtils.isEmpty(unit) ? "个" : unit);
            }
            params.put("eqsum", equipList.size() + "");
        }

        if (selectItem != null) {
            for (int i = 0; i < selectItem.size(); i++) {
                TransSelectItemResponse.NoteBean item = selectItem.get(i);
                params.put("drid_" + (i + 1), item.getDrid() + "");
                params.put("drink_" + (i + 1), item.getDrink());
                params.put("po_name_" + (i + 1), item.getPo_name());
                params.put("drink_num_" + (i + 1), item.getDrink_num() + "");
                String unit = item.getDrink_unit();
                params.put("drink_unit_" + (i + 1), TextUtils.isEmpty(unit) ? "次" : unit);
                // Per-item times are sent only in stages 3 and 4. Both keys take put_timestamp,
                // which only a matching put scan sets.
                if (isTrans) {
                    params.put("com_time_" + (i + 1), item.getPut_timestamp());
                    params.put("ScanCodeTime_" + (i + 1), item.getPut_timestamp());
                }
            }
            params.put("drsum", selectItem.size() + "");
        }

        params.put("note", detailBean.getNote());
        params.put("linkman", detailBean.getLinkman());
        params.put("requestTime", detailBean.getRequestTime());
        params.put("arr_time", detailBean.getArr_time());

        // Stage 2 moves the order to in transit with the pickup scan time; later stages send the
        // radio-chosen status with the current time as com_time.
        if (!isTrans) {
            params.put("od_complete", "运送中");
            params.put("ScanCodeTime", get_timestamp);
        } else {
            params.put("od_complete", od_complete);
            Date date = new Date();
            params.put("com_time", DateUtils.dateToTimestamp(date));
        }
        params.put("od_cuNote", detailBean.getOd_cuNote());
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 806, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) pd.dismiss();
                tvAccept.setEnabled(true);
                if (requestCode == 806 && response instanceof Common3Response) {
                    Common3Response commonResponse = (Common3Response) response;
                    String error = commonResponse.getError();
                    ALog.i("" + error);
                    // Error "0" means success; otherwise the server's date field is shown as the
                    // failure message.
                    if ("0".equals(error)) {
                        toAlert();
                    } else {
                        String date = commonResponse.getDate();
                        ECToastUtils.showEctoast(date);
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) pd.dismiss();
                tvAccept.setEnabled(true);
                // Separates a server failure from having no network, so the user gets the matching
                // message.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    /**
     * Shows success and, for stage 3, also posts TransStateBean(1). After 1500 ms it posts a
     * TransChangeBean, returns RESULT_OK and closes the screen, so the toast is visible before
     * leaving.
     */
    private void toAlert() {
        ECToastUtils.showEctoast("提交成功！");
        if (transType == 3) {
            EventBus.getDefault().post(new TransStateBean(1));
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new TransChangeBean(true));
                setResult(RESULT_OK,new Intent());
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }, 1500);
    }

    /**
     * Receives a new equipment selection and formats it the same way as setContent. An empty or
     * null list always shows the selection prompt and becomes an empty list.
     */
    public void onEvent(TransSelectToolResponse proResponse) {
        equipList = proResponse.getNote();
        if (equipList == null || equipList.size() == 0) {
            tvTool.setText("请选择");
            tvTool.setTextColor(low_color);
            equipList = new ArrayList<>();
        } else {
            StringBuilder equsb = new StringBuilder();
            for (TransSelectToolResponse.NoteBean eq : equipList) {
                String equipName = eq.getEquip();
                equsb.append(equipName + " x " + eq.getEquip_count() + ",");
            }
            String ed = equsb.toString();
            if (!TextUtils.isEmpty(ed) && ed.endsWith(",")) {
                ed = ed.substring(0, ed.length() - 1);
            }
            tvTool.setText(ed);
            tvTool.setTextColor(common_color);
        }

    }


    /**
     * Both buttons get their own drawable from separate getDrawable calls, each bounded to a 17dp
     * square, because setCompoundDrawables draws with the bounds as given.
     */
    private void initRadioStyle() {
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_order_selector);//必须设置图片大小，否则不显示
        int px = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable1.setBounds(0, 0, px, px);

        Drawable drawableradio_order_selector = getResources().getDrawable(R.drawable.radio_order_selector);//必须设置图片大小，否则不显示
        drawableradio_order_selector.setBounds(0, 0, px, px);

        rbStateOk.setCompoundDrawables(drawable1, null, null, null);//只放左边
        rbStateNo.setCompoundDrawables(drawableradio_order_selector, null, null, null);//只放左边
    }

    private void initRadioListener() {
        // Keeps od_complete in step with the checked radio; submit reads it only in stages 3 and
        // 4.
        rgMaintainState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_state_ok:
                        od_complete = "已完成";
                        break;
                    case R.id.rb_state_no:
                        od_complete = "未完成";
                        break;
                }
            }
        });
    }

    /**
     * Replaces selectItem entirely with the picker's list; an empty list hides the item section
     * and shows the divider instead.
     */
    public void onEvent(TransSelectItemResponse proResponse) {
        selectItem = proResponse.getNote();
        ALog.i("selectItem.size: " + selectItem.size());
        if (selectItem.size() == 0) {
            llItem.setVisibility(View.GONE);
            viewDivider.setVisibility(View.VISIBLE);
        } else {
            llItem.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.GONE);
            TransManCheckItemAdapter adapter = new TransManCheckItemAdapter(this, selectItem, transType);
            lvItem.setAdapter(adapter);
        }
    }

    /**
     * Only RESULT_OK is handled, and the scan text is read from the "text" extra; a cancelled scan
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String scanResult = null;

            switch (requestCode) {

                case REQUEST_CODE_GET_CODE:
                    scanResult = data.getStringExtra("text");
                    // TextUtils.equals tolerates nulls; on a mismatch the previous code and time
                    // stay on screen.
                    if (TextUtils.equals(q_qr_code, scanResult)) {
                        tvCodeGet.setText(scanResult);
                        Date getDate = new Date();
                        get_timestamp = DateUtils.dateToTimestamp(getDate);
                        tvGetTime.setText(DateUtils.DateToString(getDate, "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        ECToastUtils.showEctoast("病人科室信息不符，请重新扫描！");
                    }
                    break;
                case REQUEST_CODE_PUT_CODE:
                    scanResult = data.getStringExtra("text");
                    // On a match the row gets my_code, which the stage 3 submit check requires,
                    // plus the raw timestamp that submit sends and formatted display times; the
                    // adapter is then refreshed to show them.
                    if (TextUtils.equals(scanResult, currentScanPutCode)) {
                        selectItem.get(currentScanPutPos).setMy_code(scanResult);
                        long current = System.currentTimeMillis();//毫秒
                        Date date = new Date(current);
                        String timestamp = DateUtils.dateToTimestamp(date);
                        selectItem.get(currentScanPutPos).setPut_timestamp(timestamp);

                        String dateToString = DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss");
                        selectItem.get(currentScanPutPos).setScanCodeTime(dateToString);
                        selectItem.get(currentScanPutPos).setDrink_com_time(dateToString);
                        selectItem.get(currentScanPutPos).setMy_scan_code_time(dateToString);
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        ECToastUtils.showEctoast("检查项目科室信息不符，请重新扫描！");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the requests tagged with this activity stop events and late
        // responses from reaching its views after it is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
    }
}
