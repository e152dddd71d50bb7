/*
 * Shows one log record that the previous screen hands over as a sticky EventBus event. The
 * record's name, po name, tabc and note go into text views, and its security entries go into a
 * list. initView sets the layout, binds the views and registers for sticky events, so a pending
 * NoteBean reaches onEvent and fills detailBean. initData then reads detailBean. onDestroy cancels
 * this screen's requests and unregisters from the bus.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SecurityLogAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.SecurityLogResponse;
import com.pm.enterprise.view.MyListView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CleanLogDetailActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.ta_name)
    TextView taName;
    @BindView(R.id.po_name)
    TextView poName;
    @BindView(R.id.tabc)
    TextView tabc;
    @BindView(R.id.ta_note)
    TextView taNote;
    @BindView(R.id.listview)
    MyListView listview;

    /**
     * Null until onEvent runs; it stays null if no NoteBean sticky event has been posted.
     */
    private SecurityLogResponse.NoteBean detailBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_clean_log_detail);
        ButterKnife.bind(this);
        // Registering for sticky events delivers the last posted NoteBean to onEvent during this
        // call.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("记录详情");
        // If no record arrived, only the title is shown and the other views keep their layout
        // defaults.
        if (detailBean != null) {
            taName.setText(detailBean.getTa_name());
            poName.setText(detailBean.getPo_name());
            tabc.setText(detailBean.getTabc());
            taNote.setText(detailBean.getTa_note());
            showTask();
        }
    }

    private void showTask() {
        List<SecurityLogResponse.NoteBean.SecurityBean> list = detailBean.getSecurity();
        // A null or empty security list leaves the list view without an adapter, so it shows
        // nothing.
        if (list == null || list.size() == 0) return;
        SecurityLogAdapter adapter = new SecurityLogAdapter(list);
        listview.setAdapter(adapter);

    }

    // Receives the sticky record posted by the previous screen
    public void onEvent(SecurityLogResponse.NoteBean detailBean) {
        this.detailBean = detailBean;
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View v) {
        // Only the back view is bound to this handler.
        if (v.getId() == R.id.top_view_back) {
            finish();
            // Called right after finish so the screen closes with the push-left animations.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
        // Unregistering stops the bus from keeping a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
