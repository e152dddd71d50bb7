/*
 * Lists the property projects carried by a sticky AuthInfoResponse and returns the tapped project
 * to the calling form. initView registers for sticky events so that onEvent stores the response.
 * initData builds one row per project from its note list, and a tap posts that project's NoteBean
 * as a normal event before the screen finishes.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.AuthInfoResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择物业项目：列出表单以粘性事件传来的 AuthInfoResponse 中的项目，选中的项目以事件交回表单
 * （OnlineRepairFragment、OnlineComplainFragment、ServiceAskFragment 的 onEvent）。
 */
public class RepairProjectActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;
    private AuthInfoResponse authInfoResponse;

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
        // Registering sticky delivers the last posted AuthInfoResponse to onEvent, which fills
        // authInfoResponse for initData to read.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择物业项目");
        // No sticky response, or an empty project list, shows the placeholder and installs no
        // click handler.
        final List<AuthInfoResponse.NoteBean> list = authInfoResponse == null ? null : authInfoResponse.getNote();
        if (list == null || list.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        List<String> names = new ArrayList<>();
        for (AuthInfoResponse.NoteBean bean : list) {
            names.add(bean.getLe_name());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posted non-sticky, so only forms registered at this moment receive the chosen
                // project; list and names share one order, so position indexes list directly.
                EventBus.getDefault().post(list.get(position));
                back();
            }
        });
    }

    public void onEvent(AuthInfoResponse response) {
        authInfoResponse = response;
    }

    private void back() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops any further event delivery to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
