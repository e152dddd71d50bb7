/*
 * Lets the user pick a property project and hands it back as an event. initData sends a GET to
 * ECMobileAppConst.PROPERTY with type 1 and p 1 under REQUEST_CODE_PROPERTY_PROJECT. With err_no
 * 0, showProjects flattens the nested note list into one list of projects and shows their le_name
 * values. Three outcomes end in notData: a nonzero err_no toasts err_msg, a response of another
 * code or type shows only the empty image, and a request error adds the network-failure toast. A
 * tap posts the chosen AddNoteBean on the default EventBus and closes, as the back button does.
 * The request is tagged with the activity, the object onDestroy passes to
 * HttpLoader.cancelRequest.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.ECMobileAppConst;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PropertyProjectResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择物业项目（注册、业主认证）：列出全部物业项目，选中的项目（AddNoteBean）以事件交回
 * A1_SignupActivity / OwnerAuthActivity。
 */
public class ProjectNameActivity extends PropertyBaseActivity {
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
        tvTitle.setText("选择物业项目");
        pd.show();
        // 即 PROPERTY_PROJECT_URL（type=1&p=1），参数放进 map 由 HttpLoader 拼接
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("p", "1");
        HttpLoader.get(ECMobileAppConst.PROPERTY, params, PropertyProjectResponse.class,
                ECMobileAppConst.REQUEST_CODE_PROPERTY_PROJECT, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == ECMobileAppConst.REQUEST_CODE_PROPERTY_PROJECT && response instanceof PropertyProjectResponse) {
                            PropertyProjectResponse projectResponse = (PropertyProjectResponse) response;
                            // err_no is an int here, so 0 is success.
                            if (projectResponse.getErr_no() == 0) {
                                showProjects(projectResponse.getNote());
                            } else {
                                ECToastUtils.showEctoast(projectResponse.getErr_msg());
                                notData();
                            }
                        } else {
                            notData();
                        }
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
     * Each city adds its le_arr groups and each group adds its add_note projects, in order,
     * skipping null lists. A city with a 2-project group followed by a city with a 3-project group
     * gives 5 rows, and position 2 is the second city's first project.
     */
    private void showProjects(List<PropertyProjectResponse.NoteBean> cities) {
        // Declared final so the click listener can read it; list positions index into it directly.
        final List<PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean> projects = new ArrayList<>();
        if (cities != null) {
            for (PropertyProjectResponse.NoteBean city : cities) {
                if (city.getLe_arr() == null) {
                    continue;
                }
                for (PropertyProjectResponse.NoteBean.LeArrBean leArr : city.getLe_arr()) {
                    if (leArr.getAdd_note() != null) {
                        projects.addAll(leArr.getAdd_note());
                    }
                }
            }
        }
        // Also reached when cities is non-empty but every add_note is null or empty.
        if (projects.size() == 0) {
            notData();
            return;
        }
        // names is built in the same order as projects, so a list position picks the matching
        // bean.
        List<String> names = new ArrayList<>();
        for (PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean project : projects) {
            names.add(project.getLe_name());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts the bean itself, so subscribers receive it by type.
                EventBus.getDefault().post(projects.get(position));
                back();
            }
        });
    }

    private void notData() {
        // INVISIBLE keeps the list's place while the empty image shows.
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
        HttpLoader.cancelRequest(this);
    }
}
