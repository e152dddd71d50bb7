/*
 * Lets the user drill down through provinces, cities and property projects that arrive in one
 * request, then hands the full selection back through EventBus. initData loads the whole tree once
 * into projectResponse. showLevel renders one level from it, filtering with the provinceBean and
 * cityBean chosen at earlier levels, and onPick records the tapped entry and moves down a level.
 * The level field ties these together: a list position only has meaning against the list that
 * showLevel built for the current level. Back, from the toolbar or the system key, steps up one
 * level before it leaves the screen.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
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
 * 选择省份、城市、物业项目（员工在线认证）：逐级选择，选完后把省（ProvinceBean）、市（NoteBean）、
 * 项目所在分组（LeArrBean）与项目（AddNoteBean）以事件交回 LiveAuthActivity。返回键回到上一级。
 */
public class ProjectProvinceActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private ListView lvName;
    private ImageView layoutNotData;
    /**
     * Whole response tree, set only when err_no is 0. It stays null after a failed load, which
     * keeps onBackPressed from trying to rebuild a level from missing data.
     */
    private PropertyProjectResponse projectResponse;
    private PropertyProjectResponse.ProvinceBean provinceBean;
    private PropertyProjectResponse.NoteBean cityBean;
    /** 0 省份，1 城市，2 项目 */
    private int level;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        tvTitle = findViewById(R.id.tv_title);
        lvName = findViewById(R.id.lv_name);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });
    }

    @Override
    protected void initData() {
        pd.show();
        // 即 PROPERTY_PROJECT_URL（type=1&p=1），参数放进 map 由 HttpLoader 拼接
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("p", "1");
        // One GET fetches every level at once; later level changes are computed locally and do not
        // touch the network again. The request is tagged with this activity so onDestroy can
        // cancel it.
        HttpLoader.get(ECMobileAppConst.PROPERTY, params, PropertyProjectResponse.class,
                ECMobileAppConst.REQUEST_CODE_PROPERTY_PROJECT, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == ECMobileAppConst.REQUEST_CODE_PROPERTY_PROJECT && response instanceof PropertyProjectResponse) {
                            PropertyProjectResponse result = (PropertyProjectResponse) response;
                            if (result.getErr_no() == 0) {
                                projectResponse = result;
                                showLevel(0);
                            } else {
                                ECToastUtils.showEctoast(result.getErr_msg());
                                // Passing null shows the empty placeholder and installs an empty
                                // adapter, so no stale rows remain tappable.
                                showNames(null);
                            }
                        } else {
                            showNames(null);
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        showNames(null);
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Never returns null, so showLevel and onPick can iterate and index without checks.
     */
    private List<PropertyProjectResponse.ProvinceBean> provinces() {
        List<PropertyProjectResponse.ProvinceBean> list = projectResponse.getProvince();
        return list == null ? new ArrayList<PropertyProjectResponse.ProvinceBean>() : list;
    }

    /**
     * Cities are stored flat under getNote and matched to the chosen province by name, in response
     * order, which is the order onPick indexes into. Requires provinceBean to be set by a level-0
     * pick.
     */
    private List<PropertyProjectResponse.NoteBean> cities() {
        List<PropertyProjectResponse.NoteBean> list = new ArrayList<>();
        if (projectResponse.getNote() != null) {
            for (PropertyProjectResponse.NoteBean city : projectResponse.getNote()) {
                if (TextUtils.equals(city.getProvince(), provinceBean.getProvince())) {
                    list.add(city);
                }
            }
        }
        return list;
    }

    /**
     * Repeats each group once per project it holds, so index i here is the group that owns project
     * i in projects(). Example: group A with 2 projects and group B with 1 give [A, A, B],
     * matching projects [a1, a2, b1]; tapping position 2 yields group B and project b1.
     */
    private List<PropertyProjectResponse.NoteBean.LeArrBean> groups() {
        List<PropertyProjectResponse.NoteBean.LeArrBean> list = new ArrayList<>();
        if (cityBean.getLe_arr() != null) {
            for (PropertyProjectResponse.NoteBean.LeArrBean leArr : cityBean.getLe_arr()) {
                if (leArr.getAdd_note() != null) {
                    for (int i = 0; i < leArr.getAdd_note().size(); i++) {
                        list.add(leArr);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Flattens the projects of every group of the chosen city, in group order; the level-2 list
     * and groups() both follow this order.
     */
    private List<PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean> projects() {
        List<PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean> list = new ArrayList<>();
        if (cityBean.getLe_arr() != null) {
            for (PropertyProjectResponse.NoteBean.LeArrBean leArr : cityBean.getLe_arr()) {
                if (leArr.getAdd_note() != null) {
                    list.addAll(leArr.getAdd_note());
                }
            }
        }
        return list;
    }

    /**
     * Sets level before building names, so the next tap and the next back press are read against
     * this list.
     */
    private void showLevel(int level) {
        this.level = level;
        List<String> names = new ArrayList<>();
        if (level == 0) {
            tvTitle.setText("选择省份");
            for (PropertyProjectResponse.ProvinceBean bean : provinces()) {
                names.add(bean.getProvince());
            }
        } else if (level == 1) {
            tvTitle.setText("选择城市");
            for (PropertyProjectResponse.NoteBean bean : cities()) {
                names.add(bean.getCity());
            }
        } else {
            tvTitle.setText("选择物业项目");
            for (PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean bean : projects()) {
                names.add(bean.getLe_name());
            }
        }
        showNames(names);
    }

    private void showNames(List<String> names) {
        if (names == null || names.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            names = new ArrayList<>();
        } else {
            lvName.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
    }

    /**
     * Position indexes the same derived list that showLevel displayed for the current level, so
     * each branch recomputes that list instead of caching it.
     */
    private void onPick(int position) {
        if (level == 0) {
            provinceBean = provinces().get(position);
            showLevel(1);
        } else if (level == 1) {
            cityBean = cities().get(position);
            showLevel(2);
        } else {
            // Four separate events in the order province, city, group, project; a receiver
            // subscribed to each of these types gets the whole selection.
            EventBus.getDefault().post(provinceBean);
            EventBus.getDefault().post(cityBean);
            EventBus.getDefault().post(groups().get(position));
            EventBus.getDefault().post(projects().get(position));
            back();
        }
    }

    @Override
    public void onBackPressed() {
        // From the city or project level, rebuild the previous level instead of closing; at level
        // 0, or with no loaded data, close the screen.
        if (level > 0 && projectResponse != null) {
            showLevel(level - 1);
        } else {
            back();
        }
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
