/*
 * Lists the service hotlines for the current user and opens the dialer on tap. initData shows the
 * inherited progress dialog and posts a single request with request code 106. Both the success and
 * error callbacks dismiss the dialog and then either fill the list or show the empty-state image.
 * The request is tagged with the activity so onDestroy can cancel it.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.pm.enterprise.response.HotLineResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业服务热线：列出业主所在项目的服务电话，点击拨号。
 */
public class HotLineActivity extends PropertyBaseActivity {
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
        tvTitle.setText("服务热线");
        // pd is the inherited progress dialog. Every callback path below dismisses it, but only
        // when it is still showing.
        pd.show();
        Map<String, String> params = new HashMap<>();
        // type "6" selects the hotline query; userid is the inherited id of the current user.
        params.put("type", "6");
        params.put("userid", userid);
        HttpLoader.post("https://www.propertyservice.example/mobile/api/Appinterface.php", params, HotLineResponse.class, 106, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A response with a different request code or class is not shown; it falls through
                // to the empty state without a toast.
                if (requestCode == 106 && response instanceof HotLineResponse) {
                    HotLineResponse lineResponse = (HotLineResponse) response;
                    // err_no 0 means success. Any other value shows the server's err_msg and then
                    // the empty state.
                    if (lineResponse.getErr_no() == 0) {
                        showList(lineResponse.getNote());
                        return;
                    }
                    ECToastUtils.showEctoast(lineResponse.getErr_msg());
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

    private void showList(final List<HotLineResponse.NoteBean> lines) {
        // A successful reply with no lines looks the same as a failure: list hidden, empty-state
        // image shown.
        if (lines == null || lines.size() == 0) {
            notData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (HotLineResponse.NoteBean line : lines) {
            // Each row shows the name and number separated by two spaces, so name 前台 with mobile
            // 8001 reads 前台  8001.
            names.add(line.getName() + "  " + line.getMobile());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed. lines is the list the adapter was built from, so position
                // indexes it directly.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lines.get(position).getMobile()));
                startActivity(intent);
            }
        });
    }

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
        // Cancelling by the tag set in initData stops the callbacks from touching views of a
        // destroyed activity.
        HttpLoader.cancelRequest(this);
    }
}
