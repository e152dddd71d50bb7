/*
 * First step of choosing a recipient. initData posts coid and usid under request code 664 and
 * lists each returned group by co_name. An error code, a mismatched reply or a network failure
 * shows the placeholder instead. Tapping a row posts that group as a sticky event and starts
 * SelectDepart2Activity. This screen is not finished there, so it stays underneath the next one.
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
import com.pm.enterprise.response.ReceiverInfoResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 选择收件人第一步：列出收件人分组，选中的分组以粘性事件交给 SelectDepart2Activity 列出其部门。
 */
public class SelectDepart1Activity extends PropertyBaseActivity {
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
                // Back finishes with the slide-out animation. Selecting a row does not call this.
                back();
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择收件人");
        // The base class's dialog is dismissed by whichever callback runs.
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "44");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.20/weixin/", params, ReceiverInfoResponse.class, 664, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A different code or response type is treated as no data, the same as a non-"0"
                // error.
                if (requestCode == 664 && response instanceof ReceiverInfoResponse) {
                    ReceiverInfoResponse listResponse = (ReceiverInfoResponse) response;
                    ALog.i("" + listResponse.getError());
                    // Only the string "0" counts as success. Null or any other code shows the
                    // placeholder without a message.
                    if ("0".equals(listResponse.getError())) {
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
        }, false).setTag(this);
    }

    /**
     * A null or empty list shows the placeholder. Otherwise rows follow list order, so the tapped
     * position indexes the same NoteBean.
     */
    private void showList(final List<ReceiverInfoResponse.NoteBean> items) {
        if (items == null || items.size() == 0) {
            notData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (ReceiverInfoResponse.NoteBean item : items) {
            names.add(item.getCo_name());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // postSticky keeps the group as the latest event of its type, so a screen that
                // subscribes after this post can still receive it.
                EventBus.getDefault().postSticky(items.get(position));
                // Starts the next step without finishing this one, using the slide-in animation.
                startActivity(new Intent(EcmobileApp.application, SelectDepart2Activity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    private void notData() {
        // The list becomes INVISIBLE, keeping its layout space, while the placeholder appears.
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
        // Cancels the tagged request so its callbacks do not run after this activity is gone.
        HttpLoader.cancelRequest(this);
    }
}
