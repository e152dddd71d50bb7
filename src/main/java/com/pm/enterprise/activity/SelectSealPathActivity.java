/*
 * Lets the caller choose an approval path. initData posts the intent's id extra with coid, usid,
 * iszb "1" and an optional typeid, under request code 675. A successful reply becomes a list of
 * node_man names. Tapping one sets RESULT_OK with that path's tyid and node_man and finishes, so a
 * caller that started this screen for a result receives both. Leaving by the back button sets no
 * result, which Android reports as RESULT_CANCELED.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SealPathResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 选择审批路径（用印申请 id 58、公文传阅 id 63 并带 typeid）：列出该申请的审批路径，选中的路径以
 * "tyid"、"nodeMan" 随 RESULT_OK 交回调用方。
 */
public class SelectSealPathActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        tvTitle = findViewById(R.id.tv_title);
        lvName = findViewById(R.id.lv_name);
        layoutNotData = findViewById(R.id.layout_not_data);
        // The back button finishes without calling setResult.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择审批路径");
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("iszb", "1");
        // typeid is added only when the extra is non-empty. A missing or empty extra sends no
        // typeid key at all.
        String typeid = getIntent().getStringExtra("typeid");
        if (!TextUtils.isEmpty(typeid)) {
            params.put("typeid", typeid);
        }
        HttpLoader.post("https://203.0.113.20/weixin/", params, SealPathResponse.class, 675, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The reply must carry the code 675 given to post and be a SealPathResponse, or it
                // is treated as no data.
                if (requestCode == 675 && response instanceof SealPathResponse) {
                    SealPathResponse pathResponse = (SealPathResponse) response;
                    ALog.i("" + pathResponse.getError());
                    // Success requires the string "0". Any other code, null included, shows the
                    // placeholder without a toast.
                    if ("0".equals(pathResponse.getError())) {
                        showPaths(pathResponse.getNote());
                        return;
                    }
                }
                notData();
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
     * Rows follow the server's order, so the tapped position indexes the same NoteBean in paths. A
     * null or empty list shows the placeholder.
     */
    private void showPaths(final List<SealPathResponse.NoteBean> paths) {
        if (paths == null || paths.size() == 0) {
            notData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (SealPathResponse.NoteBean path : paths) {
            names.add(path.getNode_man());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Both extras come from the same tapped NoteBean, so tyid and nodeMan always
                // describe one path.
                intent.putExtra("tyid", paths.get(position).getTyid());
                intent.putExtra("nodeMan", paths.get(position).getNode_man());
                // setResult is called before back() finishes the activity, which is when the
                // result is delivered to the caller.
                setResult(RESULT_OK, intent);
                back();
            }
        });
    }

    private void notData() {
        // Hides the list but keeps its space in the layout, and shows the placeholder.
        lvName.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void back() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request so a late reply does not update a destroyed screen.
        HttpLoader.cancelRequest(this);
    }
}
