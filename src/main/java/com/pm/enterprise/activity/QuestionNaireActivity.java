/*
 * Loads one questionnaire from the server, shows each of its subjects as a page in a ViewPager,
 * and posts the selected option ids back. loadQuestion fills subjectList and builds one
 * QuestionPager per subject. MyPagerAdapter binds each pager's view to the subjectList entry at
 * the same position, and each pager's checked-change callback writes the chosen options back into
 * that same list. onPageSelected and onClick keep the page counter, the next arrow and the submit
 * button matched to the current page. toSubmit reads subjectList, refuses to send while any
 * subject has no checked option, and on success opens the statistics screen and finishes with
 * result code 300.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.pager.QuestionPager;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.QuestionInfoResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.seny.android.utils.ALog;

/**
 * 调查问卷
 */
public class QuestionNaireActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_question)
    ViewPager vpQuestion;
    @BindView(R.id.quest_back)
    ImageView questBack;
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;
    @BindView(R.id.quest_next)
    ImageView questNext;
    @BindView(R.id.iv_floor)
    ImageView ivFloor;
    @BindView(R.id.iv_floor_last)
    ImageView ivFloorLast;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Created only after a successful load, so it stays null until the subjects arrive.
     */
    private MyPagerAdapter mPagerAdapter;
    /**
     * Holds one pager per subject in subjectList order, so index i in both lists refers to the
     * same question.
     */
    private ArrayList<QuestionPager> questionPagers = new ArrayList<>();

    /**
     * Questionnaire id from the launching Intent's "id" extra; it is sent when loading and passed
     * on to the statistics screen after a submit.
     */
    private String id;
    /**
     * Shared by both requests, but each request builds a new map, so load parameters never carry
     * into the submit.
     */
    private HashMap<String, String> params;

    /**
     * Stays null until the load returns a non-null note; toSubmit refuses to run while it is null.
     */
    private QuestionInfoResponse.NoteBean dataBean;
    /**
     * Shared answer state: pager callbacks write the selected options onto these beans and
     * toSubmit reads them back.
     */
    private List<QuestionInfoResponse.NoteBean.SubjectBean> subjectList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.question_naire);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        loadQuestion();
        // The listener only reacts to page changes, so the first page's button state comes from
        // the layout or from the one-page branch in loadQuestion.
        vpQuestion.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Posts request type 50 with the questionnaire id and user id under request code 130. The
     * request is tagged with this activity so onDestroy can cancel it.
     */
    private void loadQuestion() {
        params = new HashMap<>();
        params.put("type", "50");
        params.put("id", id);
        params.put("userid", userid);
        HttpLoader.post("https://www.community.example/wwzs/mobile/api/Appinterface.php", params, QuestionInfoResponse.class,
                130, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse responseObject) {
                        // A response with a different code or type is treated as having no
                        // content.
                        if (requestCode == 130 && (responseObject instanceof QuestionInfoResponse)) {
                            QuestionInfoResponse response = (QuestionInfoResponse) responseObject;
                            int err_no = response.getErr_no();
                            ALog.i(err_no + "");
                            // err_no 0 means success; any other value shows the server's err_msg
                            // instead.
                            if (err_no == 0) {
                                // 投票数据
                                dataBean = response.getNote();
                                if (dataBean == null) {
                                    ECToastUtils.showEctoast("暂时没有调查内容");
                                    return;
                                }

                                subjectList = dataBean.getSubject();
                                if (subjectList == null || subjectList.size() == 0) {
                                    ECToastUtils.showEctoast("暂时没有调查内容");
                                    return;
                                }
                                // A fresh list is used, so a repeated load replaces the old pagers
                                // instead of appending to them.
                                questionPagers = new ArrayList<>();
                                for (int i = 0; i < subjectList.size(); i++) {
                                    QuestionPager questionPager = new QuestionPager(QuestionNaireActivity.this);
                                    questionPager.setCheckedChangeListener(new QuestionPager.QuestCheckedChangeListener() {

                                        @Override
                                        public void checkedChange(QuestionInfoResponse.NoteBean.SubjectBean subject, int position) {
                                            // The callback's position is the page index, so the
                                            // options are copied onto the matching subjectList
                                            // entry that toSubmit later reads.
                                            subjectList.get(position).setOption(subject.getOption());
                                        }
                                    });
                                    questionPagers.add(questionPager);
                                }

                                mPagerAdapter = new MyPagerAdapter(questionPagers);
                                vpQuestion.setAdapter(mPagerAdapter);
                                // The counter starts on the first page, e.g. "1/4" for four
                                // subjects.
                                tvCurrentPage.setText("1/" + questionPagers.size() + "");
                                // Page 0 is shown without a page change, so onPageSelected never
                                // sets up a one-subject questionnaire. The last-page state (footer
                                // and submit button shown, next arrow hidden) is applied here
                                // instead.
                                if(questionPagers.size() == 1){
                                    ivFloorLast.setVisibility(View.VISIBLE);
                                    btnSubmit.setVisibility(View.VISIBLE);
                                    ivFloor.setVisibility(View.INVISIBLE);
                                    questNext.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                ECToastUtils.showEctoast(response.getErr_msg());
                            }
                        } else {
                            ECToastUtils.showEctoast("暂时没有调查内容");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // A failed request shows the same message as an empty questionnaire.
                        ECToastUtils.showEctoast("暂时没有调查内容");
                    }
                }, false)
                .setTag(this);

    }

    @OnClick({R.id.iv_back, R.id.quest_back, R.id.quest_next, R.id.btn_submit})
    public void onClick(View view) {
        // The current page is read once, before the switch, and each branch compares against that
        // value.
        int currentItem = vpQuestion.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_back:
                // 弹出是否退出问卷调查
                toAlertIsExit();
                break;
            case R.id.quest_back:
                // 上一步
                if (currentItem == 0) {
                    toAlertIsExit();
                } else {
                    vpQuestion.setCurrentItem(currentItem - 1);
                }
                break;
            case R.id.quest_next:
                // 下一步
                if (currentItem != questionPagers.size() - 1) {
                    vpQuestion.setCurrentItem(currentItem + 1);
                }
                break;
            case R.id.btn_submit:
                // 提交
                toSubmit();
                break;
        }
    }

    /**
     * Pages over the prebuilt pagers. The pager objects persist, while their views are created in
     * instantiateItem and removed in destroyItem.
     */
    class MyPagerAdapter extends PagerAdapter {

        private ArrayList<QuestionPager> questionPagers;

        public MyPagerAdapter(ArrayList<QuestionPager> questionPagers) {
            this.questionPagers = questionPagers;
        }

        @Override
        public int getCount() {
            return questionPagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            QuestionPager questionPager = questionPagers.get(position);
            View view = questionPager.initView();
            container.addView(view);
            // The view is added first and then filled from the subjectList entry at the same
            // position. That entry already holds the answers written back by the callback when a
            // page is recreated.
            questionPager.initData(subjectList.get(position), position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The view returned from instantiateItem serves as the page's key object.
            return view == object;
        }

    }

    /**
     * Only the confirm button finishes the activity, with a slide animation; the other button gets
     * a null listener.
     */
    private void toAlertIsExit() {
        DialogHelper.getConfirmDialog(this, "提示", "确认退出问卷调查？", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                QuestionNaireActivity.this.finish();
                QuestionNaireActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }, null).show();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Shows position+1 over the page count and, on the last page, swaps the next arrow and
        // footer for the submit button.
        @Override
        public void onPageSelected(int position) {
            // 当进行到最后一页的时候显示提交，否则显示下一步
            tvCurrentPage.setText((position + 1) + "/" + questionPagers.size());

            // With 3 pages, for example, position 2 is the last page.
            if (position == questionPagers.size() - 1) {
                ivFloor.setVisibility(View.INVISIBLE);
                ivFloorLast.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                questNext.setVisibility(View.INVISIBLE);
            } else {
                ivFloor.setVisibility(View.VISIBLE);
                ivFloorLast.setVisibility(View.INVISIBLE);
                btnSubmit.setVisibility(View.INVISIBLE);
                questNext.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Stops early when there is no network or no loaded questionnaire. It then builds one
     * "data[subject_id]" entry per subject and posts only when every subject has a selection.
     */
    private void toSubmit() {
        if (!CommonUtils.CheckNetwork(this)) {
            ECToastUtils.showEctoast("网络错误，请检查网络设置");
            return;
        }
        if (dataBean == null) {
            ECToastUtils.showEctoast("没有可提交的内容");
            return;
        }

        List<Integer> notCheckedList = new ArrayList<Integer>();
        HashMap<String, String> dataMap = new HashMap<String, String>();
        for (int i = 0; i < subjectList.size(); i++) {
            boolean isHas = false;
            QuestionInfoResponse.NoteBean.SubjectBean      subject        = subjectList.get(i);
            List<QuestionInfoResponse.NoteBean.SubjectBean.OptionBean> options        = subject.getOption();
            StringBuilder optionIds     = new StringBuilder();
            optionIds.append("");

            for (int j = 0; j < options.size(); j++) {
                // Any is_check value other than "0" counts as selected, a null included.
                if (!"0".equals(options.get(j).getIs_check())) {
                    optionIds.append(options.get(j).getId() + ",");
                    isHas = true;
                }
            }
            // A subject with no selected option is recorded as unanswered.
            if (!isHas) {
                notCheckedList.add(i);
            }
            String allIds = optionIds.toString();
            // Trims the trailing comma. For example, ids 5 and 7 give "5,7," and then "5,7"; an
            // empty string is left as is.
            if (allIds.length() > 1 && allIds.endsWith(",")) {
                allIds = allIds.substring(0, allIds.length() - 1);
            }
            // Keys use the subject's server id, not the page index, e.g. subject 12 becomes
            // "data[12]" = "5,7".
            dataMap.put("data[" + subject.getSubject_id() + "]", allIds);
        }

        // One unanswered subject blocks the whole submission; a toast is shown and the current
        // page is left unchanged.
        if (notCheckedList.size() != 0) {
            // 有未选择的题目
            ECToastUtils.showEctoast("您好！您有未完成的题目");
            return;
        }

        // Request type 51 sends the note's own id as voteid, not the Intent id, and the answer
        // entries are merged in after it.
        params = new HashMap<>();
        params.put("type", "51");
        params.put("userid", userid);
        params.put("voteid", dataBean.getId());

        Set<Map.Entry<String, String>> entrySet = dataMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            params.put(entry.getKey(), entry.getValue());
        }

        HttpLoader.post("https://www.community.example/wwzs/mobile/api/Appinterface.php", params, Common2Response.class, 131,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse responseObject) {
                        // A response with another code or type is ignored without any message.
                        if (requestCode == 131 && (responseObject instanceof Common2Response)) {
                            Common2Response response = (Common2Response) responseObject;
                            int err_no = response.getErr_no();
                            ALog.i(err_no + "");
                            if (err_no == 0) {
                                ECToastUtils.showEctoast("提交成功！感谢您！");
                                // Opens the statistics screen for the same questionnaire, then
                                // sets result 300 and finishes this activity.
                                startActivity(new Intent(EcmobileApp.application, QuestionStatActivity.class).putExtra("id", id));
                                QuestionNaireActivity.this.setResult(300,new Intent());
                                QuestionNaireActivity.this.finish();
                                QuestionNaireActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                            } else {
                                ECToastUtils.showEctoast(response.getErr_msg());
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                    }
                }, false)
                .setTag(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same exit confirmation; returning true consumes
        // the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toAlertIsExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending load or submit request tagged with this activity.
        HttpLoader.cancelRequest(this);
    }

}
