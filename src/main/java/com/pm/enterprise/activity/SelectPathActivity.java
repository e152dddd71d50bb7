/*
 * Lets the user pick one work-feedback path of a given type and returns its tyid and node man to
 * the caller with RESULT_OK. The type code comes from the "id" intent extra and also chooses a
 * local cache file name. With a network, loadInfo posts id, coid and usid; a good reply is shown
 * through dealData and then written to that cache file. Without a network, the cached JSON is
 * parsed and passed to the same dealData, so both sources share one display path. The request is
 * tagged with the activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SelectPathAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckPathResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class SelectPathActivity extends PropertyBaseActivity {
    /**
     * Intent extra key that carries one of the four type codes below.
     */
    public static final String ID = "id";
    public static final String MAIN_PATH = "51";
    public static final String CHECK_PATH = "52";
    public static final String SECURITY_PATH = "53";
    public static final String CLEAN_PATH = "54";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_name)
    ListView listView;
    private SelectPathAdapter pathAdapter;
    /**
     * Type code read from the intent, sent as the "id" request parameter.
     */
    private String path = "";
    /**
     * Cache file name for the current type. It stays "" when the extra matches none of the four
     * codes.
     */
    private String save_path = "";
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        tvTitle.setText("选择工作反馈路径");
        // The dialog shown here is dismissed on every path: success, error and the offline branch.
        pd.show();
        Intent intent = getIntent();
        path = intent.getStringExtra(ID);
        // Example: the extra "52" selects checkselectpath.txt, so offline reads and online writes
        // for check paths use the same file.
        if (MAIN_PATH.equals(path)) {
            save_path = "mainselectpath.txt";
        } else if (CHECK_PATH.equals(path)) {
            save_path = "checkselectpath.txt";
        } else if (SECURITY_PATH.equals(path)) {
            save_path = "securityselectpath.txt";
        } else if (CLEAN_PATH.equals(path)) {
            save_path = "cleanselectpath.txt";
        }
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadInfo();
        } else {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // Offline path: an empty or missing cached text leads to the empty state rather than a
            // parse.
            String pathText = FileUtils.getFileText(EcmobileApp.application, userid, save_path);
            if (!TextUtils.isEmpty(pathText)) {
                CheckPathResponse pathResponse = GsonUtils.fromJson(pathText, CheckPathResponse.class);
                dealData(pathResponse);
            } else {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
            }
        }
    }

    private void loadInfo() {
        params = new HashMap<>();
        params.put("id", path);
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 673 tags this call, and the success handler checks it together with the
        // response type before using the body. The tag set below lets onDestroy cancel the
        // request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckPathResponse.class, 673, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 673 && response instanceof CheckPathResponse) {
                    CheckPathResponse pathResponse = (CheckPathResponse) response;
                    dealData(pathResponse);
                    // The reply is cached only after dealData has used it. A failed write just
                    // skips the log line.
                    String gson = GsonUtils.toJson(pathResponse);
                    boolean writeFileSuccess = FileUtils.writeFileText(EcmobileApp.application, gson, userid, save_path);
                    if (writeFileSuccess) {
                        ALog.i("工作路径保存成功");
                    }
                } else {
                    // Any other request code or response type is treated as no data.
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                // An error shows the empty state and a network-failure toast. No cache fallback
                // happens here.
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(SelectPathActivity.this);
    }

    /**
     * Only error "0" counts as success. Then a null or empty note list shows the empty state, and
     * otherwise the rows fill the list. Any other error code turns the note list into text, shows
     * it as a toast and shows the empty state.
     */
    private void dealData(CheckPathResponse pathResponse) {
        String error = pathResponse.getError();
        ALog.i("" + error);
        if ("0".equals(error)) {
            List<CheckPathResponse.NoteBean> note = pathResponse.getNote();
            if (note == null || note.size() == 0) {
                notData();
            } else {
                pathAdapter = new SelectPathAdapter(note);
                listView.setAdapter(pathAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CheckPathResponse.NoteBean item = pathAdapter.getItem(position);
                        String tyid = item.getTyid();
                        String node_man = item.getNode_man();
                        Intent intent = new Intent();
                        intent.putExtra("tyid", tyid);
                        intent.putExtra("nodeMan", node_man);
                        // The caller receives "tyid" and "nodeMan" in this intent together with
                        // RESULT_OK, and this screen closes.
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });
            }
        } else {
            List<CheckPathResponse.NoteBean> note = pathResponse.getNote();
            ECToastUtils.showEctoast("" + note);
            notData();
        }
    }

    private void notData() {
        listView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged with this activity in loadInfo.
        HttpLoader.cancelRequest(this);
    }
}
