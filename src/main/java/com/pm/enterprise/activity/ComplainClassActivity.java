/*
 * Lets the user pick a complaint scope from data handed over on EventBus instead of through the
 * Intent. registerSticky delivers the last posted ComplainInfoResponse to onEvent, which stores it
 * in data. initData reads data once to build the list. Tapping a row posts that row's NoteBean
 * back on the bus and closes the screen.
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
import com.pm.enterprise.response.ComplainInfoResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择投诉范围：列出 OnlineComplainFragment 以粘性事件传来的 ComplainInfoResponse 中的范围，选中的范围以事件交回。
 */
public class ComplainClassActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;
    /**
     * Filled only by onEvent, and read once in initData; an event that arrives after initData does
     * not rebuild the list.
     */
    private ComplainInfoResponse data;

    @Override
    protected void initView() {
        // The layout is shared with other single-list pickers such as HotLineActivity.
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
        // EventBus keeps a sticky event after delivery, so reopening this screen receives the same
        // ComplainInfoResponse again until something removes it.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择投诉范围");
        // With no sticky event, data stays null and the empty-state image is shown.
        final List<ComplainInfoResponse.NoteBean> list = data == null ? null : data.getNote();
        if (list == null || list.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        List<String> names = new ArrayList<>();
        for (ComplainInfoResponse.NoteBean bean : list) {
            names.add(bean.getAs_class());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so position indexes list directly. The event is
                // posted before finishing, so subscribers receive the chosen scope while this
                // screen closes.
                EventBus.getDefault().post(list.get(position));
                back();
            }
        });
    }

    /**
     * EventBus 2 finds subscribers by the public method name onEvent and the parameter type;
     * renaming it or changing its type stops delivery.
     */
    public void onEvent(ComplainInfoResponse bean) {
        data = bean;
    }

    private void back() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further onEvent calls to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
