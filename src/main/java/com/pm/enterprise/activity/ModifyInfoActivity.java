/*
 * Edits a forum nickname. The intent's "username" fills the field with the cursor at its end.
 * Tapping tv_manage posts type 13 with the intent's "userid" and the trimmed name under request
 * code 409. The button is disabled while the request runs and re-enabled in both callbacks. err_no
 * 0 toasts success and closes; any other err_no toasts err_msg and keeps the screen open so the
 * name can be edited. The request is tagged with the activity, the object onDestroy passes to
 * HttpLoader.cancelRequest.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;

/**
 * 修改论坛昵称：显示 HostInfoActivity 传来的 "username"，保存后提交到论坛（"userid"），成功即关闭，
 * HostInfoActivity 在 onResume 中重新加载用户信息。
 */
public class ModifyInfoActivity extends PropertyBaseActivity {
    private EditText etName;
    private TextView tvManage;
    /**
     * Read once in initData and sent unchanged as userid; null when the extra is missing.
     */
    private String infoUserid;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_modify_info);
        etName = findViewById(R.id.et_content);
        tvManage = findViewById(R.id.tv_manage);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改昵称");
        infoUserid = getIntent().getStringExtra("userid");
        String username = getIntent().getStringExtra("username");
        etName.setText(username);
        // setSelection needs the text length, so it runs only when the extra was present; a null
        // username leaves the field empty.
        if (username != null) {
            etName.setSelection(username.length());
        }
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String username = etName.getText().toString().trim();
        // Trimming first means a name made only of spaces is refused here with a toast and no
        // request.
        if (TextUtils.isEmpty(username)) {
            ECToastUtils.showEctoast("请输入昵称");
            return;
        }
        pd.show();
        // Keeps a second tap from sending another request while this one is pending.
        tvManage.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "13");
        params.put("userid", infoUserid);
        params.put("username", username);
        HttpLoader.post("https://www.forum-host.example/wwzs/mobile/api/Appforum.php", params, Common2Response.class, 409, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvManage.setEnabled(true);
                // A response with another code or type only restores the button: no toast and no
                // close.
                if (requestCode == 409 && response instanceof Common2Response) {
                    Common2Response commonResponse = (Common2Response) response;
                    if (commonResponse.getErr_no() == 0) {
                        ECToastUtils.showEctoast("修改成功");
                        back();
                    } else {
                        ECToastUtils.showEctoast(commonResponse.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvManage.setEnabled(true);
                // The screen stays open on a network error, so the same name can be sent again.
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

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
