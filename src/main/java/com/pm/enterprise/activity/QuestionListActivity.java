/*
 * Lists the questionnaires open to the user and opens the tapped one in QuestionNaireActivity,
 * passing its id. initData posts a single request. A successful response goes to showList, which
 * builds both the display strings and the click handler from the same list. Every failure path
 * ends in notData.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.QuestionListResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷调查列表：列出业主可参与的问卷，点击打开 QuestionNaireActivity 作答（"id"）。
 */
public class QuestionListActivity extends PropertyBaseActivity {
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
        tvTitle.setText("问卷调查");
        pd.show();
        // type 65 selects the questionnaire list; userid comes from the base activity.
        Map<String, String> params = new HashMap<>();
        params.put("type", "65");
        params.put("userid", userid);
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, QuestionListResponse.class, 134, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A server error lands in notData with no toast, unlike the network failure below.
                if (requestCode == 134 && response instanceof QuestionListResponse) {
                    QuestionListResponse listResponse = (QuestionListResponse) response;
                    if (listResponse.getErr_no() == 0) {
                        showList(listResponse.getNote());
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
        }).setTag(this);
    }

    /**
     * questions is captured by the click handler and names are built in the same order, so a row
     * position indexes straight into it.
     */
    private void showList(final List<QuestionListResponse.NoteBean> questions) {
        if (questions == null || questions.size() == 0) {
            notData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (QuestionListResponse.NoteBean question : questions) {
            // Each row shows the title and the start time, separated by two spaces.
            names.add(question.getTitle() + "  " + question.getStart_time());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        // The listener is installed only once data exists, so the placeholder state has no tap
        // handling.
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EcmobileApp.application, QuestionNaireActivity.class);
                intent.putExtra("id", questions.get(position).getId());
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * Hides the list but leaves any earlier adapter in place.
     */
    private void notData() {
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
        // Cancels requests tagged with this activity in initData.
        HttpLoader.cancelRequest(this);
    }
}
