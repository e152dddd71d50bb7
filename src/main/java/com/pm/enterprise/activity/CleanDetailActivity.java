/*
 * Shows one cleaning task, taken from a sticky EventBus bean, and lets the user pick cleaners,
 * enter a shift and write notes for each task item, then post the form or keep it on the device as
 * a request URL. initData relies on onEvent having set detailBean. It fills the views, restores
 * any form saved for this user and task, and loads the work feedback paths from the network or
 * from a cached copy; dealData turns that list into the chosen tyid and nodeMan. onClick checks
 * the form and calls toSubmit, which posts through networkSubmit or writes the URL to a local
 * file, and a successful post deletes that file.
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

public class CleanDetailActivity extends SpeechBaseActivity implements MultiLineRadioGroup.OnCheckedChangedListener{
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
    @BindView(R.id.tabc)
    TextView tabc;
    @BindView(R.id.st_name)
    MultiLineRadioGroup checkContent;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.sc_pubdate)
    TextView scPubdate;
    @BindView(R.id.stid)
    EditText etStid;
    @BindView(R.id.apply_save)
    TextView applySave;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    private Intent intent;

    /**
     * Rebuilt by both toSubmit and loadWorkPath and read by networkSubmit, so a post sends
     * whichever map was built last.
     */
    private Map<String, String> params;
    /**
     * Chosen work feedback path. It is set from a restored form, by dealData's default, or by the
     * path picker result, and commit refuses to run while it is empty.
     */
    private String tyid;
    /**
     * Name shown for the chosen path; it is also sent with the submission.
     */
    private String nodeMan;
    /**
     * Text color applied once a path is chosen; it is loaded in initData before dealData can use
     * it.
     */
    private int color;

    /**
     * Checked cleaner names joined by commas, rebuilt on each save or commit.
     */
    private String sc_man;
    /**
     * Notes for each task item, keyed by the adapter's item key. The adapter's change callback
     * replaces the whole map, and toSubmit sends each entry as an sc_detail_ field.
     */
    private HashMap<String, String> taskMap = new HashMap<String, String>();
    private SecurityListResponse.NoteBean detailBean;
    /**
     * True when the save button started the submission, which makes toSubmit store the form
     * locally even when a network is available.
     */
    private boolean isSave;
    private SecurityTaskAdapter taskAdapter;

    @BindView(R.id.tv_manage)
    TextView tvManage;

    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected int status;
    protected CommonRecogParams apiParams;
    protected boolean enableOffline = false; // 为true时加载离线识别引擎

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);

        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);

        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences speechSp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(speechSp);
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

    @OnClick({R.id.top_view_back, R.id.apply_save, R.id.apply_commit, R.id.tv_check_man})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_check_man:
                //点击 选择上报人流程->上报人
                intent = new Intent(EcmobileApp.application, SelectPathActivity.class);
                // The request code 102 is matched in onActivityResult, which reads the picked tyid
                // and nodeMan from the result.
                intent.putExtra("id", "54");
                startActivityForResult(intent, 102);
                this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.apply_save:
                //点击保存，确认后保存到本地
                String stid1 = etStid.getText().toString().trim();
                List<String> checkedValues1 = checkContent.getCheckedValues();
                // Joins the checked names with commas and no trailing comma: checking A, B and C
                // gives "A,B,C", and checking none gives an empty string.
                sc_man = "";
                for (int j = 0; j < checkedValues1.size(); j++) {
                    String checked = checkedValues1.get(j);
                    ALog.i("checkedValues-" + j + ": " + checked);
                    if (j != checkedValues1.size() - 1) {
                        sc_man = sc_man + checked + ",";
                    } else {
                        sc_man = sc_man + checked;
                    }
                }
                // Save is disabled for the call and enabled again in toSubmit's local branch,
                // which a save always takes.
                applySave.setEnabled(false);
                isSave = true;
                toSubmit(stid1);
                break;
            case R.id.apply_commit:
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
                // sc_man is already reset at this point, so a commit rejected here leaves it
                // empty.
                if (checkedValues.size() == 0) {
                    ECToastUtils.showEctoast("请选择保洁人");
                    return;
                }
                for (int i = 0; i < checkedValues.size(); i++) {
                    String checked = checkedValues.get(i);
                    ALog.i("checkedValues1-" + i + ": " + checked);
                    if (i != checkedValues.size() - 1) {
                        sc_man = sc_man + checked + ",";
                    } else {
                        sc_man = sc_man + checked;
                    }
                }
                // Commit is enabled again by networkSubmit's callbacks, or by toSubmit's local
                // branch when there is no network.
                applyCommit.setEnabled(false);
                isSave = false;
                toSubmit(stid);
                break;
        }
    }

    private void toSubmit(String stid) {
        // Reads detailBean for the task id, so it needs the sticky bean to have arrived.
        pd.show();
        params = new HashMap<>();
        params.put("id", "cleaner");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("tyid", tyid);
        params.put("nodeMan", nodeMan);
        params.put("taid", detailBean.getTaid() + "");
        params.put("stid", stid);
        params.put("sc_pubdate", DateUtils.dateToTimestamp(new Date()));
        params.put("sc_man", sc_man);//多个人用，分割
        // Each note becomes a field named sc_detail_ plus its key; key 0, for example, is sent as
        // sc_detail_0, and initData strips that prefix when restoring.
        for (Map.Entry<String, String> entry : taskMap.entrySet()) {
            String key = "sc_detail_" + entry.getKey();
            String value = entry.getValue();
            ALog.i("key: " + key + " ;value: " + value);
            params.put(key, value);
        }
        // Posts only when a network is available and commit was pressed. Otherwise the whole
        // request is kept as one URL string, whose query part initData parses back into the form.
        if (CommonUtils.CheckNetwork(EcmobileApp.application) && !isSave) {
            networkSubmit("https://203.0.113.10/weixin/");
        } else {
            // 无网络或点击保存时，将请求地址保存到本地
            if (pd.isShowing()) {
                pd.dismiss();
            }
            applySave.setEnabled(true);
            applyCommit.setEnabled(true);
            final String requestUrl = "https://203.0.113.10/weixin/"
                    + CommonUtils.buildGetParam(params);
            ALog.i(requestUrl);
            DialogHelper.getConfirmDialog(this, "提示", "是否保存本次提交？"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The key userid plus taid is the one initData reads and a successful
                            // post deletes, so each user keeps saved forms per task.
                            if (FileUtils.writeFileText(EcmobileApp.application,
                                    requestUrl, userid + detailBean.getTaid(), "cleansubmit.txt")) {
                                ALog.i("保洁提交本地保存成功");
                            }
                            // Finishes with RESULT_CANCELED and isJump false; only the success
                            // dialog's first button sets isJump to true.
                            Intent intent = new Intent();
                            intent.putExtra("isJump", false);
                            setResult(RESULT_CANCELED, intent);
                            finish();
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }, null).show();
        }
    }

    private void networkSubmit(String url) {
        // Posts the current params with request code 657. The request is tagged with this activity
        // so that onDestroy can cancel it.
        HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse object) {
                applyCommit.setEnabled(true);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a Common3Response to request 657 is handled. Error "0" means success; any
                // other error shows the text returned by getDate, and any other response shows a
                // generic failure toast.
                if (requestCode == 657 &&
                        object instanceof Common3Response) {
                    Common3Response commitResponse = (Common3Response) object;
                    String error = commitResponse.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        // Success removes the locally saved form so that initData will not restore
                        // it again.
                        FileUtils.fileDestory(EcmobileApp.application,
                                userid + detailBean.getTaid(), "cleansubmit.txt");
                        // The dialog cannot be dismissed without a choice. Both buttons finish
                        // with RESULT_CANCELED and differ only in the isJump extra.
                        DialogHelper.getConfirmDialog(CleanDetailActivity.this, "提示",
                                "提交成功，是否查看保洁记录？"
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent();
                                        intent.putExtra("isJump", true);
                                        setResult(RESULT_CANCELED, intent);
                                        finish();
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent();
                                        intent.putExtra("isJump", false);
                                        setResult(RESULT_CANCELED, intent);
                                        finish();
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }).setCancelable(false).show();
                    } else {
                        ECToastUtils.showEctoast(commitResponse.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                applyCommit.setEnabled(true);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // On failure, a network check chooses between a generic retry message and the
                // network error text.
                if (CommonUtils.CheckNetwork(CleanDetailActivity.this)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        };
        HttpLoader.post(url, params, Common3Response.class,
                657, listener, false).setTag(this);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_clean_detail);
        ButterKnife.bind(this);
        // Sticky registration hands any pending NoteBean to onEvent, which is how detailBean gets
        // filled.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        topViewText.setText("保洁工作提交");
        color = mResources.getColor(R.color.second_text_color);
        // Without a bean, none of the fields are filled and no path is loaded, but the delayed
        // toFind below still runs.
        if (detailBean != null) {
            taName.setText(detailBean.getTa_name());
            poName.setText(detailBean.getPo_name());
            tabc.setText(detailBean.getTabc());
            etStid.setText(detailBean.getStid() + "");
            String scPubdateStr = detailBean.getSc_pubdate();
            scPubdate.setText(ECCommonUtils.removeInvalidDate(scPubdateStr));
            showCheck();
            showTask();
            // 恢复本地保存的提交内容
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + detailBean.getTaid(), "cleansubmit.txt")) {
                String localFileText = FileUtils.getFileText(EcmobileApp.application,
                        userid + detailBean.getTaid(), "cleansubmit.txt");
                if (!TextUtils.isEmpty(localFileText)) {
                    // Takes the text after the first '?'. If the text has no '?', indexOf gives -1
                    // and the whole text is parsed.
                    String query = localFileText.substring(localFileText.indexOf("?") + 1);
                    String[] pairs = query.split("&");
                    String sc_man = "";
                    HashMap<String, String> saveMap = new HashMap<>();
                    try {
                        for (String pair : pairs) {
                            // Only pairs with exactly one '=' and a non-empty decoded value are
                            // used: "stid=3" sets the shift, while "sc_man=" splits into one part
                            // and is skipped.
                            String[] keyValueStr = pair.split("=");
                            if (keyValueStr.length == 2) {
                                String key = keyValueStr[0];
                                String value = URLDecoder.decode(keyValueStr[1], "utf-8");
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    if ("tyid".equals(key)) {
                                        tyid = value;
                                    } else if ("stid".equals(key)) {
                                        etStid.setText(value);
                                    } else if ("sc_man".equals(key)) {
                                        sc_man = value;
                                    } else if (key.contains("sc_detail_")) {
                                        // The prefix sc_detail_ has ten characters, so
                                        // "sc_detail_4" gives the adapter key "4".
                                        String index = key.substring(10);
                                        saveMap.put(index, value);
                                    }
                                }
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(sc_man)) {
                        // Saved names are matched by name against st_name. For st_name "A|1,B,C|2"
                        // the group shows A and C, and a saved "C" checks item 1.
                        String[] split = sc_man.split(",");
                        String st_name = detailBean.getSt_name();
                        if (!TextUtils.isEmpty(st_name)) {
                            String[] checkPoState = st_name.split(",");
                            // shown counts only entries with exactly one '|', so it matches the
                            // group's item index, because showCheck drops the others.
                            int shown = 0;
                            for (int i = 0; i < checkPoState.length; i++) {
                                String[] descTypeStr = checkPoState[i].split("\\|");
                                if (descTypeStr.length == 2) {
                                    String descName = descTypeStr[0];
                                    for (String sendMan : split) {
                                        if (descName.equals(sendMan)) {
                                            checkContent.setItemChecked(shown);
                                        }
                                    }
                                    shown++;
                                }
                            }
                        }
                    }
                    // Saved notes are applied only when showTask created an adapter, which needs a
                    // non-empty ex_name.
                    if (saveMap.size() != 0 && taskAdapter != null) {
                        taskAdapter.setRecordMap(saveMap);
                        taskAdapter.notifyDataSetChanged();
                    }
                }
            }
            // This runs after the restore, so a restored tyid is looked up instead of being
            // replaced by the default. Offline, the list cached under the user id is used, and
            // nothing is selected if no list was cached.
            if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                loadWorkPath();
            } else {
                String localPath = FileUtils.getFileText(EcmobileApp.application,
                        userid, "cleanselectpath.txt");
                if (!TextUtils.isEmpty(localPath)) {
                    CheckPathResponse checkPathResponse
                            = GsonUtils.fromJson(localPath, CheckPathResponse.class);
                    dealData(checkPathResponse);
                }
            }
        }
        // toFind runs on speechHandler after 1.5 seconds, whether or not a bean arrived.
        speechHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CleanDetailActivity.this.toFind();
            }
        }, 1500);
    }

    private void loadWorkPath() {
        // Requests the path list with request code 672, passes it to dealData and caches its JSON
        // under the user id for offline use. A failed request leaves the path label unchanged.
        params = new HashMap<>();
        params.put("id", "54");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse object) {
                if (requestCode == 672 &&
                        object instanceof CheckPathResponse) {
                    CheckPathResponse checkPathResponse = (CheckPathResponse) object;
                    dealData(checkPathResponse);
                    String toJson = GsonUtils.toJson(checkPathResponse);
                    if (FileUtils.writeFileText(EcmobileApp.application,
                            toJson, userid, "cleanselectpath.txt")) {
                        ALog.i("工作路径保存成功");
                    }
                } else {
                    tvCheckMan.setText(mResources.getString(R.string.not_work_path));
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        };
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckPathResponse.class,
                672, listener, false).setTag(this);
    }

    private void dealData(CheckPathResponse checkPathResponse) {
        // A tyid that is already set is kept: if the list contains it, nodeMan and the label come
        // from that entry; if not, the label asks for a new choice while tyid stays as it was.
        // With no tyid, the first path is chosen. An error other than "0", or an empty list, shows
        // the no-path text.
        String error = checkPathResponse.getError();
        ALog.i(error + "");
        if ("0".equals(error)) {
            List<CheckPathResponse.NoteBean> pathList = checkPathResponse.getNote();
            if (pathList != null && pathList.size() != 0) {
                if (!TextUtils.isEmpty(tyid)) {
                    boolean findCheckMan = false;
                    for (CheckPathResponse.NoteBean car : pathList) {
                        if (car.getTyid().equals(tyid)) {
                            findCheckMan = true;
                            nodeMan = car.getNode_man();
                            tvCheckMan.setText(nodeMan);
                            tvCheckMan.setTextColor(color);
                            break;
                        }
                    }
                    if (!findCheckMan) {
                        tvCheckMan.setText("请重新选择");
                    }
                } else {
                    CheckPathResponse.NoteBean noteBean = pathList.get(0);
                    //默认选择第一个工作反馈路径
                    tyid = noteBean.getTyid();
                    nodeMan = noteBean.getNode_man();
                    tvCheckMan.setText(nodeMan);
                    tvCheckMan.setTextColor(color);
                }
            } else {
                tvCheckMan.setText(mResources.getString(R.string.not_work_path));
            }
        } else {
            tvCheckMan.setText(mResources.getString(R.string.not_work_path));
        }
    }

    private void showTask() {
        // Splits ex_name on commas into one list row per task. An empty ex_name leaves taskAdapter
        // null, and initData checks for that.
        String taskContent = detailBean.getEx_name();
        if (!TextUtils.isEmpty(taskContent)) {
            String[] tasks = taskContent.split(",");
            ALog.i("outStr2.length " + tasks.length);
            ArrayList<String> taskList = new ArrayList<>();
            if (tasks.length > 0) {
                for (String task : tasks) {
                    taskList.add(task);
                }
            }
            ALog.i("taskList.size" + taskList.size());
            taskAdapter = new SecurityTaskAdapter(taskList);
            listview.setAdapter(taskAdapter);
            // Each change replaces taskMap with the adapter's map, so toSubmit sends whatever the
            // adapter reported last.
            taskAdapter.setOnTaskTextChangeListener(new SecurityTaskAdapter.OnTaskTextChangeListener() {
                @Override
                public void onTastTextChange(HashMap<String, String> recordMap) {
                    taskMap = recordMap;
                }
            });
        }
    }

    private void showCheck() {
        // Only entries with exactly one '|' become options, each holding the part before the '|';
        // "A|1,B" gives only A. The restore loop in initData counts entries the same way.
        String state = detailBean.getSt_name();
        if (!TextUtils.isEmpty(state)) {
            String[] entries = state.split(",");
            ALog.i("outStr1.length " + entries.length);
            ArrayList<String> checkList = new ArrayList<>();
            if (entries.length > 0) {
                for (String entry : entries) {
                    String[] staff = entry.split("\\|");
                    if (staff.length == 2) {
                        checkList.add(staff[0]);
                    }
                }
            }
            ALog.i("checkList.size" + checkList.size());
            checkContent.setValues(checkList);
            checkContent.setOnCheckChangedListener(this);
        }
    }


    @Override
    public void onItemChecked(MultiLineRadioGroup mlrg, int index, boolean isChecked) {
        ALog.i("position:" + index);
    }

    /**
     * Stores the sticky bean, whose fields drive the whole form; a later event just replaces the
     * reference.
     */
    public void onEvent(SecurityListResponse.NoteBean bean) {
        detailBean = bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 102:
                        tyid = data.getStringExtra("tyid");
                        nodeMan = data.getStringExtra("nodeMan");
                        tvCheckMan.setText(nodeMan);
                        tvCheckMan.setTextColor(mResources.getColor(R.color.second_text_color));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void getSpeechResult(String speech) {
    }

    @Override
    protected void getTempSpeechText(String tempText) {
    }

}
