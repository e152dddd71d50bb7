/*
 * Shows one inspection record for review or approval, then lets the reviewer filter its check
 * items and submit a decision. initData sends one detail request; its reply fills noteBean, and
 * one more request per check path then fills in that path's item list. Once the last item request
 * returns, setContent fills the screen and builds two pickers. One picker chooses the path and the
 * other chooses the result name, and showPathList and intResult both read the shared indexes
 * currentPathPos and currentDgnamePos. A submit posts prc_result and the opinion, and a separate
 * signature screen writes to signImgPath.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckPathListAdapter;
import com.pm.enterprise.adapter.Show3ImageAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckItemListResponse;
import com.pm.enterprise.response.CheckLogDetailResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * The route path lets the activity be opened by path string through ARouter instead of by class.
 */
@Route(path = "/app/CheckCheckDetailActivity")
public class CheckCheckDetailActivity extends SpeechBaseActivity {


    /**
     * Set in initBaiduSpeech and read by startSpeech, so speech can only start after
     * initBaiduSpeech has run.
     */
    protected CommonRecogParams apiParams;
    protected int status;
    /**
     * Stays false in this class, so the offline recognition engine is not loaded unless this is
     * changed.
     */
    protected boolean enableOffline = false;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    private Intent intent;
    /**
     * Absolute path of sign.png. It is prepared in initHandSign, handed to HandSignActivity, and
     * reloaded into ivSignImg when that screen returns.
     */
    private String signImgPath;
    private static final int REQUEST_CODE_SIGN = 1;

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.pa_man)
    TextView paMan;
    @BindView(R.id.log_man)
    TextView logMan;
    @BindView(R.id.pa_dateB)
    TextView paDateB;
    @BindView(R.id.pa_dateE)
    TextView paDateE;
    @BindView(R.id.pa_result)
    TextView paResult;
    @BindView(R.id.tv_path_name)
    TextView tvPathName;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ar_name)
    TextView arName;
    @BindView(R.id.ar_class)
    TextView arClass;
    @BindView(R.id.ar_timeask)
    TextView arTimeask;
    @BindView(R.id.opinion_value)
    XWEditText opinionValue;
    @BindView(R.id.maintain_status_text)
    TextView maintainStatusText;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.ll_check_path)
    LinearLayout llCheckPath;
    @BindView(R.id.ll_check_type)
    LinearLayout llCheckType;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.lv_check)
    MyListView lvCheck;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.rb_opinion_ok)
    RadioButton rbOpinionOk;
    @BindView(R.id.rb_opinion_no)
    RadioButton rbOpinionNo;
    @BindView(R.id.rg_opinion_state)
    RadioGroup rgOpinionState;
    @BindView(R.id.iv_sign_img)
    ImageView ivSignImg;

    /**
     * Starts as "end", the same value the approve button sets. It changes only through the radio
     * listener and is posted as is on submit.
     */
    private String prc_result="end";
    /**
     * Replaced with a new map before each request, so every request builds its own parameters.
     */
    private HashMap<String, String> params;
    private String paid;
    private boolean isHasPath;
    /**
     * Detail returned by the first request. Item requests write each path's item list into its
     * getNote() entry, and every display method reads from it.
     */
    private CheckDetailBean noteBean;

    private OptionsPickerView pathOptions;
    private ArrayList<String> pathItems;
    private int currentPathPos;            //当前检查路径的位置
    private boolean isHideQrCode;        //是否隐藏二维码
    private boolean isFromDaily;
    private Handler handler;
    /**
     * Goes up before each item request is sent and down in both callbacks. It reaches 0 only after
     * the last outstanding reply.
     */
    private int pendingItemCount;        //尚未返回的检查项请求数
    private OptionsPickerView resultOptions;
    private ArrayList<String> resultItems;
    /**
     * Index into noteBean.getDg_names(). showPathList reads it so the result filter still applies
     * after the path changes.
     */
    private int currentDgnamePos;        //检查结果在选项中的位置
    private boolean isXinZhong;
    private boolean fromDataCheck;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_check);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Ids come from stored preferences and are sent with every request below.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        Intent intent = getIntent();
        paid = intent.getStringExtra("paid");
        isFromDaily = intent.getBooleanExtra("isFromDaily",false);
        fromDataCheck = intent.getBooleanExtra("fromDataCheck", false);
        // The fromDataCheck flag wins over isFromDaily. In that mode the title is "详情" and the
        // approval section is hidden, so there is nothing to submit.
        if (!fromDataCheck) {
            if (!isFromDaily) {
                topViewText.setText("专业检查审批");
            } else {
                topViewText.setText("工作日报审批");
            }
        } else {
            topViewText.setText("详情");
            llOpinion.setVisibility(View.GONE);
        }

        // A coid of exactly "28" sets isXinZhong, which is passed on to CheckPathListAdapter.
        if ("28".equals(coid)) {
            isXinZhong=true;
        }
        // The dialog is shown before any request. Each later step either dismisses it or relies on
        // it still being shown.
        pd.show();
        loadCheckDetail();
        initRadioStyle();
        initRadioListener();
        initHandSign();
    }

    /**
     * Chooses external storage when it is mounted and the app files directory otherwise. It then
     * makes sure the folder exists and leaves an empty sign.png there.
     */
    private void initHandSign() {
        String cacheDirPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wwzs/signImg";
        } else {
            cacheDirPath = EcmobileApp.application.getFilesDir().getAbsolutePath() + "/wwzs/signImg";
        }
        File imgDir = new File(cacheDirPath);
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }
        File signImg = new File(imgDir, "sign.png");
        signImgPath = signImg.getAbsolutePath();
        try {
            // Deleting and recreating the file means each time the screen opens it starts with an
            // empty signature file, not one left from an earlier use.
            if (signImg.exists()) {
                signImg.delete();
                signImg.createNewFile();
            } else {
                signImg.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取登记项信息
     */
    private void loadCheckDetail() {
        // Request id "86" with the paid from the intent. Replies are matched by the code 682.
        params = new HashMap<String, String>();
        params.put("id", "86");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("paid", paid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckLogDetailResponse.class, 682, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                // The dialog is closed on every reply. loadCheckItem reopens it for path 0, so it
                // stays up while the items load.
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                if (what == 682 && response instanceof CheckLogDetailResponse) {
                    CheckLogDetailResponse getCheckResponse = (CheckLogDetailResponse) response;
                    String error = getCheckResponse.getError();
                    ALog.i("" + error);

                    // Only error "0" with a non-null detail goes on. Any other error string, a
                    // null detail, or a mismatched reply shows the empty-data view.
                    if ("0".equals(error)) {
                        noteBean = getCheckResponse.getArr();

                        // If the detail has no path list, no item request is sent and setContent
                        // is called directly.
                        if (noteBean != null) {
                            List<CheckDetailBean.CheckPathBean> checkList = noteBean.getNote();
                            if (checkList != null && checkList.size() != 0) {
                                ALog.i("checkList.size(): " + checkList.size());
                                // One item request is sent per non-null path, and each request is
                                // tagged with its index. A null entry is skipped, so no request is
                                // sent for it.
                                for (int i = 0; i < checkList.size(); i++) {
                                    CheckDetailBean.CheckPathBean bean = checkList.get(i);
                                    if (bean != null) {
                                        String poName = bean.getPo_name();
                                        ALog.i("position: " + i);
                                        loadCheckItem(poName, i, i == checkList.size() - 1);
                                    }
                                }
                            } else {
                                setContent();
                            }
                        } else {
                            notData();
                        }
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * 获取路径下对应的检查项
     *
     * @param poName     路径名称
     * @param position   路径的位置
     * @param isLastNext 当前路径是否是最后一个
     */
    private void loadCheckItem(String poName, final int position, boolean isLastNext) {
        // The detail callback has just dismissed the dialog. Showing it again here is needed
        // because the completion check at the end of each item reply only fires while the dialog
        // is showing.
        if (position == 0 && !pd.isShowing()) {
            pd.show();
        }
        pendingItemCount++;
        params = new HashMap<String, String>();
        params.put("id", "104");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("po_name", poName);
        // The paid sent here comes from the detail reply, not the one read from the intent.
        params.put("paid", noteBean.getPaid());
        // Each path gets its own reply code so replies can be told apart. For example, path 0 uses
        // 684 and path 2 uses 686.
        final int code = 683 + position + 1;
        final boolean isLast = isLastNext;
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckItemListResponse.class, code, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (what == code && response instanceof CheckItemListResponse) {
                    CheckItemListResponse getCheckPathResponse = (CheckItemListResponse) response;
                    String error = getCheckPathResponse.getError();
                    ALog.i("" + error);

                    if ("0".equals(error)) {
                        CheckItemListResponse.ArrBean arrBean = getCheckPathResponse.getArr();

                        if (arrBean != null) {
                            List<CheckDetailBean.CheckPathBean.CheckItemBean> checkPathList = arrBean.getNote();
                            if (checkPathList != null) {
                                // position is the index into noteBean.getNote(), so the reply's
                                // items land on the path that requested them. If a reply has an
                                // error or no list, that path keeps whatever note it already had.
                                CheckDetailBean.CheckPathBean checkPathBean = noteBean.getNote().get(position);
                                checkPathBean.setNote(checkPathList);
                            }
                        }
                    }
                }

                // Only the call that completes the last outstanding request schedules setContent,
                // and only while the dialog is still up. setContent runs 1000 ms later and
                // dismisses the dialog itself. The Handler is kept in a field so onDestroy can
                // drop the pending run.
                pendingItemCount--;
                if (pendingItemCount == 0 && pd.isShowing()) {//进度条在最后路径加载数据完成后消失
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setContent();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                // On an error for the last outstanding request, the dialog is closed and
                // setContent is not run.
                pendingItemCount--;
                if (pendingItemCount == 0 && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    /**
     * Shows the placeholder image and hides the whole info section. It is used for every failed or
     * empty detail response.
     */
    public void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    /**
     * 设置页面内容
     */
    private void setContent() {
        String arName = noteBean.getAr_name();
        // && binds tighter than ||. So the QR code is hidden when the name contains "工作报告", or
        // whenever the screen came from the daily report, whatever the name.
        if (!TextUtils.isEmpty(arName) && arName.contains("工作报告") || isFromDaily) {
            isHideQrCode = true;
        }
        // 报告名称与标准
        this.arName.setText(arName);
        // 分类与编号
        this.arClass.setText(noteBean.getAr_class());
        // 准入条件
        this.arTimeask.setText(PassHtmlUtils.filterHtml(noteBean.getAr_timeask()));
        // 点检人
        this.paMan.setText(noteBean.getPa_man_reco());
        // 审批人
        this.logMan.setText(noteBean.getLog_name());
        // 巡检日期/起
        this.paDateB.setText(noteBean.getPa_dateB());
        // 巡检日期/止
        this.paDateE.setText(noteBean.getPa_dateE());
        // 巡检总结
        this.paResult.setText(TextUtils.isEmpty(noteBean.getPa_result()) ? "无" : noteBean.getPa_result());

        // The flag is reset on each call and set only when at least one path exists. The path
        // button checks it before opening its picker.
        isHasPath = false;
        List<CheckDetailBean.CheckPathBean> checkPathList = noteBean.getNote();
        if (checkPathList != null && checkPathList.size() != 0) {
            isHasPath = true;
            String firstPath = checkPathList.get(0).getPo_name();
            List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList = checkPathList.get(0).getNote();
            ALog.i("checkItemList == null: " + (checkItemList == null));
            if (checkItemList != null) {
                ALog.i("checkItemList.size: " + checkItemList.size());
            }
            tvPathName.setText(firstPath);
            // Shows path 0 with the current result filter. initResultPicker, called next, may
            // replace this list.
            showPathList(checkPathList, 0);
            initPathPicker(checkPathList);
            initResultPicker(checkPathList);
        } else {
            tvPathName.setText("无可选检查路径");
        }

        this.llInfo.setVisibility(View.VISIBLE);
        // This dismisses the dialog that the detail request and the item requests kept open.
        pd.dismiss();
    }

    /**
     * Builds the result picker from the detail's dg_names. When that list is null or empty, no
     * picker is made, the label reads "全部", and the list from showPathList is left as it is.
     */
    private void initResultPicker(final List<CheckDetailBean.CheckPathBean> checkList) {
        final ArrayList<String> resultList = noteBean.getDg_names();
        if (resultList != null && resultList.size() != 0) {
            resultItems = resultList;
            // A pick stores the index for later path changes and filters the current path's items
            // by the chosen name.
            resultOptions = new OptionsPickerView.Builder(CheckCheckDetailActivity.this, (options1, option2, options3, v) -> {
                currentDgnamePos = options1;
                String result = resultItems.get(options1);
                tvTypeName.setText(result);
                intResult(checkList, result);
            })
                    .setTitleText("请选择")
                    .setSelectOptions(0)
                    .build();
            resultOptions.setPicker(resultItems);
            // This runs after showPathList in setContent. The list first shown is therefore the
            // items whose dg_name equals "不合格", replacing the first-option filter.
            // currentDgnamePos is moved to that name's index when it is listed.
            int failPos = resultList.indexOf("不合格");
            if (failPos >= 0) {
                currentDgnamePos = failPos;
            }
            // The label and filter use "不合格" even when that name is missing from dg_names. In that
            // case currentDgnamePos is left unchanged, and the list shows only items whose dg_name
            // is exactly "不合格".
            tvTypeName.setText("不合格");
            intResult(checkList, "不合格");
        } else {
            tvTypeName.setText("全部");
        }
    }

    /**
     * Keeps only the items of the path at currentPathPos whose dg_name equals pickValue. With no
     * match, or no items, the list adapter is cleared.
     */
    private void intResult(List<CheckDetailBean.CheckPathBean> checkList, String pickValue) {
        List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList = new ArrayList<>();
        // currentPathPos is 0 until the path picker is used, so the first filtering always applies
        // to the first path.
        List<CheckDetailBean.CheckPathBean.CheckItemBean> originalItemList = checkList.get(currentPathPos).getNote();
        if (originalItemList != null && originalItemList.size() != 0) {
            for (CheckDetailBean.CheckPathBean.CheckItemBean bean : originalItemList) {
                if (TextUtils.equals(pickValue, bean.getDg_name())) {
                    checkItemList.add(bean);
                }
            }
        }
        showItemList(checkItemList);
    }

    /**
     * The picker lists path names in the same order as checkList, so a picked index can be used
     * directly as currentPathPos and as the position passed to showPathList.
     */
    private void initPathPicker(final List<CheckDetailBean.CheckPathBean> checkList) {
        pathItems = new ArrayList<>();
        for (CheckDetailBean.CheckPathBean bean : checkList) {
            pathItems.add(bean.getPo_name());
        }
        pathOptions = new OptionsPickerView.Builder(CheckCheckDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                currentPathPos = options1;
                String path = pathItems.get(options1);
                tvPathName.setText(path);
                showPathList(checkList, options1);
            }
        })
                .setTitleText("请选择")
                .setSelectOptions(0)
                .build();
        pathOptions.setPicker(pathItems);
    }

    /**
     * Shows one path's items, filtered by the result name at currentDgnamePos when dg_names is
     * non-empty. For example, with dg_names ["合格","不合格"] and index 1, only "不合格" items are shown.
     */
    private void showPathList(List<CheckDetailBean.CheckPathBean> checkList, int position) {
        List<CheckDetailBean.CheckPathBean.CheckItemBean> originalItemList = checkList.get(position).getNote();
        // A path with no items clears both the item list and the image section.
        if (originalItemList == null || originalItemList.size() == 0) {
            lvCheck.setAdapter(null);
            llImg.setVisibility(View.GONE);
        } else {
            List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList = new ArrayList<>();
            String result = "";
            ArrayList<String> resultList = noteBean.getDg_names();
            if (resultList != null && resultList.size() != 0) {
                result = resultList.get(currentDgnamePos);
            }
            // An empty name at the chosen index, or no dg_names at all, means no filter, so every
            // item of the path is shown.
            if (TextUtils.isEmpty(result)) {
                checkItemList.addAll(originalItemList);
            } else {
                for (CheckDetailBean.CheckPathBean.CheckItemBean bean : originalItemList) {
                    if (TextUtils.equals(result, bean.getDg_name())) {
                        checkItemList.add(bean);
                    }
                }
            }
            ALog.i("currentItem.size: " + checkItemList.size());
            showItemList(checkItemList);
        }
    }

    /**
     * 显示检查图片
     */
    private void showImageList(List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList) {
        // Only the first item's image field is used. It holds a comma-separated list of URLs, so
        // "a,b" gives two entries.
        String imgUrl = checkItemList.get(0).getImage();
        if (!TextUtils.isEmpty(imgUrl)) {
            List<String> pathList = Arrays.asList(imgUrl.split(","));
            final ArrayList<String> imgurlList = new ArrayList<String>(pathList);
            // String.split drops trailing empty strings. A value made only of commas, such as ",",
            // therefore gives an empty list and hides the section.
            if (imgurlList.size() == 0) {
                llImg.setVisibility(View.GONE);
            } else {
                llImg.setVisibility(View.VISIBLE);
                // The number of columns is the screen width in pixels divided by the dpi, with a
                // minimum of 3. For example, 1080 px at 480 dpi gives 2, which is raised to 3.
                int columns = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
                columns = columns < 3 ? 3 : columns;
                gridView.setNumColumns(columns);
                final Show3ImageAdapter imgAdapter = new Show3ImageAdapter(CheckCheckDetailActivity.this, imgurlList);
                gridView.setAdapter(imgAdapter);

                //照片预览
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        toPreviewImage(position, imgurlList);
                    }
                });
            }
        } else {
            llImg.setVisibility(View.GONE);
        }
    }

    /**
     * 照片预览
     */
    public void toPreviewImage(int position, ArrayList<String> imgList) {
        // Opens the photo viewer at the tapped index, with deletion turned off so the viewer is
        // read-only.
        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
        intent.setCurrentItem(position);
        intent.setPhotoPaths(imgList);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    private void showItemList(List<CheckDetailBean.CheckPathBean.CheckItemBean> checkItemList) {
        if (checkItemList != null && checkItemList.size() != 0) {
            // A new adapter is built on every filter change. isHideQrCode and isXinZhong are fixed
            // by this time because setContent sets them first.
            CheckPathListAdapter adapter = new CheckPathListAdapter(CheckCheckDetailActivity.this, checkItemList, isHideQrCode, isXinZhong);
            lvCheck.setAdapter(adapter);
            // Turning focus off on the list leaves focus with the other fields on the screen.
            lvCheck.setFocusable(false);
            adapter.setImageAdapterCallback(new CheckPathListAdapter.ImageAdapterCallback() {
                @Override
                public void imagePreview(ArrayList<String> imgList) {
                    // Previews that come from an item's own images always open at the first photo.
                    toPreviewImage(0, imgList);
                }
            });
        } else {
            lvCheck.setAdapter(null);
        }
    }

    @OnClick({R.id.apply_commit, R.id.ll_check_path, R.id.ll_check_type, R.id.top_view_back,R.id.iv_sign_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back://返回
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.apply_commit://提交
                // An opinion is required only when rejecting ("vote"). Approving may be submitted
                // with a blank opinion.
                if ("vote".equals(prc_result)  && TextUtils.isEmpty(opinionValue.getText().toString().trim())) {
                    ECToastUtils.showCommonToast("请填写处理意见");
                    return;
                }
                tosubmit();
                break;
            case R.id.ll_check_path://路径
                // Before setContent has run, and also when the record has no paths, the user gets
                // a toast instead of a picker.
                if (!isHasPath) {
                    ECToastUtils.showEctoast("无可选检查路径");
                    return;
                }
                if (pathOptions != null) {
                    pathOptions.show();

                }
                break;
            case R.id.ll_check_type://检查结果
                // resultOptions is still null when dg_names was empty, so tapping the result row
                // then does nothing.
                if (resultOptions != null) {
                    resultOptions.show();
                }
                break;
            case R.id.iv_sign_img://签名
                // The signature screen gets signImgPath and writes there. onActivityResult matches
                // its reply by REQUEST_CODE_SIGN.
                intent = new Intent(EcmobileApp.application, HandSignActivity.class);
                intent.putExtra("signImgPath", signImgPath);
                startActivityForResult(intent, REQUEST_CODE_SIGN);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }


    /**
     * Posts the decision for this record, using get_id and msgid from the detail reply. The button
     * is disabled so the request cannot be sent twice, and both callbacks enable it again.
     */
    private void tosubmit() {
        pd.show();
        applyCommit.setEnabled(false);
        params = new HashMap<String, String>();
        params.put("id", "zyjcjlsh");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pa_get_id",noteBean.getGet_id());
        // Concatenating with "" turns msgid into a string, because the parameter map holds only
        // strings.
        params.put("msgid",noteBean.getMsgid()+"");
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        // Audit_Mind is left out of the request when the trimmed opinion is blank.
        if (!TextUtils.isEmpty(opinion)){
            params.put("Audit_Mind",opinion);
        }

        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 671, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                if (what == 671 && response instanceof Common3Response) {
                    Common3Response getCheckResponse = (Common3Response) response;
                    String error = getCheckResponse.getError();
                    ALog.i("" + error);
                    // On success, result code 300 is returned to the caller before closing. When
                    // the server reports an error, its getDate() text is shown as the message.
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("处理成功！");
                        setResult(300, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        ECToastUtils.showEctoast("" + getCheckResponse.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("处理失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                // A network failure gives the generic retry message when a connection is present,
                // and the network-error string otherwise.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("处理失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    private void initRadioStyle() {
        // Two separate drawables are loaded so each radio button has its own bounds and checked
        // state. Both are sized to 17 dp converted to pixels.
        Drawable opinionOkDrawable = getResources().getDrawable(R.drawable.radio_order_selector);
        int drawableSize = DensityUtils.dip2px(EcmobileApp.application,17);
        opinionOkDrawable.setBounds(0, 0, drawableSize, drawableSize);
        Drawable opinionNoDrawable = getResources().getDrawable(R.drawable.radio_order_selector);
        opinionNoDrawable.setBounds(0, 0, drawableSize, drawableSize);
        rbOpinionOk.setCompoundDrawables(opinionOkDrawable, null, null, null);
        rbOpinionNo.setCompoundDrawables(opinionNoDrawable, null, null, null);
    }

    private void initRadioListener() {
        rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The approve button sets "end" and the reject button sets "vote". Any other id
                // leaves prc_result unchanged.
                switch (checkedId) {
                    case R.id.rb_opinion_ok:
                        prc_result="end";
                        break;
                    case R.id.rb_opinion_no:
                        prc_result="vote";
                        break;
                }
                ALog.i("prc_result: " + prc_result);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image is reloaded only after the signature screen reports RESULT_OK, so cancelling
        // keeps the current image.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SIGN) {
            GlideUtils.loadLocalImage(CheckCheckDetailActivity.this, ivSignImg, signImgPath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the delayed setContent so it cannot run after the views are gone. Every request
        // was tagged with this activity, so all pending ones are cancelled as well.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HttpLoader.cancelRequest(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open picker first. It only leaves the screen when no picker is
                // showing.
                if (pathOptions != null && pathOptions.isShowing()) {
                    pathOptions.dismiss();
                    return true;
                }
                if (resultOptions != null && resultOptions.isShowing()) {
                    resultOptions.dismiss();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        // The status value is fixed at 2 once the recognizer is set up.
        status = 2;

        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void getTempSpeechText(String text) {

    }

    @Override
    protected void getSpeechResult(String string) {

    }

    @Override
    protected void startSpeech() {
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(CheckCheckDetailActivity.this);
        // Recognition parameters are read from the default shared preferences each time speech
        // starts, so changes to them apply to the next start.
        Map<String, Object> params = apiParams.fetch(share);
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
}
