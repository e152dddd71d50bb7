/*
 * Lets the user pick a department of one company. Two sticky events supply the data: a
 * PersonnelBean holding departments and a CompayBean naming the company. initData keeps only the
 * departments whose coid matches the company's and lists their names, or shows an empty-state
 * image. Tapping a department posts it as a sticky event and opens WorkNameActivity with request
 * code 2. When that screen returns an Intent, this one sets result code 1 and finishes, passing
 * the choice back up the stack.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.WorkInfoResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WorkUnitActivity extends PropertyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_name)
    ListView lvName;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    /**
     * Set by its onEvent from a sticky post, and read by initData.
     */
    private WorkInfoResponse.NoteBean.PersonnelBean personnel;
    private WorkInfoResponse.NoteBean.PersonnelBean.CompayBean compayBean;
    private MyAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        ButterKnife.bind(this);
        // Sticky registration delivers the last posted PersonnelBean and CompayBean, which fills
        // personnel and compayBean.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        // The progress dialog is dismissed in both the empty branch and the filtered branch below.
        pd.show();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择部门");
        //处理部门
        List<WorkInfoResponse.NoteBean.PersonnelBean.DeptBean> deptBeanList = personnel.getDept();
        if (deptBeanList == null || deptBeanList.size() == 0) {
            notData();
            pd.dismiss();
        } else {
            //过滤获取数据
            String coid = compayBean.getCoid();
            List<WorkInfoResponse.NoteBean.PersonnelBean.DeptBean> list = new ArrayList<>();
            for (int i = 0; i < deptBeanList.size(); i++) {
                WorkInfoResponse.NoteBean.PersonnelBean.DeptBean b = deptBeanList.get(i);
                // TextUtils.equals treats two nulls as equal, so a department with no coid matches
                // a company with no coid.
                if (TextUtils.equals(coid, b.getCoid())) {
                    list.add(b);
                }
            }
            // Departments exist but none belong to this company; for example, three departments
            // with coid "B" and company "A" give an empty list.
            if (list.size() == 0) {
                notData();
            } else {
                adapter = new MyAdapter(list);
                lvName.setAdapter(adapter);
            }
            pd.dismiss();
        }

        // Set even when no adapter was created; in that case the list is invisible.
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered list held by the adapter, not deptBeanList.
                WorkInfoResponse.NoteBean.PersonnelBean.DeptBean deptBean = adapter.getItem(position);
                //传递过去数据
                EventBus.getDefault().postSticky(deptBean);
                // Request code 2 is the one onActivityResult checks for.
                startActivityForResult(new Intent(EcmobileApp.application, WorkNameActivity.class), 2);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    private void notData() {
        // INVISIBLE keeps the list's space in the layout while the empty-state image shows.
        lvName.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the filtered department list by reference. setDeptList swaps in a new list without
     * notifying the ListView.
     */
    public class MyAdapter extends BaseAdapter {
        private List<WorkInfoResponse.NoteBean.PersonnelBean.DeptBean> deptList;

        public void setDeptList(List<WorkInfoResponse.NoteBean.PersonnelBean.DeptBean> deptList) {
            this.deptList = deptList;
        }

        public MyAdapter(List<WorkInfoResponse.NoteBean.PersonnelBean.DeptBean> deptList) {
            this.deptList = deptList;
        }

        @Override
        public int getCount() {
            return deptList.size();
        }

        @Override
        public WorkInfoResponse.NoteBean.PersonnelBean.DeptBean getItem(int position) {
            return deptList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and then reused, and the holder kept in the tag saves
            // repeating the view lookups.
            if (convertView == null) {
                // Inflated with the application context and no parent view.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_auth_project, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            WorkInfoResponse.NoteBean.PersonnelBean.DeptBean deptBean = getItem(position);
            holder.authProjectValue.setText(deptBean.getDe_name());

            return convertView;
        }
    }

    static class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            // ButterKnife binds through WorkUnitActivity$ViewHolder_ViewBinding here; the Unbinder
            // it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }

    //接收传递过来的数据
    public void onEvent(WorkInfoResponse.NoteBean.PersonnelBean.CompayBean compayBean) {
        this.compayBean = compayBean;
    }

    //接收传递过来的数据
    public void onEvent(WorkInfoResponse.NoteBean.PersonnelBean personnel) {
        this.personnel = personnel;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //说明有数据返回
        if (data != null && requestCode == 2) {
            Intent intent = new Intent();
            // Passes result code 1 and an empty Intent up to whichever screen started this one.
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deliveries stop, but any sticky events posted here remain in EventBus.
        EventBus.getDefault().unregister(this);
    }
}
