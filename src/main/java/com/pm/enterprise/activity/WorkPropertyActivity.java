/*
 * Loads the user's work items with one request and lists their names. Tapping a row posts that
 * WorkBean on the default EventBus and closes the screen. A failed request, a non-zero err_no, a
 * null note or an empty work list all end in notData, which hides the list and shows the no-data
 * image. This screen has no refresh or retry.
 */
package com.pm.enterprise.activity;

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
import com.pm.enterprise.response.WorkInfoResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择工作联系单的工作项目：列出工作项目，选中的项目（WorkBean）以事件交回 WorkContactFragment。
 */
public class WorkPropertyActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        tvTitle = findViewById(R.id.tv_title);
        lvName = findViewById(R.id.lv_name);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择工作项目");
        pd.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", "46");
        params.put("userid", userid);
        HttpLoader.post("https://api.example/app/mobile/api/Appinterface.php", params, WorkInfoResponse.class, 0x267, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The same code passed to post is checked before the cast; on a mismatch, notData
                // runs without a toast.
                if (requestCode == 0x267 && response instanceof WorkInfoResponse) {
                    WorkInfoResponse infoResponse = (WorkInfoResponse) response;
                    // When this fails, err_msg is toasted even if err_no is 0 and only note is
                    // null, and then notData runs.
                    if (infoResponse.getErr_no() == 0 && infoResponse.getNote() != null) {
                        showWorks(infoResponse.getNote().getWork());
                        return;
                    }
                    ECToastUtils.showEctoast(infoResponse.getErr_msg());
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
        }).setTag(this);
    }

    private void showWorks(final List<WorkInfoResponse.NoteBean.WorkBean> works) {
        // A null or empty work list looks the same as a failed load.
        if (works == null || works.size() == 0) {
            notData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (WorkInfoResponse.NoteBean.WorkBean work : works) {
            names.add(work.getWork_name());
        }
        // names keeps the order of works, so the click position indexes works directly.
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain, non-sticky post: only subscribers registered at this moment receive the
                // WorkBean.
                EventBus.getDefault().post(works.get(position));
                back();
            }
        });
    }

    private void notData() {
        lvName.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    /**
     * Used by both the back button and a row tap, so both exits play the same animation.
     */
    private void back() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }
}
