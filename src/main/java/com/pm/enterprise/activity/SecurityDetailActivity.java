/*
 * Shows one security duty task, lets the user tick on-duty staff, fill in feedback for each task
 * item, enter a shift and pick a feedback path, then sends it to the server or keeps it as a local
 * draft. The task arrives through a sticky EventBus event in onEvent, and initData only fills the
 * screen when that bean is present. A draft is stored as a full GET-style URL string, and initData
 * parses that string back to restore the shift, path id, checked staff and task values. Feedback
 * paths come from the network, which also refreshes a cached copy, or from the cache when offline.
 * The speech hooks pass each call to one MyRecognizer built in initBaiduSpeech.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SecurityTaskAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckPathResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 保安执勤提交页面
 */
public class SecurityDetailActivity extends SpeechBaseActivity implements MultiLineRadioGroup.OnCheckedChangedListener {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.ta_name)
    TextView taName;
    @BindView(R.id.po_name)
    TextView poName;
    @BindView(R.id.sc_pubdate)
    TextView scPubdate;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.st_name)
    MultiLineRadioGroup checkContent;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.apply_save)
    TextView applySave;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.tabc)
    TextView tabc;
    @BindView(R.id.stid)
    EditText etStid;
    /**
     * Set only by onEvent; while null, initData fills nothing, restores no draft and loads no
     * path.
     */
    private SecurityListResponse.NoteBean detailBean;
    private int color;
    private Intent intent;
    /**
     * Feedback path id. It comes from a draft, from the first path returned by the server, or from
     * SelectPathActivity, and commit is refused while it is empty.
     */
    private String tyid;
    private String nodeMan;
    private SecurityTaskAdapter taskAdapter;
    /**
     * Replaced by whatever map the task adapter reports on each text change; toSubmit turns its
     * entries into sc_detail_ parameters.
     */
    private HashMap<String, String> taskMap = new HashMap<>();
    /**
     * Shared between toSubmit, which rebuilds it on each call, and networkSubmit, which posts it.
     */
    private Map<String, String> params;
    /**
     * True when the save button started the submit, which sends toSubmit to the local-save branch
     * even when the network is up.
     */
    private boolean isSave;
    /**
     * Checked staff names joined with commas, e.g. "A" and "B" give "A,B".
     */
    private String sc_man;

    @Override
    protected void getSpeechResult(String bestResult) {

    }

    // 控制UI按钮的状态
    protected int status;
    /**
     * 识别控制器，使用MyRecognizer控制识别的流程
     */
    private MyRecognizer myRecognizer;
    /**
     * 识别结果监听
     */
    private MessageStatusRecogListener mRecogListener;

    /**
     * 识别参数设置
     */
    protected CommonRecogParams apiParams;

    protected boolean enableOffline = false;//是否使用离线功能

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        // apiParams must be set here because startSpeech reads it on every start.
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            // Runs only when enableOffline is true; with its default of false no offline engine is
            // loaded.
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    /**
     * startSpeech, stopSpeech, cancelSpeech and releaseSpeech all use myRecognizer, so
     * initBaiduSpeech must have run before any of them.
     */
    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(SecurityDetailActivity.this);
        // Parameters are fetched from the default preferences on each start, so changed settings
        // apply to the next recognition.
        Map<String, Object> params = apiParams.fetch(sp);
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
    protected void getTempSpeechText(String msg) {

    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_security_detail);
        ButterKnife.bind(this);
        // With sticky registration, EventBus delivers the last posted NoteBean to onEvent at once,
        // so the bean does not have to be posted again after this screen opens.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        topViewText.setText("保安执勤提交");
        color = mResources.getColor(R.color.second_text_color);
        if (detailBean != null) {
            taName.setText(detailBean.getTa_name());
            poName.setText(detailBean.getPo_name());
            tabc.setText(detailBean.getTabc());
            String sc_pubdate = detailBean.getSc_pubdate();
            scPubdate.setText(ECCommonUtils.removeInvalidDate(sc_pubdate));
            // Shows the task's own shift first; a shift stored in a draft replaces it below.
            etStid.setText("" + detailBean.getStid());
            // showCheck must fill the staff group before the draft is restored, because
            // setItemChecked works on the positions it creates; showTask creates the taskAdapter
            // that receives the restored values.
            showCheck();
            showTask();
            // 1. 读取存储的提交数据
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + detailBean.getTaid(), "securitysubmit.txt")) {
                String jsonText = FileUtils.getFileText(EcmobileApp.application, userid + detailBean.getTaid(), "securitysubmit.txt");
                if (!TextUtils.isEmpty(jsonText)) {
                    // Example: "url?tyid=5&stid=A1&sc_man=X%2CY&sc_detail_t1=ok" drops everything
                    // up to the first "?" and yields four key=value pairs. If there is no "?",
                    // indexOf gives -1 and the whole text is parsed.
                    String[] split = jsonText.substring(jsonText.indexOf("?") + 1).split("&");
                    HashMap<String, String> recordMap = new HashMap<>();
                    String sc_man = "";
                    try {
                        for (String s : split) {
                            String[] split1 = s.split("=");
                            // Only pairs that split into exactly two parts are read, so a key with
                            // an empty value is ignored.
                            if (split1.length == 2) {
                                String key = split1[0];
                                // UTF-8 is a charset every Java platform must support, so the
                                // catch below is not expected to run.
                                String value = URLDecoder.decode(split1[1], "utf-8");
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    if ("tyid".equals(key)) {
                                        tyid = value;
                                    } else if ("stid".equals(key)) {
                                        etStid.setText(value);
                                    } else if ("sc_man".equals(key)) {
                                        sc_man = value;
                                    } else if (key.contains("sc_detail_")) {
                                        // Strips the prefix toSubmit added, so "sc_detail_t1" is
                                        // restored as task key "t1".
                                        String name = key.substring("sc_detail_".length());
                                        recordMap.put(name, value);
                                    }
                                }
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // sc_man is a comma list of checked names, e.g. "A,B"; each st_name entry of
                    // the form "name|x" whose name matches is re-checked by its position among
                    // those entries, as listed by showCheck.
                    if (!TextUtils.isEmpty(sc_man)) {
                        String[] split1 = sc_man.split(",");
                        String st_name = detailBean.getSt_name();
                        if (!TextUtils.isEmpty(st_name)) {
                            String[] split2 = st_name.split(",");
                            // Example: st_name "A|1,bad,B|2" with sc_man "B" skips "bad", gives B
                            // position 1, and checks that item.
                            int index = 0;
                            for (int i = 0; i < split2.length; i++) {
                                String[] split3 = split2[i].split("\\|");
                                if (split3.length == 2) {
                                    String checkName = split3[0];
                                    for (String s : split1) {
                                        if (checkName.equals(s)) {
                                            checkContent.setItemChecked(index);
                                        }
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                    // Restored task values are only applied when at least one was found and task
                    // rows exist; an empty ex_name leaves taskAdapter null.
                    if (recordMap.size() != 0 && taskAdapter != null) {
                        taskAdapter.setRecordMap(recordMap);
                        taskAdapter.notifyDataSetChanged();
                    }
                }
            }
            // 2. 读取存储的反馈路径数据
            if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                loadWorkPath();
            } else {
                String jsonText = FileUtils.getFileText(EcmobileApp.application, userid, "securityselectpath.txt");
                if (!TextUtils.isEmpty(jsonText)) {
                    CheckPathResponse response = GsonUtils.fromJson(jsonText, CheckPathResponse.class);
                    dealData(response);
                }
            }
        }
        // toFind is posted 1500 ms later on speechHandler, even when no task bean arrived.
        speechHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toFind();
            }
        }, 1500);
    }

    /**
     * Posts the path request tagged with this activity, so onDestroy can cancel it. The success
     * callback checks request id 671 against the id passed here.
     */
    private void loadWorkPath() {
        params = new HashMap<>();
        params.put("id", "53");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.1/weixin/", params, CheckPathResponse.class, 671, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {

            }

            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // A reply with another id or type shows the no-path text and is not cached.
                if (requestId == 671 && response instanceof CheckPathResponse) {
                    CheckPathResponse response1 = (CheckPathResponse) response;
                    dealData(response1);
                    // The parsed response is written back as JSON so the offline branch of
                    // initData can rebuild it.
                    String json = GsonUtils.toJson(response1);
                    if (FileUtils.writeFileText(EcmobileApp.application, json, userid, "securityselectpath.txt")) {
                        ALog.i("工作路径保存成功");
                    }
                } else {
                    tvCheckMan.setText(mResources.getString(R.string.not_work_path));
                }
            }
        },false).setTag(this);
    }

    /**
     * Applies a path list to tvCheckMan and tyid. Only error "0" counts as a usable reply;
     * anything else shows the no-path text.
     */
    private void dealData(CheckPathResponse response) {
        String s1 = response.getError();
        ALog.i("" + s1);
        if ("0".equals(s1)) {
            List<CheckPathResponse.NoteBean> note = response.getNote();
            if (note == null || note.size() == 0) {
                tvCheckMan.setText(mResources.getString(R.string.not_work_path));
            } else {
                // With no tyid yet, from neither a draft nor a pick, the first path is chosen
                // automatically.
                if (TextUtils.isEmpty(tyid)) {
                    CheckPathResponse.NoteBean noteBean = note.get(0);
                    tyid = noteBean.getTyid();
                    nodeMan = noteBean.getNode_man();
                    tvCheckMan.setText(nodeMan);
                    tvCheckMan.setTextColor(color);
                } else {
                    // With a tyid already set, only a path with the same id is shown. If none
                    // matches, the label asks for a new choice and tyid keeps its value.
                    boolean isCheckId = false;
                    for (CheckPathResponse.NoteBean noteBean : note) {
                        if (noteBean.getTyid().equals(tyid)) {
                            isCheckId = true;
                            nodeMan = noteBean.getNode_man();
                            tvCheckMan.setText(nodeMan);
                            tvCheckMan.setTextColor(color);
                            break;
                        }
                    }
                    if (!isCheckId) {
                        tvCheckMan.setText("请重新选择");
                    }
                }
            }
        } else {
            tvCheckMan.setText(mResources.getString(R.string.not_work_path));
        }
    }

    /**
     * Builds one feedback row per comma-separated ex_name entry, e.g. "Gate,Patrol" gives two
     * rows; an empty ex_name leaves the list and taskAdapter unset.
     */
    private void showTask() {
        String ex_name = detailBean.getEx_name();
        if (TextUtils.isEmpty(ex_name)) {
            return;
        }
        String[] outStr2 = ex_name.split(",");
        ALog.i("outStr2.length " + outStr2.length);
        //任务填写的反馈内容的集合
        final ArrayList<String> taskList = new ArrayList<>();
        if (outStr2.length > 0) {
            for (int j = 0; j < outStr2.length; j++) {
                taskList.add(outStr2[j]);
            }
        }
        ALog.i("taskList.size" + taskList.size());
        taskAdapter = new SecurityTaskAdapter(taskList);
        listview.setAdapter(taskAdapter);
        taskAdapter.setOnTaskTextChangeListener(new SecurityTaskAdapter.OnTaskTextChangeListener() {
            @Override
            public void onTastTextChange(HashMap<String, String> map) {
                taskMap = map;
            }
        });
    }

    /**
     * Each st_name entry of the form "name|x" adds its name to the staff group, e.g. "A|1,B|2"
     * gives A and B; entries without exactly one "|" are dropped.
     */
    private void showCheck() {
        String st_name = detailBean.getSt_name();
        if (!TextUtils.isEmpty(st_name)) {
            String[] outStr1 = st_name.split(",");
            ALog.i("outStr1.length: " + outStr1.length);
            ArrayList<String> checkList = new ArrayList<>();
            if (outStr1.length > 0) {
                for (int i = 0; i < outStr1.length; i++) {
                    String[] split = outStr1[i].split("\\|");
                    if (split.length == 2) {
                        checkList.add(split[0]);
                    }
                }
            }
            //设置执勤人员
            ALog.i("checkList.size: " + checkList.size());
            checkContent.setValues(checkList);
            //设置执勤人员的点击事件
            checkContent.setOnCheckChangedListener(this);
        }
    }

    /**
     * Only logs; the selection is read later through getCheckedValues when saving or committing.
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int id, boolean isChecked) {
        ALog.i("position:" + id);
    }

    /**
     * 任务详情数据的接受
     */
    public void onEvent(SecurityListResponse.NoteBean bean) {
        detailBean = bean;
    }

    @OnClick({R.id.top_view_back, R.id.tv_check_man, R.id.apply_save, R.id.apply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_check_man:
                //选择工作反馈路径
                intent = new Intent(EcmobileApp.application, SelectPathActivity.class);
                intent.putExtra("id", "53");
                startActivityForResult(intent, 102);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.apply_save:
                // Saving checks nothing, so an empty shift, staff list or path can be stored as a
                // draft.
                String stid_save = etStid.getText().toString().trim();
                List<String> checkedValues_save = checkContent.getCheckedValues();
                sc_man = "";
                for (int i = 0; i < checkedValues_save.size(); i++) {
                    String s = checkedValues_save.get(i);
                    ALog.i("checkedValues-" + i + ": " + s);
                    if (i != checkedValues_save.size() - 1) {
                        sc_man = sc_man + s + ",";
                    } else {
                        sc_man = sc_man + s;
                    }
                }
                // Disabled until toSubmit's local branch turns it on again.
                applySave.setEnabled(false);
                isSave = true;
                toSubmit(stid_save);
                break;
            case R.id.apply_commit:
                // Checked in order: path, then shift, then staff. Each failure shows a toast and
                // returns with the button still enabled.
                if (TextUtils.isEmpty(tyid)) {
                    ECToastUtils.showEctoast("请选择工作反馈路径");
                    return;
                }
                String stid = etStid.getText().toString().trim();
                if (TextUtils.isEmpty(stid)) {
                    ECToastUtils.showEctoast("请输入班次");
                    return;
                }
                List<String> checkedValues = checkContent.getCheckedValues();
                sc_man = "";
                if (checkedValues.size() == 0) {
                    ECToastUtils.showEctoast("请选择执勤人");
                    return;
                }
                for (int i = 0; i < checkedValues.size(); i++) {
                    String s = checkedValues.get(i);
                    ALog.i("checkedValues1-" + i + ": " + s);
                    if (i != checkedValues.size() - 1) {
                        sc_man = sc_man + s + ",";
                    } else {
                        sc_man = sc_man + s;
                    }
                }
                // Turned back on by either callback in networkSubmit or by toSubmit's local
                // branch.
                applyCommit.setEnabled(false);
                isSave = false;
                toSubmit(stid);
                break;
        }
    }

    /**
     * Builds the full parameter map from the current screen, then posts it or offers to keep it as
     * a draft.
     */
    private void toSubmit(String stid) {
        pd.show();
        params = new HashMap<>();
        params.put("id", "security");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("tyid", tyid);
        params.put("nodeMan", nodeMan);
        params.put("taid", detailBean.getTaid() + "");
        params.put("stid", stid);
        // The publish time is the moment of submitting, not the task's own sc_pubdate.
        params.put("sc_pubdate", DateUtils.dateToTimestamp(new Date()));
        params.put("sc_man", sc_man);
        for (Map.Entry<String, String> entry : taskMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Prefixing lets initData recognize task values when it parses a draft, e.g. "t1"
            // becomes "sc_detail_t1".
            key = "sc_detail_" + key;
            ALog.i("key: " + key + " ;value: " + value);
            params.put(key, value);
        }
        // Only a commit with the network up is sent; a save, or a commit while offline, goes to
        // the local draft path.
        if (CommonUtils.CheckNetwork(EcmobileApp.application) && !isSave) {
            networkSubmit("https://203.0.113.1/weixin/");
        } else {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            applySave.setEnabled(true);
            applyCommit.setEnabled(true);
            // This query string is exactly the text initData later splits on "?", "&" and "=".
            final String requestUrl = "https://203.0.113.1/weixin/" + CommonUtils.buildGetParam(params);
            ALog.i(requestUrl);
            // No action is passed for the second button, so declining only closes the dialog and
            // leaves the screen open.
            DialogHelper.getConfirmDialog(SecurityDetailActivity.this, "提示", "是否保存本次提交？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Overwrites any earlier draft for this user and task, then closes
                            // with isJump false.
                            if (FileUtils.writeFileText(EcmobileApp.application, requestUrl, userid + detailBean.getTaid(), "securitysubmit.txt")) {
                                ALog.i("执勤提交本地保存成功");
                            }
                            Intent intent = new Intent();
                            intent.putExtra("isJump", false);
                            setResult(RESULT_CANCELED, intent);
                            finish();
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    },
                    null).show();
        }
    }

    /**
     * Posts the params that toSubmit just built, so it has to be called from there.
     */
    private void networkSubmit(String url) {
        HttpLoader.post(url, params, Common3Response.class, 654
                , new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseError(int requestId, VolleyError error) {
                        // Re-enables commit and picks a message by checking whether the device is
                        // still online.
                        applyCommit.setEnabled(true);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (!CommonUtils.CheckNetwork(SecurityDetailActivity.this)) {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseSuccess(int requestId, ECResponse response) {
                        applyCommit.setEnabled(true);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestId == 654 && response instanceof Common3Response) {
                            Common3Response common3Response = (Common3Response) response;
                            String error = common3Response.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                // The draft is deleted after a successful send, so initData will
                                // not restore it next time.
                                FileUtils.fileDestory(EcmobileApp.application, userid + detailBean.getTaid(), "securitysubmit.txt");
                                // The dialog cannot be dismissed without choosing. Both buttons
                                // finish, and isJump tells the caller whether the user wants to
                                // see the duty records.
                                DialogHelper.getConfirmDialog(SecurityDetailActivity.this, "提示", "提交成功，是否查看执勤记录？", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.putExtra("isJump", true);
                                                setResult(RESULT_CANCELED, intent);
                                                finish();
                                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.putExtra("isJump", false);
                                                setResult(RESULT_CANCELED, intent);
                                                finish();
                                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                            }
                                        }).setCancelable(false).show();
                            } else {
                                // A non-zero error shows the text the reply carries in getDate.
                                ECToastUtils.showEctoast(common3Response.getDate());
                            }
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }
                },false).setTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A chosen path replaces any path taken from a draft or chosen automatically in
                // dealData.
                case 102:
                    tyid = data.getStringExtra("tyid");
                    nodeMan = data.getStringExtra("nodeMan");
                    tvCheckMan.setText(nodeMan);
                    tvCheckMan.setTextColor(mResources.getColor(R.color.second_text_color));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their callbacks do not run after the views
        // are gone, then unregisters from EventBus.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }


}
