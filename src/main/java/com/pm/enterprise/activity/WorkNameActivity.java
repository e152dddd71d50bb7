/*
 * Lets the user pick several people from one department and hands the picks back through EventBus.
 * Sticky registration in initView replays the last posted PersonnelBean and DeptBean into the two
 * onEvent handlers. initData then keeps only the names whose coid and de_name both match that
 * department. submit sets each NameBean's checked flag from the list, posts a SelectWorkNameBean
 * holding the checked ones, and finishes with result 1.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.SelectWorkNameBean;
import com.pm.enterprise.response.WorkInfoResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工作联系单的接收人：列出所选部门（粘性事件 DeptBean，人员来自粘性事件 PersonnelBean）的人员，
 * 可多选；点确定后以事件 SelectWorkNameBean 交回 WorkContactFragment，并以结果 1 关闭，
 * WorkUnitActivity、WorkFirmActivity 随之关闭。
 */
public class WorkNameActivity extends PropertyBaseActivity {
    private TextView tvTitle;
    private TextView tvManage;
    private ListView lvName;
    private ImageView layoutNotData;
    /**
     * Set only by a sticky event; null if none was ever posted.
     */
    private WorkInfoResponse.NoteBean.PersonnelBean personnel;
    private WorkInfoResponse.NoteBean.PersonnelBean.DeptBean deptBean;
    /**
     * Row i of lvName is entry i here, which submit relies on when it reads checked positions.
     */
    private final List<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> nameList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        tvTitle = findViewById(R.id.tv_title);
        tvManage = findViewById(R.id.tv_manage);
        lvName = findViewById(R.id.lv_name);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Delivers the latest sticky PersonnelBean and DeptBean at once; the activity is
        // unregistered in onDestroy.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择人员");
        List<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> all = personnel == null ? null : personnel.getName();
        // Both sticky values are needed; if either is missing, nameList stays empty and the
        // no-data image shows.
        if (all != null && deptBean != null) {
            for (WorkInfoResponse.NoteBean.PersonnelBean.NameBean bean : all) {
                // TextUtils.equals treats two nulls as equal, so a person and a department that
                // both lack coid still match.
                if (TextUtils.equals(bean.getCoid(), deptBean.getCoid()) && TextUtils.equals(bean.getDe_name(), deptBean.getDe_name())) {
                    nameList.add(bean);
                }
            }
        }
        // With no people, the confirm label is never shown, so submit cannot run.
        if (nameList.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        List<String> names = new ArrayList<>();
        for (WorkInfoResponse.NoteBean.PersonnelBean.NameBean bean : nameList) {
            names.add(bean.getUs_alias()); // us_name holds the usid
        }
        // The ListView keeps the checked state per position, and submit reads it back with
        // isItemChecked.
        lvName.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvName.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        tvManage.setText("确定");
        tvManage.setVisibility(View.VISIBLE);
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        ArrayList<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> selectList = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            WorkInfoResponse.NoteBean.PersonnelBean.NameBean bean = nameList.get(i);
            // Every entry's flag is overwritten, so unchecking also clears an earlier selection.
            bean.setChcked(lvName.isItemChecked(i));
            if (bean.isChcked()) {
                selectList.add(bean);
            }
        }
        // With nothing checked, a toast appears and the screen stays open.
        if (selectList.size() == 0) {
            ECToastUtils.showEctoast("请选择人员");
            return;
        }
        SelectWorkNameBean selectBean = new SelectWorkNameBean();
        selectBean.setSelectList(selectList);
        EventBus.getDefault().post(selectBean);
        // Leaving through iv_back sets no result, so only a confirmed choice returns 1.
        setResult(1, new Intent());
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void onEvent(WorkInfoResponse.NoteBean.PersonnelBean personnel) {
        this.personnel = personnel;
    }

    public void onEvent(WorkInfoResponse.NoteBean.PersonnelBean.DeptBean deptBean) {
        this.deptBean = deptBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
