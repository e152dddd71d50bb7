/*
 * Lists the positions that belong to one property project and returns the tapped position to the
 * caller. The project arrives as a sticky AuthInfoResponse.NoteBean event, which onEvent stores
 * once initView registers. initData then builds the rows from it, and a tap posts the chosen
 * PositionBean as a normal event before the screen finishes.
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
 * 选择位置：列出表单以粘性事件传来的物业项目（AuthInfoResponse.NoteBean）下的位置，标题由调用方以 "title"
 * 传入，选中的位置以事件交回表单。
 */
public class RepairPositionActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;
    private AuthInfoResponse.NoteBean data;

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
        // Registering sticky delivers the last posted NoteBean to onEvent, which fills data for
        // initData to read.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // No sticky event, or an empty position list, shows the placeholder and installs no click
        // handler.
        final List<AuthInfoResponse.NoteBean.PositionBean> list = data == null ? null : data.getNote();
        if (list == null || list.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        List<String> names = new ArrayList<>();
        for (AuthInfoResponse.NoteBean.PositionBean bean : list) {
            names.add(bean.getPo_name());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posted non-sticky, so only subscribers registered at this moment receive the
                // PositionBean.
                EventBus.getDefault().post(list.get(position));
                back();
            }
        });
    }

    public void onEvent(AuthInfoResponse.NoteBean bean) {
        data = bean;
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
