/*
 * Lists the child categories of the intent's "parentid" and hands the tapped one back as an event.
 * initData posts type 8 with that id under request code 300. A success with err_no "0" and a
 * non-empty note list fills the list with the category names. Every other outcome swaps the list
 * for the empty image, and a request error also shows the network-failure toast. A tap posts the
 * chosen NoteBean on the default EventBus and closes with the push_left animation, the same exit
 * as the back button. The request is tagged with the activity, the object onDestroy passes to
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
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MenuTitleResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 选择帖子的二级分类：列出 "parentid" 分类下的子分类，选中的子分类（MenuTitleResponse.NoteBean）以事件交回
 * PostNoteActivity。
 */
public class MenuSelectActivity extends PropertyBaseActivity {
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
        tvTitle.setText("选择分类");
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "8");
        // A missing extra puts a null value into the map, which HashMap accepts.
        params.put("parentid", getIntent().getStringExtra("parentid"));
        HttpLoader.post("https://www.forum-service.example/app/mobile/api/Appforum.php", params, MenuTitleResponse.class, 300, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A response with another code or type skips the success branch and falls through
                // to notData.
                if (requestCode == 300 && response instanceof MenuTitleResponse) {
                    MenuTitleResponse titleResponse = (MenuTitleResponse) response;
                    ALog.i("" + titleResponse.getErr_no());
                    // err_no is compared as a string, so only exactly "0" counts; null or "1" ends
                    // in notData.
                    if ("0".equals(titleResponse.getErr_no())) {
                        showMenus(titleResponse.getNote());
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

    private void showMenus(final List<MenuTitleResponse.NoteBean> menus) {
        if (menus == null || menus.size() == 0) {
            notData();
            return;
        }
        // names follows menus index by index, so a tapped position picks the same bean from the
        // captured menus list.
        List<String> names = new ArrayList<>();
        for (MenuTitleResponse.NoteBean menu : menus) {
            names.add(menu.getName());
        }
        lvName.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, names));
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean itself is posted, so subscribers receive it by its type, not by its
                // name.
                EventBus.getDefault().post(menus.get(position));
                back();
            }
        });
    }

    private void notData() {
        // INVISIBLE keeps the list's place in the layout while the empty image shows.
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
