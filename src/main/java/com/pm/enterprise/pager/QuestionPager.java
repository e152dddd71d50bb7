/*
 * Shows one questionnaire question as either five radio buttons or five check boxes, labelled A to
 * E. initData(subjectBean, currentPage) stores the question and its page index, then fills the
 * widgets from the first five options. A subject whose is_radio is "0" is multiple choice and uses
 * check boxes. Any other value uses the radio group with letter icons. User choices are written
 * back as "1" or "0" into the options' is_check fields, and the registered
 * QuestCheckedChangeListener is told with the subject and page index.
 */
package com.pm.enterprise.pager;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.QuestionNaireActivity;
import com.pm.enterprise.response.QuestionInfoResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionPager extends MenuBasePager implements CompoundButton.OnCheckedChangeListener {


    /**
     * Index of this question among the questionnaire's pages. It is passed back unchanged with
     * every change.
     */
    private int currentPage;
    private ImageView ivQuestType;
    private TextView tvQuestTitle;
    private RadioGroup rgQuestion;
    private RadioButton rbStateA;
    private RadioButton rbStateB;
    private RadioButton rbStateC;
    private RadioButton rbStateD;
    private RadioButton rbStateE;
    private LinearLayout llCheckGroup;
    private CheckBox cbA;
    private CheckBox cbB;
    private CheckBox cbC;
    private CheckBox cbD;
    private CheckBox cbE;

    /**
     * Decides which widget group is shown and which listeners are attached. initData sets it from
     * is_radio.
     */
    private boolean isMultiple = false ; //是否是多项选择
    private Resources resources;
    private QuestionInfoResponse.NoteBean.SubjectBean subjectBean;

    public QuestionPager(QuestionNaireActivity activity) {
        super(activity);
    }

    /**
     * Optional. When it is null, choices are still written into subjectBean, but no one is
     * notified.
     */
    private QuestCheckedChangeListener checkedChangeListener;
    public interface QuestCheckedChangeListener{
        void checkedChange(QuestionInfoResponse.NoteBean.SubjectBean subjectBean, int currentPage);
    }
    @Override
    public View initView() {
        //cbA 为框框
        //rbStateA 为单选，并在左侧图标处显示A
        View view = View.inflate(EcmobileApp.application, R.layout.question_detail, null);
        ivQuestType = (ImageView) view.findViewById(R.id.iv_quest_type);
        tvQuestTitle = (TextView) view.findViewById(R.id.tv_quest_title);

        rgQuestion = (RadioGroup) view.findViewById(R.id.rg_question);
        rbStateA = (RadioButton) view.findViewById(R.id.rb_state_a);
        rbStateB = (RadioButton) view.findViewById(R.id.rb_state_b);
        rbStateC = (RadioButton) view.findViewById(R.id.rb_state_c);
        rbStateD = (RadioButton) view.findViewById(R.id.rb_state_d);
        rbStateE = (RadioButton) view.findViewById(R.id.rb_state_e);

        llCheckGroup = (LinearLayout) view.findViewById(R.id.ll_check_group);
        cbA = (CheckBox) view.findViewById(R.id.cb_a);
        cbB = (CheckBox) view.findViewById(R.id.cb_b);
        cbC = (CheckBox) view.findViewById(R.id.cb_c);
        cbD = (CheckBox) view.findViewById(R.id.cb_d);
        cbE = (CheckBox) view.findViewById(R.id.cb_e);

        return view;
    }

    /**
     * The entry point callers must use. The no-argument initData reads subjectBean, which stays
     * null until this sets it.
     */
    public void initData(QuestionInfoResponse.NoteBean.SubjectBean subjectBean, int currentPage) {
        this.subjectBean = subjectBean;
        this.currentPage = currentPage;
        initData();
    }

    @Override
    public void initData() {
        // Assigned here because initRadioStyle, called below, loads its drawables through this
        // field.
        resources = mActivity.getResources();
        if ("0".equals(subjectBean.getIs_radio())){
            tvQuestTitle.setText(subjectBean.getSubject_name() + "（多选）");
            isMultiple = true;
        }else {
            tvQuestTitle.setText(subjectBean.getSubject_name()+ "（单选）");
            isMultiple = false;
        }
        // The unused group is made INVISIBLE rather than GONE, so it still keeps its place in the
        // layout.
        if (isMultiple){
            llCheckGroup.setVisibility(View.VISIBLE);
            rgQuestion.setVisibility(View.INVISIBLE);
        }else {
            llCheckGroup.setVisibility(View.INVISIBLE);
            rgQuestion.setVisibility(View.VISIBLE);
            initRadioStyle();
        }
        List<QuestionInfoResponse.NoteBean.SubjectBean.OptionBean> option = subjectBean.getOption();
        // With no options, the method returns before attaching any listeners, so the page shows no
        // choices and reports no changes.
        if (option == null || option.size() == 0){
            ECToastUtils.showEctoast("没有可选择的选项");
            return ;
        }

        List<RadioButton> rbs = new ArrayList<>();
        rbs.add(rbStateA);
        rbs.add(rbStateB);
        rbs.add(rbStateC);
        rbs.add(rbStateD);
        rbs.add(rbStateE);

        List<CheckBox> cbs = new ArrayList<>();
        cbs.add(cbA);
        cbs.add(cbB);
        cbs.add(cbC);
        cbs.add(cbD);
        cbs.add(cbE);


        // Only five widgets exist per group, so options beyond the fifth are not shown. For
        // example, 7 options fill A to E and drop the last two.
        int size = option.size();// 最多有5个选项
        if (size > 5){
            size = 5;
        }
        for (int i=0 ; i< size; i ++){
            QuestionInfoResponse.NoteBean.SubjectBean.OptionBean optionBean = option.get(i);
            String name = optionBean.getName();
            String id = optionBean.getId();
            String isCheck = optionBean.getIs_check();
           // Any is_check other than "0", for example "1", shows the option as selected.
           if (isMultiple){
               CheckBox checkBox = cbs.get(i);
               checkBox.setVisibility(View.VISIBLE);
               checkBox.setText(name);
               if ("0".equals(isCheck)){
                   checkBox.setChecked(false);
               }else {
                   checkBox.setChecked(true);
               }
           }else {
               RadioButton radioButton = rbs.get(i);
               radioButton.setVisibility(View.VISIBLE);
               radioButton.setText(name);
               if ("0".equals(isCheck)){
                   radioButton.setChecked(false);
               }else {
                   radioButton.setChecked(true);
               }
           }

        }
        // Listeners are attached only after the initial checked states are set, so filling the
        // widgets does not write back into subjectBean or notify the listener.
        if (isMultiple){
            initCheckBoxListener();
        }else {
            rgQuestion.setOnCheckedChangeListener(radioCheckedListener);
        }
    }

    private void initCheckBoxListener() {
        cbA.setOnCheckedChangeListener(this);
        cbB.setOnCheckedChangeListener(this);
        cbC.setOnCheckedChangeListener(this);
        cbD.setOnCheckedChangeListener(this);
        cbE.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the check box to its option index, A to 0 through E to 4. It must stay below
        // option.size(). Box E, for example, assumes at least five options.
        int position = 0;
        if (buttonView == cbA){
            position = 0;
        }else if (buttonView == cbB){
            position = 1;
        }else if (buttonView == cbC){
            position = 2;
        }else if (buttonView == cbD){
            position = 3;
        }else if (buttonView == cbE){
            position = 4;
        }
        // Each check box changes only its own option's flag, so several options can be "1" at once
        // in multiple-choice mode.
        if (isChecked){
            subjectBean.getOption().get(position).setIs_check("1");
        }else {
            subjectBean.getOption().get(position).setIs_check("0");
        }
        if (checkedChangeListener !=null){
            checkedChangeListener.checkedChange(subjectBean,currentPage);
        }
    }

    /**
     * 设置单选按钮的样式
     */
    private void initRadioStyle() {
        // The selector drawables presumably change with the checked state. The shown code only
        // sets their bounds and attaches them.
        Drawable normalA = resources.getDrawable(R.drawable.radio_ops_a_selector);
        // 20 dp converted to pixels, for example 60 px at a density of 3.
        int normalSize = DensityUtils.dip2px(EcmobileApp.application, 20);
        normalA.setBounds(0, 0, normalSize, normalSize);
        Drawable normalB = resources.getDrawable(R.drawable.radio_ops_b_selector);
        normalB.setBounds(0, 0, normalSize, normalSize);
        Drawable normalC = resources.getDrawable(R.drawable.radio_ops_c_selector);
        normalC.setBounds(0, 0, normalSize, normalSize);
        Drawable normalD = resources.getDrawable(R.drawable.radio_ops_d_selector);
        normalD.setBounds(0, 0, normalSize, normalSize);
        Drawable normalE = resources.getDrawable(R.drawable.radio_ops_e_selector);
        normalE.setBounds(0, 0, normalSize, normalSize);
        // setCompoundDrawables draws with the bounds already set on each drawable, which is why
        // every one is given setBounds first.
        rbStateA.setCompoundDrawables(normalA, null, null, null);
        rbStateB.setCompoundDrawables(normalB, null, null, null);
        rbStateC.setCompoundDrawables(normalC, null, null, null);
        rbStateD.setCompoundDrawables(normalD, null, null, null);
        rbStateE.setCompoundDrawables(normalE, null, null, null);
    }


    RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only the newly checked option is marked "1". Every other option's flag is reset to
            // "0".
            String check = "1";
            int position =0;
            // An id that matches none of the five cases leaves position at 0, so the first option
            // would be marked.
            switch (checkedId){
                case R.id.rb_state_a:
                    position = 0;
                    break;
                case R.id.rb_state_b:
                    position = 1;
                    break;
                case R.id.rb_state_c:
                    position = 2;
                    break;
                case R.id.rb_state_d:
                    position = 3;
                    break;
                case R.id.rb_state_e:
                    position = 4;
                    break;
            }
            // Flags are cleared over the whole option list, including options beyond the fifth
            // that have no widget.
            for (QuestionInfoResponse.NoteBean.SubjectBean.OptionBean optionBean : subjectBean.getOption()) {
                optionBean.setIs_check("0");
            }
            subjectBean.getOption().get(position).setIs_check(check);
            if (checkedChangeListener !=null){
                checkedChangeListener.checkedChange(subjectBean,currentPage);
            }
        }
    };

    /**
     * May be called before or after initData, since every change reads the field at the moment it
     * happens.
     */
    public void setCheckedChangeListener(QuestCheckedChangeListener checkedChangeListener){
        this.checkedChangeListener = checkedChangeListener;
    }


}
