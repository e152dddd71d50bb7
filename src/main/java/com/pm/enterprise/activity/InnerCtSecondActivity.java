/*
 * Shows contacts grouped by department from one DateBean, which arrives as a sticky EventBus
 * event. initData turns the bean's notes into a list of department names for a picker and shows
 * the first one, and showList fills the contact list for the chosen department. Each pick in the
 * picker reuses one adapter. With no bean, no notes or no contacts, the list is hidden behind an
 * empty-state image.
 */
package com.pm.enterprise.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ContactManListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.InnerContactResponse;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InnerCtSecondActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.ll_check_type)
    LinearLayout llCheckType;
    @BindView(R.id.lv_contact)
    ListView lvContact;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    /**
     * Built only when the DateBean has notes; otherwise it stays null, which onClick and onKeyDown
     * both check.
     */
    private OptionsPickerView typeOptions;
    /**
     * Index of the last department picked, used for both titles and departs.
     */
    private int currentPos;
    /**
     * Created by the first showList call that has contacts and reused after that, so the phone and
     * item listeners are attached only once.
     */
    private ContactManListAdapter listAdapter;
    /**
     * Set only by onEvent; read by initData and, for the company short name, by showList.
     */
    private InnerContactResponse.DateBean dateBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_inner_second);
        ButterKnife.bind(this);
        // registerSticky also delivers the last DateBean already posted, so dateBean can be filled
        // from an event sent before this screen opened.
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {
        // With no DateBean delivered, the screen goes straight to the empty state and no picker is
        // built.
        if (dateBean != null){
            final List<InnerContactResponse.DateBean.NoteBean> classList = dateBean.getNote();
            if (classList != null && classList.size() != 0) {
                final ArrayList<String> titles = new ArrayList<>();
                final ArrayList<InnerContactResponse.DateBean.NoteBean> departs = new ArrayList<>();
                // Null notes are skipped in both lists together, so titles and departs keep the
                // same indexes; e.g. notes [A, null, B] give two entries, and picker option 1 maps
                // to B.
                for (InnerContactResponse.DateBean.NoteBean item : classList) {
                    if (item != null) {
                        titles.add(item.getDe_name());
                        departs.add(item);
                    }
                }
                // If every note is null, titles is empty: nothing is shown yet, but the picker is
                // still built with no choices.
                if (titles.size() != 0) {
                    tvTypeName.setText(titles.get(0));
                    showList(departs.get(0));
                }

                // setSelectOptions(0) opens the picker on the first department, matching the one
                // already shown above.
                typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // option1 is used as an index into both titles and departs.
                        currentPos = option1;
                        tvTypeName.setText(titles.get(currentPos));
                        showList(departs.get(currentPos));
                    }
                }).setTitleText("请选择").setSelectOptions(0).build();
                typeOptions.setPicker(titles);
            } else {
                notData();
            }
        }else{
            notData();
        }

    }

    private void showList(InnerContactResponse.DateBean.NoteBean noteBean) {
        List<InnerContactResponse.DateBean.NoteBean.DeArrBean> de_arr = noteBean.getDe_arr();
        // A department with no contacts hides the list but keeps the adapter, so a later pick that
        // has contacts refills it.
        if (de_arr == null || de_arr.size() == 0) {
            notList();
        } else {
            lvContact.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.GONE);
            String de_name = noteBean.getDe_name();
            if (listAdapter == null) {
                // The company short name is given to the adapter only here; later departments
                // change only its list data and department name.
                listAdapter = new ContactManListAdapter(EcmobileApp.application, de_arr, dateBean.getCo_simplename(), de_name);
                lvContact.setAdapter(listAdapter);
                listAdapter.setOnTelClickListener(new ContactManListAdapter.OnTelClickListener() {
                    @Override
                    public void onTelClick(String[] phoneNums) {
                        // The adapter passes the row's phone numbers, which go to
                        // ECCommonUtils.toSelectTel together with this activity.
                        ECCommonUtils.toSelectTel(InnerCtSecondActivity.this,phoneNums);
                    }
                });
                lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LinearLayout newsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
                        InnerContactResponse.DateBean.NoteBean.DeArrBean contact = listAdapter.getItem(position);
                        // A collapsed detail row marks the item selected and an open one
                        // unselects it; the adapter then redraws from that flag.
                        if (View.GONE == newsDetail.getVisibility()) {
                            contact.setSelected(true);
                        } else {
                            contact.setSelected(false);
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Reusing the adapter keeps the listeners set up above; only the data and
                // department name change.
                listAdapter.setListData(de_arr);
                listAdapter.setDe_name(de_name);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    private void notList() {
        lvContact.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void notData() {
        // Unlike notList, this also replaces the department label with a fixed placeholder text.
        tvTypeName.setText("无");
        lvContact.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.ll_check_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.ll_check_type:
                // typeOptions is null when no departments were loaded, so a toast is shown in
                // place of the picker.
                if (typeOptions != null) {
                    typeOptions.show();
                } else {
                    ECToastUtils.showEctoast("没有可以选择的部门");
                }
                break;
        }
    }

    /**
     * EventBus calls this for posted or sticky DateBean events; a later event replaces dateBean
     * but does not run initData again.
     */
    public void onEvent(InnerContactResponse.DateBean dateBean) {
        this.dateBean = dateBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching the finished activity; the references are cleared
        // afterwards.
        EventBus.getDefault().unregister(this);
        typeOptions = null;
        listAdapter = null;
        dateBean = null;
    }

    @Override
    public boolean onKeyDown(int keyCode , KeyEvent event) {

        // Back first closes an open picker and consumes the key; only when no picker is showing
        // does the activity handle it.
        if (keyCode==KeyEvent.KEYCODE_BACK && typeOptions!=null && typeOptions.isShowing()) {
            typeOptions.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

}
